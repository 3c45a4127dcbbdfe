// Stand-in for kotlin.Unit under the name core.UnitValue; hands on to the real object.
package core;

import kotlin.Unit;

public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitValue() {
    }
}
