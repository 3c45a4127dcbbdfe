// Stand-in for kotlin.ResultKt under its R8 name kotlin.b_2; hands on to the real class.
package kotlin;

public final class b_2 {
    private b_2() {
    }

    public static Object a(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
