/*
 * Kotlin two-argument function type with both parameters and the result typed Object.
 */
package functions;

import kotlin.jvm.functions.Function2;

public interface BinaryFunction extends Function2<Object, Object, Object> {
    Object invoke(Object p1, Object p2);
}
