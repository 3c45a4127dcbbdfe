/*
 * Defers reading a lazily resolved back stack entry until invoke is called, then returns either
 * that entry's view model store or its view model defaults, so it can act as a supplier for view
 * model lookups. The integer kind fixed at construction picks which of the two is returned, and
 * the entry is read from the holder again on every call rather than captured when the object is
 * built.
 */
package app.ui.kartuscamera;

import lang.NavArgsLazy;

import navigation.BackStackEntry;

import functions.NullaryFunction;

public final class LazyResultAction implements NullaryFunction {

    /**
     * Holder whose value must be a BackStackEntry: any other type makes every invoke throw
     * ClassCastException at the cast, and a null value makes the method call throw
     * NullPointerException.
     */
    public final NavArgsLazy lazyHolder;
    /**
     * Selector read on each invoke; it cannot change after construction.
     */
    public final int kind;

    public LazyResultAction(NavArgsLazy lazyHolder, int kind) {
        this.kind = kind;
        this.lazyHolder = lazyHolder;
    }

    @Override
    public final Object invoke() {
        // Even kinds from 0 to 24 return viewModelStore() and odd kinds up to 23 return
        // viewModelDefaults(); for example kind 4 gives the store and kind 7 gives the defaults.
        switch (kind) {
            case 0:
                return ((BackStackEntry) lazyHolder.getValue()).viewModelStore();
            case 1:
                return ((BackStackEntry) lazyHolder.getValue()).viewModelDefaults();
            case 2:
                return ((BackStackEntry) lazyHolder.getValue()).viewModelStore();
            case 3:
                return ((BackStackEntry) lazyHolder.getValue()).viewModelDefaults();
            case 4:
                return ((BackStackEntry) lazyHolder.getValue()).viewModelStore();
            case 5:
                return ((BackStackEntry) lazyHolder.getValue()).viewModelDefaults();
            case 6:
                return ((BackStackEntry) lazyHolder.getValue()).viewModelStore();
            case 7:
                return ((BackStackEntry) lazyHolder.getValue()).viewModelDefaults();
            case 8:
                return ((BackStackEntry) lazyHolder.getValue()).viewModelStore();
            case 9:
                return ((BackStackEntry) lazyHolder.getValue()).viewModelDefaults();
            case 10:
                return ((BackStackEntry) lazyHolder.getValue()).viewModelStore();
            case 11:
                return ((BackStackEntry) lazyHolder.getValue()).viewModelDefaults();
            case 12:
                return ((BackStackEntry) lazyHolder.getValue()).viewModelStore();
            case 13:
                return ((BackStackEntry) lazyHolder.getValue()).viewModelDefaults();
            case 14:
                return ((BackStackEntry) lazyHolder.getValue()).viewModelStore();
            case 15:
                return ((BackStackEntry) lazyHolder.getValue()).viewModelDefaults();
            case 16:
                return ((BackStackEntry) lazyHolder.getValue()).viewModelStore();
            case 17:
                return ((BackStackEntry) lazyHolder.getValue()).viewModelDefaults();
            case 18:
                return ((BackStackEntry) lazyHolder.getValue()).viewModelStore();
            case 19:
                return ((BackStackEntry) lazyHolder.getValue()).viewModelDefaults();
            case 20:
                return ((BackStackEntry) lazyHolder.getValue()).viewModelStore();
            case 21:
                return ((BackStackEntry) lazyHolder.getValue()).viewModelDefaults();
            case 22:
                return ((BackStackEntry) lazyHolder.getValue()).viewModelStore();
            case 23:
                return ((BackStackEntry) lazyHolder.getValue()).viewModelDefaults();
            case 24:
                return ((BackStackEntry) lazyHolder.getValue()).viewModelStore();
            // Reached by kind 25 and above and by every negative kind, all of which return the
            // defaults, so kind 30 or -2 behaves like kind 1.
            default:
                return ((BackStackEntry) lazyHolder.getValue()).viewModelDefaults();
        }
    }
}
