/*
 * Subclass of i_2 that a_2 builds in mode 1; the static f holds a shared kotlin.Lazy made from
 * a_2.c.
 */
package builtins;

public final class DefaultBuiltIns extends i_2 {
    public static final kotlin.Lazy f;

    static {
        kotlin.Lazy lazyInstance = kotlin.a_2.b(a_2.c);
        f = lazyInstance;
    }

    public DefaultBuiltIns(vq.j_2 storageManager) {
        super(storageManager);
    }
}
