/*
 * Reacts to each navigation change in MainActivity. On the home page it compares the cached
 * isLoggedIn with the stored preference and sets loginStateChanged. On solraTroFragment it keeps
 * the card tab checked. It then shows the bottom navigation only for destinations in
 * visibleDestinations and picks the card tab's icon and title from the isPelroroYoung preference.
 */
package app.di;

import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.rennetor.pelroro.core.MainActivity;

import java.util.List;

import app.res.DrawableResIds;
import app.res.ResourceIds;
import app.res.StringResources;

public final class NavDestinationListener implements androidx.navigation.NavController.OnDestinationChangedListener {
    public final MainActivity activity;
    public final List<Integer> visibleDestinations;

    public NavDestinationListener(MainActivity mainActivity, List<Integer> list) {
        this.activity = mainActivity;
        this.visibleDestinations = list;
    }

    @Override
    public final void onDestinationChanged(androidx.navigation.NavController controller, androidx.navigation.NavDestination destination, android.os.Bundle arguments) {
        MainActivity mainActivity = this.activity;
        // Logs the flag as the previous home-page visit left it, before it is updated below.
        Log.i("PelroroLogin", "addOnDestinationChangedListener: " + mainActivity.loginStateChanged);
        if (destination.getId() == ResourceIds.homePageFragment) {
            // Example: with cached false and preference true, isLoggedIn becomes true and
            // loginStateChanged true; the next home visit with no change sets the flag back to
            // false.
            if (mainActivity.isLoggedIn != mainActivity.getPreferences().isLoggedIn()) {
                mainActivity.isLoggedIn = mainActivity.getPreferences().isLoggedIn();
                mainActivity.loginStateChanged = true;
            } else {
                mainActivity.loginStateChanged = false;
            }
        }
        if (destination.getId() == ResourceIds.solraTroFragment) {
            MenuItem findItem2 = ((BottomNavigationView) mainActivity.binding.secondView).getMenu().findItem(ResourceIds.pelroroCardFragment);
            if (findItem2 != null) {
                findItem2.setChecked(true);
            }
        }
        View bottomNavigationView = (BottomNavigationView) mainActivity.binding.secondView;
        Integer valueOf = Integer.valueOf(destination.getId());
        List<Integer> list = this.visibleDestinations;
        // 8 is View.GONE and 0 is View.VISIBLE.
        bottomNavigationView.setVisibility(!list.contains(valueOf) ? 8 : 0);
        // Icon and title are reapplied on every destination change, so a change to the preference
        // shows at the next navigation.
        boolean isYoung = mainActivity.getPreferences().isPelroroYoung();
        Menu menu = ((BottomNavigationView) mainActivity.binding.secondView).getMenu();
        MenuItem findItem = menu.findItem(ResourceIds.pelroroCardFragment);
        if (isYoung) {
            findItem.setIcon(mainActivity.getDrawable(DrawableResIds.ic_pelroro_card_young_icon_selector));
            findItem.setTitle(mainActivity.getString(StringResources.pelroro_young));
            return;
        }
        findItem.setIcon(mainActivity.getDrawable(DrawableResIds.ic_pelroro_card_new_icon_selector));
        findItem.setTitle(mainActivity.getString(StringResources.pelroro));
    }
}
