/*
 * Pairs a class reference, which must not be null, with the factory function stored for it;
 * neither can be changed after construction.
 */
package app.viewmodel;

import checks.Checks;

import functions.UnaryFunction;

import reflection.ClassReference;

public final class ViewModelInitializer {
    public final ClassReference clazz;
    public final UnaryFunction factory;

    public ViewModelInitializer(ClassReference clazz, UnaryFunction initializer) {
        Checks.notNull(clazz, "clazz");
        this.clazz = clazz;
        this.factory = initializer;
    }
}
