/*
 * Reacts to each new FavoritePageState on the favorites screen. The page event's ordinal picks one
 * branch, and that branch reads only its own api state. Together the branches form an add-to-cart
 * chain. A product lookup leads either to a cart fetch or to a variant options request, whose
 * result opens a size sheet. A usable cart leads to a cart status check, the status leads to
 * posting entries, and the entries result shows a confirmation and sends analytics. Other branches
 * load the list on entry, render list results and show delete errors. In branches 2 to 7, an
 * Initial state does nothing and an Error state goes to BaseFragment.showError$default.
 */
package com.rennetor.pelroro.features.favorite.presentation;

import app.favorites.ui.FavoriteProductAdapter;

import analytics.AnalyticsTracker;

import android.os.Bundle;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import app.di.BaseFragment;
import app.di.ClientPreferences;
import app.di.RootDetector;

import com.rennetor.pelroro.databinding.FragmentFavoriteProductsBinding;

import com.rennetor.pelroro.common.extensions.ViewExtensionsKt;
import com.rennetor.pelroro.features.cart.domain.uimodel.CartApiState;
import com.rennetor.pelroro.features.cart.domain.uimodel.CartUiModel;
import com.rennetor.pelroro.features.cart.domain.uimodel.CheckCartStatusApiState;
import com.rennetor.pelroro.features.cart.domain.uimodel.CheckCartStatusUiModel;
import com.rennetor.pelroro.features.cart.domain.uimodel.EntriesApiState;
import com.rennetor.pelroro.features.cart.domain.uimodel.EntriesUiModel;
import com.rennetor.pelroro.features.favorite.domain.uimodel.DeleteFromFavoriteApiState;
import com.rennetor.pelroro.features.favorite.domain.uimodel.FavoriteListApiState;
import com.rennetor.pelroro.features.productdetail.domain.AnalyticsUiModel;
import com.rennetor.pelroro.features.productdetail.domain.ProductApiState;
import com.rennetor.pelroro.features.productdetail.domain.ProductUiModel;
import com.rennetor.pelroro.features.productlist.domain.VariantOptionsApiState;
import com.rennetor.pelroro.features.productlist.domain.VariantOptionsUiModel;

import kotlin.Unit;

import app.unauthorized.UnauthorizedUserDialog;

import functions.UnaryFunction;

import kotlin.NoWhenBranchMatchedException;

import app.favorite2.FavoriteResultListener;

import app.res.StringResources;

import kotlin.jvm.internal.Intrinsics;

import app.media.MediaSupport;

public final class FavoritePageStateHandler implements UnaryFunction {
    public final FavoriteProductsFragment fragment;

    public FavoritePageStateHandler(FavoriteProductsFragment favoriteProductsFragment) {
        this.fragment = favoriteProductsFragment;
    }

