/*
 * Keeps app-wide static state about where the user was headed before logging in, and routes the
 * NavController there after login. Callers store a target with setPendingDirection, then call
 * navigate once login succeeds. The product, barcode and cart routes pop back to a screen already
 * on the stack; the product and barcode routes post a LOGIN_SUCCESS_KEY fragment result first, and
 * the cart route raises cartNavigationPending. Home and add-comment use navigateWithDefaults, and
 * the other routes navigate forward, popping the stack down to home. After a route completes, the
 * direction is reset to HOME.
 */
package app.dispatch2;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

import com.rennetor.pelroro.features.login.data.utils.LoginNavigationDirectionType;

import app.res.ResourceIds;
import app.util2.NavigationHelper;
import kotlin.NoWhenBranchMatchedException;
import productlist.ProductItem;

public abstract class LoginNavigator {
    /**
     * Set to true only by the CART route, just before it pops back to the cart; this class never
     * sets it back to false.
     */
    public static boolean cartNavigationPending;
    public static ProductItem navigationCallback;
    public static String pendingKey;
    /**
     * Used only by the ADD_COMMENT route. It starts empty, so that bundle carries "" rather than
     * null unless a caller assigns one.
     */
    public static String orderCode = "";
    public static LoginNavigationDirectionType pendingDirection = LoginNavigationDirectionType.HOME;

    static {
        pendingKey = "";
    }

    // Opens the destination chosen before login, then resets the pending direction to HOME.
    public static void navigate(NavController navController, FragmentActivity fragmentActivity) {
        // A null direction, possible through setPendingDirection(null), makes this switch throw
        // NullPointerException before any navigation or reset happens.
        LoginNavigationDirectionType loginNavigationDirectionType = pendingDirection;
        Bundle bundle;
        switch (loginNavigationDirectionType) {
            case HOME:
                NavigationHelper.navigateWithDefaults(navController, ResourceIds.homePageFragment, null, 6);
                break;
            case PDP:
                bundle = new Bundle();
                bundle.putBoolean("LOGIN_SUCCESS_KEY", true);
                // The result is posted before the pop, so the product detail screen finds
                // LOGIN_SUCCESS_KEY set to true when it returns to the top.
                fragmentActivity.getSupportFragmentManager().setFragmentResult("LOGIN_SUCCESS_KEY", bundle);
                // With inclusive false, the product detail destination stays on the stack and only
                // the screens above it, such as login, are removed.
                navController.popBackStack(ResourceIds.productDetailContainerFragment, false);
                break;
            case PLP:
                bundle = new Bundle();
                bundle.putBoolean("LOGIN_SUCCESS_KEY", true);
                fragmentActivity.getSupportFragmentManager().setFragmentResult("LOGIN_SUCCESS_KEY", bundle);
                navController.popBackStack(ResourceIds.productListFragment, false);
                break;
            case CART:
                cartNavigationPending = true;
                // The flag is raised before the pop, so the cart screen can read it when it is
                // shown again.
                navController.popBackStack(ResourceIds.cartFragment, false);
                break;
            case FAVORITE:
                // setPopUpTo(home, false) removes everything above home before the target is
                // pushed, so Back from the target leads to home rather than to login.
                NavigationHelper.navigate(navController, ResourceIds.favoriteProductsFragment, null, new NavOptions.Builder().setPopUpTo(ResourceIds.homePageFragment, false).build());
                break;
            case ACCOUNT:
                NavigationHelper.navigate(navController, ResourceIds.accountInfoFragment, null, new NavOptions.Builder().setPopUpTo(ResourceIds.homePageFragment, false).build());
                break;
            case GIFTCARD_LIST:
                int destinationId = ResourceIds.myGiftCardsFragment;
                NavOptions navOptions = new NavOptions.Builder().setPopUpTo(ResourceIds.homePageFragment, false).build();
                NavigationHelper.navigate(navController, destinationId, null, navOptions);
                break;
            case ORDERS:
                NavigationHelper.navigate(navController, ResourceIds.myOrdersAndReturnsFragment, null, new NavOptions.Builder().setPopUpTo(ResourceIds.homePageFragment, false).build());
                break;
            case LOGIN:
                NavigationHelper.navigate(navController, ResourceIds.profileFragment, null, new NavOptions.Builder().setPopUpTo(ResourceIds.homePageFragment, false).build());
                break;
            case PELRORO_CAMPAIGN:
                bundle = new Bundle();
                // pelroroPosition is 1 for campaign, 2 for points, and 0 for card and profile; only
                // profile also sets pelroroNavigateProfile.
                bundle.putInt("pelroroPosition", 1);
                // Campaign, points, card and profile all open the same card fragment and differ
                // only in the bundle values.
                NavigationHelper.navigate(navController, ResourceIds.pelroroCardFragment, bundle, new NavOptions.Builder().setPopUpTo(ResourceIds.homePageFragment, false).build());
                break;
            case PELRORO_POINTS:
                bundle = new Bundle();
                bundle.putInt("pelroroPosition", 2);
                NavigationHelper.navigate(navController, ResourceIds.pelroroCardFragment, bundle, new NavOptions.Builder().setPopUpTo(ResourceIds.homePageFragment, false).build());
                break;
            case PELRORO_CARD:
                bundle = new Bundle();
                bundle.putInt("pelroroPosition", 0);
                NavigationHelper.navigate(navController, ResourceIds.pelroroCardFragment, bundle, new NavOptions.Builder().setPopUpTo(ResourceIds.homePageFragment, false).build());
                break;
            case PELRORO_PROFILE:
                bundle = new Bundle();
                bundle.putInt("pelroroPosition", 0);
                bundle.putBoolean("pelroroNavigateProfile", true);
                NavigationHelper.navigate(navController, ResourceIds.pelroroCardFragment, bundle, new NavOptions.Builder().setPopUpTo(ResourceIds.homePageFragment, false).build());
                break;
            case GIFTCARD:
                NavigationHelper.navigate(navController, ResourceIds.buyGiftCardFragment, null, new NavOptions.Builder().setPopUpTo(ResourceIds.homePageFragment, false).build());
                break;
            case PD_BARCODE:
                bundle = new Bundle();
                bundle.putBoolean("LOGIN_SUCCESS_KEY", true);
                fragmentActivity.getSupportFragmentManager().setFragmentResult("LOGIN_SUCCESS_KEY", bundle);
                // Same pattern as PDP, but the pop goes back to the barcode product screen.
                navController.popBackStack(ResourceIds.productDetailBarcodeFragment, false);
                break;
            case ADD_COMMENT:
                bundle = new Bundle();
                bundle.putString("orderCode", orderCode);
                // The bundle carries orderCode as it is when navigate runs. For example, a value
                // assigned after navigate returns does not reach this screen.
                NavigationHelper.navigateWithDefaults(navController, ResourceIds.addCommentFragment, bundle, 4);
                break;
            default:
                // Only a constant without a case gets here. The throw skips the reset below, so
                // pendingDirection keeps its value.
                throw new NoWhenBranchMatchedException();
        }
        // After the reset, a later navigate without a new setPendingDirection lands on home. For
        // example, a CART route followed by a bare navigate goes HOME.
        pendingDirection = LoginNavigationDirectionType.HOME;
    }

    /**
     * Call this before navigate. Only one direction is held, so each call replaces the previous
     * one.
     */
    public static void setPendingDirection(LoginNavigationDirectionType loginNavigationDirectionType) {
        pendingDirection = loginNavigationDirectionType;
    }
}
