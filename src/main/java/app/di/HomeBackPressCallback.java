/*
 * Handles the system back press for the main activity's navigation graph. On the home page it
 * sends the activity's task to the background instead of leaving the app. Elsewhere it counts how
 * many of the activity's top-level destinations are on the back stack. With more than one it steps
 * up; otherwise a top-level screen returns to home and any other screen steps up.
 */
package app.di;

import androidx.activity.OnBackPressedCallback;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import app.res.ResourceIds;
import app.util2.NavigationHelper;
import kotlin.collections.CollectionsKt;
import com.rennetor.pelroro.core.MainActivity;
import java.util.List;
import kotlin.Result;
import kotlin.ResultKt;

public final class HomeBackPressCallback extends OnBackPressedCallback {
    public final NavController router;
    public final MainActivity activity;

    public HomeBackPressCallback(NavController router, MainActivity activity) {
        super(true); // Enable the callback by default
        this.router = router;
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        List topLevelDestinations = activity.topLevelDestinations;
        NavController navController = router;

        // This is null when the back stack is empty; the home check then fails and the count below
        // decides.
        NavBackStackEntry currentBackStackEntry = navController.getCurrentBackStackEntry();
        Integer currentDestId = currentBackStackEntry != null ? currentBackStackEntry.getDestination().getId() : null;

        int homeDestinationId = ResourceIds.homePageFragment;

        if (currentDestId != null && currentDestId.intValue() == homeDestinationId) {
            activity.moveTaskToBack(true);
            return;
        }

        // Count the top-level destinations that are present in the back stack
        int slashStack = 0;
        for (Object destination : topLevelDestinations) {
            int destId = ((Number) destination).intValue();
            Object result;
            // getBackStackEntry throws when the destination is not on the stack; the catch turns
            // that into a failure value, so absent destinations are simply not counted.
            try {
                result = navController.getBackStackEntry(destId);
            } catch (Throwable th) {
                result = ResultKt.createFailure(th);
            }
            if (!(result instanceof Result.Failure)) {
                slashStack++;
                if (slashStack < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
            }
        }

        NavBackStackEntry currentBackStackEntryAgain = navController.getCurrentBackStackEntry();
        Integer currentDestId2 = currentBackStackEntryAgain != null
                ? Integer.valueOf(currentBackStackEntryAgain.getDestination().getId()) : null;
        boolean isTopLevel = CollectionsKt.contains(topLevelDestinations, currentDestId2);

        // Example: with top-level destinations H (home) and T, a stack H, T, detail counts 2 and
        // steps up to T. A stack holding only T counts 1 and goes to home.
        if (slashStack > 1) {
            navController.navigateUp();
        } else {
            if (isTopLevel) {
                // Current destination is a top-level destination
                boolean popped = navController.popBackStack(homeDestinationId, false);
                // Pops back to home and keeps it; if home is absent, home is opened by a fresh
                // navigate.
                if (!popped) {
                    NavigationHelper.navigate(router, ResourceIds.homePageFragment, null, 6);
                }
            } else {
                // Current destination is not a top-level destination
                navController.navigateUp();
            }
        }
    }
}
