// Stand-in for Play services' com.google.android.gms.common.internal.Preconditions under its R8 name d0_2; hands on to the real class.
package com.google.android.gms.common.internal;

public final class d0_2 {
    private d0_2() {
    }

    public static void b(boolean expression) {
        Preconditions.checkArgument(expression);
    }

    public static String f(String string) {
        return Preconditions.checkNotEmpty(string);
    }

    public static <T> T i(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    public static <T> T j(T reference, Object errorMessage) {
        return Preconditions.checkNotNull(reference, errorMessage);
    }

    public static void l(boolean expression) {
        Preconditions.checkState(expression);
    }
}
