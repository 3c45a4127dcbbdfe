// Stand-in for kotlin.Unit under the name co.Unit (field INSTANCE); hands on to the real object.
package co;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
