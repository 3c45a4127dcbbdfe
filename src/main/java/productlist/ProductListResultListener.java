/*
 * Handles two fragment results for the product list screen, chosen by the kind fixed at
 * construction. Kind 0 reacts to a login result: on success it resumes the action that required
 * login, based on the view model's stored direction. That action is either a size selection with
 * the stored product and size or adding the pending favorite product and tracking it. Any other
 * kind reacts to a dialog result: when the action is "OK" it opens authentication, resets the page
 * event and stops listening for that request key. Results it does not recognize change nothing.
 */
package productlist;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import analytics.AnalyticsTracker;

import app.pelroro.core.FragmentNavigation;
import app.res.ResourceIds;
import app.util2.NavigationHelper;

import com.rennetor.pelroro.features.login.data.utils.ProductListProcessDirectionAfterLogin;
import com.rennetor.pelroro.features.productdetail.domain.AnalyticsUiModel;
import com.rennetor.pelroro.features.productlist.domain.StandardProductUiModel;
import com.rennetor.pelroro.features.productlist.presentation.ProductListFragment;
import com.rennetor.pelroro.features.productlist.presentation.ProductListSwitchMaps;

import favorites.PendingFavorite;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public final class ProductListResultListener implements FragmentResultListener {
    public final int kind;
    public final ProductListFragment fragment;

    public ProductListResultListener(ProductListFragment productListFragment, int i) {
        this.kind = i;
        this.fragment = productListFragment;
    }

    @Override // androidx.fragment.app.FragmentResultListener
    public final void onFragmentResult(String str, Bundle bundle) {
        int i = this.kind;
        // Stays null when there is no pending product or it has no product model, and it is still
        // passed to tracking in that case.
        AnalyticsUiModel analyticsUiModel = null;
        ProductListFragment productListFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = ProductListFragment.DEFAULT_POSITION;
                // A missing key reads as false, so nothing is resumed.
                if (bundle.getBoolean("LOGIN_SUCCESS_KEY")) {
                    ProductListProcessDirectionAfterLogin productListProcessDirectionAfterLogin = productListFragment.getViewModel().processDirectionAfterLogin;
                    // A null direction maps to -1 and nothing runs; 1 and 2 resume size selection,
                    // 3 adds the pending favorite, 4 and 5 do nothing, and any other value throws
                    // NoWhenBranchMatchedException.
                    int i3 = productListProcessDirectionAfterLogin == null ? -1 : ProductListSwitchMaps.directionAfterLoginMap[productListProcessDirectionAfterLogin.ordinal()];
                    if (i3 != -1) {
                        if (i3 != 1) {
                            if (i3 != 2) {
                                if (i3 != 3) {
                                    if (i3 != 4 && i3 != 5) {
                                        throw new NoWhenBranchMatchedException();
                                    }
                                } else {
                                    // The pending favorite is read from static shared state, not
                                    // from the result bundle.
                                    ProductItem productItem = PendingFavorite.item;
                                    String code;
                                    if (productItem != null && (code = productItem.code) != null) {
                                        // The favorite is added only when the pending item has a
                                        // code, but tracking below runs either way.
                                        productListFragment.getViewModel().addToFavorites(code);
                                    }
                                    AnalyticsTracker analyticsHelper = productListFragment.getAnalyticsHelper();
                                    if (productItem != null) {
                                        StandardProductUiModel standardProductUiModel = productItem.productItem;
                                        if (standardProductUiModel != null) {
                                            analyticsUiModel = standardProductUiModel.getAnalyticsUiModel();
                                        }
                                    }
                                    Integer num;
                                    int position;
                                    // Position falls back to 0 when there is no pending item or it
                                    // has no position.
                                    if (productItem != null && (num = productItem.position) != null) {
                                        position = num;
                                    } else {
                                        position = 0;
                                    }
                                    analyticsHelper.trackAddToFavorite(analyticsUiModel, position, "product_list", "ProductListFragment", "product list");
                                }
                            } else {
                                productListFragment.onSizeSelected(productListFragment.getViewModel().selectedProduct, productListFragment.getViewModel().selectedSize);
                            }
                        } else {
                            productListFragment.onSizeSelected(productListFragment.getViewModel().selectedProduct, productListFragment.getViewModel().selectedSize);
                        }
                    }
                }
                break;
            default:
                int i4 = ProductListFragment.DEFAULT_POSITION;
                // areEqual allows a null action, which simply counts as not "OK".
                if (Intrinsics.areEqual(bundle.getString("action"), "OK")) {
                    NavigationHelper.navigate(FragmentNavigation.navController(productListFragment), ResourceIds.authenticationFragment, null, 6);
                    productListFragment.getViewModel().resetPageEvent();
                    // The listener is cleared only after "OK", so other actions leave it
                    // registered for later results under the same key.
                    productListFragment.getParentFragmentManager().clearFragmentResultListener(str);
                }
                break;
        }
    }
}
