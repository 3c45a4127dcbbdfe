// Stand-in for kotlin.jvm.functions.Function1 under its R8 name qo.b_2, whose invoke is f(); hands on to Kotlin's type.
package qo;

import kotlin.jvm.functions.Function1;

public interface b_2 extends Function1<Object, Object> {
    Object f(Object p1);

    @Override
    default Object invoke(Object p1) {
        return f(p1);
    }
}
