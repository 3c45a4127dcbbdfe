/*
 * Provides writable creation extras whose map starts as a copy of another instance's entries and
 * is read back by key.
 */
package app.viewmodel;

import checks.Checks;

public final class MutableCreationExtras extends CreationExtras {
    @Override
    public final Object get(CreationExtrasKey key) {
        return this.map.get(key);
    }

    public MutableCreationExtras(CreationExtras initialExtras) {
        Checks.notNull(initialExtras, "initialExtras");
        Checks.notNull(initialExtras.map, "initialExtras");
        this.map.putAll(initialExtras.map);
    }

    /**
     * The argument is ignored; the entries are copied from EmptyCreationExtras.INSTANCE.
     */
    public MutableCreationExtras(int kind) {
        this(EmptyCreationExtras.INSTANCE);
    }
}
