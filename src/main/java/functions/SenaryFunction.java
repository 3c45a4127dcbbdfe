/*
 * Kotlin six-argument function type with all six parameters and the result typed as Object.
 */
package functions;

import kotlin.jvm.functions.Function6;

public interface SenaryFunction extends Function6<Object, Object, Object, Object, Object, Object, Object> {
    Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6);
}
