/*
 * Fragment-result listener that finishes product-detail actions interrupted by a login, with its
 * behaviour chosen by the mode given at construction. Mode 0 receives the login outcome. On
 * success it replays the action recorded in the view model's directionAfterLogin: cart analytics,
 * adding to favorites with UI feedback, or recording a pending variant. Any other mode receives a
 * dialog result. On "OK" it opens the authentication screen, tells the view model a login was
 * requested and removes the listener for that request key.
 */
package app.ui.click2;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import analytics.AnalyticsTracker;
import app.dispatch2.LoginNavigator;
import app.res.ResourceIds;
import app.util2.NavigationHelper;

import com.rennetor.pelroro.features.login.data.utils.ProductDetailProcessDirectionAfterLogin;
import com.rennetor.pelroro.features.productdetail.domain.AnalyticsUiModel;
import com.rennetor.pelroro.features.productdetail.domain.ProductTitleAndFit;
import com.rennetor.pelroro.features.productdetail.domain.ProductUiModel;
import com.rennetor.pelroro.features.productdetail.presentation.ProductDetailFragment;
import com.rennetor.pelroro.features.productdetail.presentation.ProductDetailSwitchMaps;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import app.pelroro.core.FragmentNavigation;

public final class ProductDetailResultListener implements FragmentResultListener {

    public final int mode;

    public final ProductDetailFragment fragment;

    public ProductDetailResultListener(ProductDetailFragment productDetailFragment, int mode) {
        this.mode = mode;
        this.fragment = productDetailFragment;
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        int mode = this.mode;
        ProductDetailFragment fragment = this.fragment;
        switch (mode) {
            case 0: {
                int defaultIndex = ProductDetailFragment.DEFAULT_INDEX;
                // A bundle without this key reads as false, so only an explicit success replays
                // anything.
                if (bundle.getBoolean("LOGIN_SUCCESS_KEY")) {
                    AnalyticsUiModel analyticsData = null;
                    ProductDetailProcessDirectionAfterLogin pageEvent = fragment.getViewModel().directionAfterLogin;
                    // A null direction maps to -1 and does nothing. Other values go through the
                    // generated ordinal table, and any result not handled below throws
                    // NoWhenBranchMatchedException.
                    switch (pageEvent == null ? -1 : ProductDetailSwitchMaps.$SwitchMap$com$mavi$pelroro$features$productdetail$presentation$ProductDetailViewModel$PageEvent[pageEvent.ordinal()]) {
                        case -1:
                            break;
                        case 1:
                            // Values 1 and 4 both report the pending variant code and cart data
                            // kept in the view model.
                            fragment.trackAnalyticsEvent(fragment.getViewModel().pendingVariantCode, fragment.getViewModel().pendingCartData);
                            break;
                        case 2:
                            fragment.getViewModel().sendEvent(LoginNavigator.pendingKey);
                            ProductUiModel productUiModel = fragment.productUiModel;
                            if (productUiModel != null) {
                                productUiModel.setFavorite(true);
                            }
                            // Favorite state is set on the model and the icons before the message
                            // is shown. The message gets a null title when the model or its
                            // title-and-fit is absent.
                            fragment.updateFavoriteIcons(true);
                            ProductUiModel productUiModel2 = fragment.productUiModel;
                            ProductTitleAndFit productTitleAndFit;
                            String productTitle;
                            if (productUiModel2 != null && (productTitleAndFit = productUiModel2.getProductTitleAndFit()) != null) {
                                productTitle = productTitleAndFit.getProductTitle();
                            } else {
                                productTitle = null;
                            }
                            fragment.showAddedToFavoriteMessage(productTitle);
                            AnalyticsTracker analyticsHelper = fragment.getAnalyticsHelper();
                            ProductUiModel productUiModel3 = fragment.productUiModel;
                            if (productUiModel3 != null) {
                                analyticsData = productUiModel3.getAnalyticsData();
                            }
                            // Logged at index 0 with the fragment's screen id, title and category.
                            // analyticsData stays null when there is no product model.
                            analyticsHelper.trackAddToFavorite(analyticsData, 0, fragment.screenId, fragment.screenTitle, fragment.screenCategory);
                            break;
                        case 3:
                            break;
                        case 4:
                            fragment.trackAnalyticsEvent(fragment.getViewModel().pendingVariantCode, fragment.getViewModel().pendingCartData);
                            break;
                        case 5:
                            ProductUiModel productUiModel4 = fragment.productUiModel;
                            if (productUiModel4 != null) {
                                String variantOptionCode = productUiModel4.getVariantOptionCode();
                                if (variantOptionCode != null) {
                                    // Runs only when the model has a variant option code.
                                    // resetPendingAction is called before the new code is stored.
                                    fragment.getViewModel().resetPendingAction();
                                    fragment.getViewModel().pendingVariantCode = variantOptionCode;
                                }
                            }
                            AnalyticsTracker analyticsHelper2 = fragment.getAnalyticsHelper();
                            ProductUiModel productUiModel5 = fragment.productUiModel;
                            String variantOptionCode2 = productUiModel5 != null ? productUiModel5.getVariantOptionCode() : null;
                            ProductUiModel productUiModel6 = fragment.productUiModel;
                            // Missing values become the text "null" through string concatenation,
                            // so with no product model the stored key is "null-null".
                            analyticsHelper2.setLastAddedToCart(variantOptionCode2 + "-" + (productUiModel6 != null ? productUiModel6.getSetTextIfOneSizeOrStandard() : null));
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                }
                return;
            }
            default: {
                int defaultIndex = ProductDetailFragment.DEFAULT_INDEX;
                // areEqual is null-safe, so a missing "action" entry is treated as not OK and
                // nothing happens.
                if (Intrinsics.areEqual(bundle.getString("action"), "OK")) {
                    NavigationHelper.navigate(FragmentNavigation.navController(fragment), ResourceIds.authenticationFragment, null, 6);
                    fragment.getViewModel().onLoginRequested();
                    // Removing the listener for this key on the parent fragment manager stops
                    // later results under the same key from running the navigation again.
                    fragment.getParentFragmentManager().clearFragmentResultListener(requestKey);
                }
                return;
            }
        }
    }
}
