/*
 * Turns a resolved deeplink model into a screen change on a NavController, choosing the
 * destination and its argument bundle from the page type. handleDeeplink looks up the page string
 * and turns the enum ordinal into a case label through DeeplinkTypeSwitchMap.typeIndex. It then
 * navigates directly, hands off to openTelveLin or navigatePelroroDirection, or opens an external
 * browser. Screens that need a signed-in user check ClientPreferences first, and several
 * signed-out branches store a pending direction on LoginNavigator before opening the
 * authentication screen. Static fields on PelroroNavigator and LoginNavigator are written here,
 * and those values outlive the call.
 */
package app.di;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import com.rennetor.pelroro.features.categories.presentation.telvelin.TelveLinTypes;
import com.rennetor.pelroro.features.deeplink.data.utils.DeeplinkType;
import com.rennetor.pelroro.features.deeplink.domain.uimodel.GetDeeplinkUiModel;
import com.rennetor.pelroro.features.kartuscard.utils.PelroroNavigationDirectionType;
import com.rennetor.pelroro.features.login.data.utils.LoginNavigationDirectionType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import analytics.AnalyticsTracker;
import app.deeplink.DeeplinkTypeMatcher;
import app.dispatch2.LoginNavigator;
import app.pelroro.core.LogUtils;
import app.res.ResourceIds;
import app.res.StringResources;
import app.ui.navigation.PelroroNavigator;
import app.ui.text.TextFormatKt;
import app.util2.NavigationHelper;
import kotlin.collections.CollectionsKt;
import androidx.navigation.NavController;
import kotlin.text.StringsKt;

/**
 * Holds no mutable state of its own; the three collaborators are passed in once and never
 * reassigned.
 */
public final class DeeplinkNavigator {
    public final AnalyticsTracker analyticsHelper;
    public final ClientPreferences preferences;
    public final Context context;

    /**
     * preferences and analyticsHelper are null-checked but context is not; context is read only
     * when a login toast is shown or when the external-browser branch runs.
     */
    public DeeplinkNavigator(Context context, ClientPreferences preferences, AnalyticsTracker analyticsHelper) {
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        Intrinsics.checkNotNullParameter(analyticsHelper, "analyticsHelper");
        this.preferences = preferences;
        this.analyticsHelper = analyticsHelper;
        this.context = context;
    }

    /**
     * Accepts only the strings "1" to "4" and maps each to a carousel type; null or any other
     * string returns before tracking or navigation. For "3" it tracks category id "3" and passes
     * CHILD_CAROUSEL.ordinal() as subCategoryType.
     */
    public final void openTelveLin(String type, NavController navController) {
        if (type == null) return;
        Pair<TelveLinTypes, String> sliderData;
        switch (type) {
            case "1":
                sliderData = new Pair<>(TelveLinTypes.WOMEN_CAROUSEL, "1");
                break;
            case "2":
                sliderData = new Pair<>(TelveLinTypes.MEN_CAROUSEL, "2");
                break;
            case "3":
                sliderData = new Pair<>(TelveLinTypes.CHILD_CAROUSEL, "3");
                break;
            case "4":
                sliderData = new Pair<>(TelveLinTypes.OUTLET_CAROUSEL, "4");
                break;
            default:
                return;
        }
        TelveLinTypes carousel = sliderData.getFirst();
        String id = sliderData.getSecond();
        analyticsHelper.trackMainPageCategory(id);

        Bundle bundle = new Bundle();
        // The destination receives an ordinal, so reordering the TelveLinTypes constants changes
        // which carousel a given id opens.
        bundle.putInt("subCategoryType", carousel.ordinal());
        // Across this class, navigations that carry a bundle pass 4 and those with a null bundle
        // pass 6.
        NavigationHelper.navigate(navController, ResourceIds.telveLinFragment, bundle, 4);
    }

    /**
     * Static because it reads no instance state; the tab value is written into the bundle
     * unchanged, and handleDeeplink uses only 0 and 1.
     */
    public static void openAuthenticationTab(int tab, NavController navController) {
        Bundle bundle = new Bundle();
        bundle.putInt("SELECTED_TAB_POSITION_ARGUMENT_KEY", tab);
        NavigationHelper.navigate(navController, ResourceIds.authenticationFragment, bundle, 4);
    }
    /**
     * Shows the please-login message as a long toast and then opens authentication tab 0; callers
     * record any pending login direction before calling it.
     */
    public final void showLoginRequiredAndNavigate(NavController navController) {
        Toast.makeText(context, context.getString(StringResources.please_login), Toast.LENGTH_LONG).show();
        openAuthenticationTab(0, navController);
    }

