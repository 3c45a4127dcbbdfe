// Stand-in for the R8-merged helper class com.bumptech.glide.c_2 (not Glide itself; its source is not in the project):
// X and Y, which the card barcode screen calls on start and stop, and b, Dagger's checkNotNullFromProvides (hands on
// to the served Dagger), which the DI graph calls. Written from that caller and the older version's
// landscape barcode activity: the card shows full screen while the screen is started.
package com.bumptech.glide;

import android.view.WindowManager;

import androidx.fragment.app.Fragment;

public final class c_2 {
    private c_2() {
    }

    /** A provided dependency must not be null. */
    public static Object b(Object instance) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance);
    }

    /** Full screen while the fragment is started. */
    public static void X(Fragment fragment) {
        fragment.requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /** Back from full screen when it stops. */
    public static void Y(Fragment fragment) {
        fragment.requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
