package app.util2;

import android.content.Context;

/**
 * Converts a size in dp to whole pixels for the screen's density.
 */
public final class DimensionUtils {
    private DimensionUtils() {
    }

    public static int toPixels(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