    public final void navigatePelroroDirection(
            PelroroNavigationDirectionType directionType,
            NavController navController
    ) {
        Intrinsics.checkNotNullParameter(directionType, "directionType");
        // The direction is stored before the login check, so it is already set whichever screen
        // opens next.
        PelroroNavigator.currentDirection = directionType;
        // Uses the Pelroro sign-in flag, which is separate from the isMaviUserLoggedIn check in
        // handleDeeplink; signed-out users land on solraTroFragment instead.
        if (preferences.isPelroroUserLoggedIn()) {
            PelroroNavigator.navigate(navController, null);
        } else {
            NavigationHelper.navigate(navController, ResourceIds.solraTroFragment, null, 6);
        }
    }

    /**
     * Every branch returns after at most one navigation or intent. The switch key is -1 when the
     * page is unknown, and otherwise the label that typeIndex gives for the type's ordinal.
     */
    public final void handleDeeplink(GetDeeplinkUiModel uiModel, NavController navController) {
        Intrinsics.checkNotNullParameter(uiModel, "uiModel");
        Intrinsics.checkNotNullParameter(navController, "navController");
        String page = uiModel.getPage();
        // A null page and a page that findByValue does not match both leave type null, which the
        // switch sends to the home screen.
        DeeplinkType type = page != null
                ? DeeplinkTypeMatcher.findByValue(page)
                : null;

        // An ordinal whose typeIndex slot was never filled reads as 0, which no case handles, so
        // it reaches the default and throws NoWhenBranchMatchedException. For example, ordinal 7
        // maps to label 6 and opens the Pelroro card direction.
        switch (type == null ? -1 : DeeplinkTypeSwitchMap.typeIndex[type.ordinal()]) {
            case -1:
                NavigationHelper.navigate(navController, ResourceIds.homePageFragment, null, 6);
                return;
            case 1:
                Bundle webViewBundle = new Bundle();
                webViewBundle.putString("url", uiModel.getParameter());
                NavigationHelper.navigate(navController, ResourceIds.webViewFragment, webViewBundle, 4);
                return;
            case 2:
                NavigationHelper.navigate(navController, ResourceIds.homePageFragment, null, 6);
                return;
            case 3:
                Bundle productBundle = new Bundle();
                // The product detail container gets a one-item list holding the parameter as its
                // only entry, and position 0 selects that entry.
                productBundle.putStringArrayList("KEY_ARGUMENT_PRODUCT_DETAIL_CONTAINER_ARRAY_LIST", CollectionsKt.arrayListOf(new String[]{uiModel.getParameter()}));
                productBundle.putInt("KEY_ARGUMENT_PRODUCT_DETAIL_CONTAINER_POSITION", 0);
                List<String> categoryHierarchy = uiModel.getCategoryHierarchy();
                // The hierarchy is copied into a new ArrayList because the bundle stores an
                // ArrayList; when the hierarchy is null, the key is simply absent.
                if (categoryHierarchy != null) productBundle.putStringArrayList("key_category_hierarchy", new ArrayList<>(categoryHierarchy));
                NavigationHelper.navigate(navController, ResourceIds.productDetailContainerFragment, productBundle, 4);
                return;
            case 4:
                NavigationHelper.navigate(navController, ResourceIds.categoriesFragment, null, 6);
                return;
            case 5:
                Bundle productListBundle = new Bundle();
                // The parameter gets a relevance suffix, so "jeans" becomes the query
                // "jeans:relevance"; the category name is left empty.
                productListBundle.putString("KEY_ARGUMENT_PRODUCT_LIST_QUERY", uiModel.getParameter() + ":relevance");
                productListBundle.putString("KEY_ARGUMENT_PRODUCT_LIST_CATEGORY_NAME", "");
                NavigationHelper.navigate(navController, ResourceIds.productListFragment, productListBundle, 4);
                return;
            case 6:
                // Labels 6 and 9 both open the card direction.
                navigatePelroroDirection(PelroroNavigationDirectionType.PELRORO_CARD, navController);
                return;
            case 7:
                navigatePelroroDirection(PelroroNavigationDirectionType.PELRORO_CAMPAIGN, navController);
                return;
            case 8:
                navigatePelroroDirection(PelroroNavigationDirectionType.PELRORO_POINTS, navController);
                return;
            case 9:
                navigatePelroroDirection(PelroroNavigationDirectionType.PELRORO_CARD, navController);
                return;
            case 10:
                navigatePelroroDirection(PelroroNavigationDirectionType.PELRORO_PROFILE, navController);
                return;
            case 11:
                Bundle exploreBundle = new Bundle();
                String param = uiModel.getParameter();
                // The tab defaults to 0. A parameter of "2" selects tab 2, while null or a
                // non-number such as "abc" keeps 0.
                int tabIndex = 0;
                if (param != null) {
                    Integer parsedTab = StringsKt.toIntOrNull(param);
                    if (parsedTab != null) tabIndex = parsedTab;
                }
                exploreBundle.putInt("EXPLORE_FRAGMENT_SELECTED_TAB_COUNT", tabIndex);
                NavigationHelper.navigate(navController, ResourceIds.exploreFragment, exploreBundle, 4);
                return;
            case 12:
                NavigationHelper.navigate(navController, ResourceIds.cartFragment, null, 6);
                return;
            case 13:
                Bundle searchBundle = new Bundle();
                // Unlike label 5, the query is passed without a suffix, and the category hierarchy
                // is forwarded when present.
                searchBundle.putString("KEY_ARGUMENT_PRODUCT_LIST_QUERY", uiModel.getParameter());
                searchBundle.putString("KEY_ARGUMENT_PRODUCT_LIST_CATEGORY_NAME", "");
                List<String> hierarchy = uiModel.getCategoryHierarchy();
                if (hierarchy != null) searchBundle.putStringArrayList("key_category_hierarchy", new ArrayList<>(hierarchy));
                NavigationHelper.navigate(navController, ResourceIds.productListFragment, searchBundle, 4);
                return;
            case 14:
                // Signed-out users are sent straight to the auth screen, without the toast that
                // labels 17, 20, 21, 23 and 31 show; the pending direction records what was
                // requested.
                if (!preferences.isMaviUserLoggedIn()) {
                    LoginNavigator.setPendingDirection(LoginNavigationDirectionType.FAVORITE);
                    openAuthenticationTab(0, navController);
                } else {
                    NavigationHelper.navigate(navController, ResourceIds.favoriteProductsFragment, null, 6);
                }
                return;
            case 15:
                NavigationHelper.navigate(navController, ResourceIds.zalleZaFragment, null, 6);
                return;
            case 16:
                Bundle storeBundle = new Bundle();
                storeBundle.putString("magza_id", uiModel.getParameter());
                NavigationHelper.navigate(navController, ResourceIds.zalleZaStoreDetailFragment, storeBundle, 4);
                return;
            case 17:
                if (!preferences.isMaviUserLoggedIn()) {
                    LoginNavigator.setPendingDirection(LoginNavigationDirectionType.GIFTCARD);
                    showLoginRequiredAndNavigate(navController);
                } else {
                    NavigationHelper.navigate(navController, ResourceIds.buyGiftCardFragment, null, 6);
                }
                return;
            case 18:
                if (!preferences.isMaviUserLoggedIn()) {
                    LoginNavigator.setPendingDirection(LoginNavigationDirectionType.LOGIN);
                    openAuthenticationTab(0, navController);
                } else {
                    NavigationHelper.navigate(navController, ResourceIds.profileFragment, null, 6);
                }
                return;
            case 19:
                if (!preferences.isMaviUserLoggedIn()) {
                    // Opens auth tab 1 instead of 0 and records no pending direction.
                    openAuthenticationTab(1, navController);
                } else {
                    NavigationHelper.navigate(navController, ResourceIds.profileFragment, null, 6);
                }
                return;
            case 20:
                if (preferences.isMaviUserLoggedIn()) {
                    NavigationHelper.navigate(navController, ResourceIds.accountInfoFragment, null, 6);
                } else {
                    LoginNavigator.setPendingDirection(LoginNavigationDirectionType.ACCOUNT);
                    showLoginRequiredAndNavigate(navController);
                }
                return;
            case 21:
                if (preferences.isMaviUserLoggedIn()) {
                    NavigationHelper.navigate(navController, ResourceIds.myOrdersAndReturnsFragment, null, 6);
                } else {
                    LoginNavigator.setPendingDirection(LoginNavigationDirectionType.ORDERS);
                    showLoginRequiredAndNavigate(navController);
                }
                return;
            case 22:
                Bundle volutionBundle = new Bundle();
                volutionBundle.putString("query", uiModel.getParameter());
                NavigationHelper.navigate(navController, ResourceIds.webServiceComponentFragment, volutionBundle, 4);
                return;
            case 23:
                if (preferences.isMaviUserLoggedIn()) {
                    NavigationHelper.navigate(navController, ResourceIds.myGiftCardsFragment, null, 6);
                } else {
                    LoginNavigator.setPendingDirection(LoginNavigationDirectionType.GIFTCARD_LIST);
                    showLoginRequiredAndNavigate(navController);
                }
                return;
            case 24:
                // Label 24 leaves the current screen unchanged.
                return;
            case 25:
                NavigationHelper.navigate(navController, ResourceIds.fastDeliveryFragment, null, 6);
                return;
            case 26:
                openTelveLin("1", navController);
                return;
            case 27:
                openTelveLin("2", navController);
                return;
            case 28:
                openTelveLin("3", navController);
                return;
            case 29:
                openTelveLin("4", navController);
                return;
            case 30:
                // The raw parameter goes through openTelveLin's own check, so any value other than
                // "1" to "4" does nothing.
                openTelveLin(uiModel.getParameter(), navController);
                return;
            case 31:
                if (!preferences.isMaviUserLoggedIn()) {
                    // A signed-out user with no order code is sent home; with a code, it is saved
                    // in LoginNavigator.orderCode alongside the pending direction.
                    if (uiModel.getParameter() != null) {
                        LoginNavigator.setPendingDirection(LoginNavigationDirectionType.ADD_COMMENT);
                        LoginNavigator.orderCode = uiModel.getParameter();
                        showLoginRequiredAndNavigate(navController);
                    } else {
                        NavigationHelper.navigate(navController, ResourceIds.homePageFragment, null, 6);
                    }
                } else {
                    Bundle commentBundle = new Bundle();
                    commentBundle.putString("orderCode", uiModel.getParameter());
                    NavigationHelper.navigate(navController, ResourceIds.addCommentFragment, commentBundle, 4);
                }
                return;
            case 32:
                Context context = this.context;
                // Any exception from URL handling, package lookup or startActivity is logged and
                // swallowed, leaving the current screen in place.
                try {
                    String parameter = uiModel.getParameter();
                    if (parameter == null) return;
                    String validUrl = TextFormatKt.ensureHttpsScheme(parameter);
                    // A null result from ensureHttpsScheme ends the branch silently, the same as a
                    // null parameter.
                    if (validUrl == null) return;

                    List<String> supportedBrowsers = CollectionsKt.listOf(new String[]{
                            "com.android.chrome",
                            "com.chrome.beta",
                            "com.chrome.dev",
                            "org.mozilla.firefox",
                            "com.opera.browser",
                            "com.microsoft.emmx",
                            "com.brave.browser",
                            "com.sec.android.app.sbrowser"
                    });

                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(validUrl));

                    // Lists the activities that can view the URL; the loop below picks the first
                    // one, in package manager order, whose package appears in supportedBrowsers.
                    Iterable<ResolveInfo> queryIntentActivities = context.getPackageManager().queryIntentActivities(browserIntent, 0);
                    Intrinsics.checkNotNullExpressionValue(queryIntentActivities, "queryIntentActivities(...)");
                    Iterator<ResolveInfo> it = queryIntentActivities.iterator();
                    ResolveInfo resolveInfo;
                    while (true) {
                        if (!it.hasNext()) {
                            resolveInfo = null;
                            break;
                        }
                        resolveInfo = it.next();
                        if (supportedBrowsers.contains(resolveInfo.activityInfo.packageName)) {
                            break;
                        }
                    }
                    String packageName = resolveInfo != null && resolveInfo.activityInfo != null ? resolveInfo.activityInfo.packageName : null;
                    // If no listed browser matches, the intent stays implicit and the system
                    // chooses the handler.
                    if (packageName != null) {
                        browserIntent.setPackage(packageName);
                    }
                    // Activity contexts start the browser without the extra flag; every other
                    // context gets it added.
                    if (!(context instanceof Activity)) {
                        browserIntent.addFlags(268435456);
                    }
                    context.startActivity(browserIntent);
                    return;
                } catch (Exception e) {
                    LogUtils.logError("URL açılamadı: " + e.getMessage());
                    return;
                }
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
