/*
 * Abstract holder for one int constant, DEFAULT, equal to zero.
 */
package app.pelroro.core;

public abstract class ZeroConstantsB0 {

    public static final int DEFAULT = 0;
}
