// Stand-in for kotlin.Unit under its R8 name co.o_2 (field a = INSTANCE); hands on to the real object.
package co;

import kotlin.Unit;

public final class o_2 {
    public static final Unit a = Unit.INSTANCE;

    private o_2() {
    }
}
