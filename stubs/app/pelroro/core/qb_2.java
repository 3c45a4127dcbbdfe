// Stand-in for dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled under its
// R8 name app.pelroro.core.qb_2.a; hands on to the real class.
package app.pelroro.core;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

public final class qb_2 {
    private qb_2() {
    }

    public static boolean a(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
