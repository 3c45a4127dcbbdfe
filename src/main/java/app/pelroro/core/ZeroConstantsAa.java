/*
 * Abstract holder for one int constant, DEFAULT, equal to zero.
 */
package app.pelroro.core;

public abstract class ZeroConstantsAa {

    public static final int DEFAULT = 0;
}
