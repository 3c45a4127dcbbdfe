package app.di;

import app.res.ResourceIds;
import app.util2.NavigationHelper;
import backpress.BackPressCallback;
import collections.ArraysUtil;
import collections.CollectionUtils;
import com.rennetor.pelroro.core.MainActivity;
import java.util.List;
import kotlin.Result;
import kotlin.ResultKt;
import navcore.BackStackEntry;
import navcore.NavRouter;
import navigation.BackStackManager;

public final class HomeBackPressCallback extends BackPressCallback {
    public final NavRouter router;
    public final MainActivity activity;

    public HomeBackPressCallback(NavRouter router, MainActivity activity) {
        super(true); // Enable the callback by default
        this.router = router;
        this.activity = activity;
    }

    @Override
    public final void handleBackPress() {
        // Entries are cast to Number below, so the list may hold only numeric destination ids.
        List topLevelDestinations = activity.topLevelDestinations;
        NavRouter navController = router;
        BackStackManager currentNavigator = navController.backStackManager;

        BackStackEntry currentBackStackEntry = currentNavigator.currentEntry();
        Integer currentDestId = currentBackStackEntry != null ? currentBackStackEntry.destination.id : null;

        int homeDestinationId = ResourceIds.homePageFragment;

        // On home, back sends the whole task to the background instead of popping anything.
        if (currentDestId != null && currentDestId.intValue() == homeDestinationId) {
            activity.moveTaskToBack(true);
            return;
        }

        // Count the top-level destinations that are present in the back stack
        int slashStack = 0;
        for (Object destination : topLevelDestinations) {
            int destId = ((Number) destination).intValue();
            Object result;
            try {
                // A throw means the id is not on the back stack; it becomes a failure and is not
                // counted.
                result = currentNavigator.getEntry(destId);
            } catch (Throwable th) {
                result = ResultKt.createFailure(th);
            }
            if (!(result instanceof Result.Failure)) {
                slashStack++;
                // Only true on int overflow of the counter.
                if (slashStack < 0) {
                    ArraysUtil.throwIndexOverflow();
                    throw null;
                }
            }
        }

        BackStackEntry currentBackStackEntryAgain = currentNavigator.currentEntry();
        Integer currentDestId2 = currentBackStackEntryAgain != null
                ? Integer.valueOf(currentBackStackEntryAgain.destination.id) : null;
        boolean isTopLevel = CollectionUtils.contains(topLevelDestinations, currentDestId2);

        // With two or more top-level destinations stacked, back is a plain navigateUp.
        if (slashStack > 1) {
            navController.navigateUp();
        } else {
            if (isTopLevel) {
                // Current destination is a top-level destination
                boolean popped = currentNavigator.popBackStack(homeDestinationId, false, false);
                // Pops back to home and keeps it; if home is absent or the pop does not complete,
                // home is opened by a fresh navigate.
                if (!popped || !currentNavigator.completePop()) {
                    NavigationHelper.navigate(router, ResourceIds.homePageFragment, null, 6);
                }
            } else {
                // Current destination is not a top-level destination
                navController.navigateUp();
            }
        }
    }
}