    @Override
    public final Object invoke(Object state) {
        FavoritePageState pageState = (FavoritePageState) state;
        int defaultPosition = FavoriteProductsFragment.defaultPosition;
        Intrinsics.checkNotNullParameter(pageState, "pageState");
        FavoriteListApiState favoriteListApiState = pageState.favoriteListApiState;
        // The ordinal is the branch key, so the cases follow the declaration order of the
        // PageEvent constants; reordering that enum would remap every case below.
        int ordinal = pageState.pageState.ordinal();
        FavoriteProductsFragment favoriteProductsFragment = this.fragment;
        switch (ordinal) {
            case 0:
                // Case 0: userSession is a field set after construction. Reading it before it is
                // set throws the uninitialized-property error, which names clientPreferences.
                ClientPreferences clientPreferences = favoriteProductsFragment.userSession;
                if (clientPreferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("clientPreferences");
                    throw null;
                }
                // Logged-in users get their favorites requested. Other users get the unauthorized
                // dialog with an empty argument bundle, and no load starts.
                if (clientPreferences.isLoggedIn()) {
                    FavoriteProductsViewModel viewModel = favoriteProductsFragment.getViewModel();
                    viewModel.getAllFavorites();
                } else {
                    Bundle bundle = new Bundle();
                    UnauthorizedUserDialog unauthorizedUserDialog = new UnauthorizedUserDialog();
                    unauthorizedUserDialog.setArguments(bundle);
                    unauthorizedUserDialog.show(favoriteProductsFragment.getParentFragmentManager(), "UnauthorizedUserDialog");
                }
                // The listener is registered on both paths, with the fragment as lifecycle owner.
                // A later result under this request key therefore reaches FavoriteResultListener,
                // built with the fragment and 0.
                favoriteProductsFragment.getParentFragmentManager().setFragmentResultListener("UnauthorizedDialogRequest", favoriteProductsFragment, new FavoriteResultListener(favoriteProductsFragment, 0));
                break;
            case 1:
                // Cases 1 and 8 pass the list state to renderState unchanged, so every list state,
                // Initial included, is handled there rather than here.
                favoriteProductsFragment.renderState(favoriteListApiState);
                break;
            case 2:
                DeleteFromFavoriteApiState deleteFromFavoriteApiState = pageState.deleteFromFavoriteApiState;
                // Delete tests Initial by equality with its singleton rather than instanceof. A
                // Success result changes nothing on screen in this branch; the visible list is
                // edited locally by FavoriteDeleteHandler.
                if (!Intrinsics.areEqual(deleteFromFavoriteApiState, DeleteFromFavoriteApiState.Initial.INSTANCE)) {
                    if (!(deleteFromFavoriteApiState instanceof DeleteFromFavoriteApiState.Success)) {
                        if (!(deleteFromFavoriteApiState instanceof DeleteFromFavoriteApiState.Error)) {
                            // Each branch throws NoWhenBranchMatchedException on a subtype it does
                            // not know, so adding an api state subtype needs a matching test here.
                            throw new NoWhenBranchMatchedException();
                        }
                        BaseFragment.showError$default(favoriteProductsFragment, ((DeleteFromFavoriteApiState.Error) deleteFromFavoriteApiState).getError(), null, 14);
                        break;
                    }
                    ((DeleteFromFavoriteApiState.Success) deleteFromFavoriteApiState).getUiModel();
                }
                break;
            case 3:
                ProductApiState productApiState = pageState.productApiState;
                if (!(productApiState instanceof ProductApiState.Initial)) {
                    if (!(productApiState instanceof ProductApiState.Success)) {
                        if (!(productApiState instanceof ProductApiState.Error)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        BaseFragment.showError$default(favoriteProductsFragment, ((ProductApiState.Error) productApiState).getError(), null, 14);
                        break;
                    } else {
                        ProductApiState.Success success = (ProductApiState.Success) productApiState;
                        // The product is stored on the fragment before any further check, because
                        // the entries branch later reads it for analytics data and the row
                        // position.
                        favoriteProductsFragment.selectedProduct = success.getUiModel();
                        ProductUiModel productUiModel = success.getUiModel();
                        // Only an explicit TRUE counts; null or FALSE takes the variant options
                        // path below. Example: isOneSizeOrStandard null with product code P1
                        // requests variant options for P1.
                        if (productUiModel != null && Intrinsics.areEqual(productUiModel.isOneSizeOrStandard(), Boolean.TRUE)) {
                            // One size products go straight to the cart; others need a size selection first
                            if (productUiModel.getVariantOptionCode() != null) {
                                FavoriteProductsViewModel viewModel2 = favoriteProductsFragment.getViewModel();
                                // The cart is requested and the variant code stored on the view
                                // model. That stored code is what the entries branch later sends
                                // with the add-to-cart event.
                                viewModel2.getCart();
                                FavoriteProductsViewModel viewModel3 = favoriteProductsFragment.getViewModel();
                                String variantOptionCode = productUiModel.getVariantOptionCode();
                                Intrinsics.checkNotNullParameter(variantOptionCode, "<set-?>");
                                viewModel3.variantOptionCode = variantOptionCode;
                                // The tracked label joins the variant code, a dash and the
                                // one-size text, for example "V1-Standart" for code V1 and text
                                // Standart.
                                favoriteProductsFragment.getAnalyticsHelper().trackVariantSelection(productUiModel.getVariantOptionCode() + "-" + productUiModel.getSetTextIfOneSizeOrStandard());
                            }
                            // A one-size product without a variant code stops here, with no
                            // request and no message.
                            break;
                        }
                        // A null model or a null product code also ends here without a request or
                        // a message.
                        if (productUiModel != null) {
                            String productCode = productUiModel.getProductCode();
                            if (productCode != null) {
                                FavoriteProductsViewModel viewModel4 = favoriteProductsFragment.getViewModel();
                                viewModel4.getVariantOptions(productCode);
                            }
                        }
                    }
                }
                break;
            case 4:
                CartApiState cartApiState = pageState.cartApiState;
                if (!(cartApiState instanceof CartApiState.Initial)) {
                    if (!(cartApiState instanceof CartApiState.Success)) {
                        if (!(cartApiState instanceof CartApiState.Error)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        BaseFragment.showError$default(favoriteProductsFragment, ((CartApiState.Error) cartApiState).getError(), null, 14);
                        break;
                    } else {
                        CartUiModel uiModel = ((CartApiState.Success) cartApiState).getUiModel();
                        // Only a non-null cart that reports room for this number of products moves
                        // on to the status check. A null model or a false answer ends silently.
                        if (uiModel != null && uiModel.isCartAvailableForTheNumberOfProduct()) {
                            FavoriteProductsViewModel viewModel5 = favoriteProductsFragment.getViewModel();
                            viewModel5.checkCartStatus();
                            break;
                        }
                    }
                }
                break;
            case 5:
                CheckCartStatusApiState checkCartStatusApiState = pageState.checkCartStatusApiState;
                if (!(checkCartStatusApiState instanceof CheckCartStatusApiState.Initial)) {
                    if (!(checkCartStatusApiState instanceof CheckCartStatusApiState.Success)) {
                        if (!(checkCartStatusApiState instanceof CheckCartStatusApiState.Error)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        BaseFragment.showError$default(favoriteProductsFragment, ((CheckCartStatusApiState.Error) checkCartStatusApiState).getError(), null, 14);
                        break;
                    } else {
                        CheckCartStatusUiModel uiModel2 = ((CheckCartStatusApiState.Success) checkCartStatusApiState).getUiModel();
                        // The safe call makes a null model compare as null, so a missing model and
                        // any status other than the gift-products one both post entries with both
                        // flags false.
                        if (Intrinsics.areEqual(uiModel2 != null ? uiModel2.getCartStatus() : null, "CART_HAS_GIFT_PRODUCTS")) {
                            // When the cart holds gift products, the user is asked through a
                            // dialog first. GiftProductAlertHandler gets the fragment, and nothing
                            // is posted from this branch.
                            RootDetector.showErrorDialog$default(new RootDetector(favoriteProductsFragment.requireContext(), 0), null, favoriteProductsFragment.getString(StringResources.has_gift_cart_in_cart_error), favoriteProductsFragment.getString(StringResources.no), favoriteProductsFragment.getString(StringResources.continue_pop_up), false, null, null, false, new GiftProductAlertHandler(favoriteProductsFragment), 496);
                            break;
                        } else {
                            FavoriteProductsViewModel viewModel6 = favoriteProductsFragment.getViewModel();
                            viewModel6.postEntries(false, false);
                            break;
                        }
                    }
                }
                break;
            case 6:
                VariantOptionsApiState variantOptionsApiState = pageState.variantOptionsApiState;
                if (!(variantOptionsApiState instanceof VariantOptionsApiState.Initial)) {
                    if (!(variantOptionsApiState instanceof VariantOptionsApiState.Success)) {
                        if (!(variantOptionsApiState instanceof VariantOptionsApiState.Error)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        BaseFragment.showError$default(favoriteProductsFragment, ((VariantOptionsApiState.Error) variantOptionsApiState).getError(), null, 14);
                        break;
                    } else {
                        VariantOptionsUiModel uiModel3 = ((VariantOptionsApiState.Success) variantOptionsApiState).getUiModel();
                        // A missing product code becomes an empty string, so the sheet always gets
                        // a non-null code even though the ui model passed with it may be null.
                        String productCode2 = uiModel3 != null ? uiModel3.getProductCode() : null;
                        if (productCode2 == null) {
                            productCode2 = "";
                        }
                        // The sheet reports the chosen code and size text back to
                        // onSizeLengthSelectedOnBottomSheet on the fragment. It is shown under the
                        // child fragment manager with a fixed tag.
                        MediaSupport.newInstance(productCode2, uiModel3, (kotlin.jvm.functions.Function2<String, String, kotlin.Unit>) (code, sizeText) -> {
                            favoriteProductsFragment.onSizeLengthSelectedOnBottomSheet(code, sizeText);
                            return kotlin.Unit.INSTANCE;
                        })
                                .show(favoriteProductsFragment.getChildFragmentManager(), "ProductListSizeHeightBottomSheet");
                        break;
                    }
                }
                break;
            case 7:
                EntriesApiState entriesApiState = pageState.entriesApiState;
                if (!(entriesApiState instanceof EntriesApiState.Initial)) {
                    if (!(entriesApiState instanceof EntriesApiState.Success)) {
                        if (!(entriesApiState instanceof EntriesApiState.Error)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        BaseFragment.showError$default(favoriteProductsFragment, ((EntriesApiState.Error) entriesApiState).getError(), null, 14);
                        break;
                    } else {
                        EntriesUiModel uiModel4 = ((EntriesApiState.Success) entriesApiState).getUiModel();
                        // The added-to-cart card shows, then hides, only when the response carries a
                        // status code.
                        if (uiModel4 != null && uiModel4.getStatusCode() != null) {
                            // The included layout's root is cast to CardView, so that layout must
                            // keep a CardView at its root.
                            CardView addedToCartCard = (CardView) favoriteProductsFragment.getBinding().includeSuccessfullyAdded.root;
                            ViewExtensionsKt.hideOutToTop(addedToCartCard, LifecycleOwnerKt.getLifecycleScope(favoriteProductsFragment), 4000L);
                        }
                        // The screen view and both analytics events run for every Success, with or
                        // without a status code. A null selectedProduct sends null analytics data
                        // instead of failing.
                        favoriteProductsFragment.getAnalyticsHelper().getFirebaseAnalytics().sendScreenView("FavoriteFragment", false);
                        AnalyticsTracker analyticsHelper = favoriteProductsFragment.getAnalyticsHelper();
                        ProductUiModel selectedProduct = favoriteProductsFragment.selectedProduct;
                        AnalyticsUiModel analyticsData = selectedProduct != null ? selectedProduct.getAnalyticsData() : null;
                        ProductUiModel selectedProduct2 = favoriteProductsFragment.selectedProduct;
                        if (selectedProduct2 != null) {
                            selectedProduct2.getPrice();
                        }
                        analyticsHelper.trackAddToCart(analyticsData, favoriteProductsFragment.getViewModel().variantOptionCode);
                        AnalyticsTracker analyticsHelper2 = favoriteProductsFragment.getAnalyticsHelper();
                        ProductUiModel selectedProduct3 = favoriteProductsFragment.selectedProduct;
                        AnalyticsUiModel analyticsData2 = selectedProduct3 != null ? selectedProduct3.getAnalyticsData() : null;
                        RecyclerView.Adapter adapter = favoriteProductsFragment.getBinding().rvFavoriteProducts.getAdapter();
                        // The position stays 0 when the list's adapter is not a
                        // FavoriteProductAdapter. A selected product without a code looks up the
                        // empty string.
                        FavoriteProductAdapter favoriteProductAdapter = adapter instanceof FavoriteProductAdapter ? (FavoriteProductAdapter) adapter : null;
                        int itemPosition = 0;
                        if (favoriteProductAdapter != null) {
                            String selectedCode = "";
                            ProductUiModel selectedProduct4 = favoriteProductsFragment.selectedProduct;
                            if (selectedProduct4 != null) {
                                String productCode3 = selectedProduct4.getProductCode();
                                if (productCode3 != null) {
                                    selectedCode = productCode3;
                                }
                            }
                            itemPosition = favoriteProductAdapter.findPositionByCode(selectedCode);
                        }
                        // The select-item event names the favorites listing with fixed list id and
                        // name strings and the row index found above.
                        analyticsHelper2.trackSelectItem(analyticsData2, 1, itemPosition, "listing_favorilerim", "Listing Favorilerim", "favorilerim");
                        break;
                    }
                }
                break;
            case 8:
                favoriteProductsFragment.renderState(favoriteListApiState);
                break;
            default:
                // An ordinal past 8 throws, so a new PageEvent constant needs its own case here.
                throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
