/*
 * Holds the singleton a and the value b, built from a_2.b under the PUBLICATION thread-safety
 * mode.
 */
package builtins;

import kotlin.LazyThreadSafetyMode;

public final class b_2 {

    public static final b_2 a = new b_2();

    public static final Object b = kotlin.a_2.a(LazyThreadSafetyMode.PUBLICATION, a_2.b);

}
