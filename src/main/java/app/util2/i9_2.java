package app.util2;

import android.content.Context;

/**
 * Screen measures for dialogs sized against the display.
 */
public final class i9_2 {
    private i9_2() {
    }

    /** The display width in pixels. */
    public static int b(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
