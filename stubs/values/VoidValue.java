// Stand-in for kotlin.Unit under the name values.VoidValue (field INSTANCE); hands on to the real object.
package values;

import kotlin.Unit;

public final class VoidValue {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private VoidValue() {
    }
}
