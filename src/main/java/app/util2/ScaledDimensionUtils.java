package app.util2;

import android.content.Context;
import android.util.TypedValue;

/**
 * Converts a fractional size in dp to pixels for the screen's density.
 */
public final class ScaledDimensionUtils {
    private ScaledDimensionUtils() {
    }

    public static int toPixels(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
