// Stand-in for kotlin.jvm.functions.Function0 under its R8 name functions.a_2, whose invoke is a(); hands on to Kotlin's type.
package functions;

import kotlin.jvm.functions.Function0;

public interface a_2 extends Function0<Object> {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
