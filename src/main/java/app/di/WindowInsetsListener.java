/*
 * On each window-insets dispatch, hides MainActivity's bottom navigation while the keyboard is
 * open, but only when the current destination is in topLevelDestinations. The view then applies
 * the insets as usual.
 */
package app.di;

import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.rennetor.pelroro.core.MainActivity;

import java.util.List;

public final class WindowInsetsListener implements View.OnApplyWindowInsetsListener {
    public final MainActivity activity;

    public WindowInsetsListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        WindowInsetsCompat insetsCompat = WindowInsetsCompat.toWindowInsetsCompat(windowInsets, view);
        MainActivity mainActivity = this.activity;
        List list = mainActivity.topLevelDestinations;
        androidx.navigation.NavDestination destination = mainActivity.navController.getCurrentDestination();
        // isVisible(8) below tests WindowInsetsCompat.Type.ime(), the on-screen keyboard.
        if (list.contains(destination != null ? Integer.valueOf(destination.getId()) : null)) {
            // Hide the bottom navigation while the keyboard is shown.
            ((BottomNavigationView) mainActivity.binding.secondView).setVisibility(!insetsCompat.isVisible(8) ? 0 : 8);
        }
        // The view's default handling still applies the insets after the visibility check.
        return view.onApplyWindowInsets(windowInsets);
    }
}
