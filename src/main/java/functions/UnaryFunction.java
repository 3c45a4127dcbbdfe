/*
 * Kotlin one-argument function type; AnnotationTargetTypeResolver implements it with Object input
 * and output.
 */
package functions;

import kotlin.jvm.functions.Function1;

public interface UnaryFunction extends Function1<Object, Object> {
    Object invoke(Object p1);
}
