/*
 * Three int ids, 2130903040 to 2130903042, in non-final static fields.
 */
package app.res;

public abstract class ArrayResIds {

    public static int genders_clear = 2130903040;

    public static int months = 2130903041;

    public static int years = 2130903042;
}
