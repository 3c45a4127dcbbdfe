/*
 * Resolves a type from its single argument by looking up a parameter through static helpers and
 * returning that parameter's type, or a value built from an error kind when the lookup fails.
 */
package typeutil;

import builtins.n_2;

import functions.UnaryFunction;

import gp.w_2;

import app.descriptors.q0_2;
import app.descriptors.r0_2;

import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;

import wq.v_2;

public final class AnnotationTargetTypeResolver implements UnaryFunction {
    public static final AnnotationTargetTypeResolver INSTANCE = new AnnotationTargetTypeResolver();

    @Override
    public final Object invoke(Object obj) {
        w_2 module = (w_2) obj;
        Object instance = qp.e_2.a;
        q0_2 parameter = y9.a_2.b(qp.c_2.b, module.m().j(n_2.t));
        if (parameter != null) {
            v_2 type = ((r0_2) parameter).getType();
            if (type != null) {
                return type;
            }
        }
        // A null parameter and a null type both end here, so callers never receive null from this
        // method.
        return yq.i_2.c(ErrorTypeKind.UNMAPPED_ANNOTATION_TARGET_TYPE);
    }
}
