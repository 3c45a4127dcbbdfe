/*
 * Holds two int flag constants; both are zero.
 */
package app.util2;

public abstract class FlagConstants {

    public final static int FLAG_A = 0;

    public final static int FLAG_B = 0;
}
