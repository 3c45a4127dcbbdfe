// Stand-in for androidx.core.content.ContextCompat (checkSelfPermission, under both R8 names a and b) under the name q1.c_2; hands on to the real class.
package q1;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class c_2 {
    private c_2() {
    }

    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static int b(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
