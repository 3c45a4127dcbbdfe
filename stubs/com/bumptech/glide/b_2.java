// Stand-in for Glide's com.bumptech.glide.Glide (c = with(Context)) under its R8 name com.bumptech.glide.b_2; hands on to the real class.
package com.bumptech.glide;

import android.content.Context;

public final class b_2 {
    private b_2() {
    }

    public static RequestManager c(Context context) {
        return Glide.with(context);
    }
}
