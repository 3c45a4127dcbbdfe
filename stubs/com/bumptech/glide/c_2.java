// Stand-in for the R8-merged helper class com.bumptech.glide.c_2 (not Glide itself; its source is not in the project):
// X and Y, which the card barcode screen calls on start and stop. Written from that caller and the older version's
// landscape barcode activity: the card shows full screen while the screen is started.
package com.bumptech.glide;

import android.view.WindowManager;

import androidx.fragment.app.Fragment;

public final class c_2 {
    private c_2() {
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
