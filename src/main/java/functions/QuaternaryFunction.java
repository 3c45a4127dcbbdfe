/*
 * Kotlin four-argument function type with every parameter and the result typed Object.
 */
package functions;

import kotlin.jvm.functions.Function4;

public interface QuaternaryFunction extends Function4<Object, Object, Object, Object, Object> {
    Object invoke(Object p1, Object p2, Object p3, Object p4);
}
