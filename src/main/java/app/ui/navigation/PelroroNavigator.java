package app.ui.navigation;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

import com.rennetor.pelroro.features.kartuscard.utils.PelroroNavigationDirectionType;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import app.res.R;

import app.util2.NavigationHelper;

/**
 * Sends every direction to pelroroCardFragment and picks the tab through the "pelroroPosition"
 * argument.
 */
public final class PelroroNavigator {
    // Target of the next navigation; reset to the card screen after each call.
    public static PelroroNavigationDirectionType currentDirection = PelroroNavigationDirectionType.PELRORO_CARD;

    /** Opens the page that action names: a link ("link" in args) in the web view, or the membership contract. */
    public static void navigate(NavController navController, PelroroNavigationDirectionType action, Bundle args) {
        if (action == PelroroNavigationDirectionType.OPEN_WEB_VIEW_DIALOG_FRAGMENT_BY_PASSING_LINK) {
            Bundle webArgs = new Bundle();
            webArgs.putString("url", args.getString("link"));
            NavigationHelper.openWebView(navController, R.id.webViewFragment, webArgs);
        } else if (action == PelroroNavigationDirectionType.DIRECTLY_OPEN_MEMBERSHIP_PAGE) {
            NavigationHelper.navigate(navController, R.id.membershipConditionsFragment, args, null);
        } else {
            currentDirection = action;
            navigate(navController, args);
        }
    }

    public static void navigate(NavController navController, Bundle bundle) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        // As LoginNavigator's card cases: back from the card goes to the home page, not to the steps before it.
        NavOptions options = new NavOptions.Builder().setPopUpTo(R.id.homePageFragment, false).build();
        switch (currentDirection) {
            // Campaign (position 1) and points (position 2) always build their own bundle and
            // ignore the one passed in.
            case PELRORO_CAMPAIGN:
                Bundle campaignBundle = new Bundle();
                campaignBundle.putInt("pelroroPosition", 1);
                NavigationHelper.navigate(navController, R.id.pelroroCardFragment, campaignBundle, options);
                break;
            case PELRORO_POINTS:
                Bundle pointsBundle = new Bundle();
                pointsBundle.putInt("pelroroPosition", 2);
                NavigationHelper.navigate(navController, R.id.pelroroCardFragment, pointsBundle, options);
                break;
            case PELRORO_CARD:
                // Card and profile use the caller's bundle as it is when it is non-null. Only a
                // null bundle gets the defaults.
                if (bundle == null) {
                    bundle = new Bundle();
                    bundle.putInt("pelroroPosition", 0);
                }
                NavigationHelper.navigate(navController, R.id.pelroroCardFragment, bundle, options);
                break;
            case PELRORO_PROFILE:
                // A caller-supplied bundle gets no "pelroroNavigateProfile" flag added. The flag is
                // set only in the default bundle.
                if (bundle == null) {
                    bundle = new Bundle();
                    bundle.putInt("pelroroPosition", 0);
                    bundle.putBoolean("pelroroNavigateProfile", true);
                }
                NavigationHelper.navigate(navController, R.id.pelroroCardFragment, bundle, options);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // A direction set before a call applies to that one call only. If navigate throws, this
        // reset is skipped.
        currentDirection = PelroroNavigationDirectionType.PELRORO_CARD;
    }
}
