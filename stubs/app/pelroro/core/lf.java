// Stand-in for dagger.hilt.internal.Preconditions.checkState under its R8 name app.pelroro.core.lf.a;
// hands on to the real class.
package app.pelroro.core;

import dagger.hilt.internal.Preconditions;

public final class lf {
    private lf() {
    }

    public static void a(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }
}
