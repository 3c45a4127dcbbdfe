/*
 * Abstract holder for one int constant, DEFAULT, equal to zero.
 */
package app.pelroro.core;

public abstract class ZeroConstantsBf {

    public static final int DEFAULT = 0;
}
