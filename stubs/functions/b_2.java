// Stand-in for kotlin.jvm.functions.Function1 under its R8 name functions.b_2, whose invoke is f(); hands on to Kotlin's type,
// as the project's UnaryFunction (the app's code hands these on where a UnaryFunction is asked).
package functions;

public interface b_2 extends UnaryFunction {
    Object f(Object p1);

    @Override
    default Object invoke(Object p1) {
        return f(p1);
    }
}
