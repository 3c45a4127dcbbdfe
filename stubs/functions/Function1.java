// Stand-in for kotlin.jvm.functions.Function1 under the name functions.Function1; it is Kotlin's type.
package functions;

public interface Function1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
