/*
 * Gathers, for one Context, its ActivityManager, screen dimensions and a memory multiplier. The
 * multiplier starts at 4 below API level 26 and at 1 from 26 on. It is forced to 0 on low-RAM
 * devices at 26 or newer.
 */
package app.image.loader;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import display.ScreenDimensions;

public final class MemoryCalculator {
    public static final int DEFAULT_MULTIPLIER;

    static {
        DEFAULT_MULTIPLIER = Build.VERSION.SDK_INT < 26 ? 4 : 1;
    }

    public final ActivityManager activityManager;
    public final Context context;
    public final ScreenDimensions dimensions;
    public float memoryMultiplier = DEFAULT_MULTIPLIER;

    public MemoryCalculator(Context context) {
        this.context = context;
        this.activityManager = (ActivityManager) context.getSystemService("activity");
        this.dimensions = new ScreenDimensions(6, context.getResources().getDisplayMetrics());
        // isLowRamDevice is only consulted from API 26, so older devices keep the factor 4.
        if (Build.VERSION.SDK_INT >= 26 && this.activityManager.isLowRamDevice()) {
            this.memoryMultiplier = 0.0f;
        }
    }
}
