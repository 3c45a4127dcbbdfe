/*
 * Kotlin three-argument function type with all parameters and the result typed Object.
 */
package functions;

import kotlin.jvm.functions.Function3;

public interface TernaryFunction extends Function3<Object, Object, Object, Object> {
    Object invoke(Object p1, Object p2, Object p3);
}
