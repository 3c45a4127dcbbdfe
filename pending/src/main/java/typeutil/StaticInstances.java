/*
 * Holds three distinct shared instances of itself, created once when the class initializes.
 */
package typeutil;

public final class StaticInstances {
    public static final StaticInstances first = new StaticInstances();
    public static final StaticInstances second = new StaticInstances();
    public static final StaticInstances third = new StaticInstances();
}
