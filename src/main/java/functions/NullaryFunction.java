/*
 * Kotlin zero-argument function type with an Object result, for Java implementers.
 */
package functions;

import kotlin.jvm.functions.Function0;

public interface NullaryFunction extends Function0<Object> {
    Object invoke();
}
