// Stand-in for Universal Image Loader's L (log) under its R8 name com.b.a.c.c_2; hands on to the real class.
package com.b.a.c;

import com.nostra13.universalimageloader.utils.L;

public final class c_2 {
    private c_2() {
    }

    public static void c(String message) {
        L.w(message);
    }
}
