/*
 * Each call hands a helper one pair that joins a shared static key with a value built from the
 * text "Deprecated in Java", and returns what the helper produces.
 */
package typeutil;

import kotlin.Pair;

import fq.e_2;

import functions.NullaryFunction;

import kq.w_2;

import kotlin.reflect.KProperty;

public final class DeprecatedAnnotationProvider implements NullaryFunction {
    public static final DeprecatedAnnotationProvider INSTANCE = new DeprecatedAnnotationProvider();

    @Override
    public final Object invoke() {
        KProperty[] properties = qp.g_2.g;
        e_2 key = qp.c_2.a;
        w_2 value = new w_2("Deprecated in Java");
        return kotlin.collections.a_2.d(new Pair<>(key, value));
    }
}
