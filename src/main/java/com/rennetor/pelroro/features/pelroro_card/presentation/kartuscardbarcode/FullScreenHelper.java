// The card barcode screen's full screen, on start and off on stop (R8 had merged it into a class under a Glide name;
// its source is not in the project). Written from that screen's calls and the older version's landscape barcode
// activity: the card shows full screen while the screen is started.
package com.rennetor.pelroro.features.pelroro_card.presentation.kartuscardbarcode;

import android.view.WindowManager;

import androidx.fragment.app.Fragment;

public final class FullScreenHelper {
    private FullScreenHelper() {
    }

    /** Full screen while the fragment is started. */
    public static void enterFullScreen(Fragment fragment) {
        fragment.requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /** Back from full screen when it stops. */
    public static void exitFullScreen(Fragment fragment) {
        fragment.requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
