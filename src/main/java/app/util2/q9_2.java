package app.util2;

import android.os.Bundle;

import androidx.navigation.NavController;

/**
 * Navigation to a destination of the graph, as the register agreement screen calls it.
 */
public final class q9_2 {
    private q9_2() {
    }

    /** Opens the destination {@code resourceId} with {@code args}; the mask's bits leave the other options at their defaults. */
    public static void c(NavController navController, int resourceId, Bundle args, int mask) {
        NavigationHelper.navigate(navController, resourceId, args, mask);
    }
}
