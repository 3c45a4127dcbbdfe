// Stand-in for kotlin.Unit under the name lang.Unit (INSTANCE); hands on to the real object.
package lang;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
