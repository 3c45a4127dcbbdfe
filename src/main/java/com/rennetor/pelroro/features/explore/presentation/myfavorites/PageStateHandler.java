/*
 * Reacts to each PageState by switching on its event's ordinal and acting on the one state that
 * event concerns, through the fragment and its view model. Successes chain into the next request:
 * the product case calls getCart or getVariantOptions, the cart case calls checkCartStatus, the
 * status case posts entries or shows a gift-cart dialog, and the entries case records add-to-cart
 * analytics. Initial states are ignored, Error states go to BaseFragment.showError, and other
 * subtypes or ordinals throw NoWhenBranchMatchedException. Cases reading the preferences or
 * analyticsHelper field throw when it is unset.
 */
package com.rennetor.pelroro.features.explore.presentation.myfavorites;

import android.view.View;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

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

import app.di.BaseFragment;
import app.di.ClientPreferences;
import app.di.RootDetector;

import app.favorites.ui.FavoriteProductAdapter;

import com.rennetor.pelroro.databinding.FragmentFavoriteProductsInExploreBinding;

import kotlin.NoWhenBranchMatchedException;

import app.media.MediaSupport;

import app.res.StringResources;

import functions.UnaryFunction;

import kotlin.jvm.internal.Intrinsics;

import analytics.AnalyticsTracker;

public final class PageStateHandler implements UnaryFunction {
    public final FavoriteProductsInExploreFragment fragment;

    public PageStateHandler(FavoriteProductsInExploreFragment favoriteProductsInExploreFragment) {
        this.fragment = favoriteProductsInExploreFragment;
    }

    /**
     * Between events, state carries over only through what the cases write: selectedProduct on the
     * fragment and selectedVariantCode on the view model.
     */
    @Override
    public final Object invoke(Object obj) {
        PageState pageState = (PageState) obj;
        Intrinsics.checkNotNullParameter(pageState, "pageState");
        final FavoriteListApiState favoriteListApiState = pageState.favoriteListState;
        int ordinal = pageState.pageEvent.ordinal();
        final FavoriteProductsInExploreFragment favoriteProductsInExploreFragment = this.fragment;
        // Default row position for the inbound add-to-cart event in the entries case; it stays 0
        // when the list's adapter is not a FavoriteProductAdapter.
        int position = 0;
        switch (ordinal) {
            case 0:
                // Favorites are requested only when a token exists and the user is logged in,
                // otherwise this event does nothing; an unset factory field throws with the name
                // preferences before either check.
                ClientPreferences clientPreferences = favoriteProductsInExploreFragment.factory;
                if (clientPreferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("preferences");
                    throw null;
                }
                if (clientPreferences.getToken() != null) {
                    ClientPreferences clientPreferences2 = favoriteProductsInExploreFragment.factory;
                    if (clientPreferences2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("preferences");
                        throw null;
                    }
                    if (clientPreferences2.isUserLoggedIn()) {
                        FavoriteProductsInExploreViewModel viewModel = favoriteProductsInExploreFragment.getViewModel();
                        viewModel.getAllFavorites();
                        break;
                    }
                }
                break;
            case 1:
            // Ordinals 1 and 8 share this branch and hand the favorite list state, whatever its
            // subtype, to the fragment.
            case 8:
                favoriteProductsInExploreFragment.handleState(favoriteListApiState);
                break;
            case 2:
                final DeleteFromFavoriteApiState deleteFromFavoriteApiState = pageState.deleteFromFavoriteState;
                // Initial is matched here by equality with its singleton instance rather than by
                // type.
                if (!Intrinsics.areEqual(deleteFromFavoriteApiState, DeleteFromFavoriteApiState.Initial.INSTANCE)) {
                    // On success the model is read and nothing else is done; in this package,
                    // removing the row from the list is done in DeleteFavoriteHandler.
                    if (deleteFromFavoriteApiState instanceof DeleteFromFavoriteApiState.Success) {
                        ((DeleteFromFavoriteApiState.Success) deleteFromFavoriteApiState).getUiModel();
                        break;
                    } else if (deleteFromFavoriteApiState instanceof DeleteFromFavoriteApiState.Error) {
                        // The null and 14 are passed to showError as given, in the same shape as
                        // every Error branch below.
                        BaseFragment.showError(favoriteProductsInExploreFragment, ((DeleteFromFavoriteApiState.Error) deleteFromFavoriteApiState).getError(), null, 14);
                        break;
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                }
                break;
            case 3:
                final ProductApiState productApiState = pageState.productState;
                if (!(productApiState instanceof ProductApiState.Initial)) {
                    if (productApiState instanceof ProductApiState.Success) {
                        ProductApiState.Success success = (ProductApiState.Success) productApiState;
                        // Stored on the fragment even when the model is null; the entries case
                        // later reads it for analytics.
                        favoriteProductsInExploreFragment.selectedProduct = success.getUiModel();
                        ProductUiModel uiModel = success.getUiModel();
                        // Only Boolean.TRUE passes, so a null isOneSizeOrStandard counts as not
                        // one-size; one-size products go to the cart directly, others fetch
                        // variant options first.
                        if (uiModel != null ? Intrinsics.areEqual(uiModel.isOneSizeOrStandard(), Boolean.TRUE) : false) {
                            // A one-size product with no variant option code ends this event
                            // without any request.
                            if (uiModel.getVariantOptionCode() != null) {
                                FavoriteProductsInExploreViewModel viewModel2 = favoriteProductsInExploreFragment.getViewModel();
                                viewModel2.getCart();
                                FavoriteProductsInExploreViewModel variantViewModel = favoriteProductsInExploreFragment.getViewModel();
                                // getCart is called before selectedVariantCode is set; the code
                                // stays on the view model for trackAddToCart in the entries case.
                                variantViewModel.selectedVariantCode = uiModel.getVariantOptionCode();
                                break;
                            }
                        } else if (uiModel != null) {
                            // Products that are not one-size fetch variant options by code, and
                            // the variant case shows them in a size sheet; a null model or code
                            // ends the event with no request.
                            String productCode = uiModel.getProductCode();
                            if (productCode != null) {
                                FavoriteProductsInExploreViewModel viewModel3 = favoriteProductsInExploreFragment.getViewModel();
                                viewModel3.getVariantOptions(productCode);
                                break;
                            }
                        }
                    } else if (productApiState instanceof ProductApiState.Error) {
                        BaseFragment.showError(favoriteProductsInExploreFragment, ((ProductApiState.Error) productApiState).getError(), null, 14);
                        break;
                    } else {
                        // Reached only for a ProductApiState subtype other than Initial, Success
                        // and Error.
                        throw new NoWhenBranchMatchedException();
                    }
                }
                break;
            case 4:
                final CartApiState cartApiState = pageState.cartState;
                if (!(cartApiState instanceof CartApiState.Initial)) {
                    if (cartApiState instanceof CartApiState.Success) {
                        CartUiModel uiModel2 = ((CartApiState.Success) cartApiState).getUiModel();
                        // Continues only when the cart model exists and reports room for the
                        // product count; otherwise a successful cart fetch ends here.
                        if (uiModel2 != null && uiModel2.isCartAvailableForTheNumberOfProduct()) {
                            FavoriteProductsInExploreViewModel viewModel4 = favoriteProductsInExploreFragment.getViewModel();
                            viewModel4.checkCartStatus();
                            break;
                        }
                    } else if (cartApiState instanceof CartApiState.Error) {
                        BaseFragment.showError(favoriteProductsInExploreFragment, ((CartApiState.Error) cartApiState).getError(), null, 14);
                        break;
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                }
                break;
            case 5:
                final CheckCartStatusApiState checkCartStatusApiState = pageState.checkCartStatusState;
                if (!(checkCartStatusApiState instanceof CheckCartStatusApiState.Initial)) {
                    if (checkCartStatusApiState instanceof CheckCartStatusApiState.Success) {
                        CheckCartStatusUiModel uiModel3 = ((CheckCartStatusApiState.Success) checkCartStatusApiState).getUiModel();
                        // A null model or null status compares unequal to the literal and falls
                        // through to postEntries.
                        if (Intrinsics.areEqual(uiModel3 != null ? uiModel3.getCartStatus() : null, "CART_HAS_GIFT_PRODUCTS")) {
                            // Shows a dialog with the gift-cart message and no/continue buttons,
                            // with CartGiftAlertAction as its callback; postEntries is not called
                            // on this path, and the other arguments, including 496, are passed as
                            // given.
                            RootDetector.showErrorDialog(new RootDetector(favoriteProductsInExploreFragment.requireContext(), 0), null, favoriteProductsInExploreFragment.getString(StringResources.has_gift_cart_in_cart_error), favoriteProductsInExploreFragment.getString(StringResources.no), favoriteProductsInExploreFragment.getString(StringResources.continue_pop_up), false, null, null, false, new CartGiftAlertAction(favoriteProductsInExploreFragment), 496);
                            break;
                        }
                        FavoriteProductsInExploreViewModel viewModel5 = favoriteProductsInExploreFragment.getViewModel();
                        // Without gift products the entries are posted with both flags false.
                        viewModel5.postEntries(false, false);
                        break;
                    } else if (checkCartStatusApiState instanceof CheckCartStatusApiState.Error) {
                        BaseFragment.showError(favoriteProductsInExploreFragment, ((CheckCartStatusApiState.Error) checkCartStatusApiState).getError(), null, 14);
                        break;
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                }
                break;
            case 6:
                final VariantOptionsApiState variantOptionsApiState = pageState.variantOptionsState;
                if (!(variantOptionsApiState instanceof VariantOptionsApiState.Initial)) {
                    if (variantOptionsApiState instanceof VariantOptionsApiState.Success) {
                        VariantOptionsUiModel uiModel4 = ((VariantOptionsApiState.Success) variantOptionsApiState).getUiModel();
                        String sizeProductCode;
                        // Falls back to an empty product code when the model or its code is null;
                        // the sheet is still shown, even with a null model.
                        if (uiModel4 == null || (sizeProductCode = uiModel4.getProductCode()) == null) {
                            sizeProductCode = "";
                        }
                        // The sheet's callback forwards the chosen code and size text to the
                        // fragment and returns Unit; the tag registers the sheet with the child
                        // fragment manager.
                        MediaSupport.newInstance(sizeProductCode, uiModel4, (kotlin.jvm.functions.Function2<String, String, kotlin.Unit>) (code, sizeText) -> {
                            favoriteProductsInExploreFragment.onSizeLengthSelectedOnBottomSheet(code, sizeText);
                            return kotlin.Unit.INSTANCE;
                        }).show(favoriteProductsInExploreFragment.getChildFragmentManager(), "ProductListSizeHeightBottomSheet");
                        break;
                    } else if (variantOptionsApiState instanceof VariantOptionsApiState.Error) {
                        BaseFragment.showError(favoriteProductsInExploreFragment, ((VariantOptionsApiState.Error) variantOptionsApiState).getError(), null, 14);
                        break;
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                }
                break;
            case 7:
                final EntriesApiState entriesApiState = pageState.entriesState;
                if (!(entriesApiState instanceof EntriesApiState.Initial)) {
                    if (entriesApiState instanceof EntriesApiState.Success) {
                        EntriesUiModel uiModel5 = ((EntriesApiState.Success) entriesApiState).getUiModel();
                        // The added-to-cart header is hidden only when the response carries a
                        // status code; 4000L and the fragment's lifecycle scope are passed to
                        // hideOutToTop.
                        if ((uiModel5 != null ? uiModel5.getStatusCode() : null) != null) {
                            View headerInAddToCart = favoriteProductsInExploreFragment.getBinding().includeSuccessfullyAdded.getRoot();
                            ViewExtensionsKt.hideOutToTop(headerInAddToCart, LifecycleOwnerKt.getLifecycleScope(favoriteProductsInExploreFragment), 4000L);
                        }
                        // Analytics run only when the product case stored a product; in that case
                        // an unset analyticsHelper (the navigator field) throws.
                        ProductUiModel productUiModel = favoriteProductsInExploreFragment.selectedProduct;
                        if (productUiModel != null) {
                            AnalyticsTracker analyticsTracker = favoriteProductsInExploreFragment.navigator;
                            if (analyticsTracker == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("analyticsHelper");
                                throw null;
                            }
                            AnalyticsUiModel analyticsData = productUiModel.getAnalyticsData();
                            ProductUiModel productUiModel2 = favoriteProductsInExploreFragment.selectedProduct;
                            if (productUiModel2 != null) {
                                // The price is read and discarded; trackAddToCart receives the
                                // analytics data and the view model's selected variant code.
                                productUiModel2.getPrice();
                            }
                            analyticsTracker.trackAddToCart(analyticsData, favoriteProductsInExploreFragment.getViewModel().selectedVariantCode);
                            AnalyticsTracker analyticsTracker2 = favoriteProductsInExploreFragment.navigator;
                            if (analyticsTracker2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("analyticsHelper");
                                throw null;
                            }
                            ProductUiModel productUiModel3 = favoriteProductsInExploreFragment.selectedProduct;
                            AnalyticsUiModel analyticsData2 = productUiModel3 != null ? productUiModel3.getAnalyticsData() : null;
                            // The row position is searched in the list's current adapter; a null
                            // product code is searched as an empty string.
                            RecyclerView.Adapter adapter = favoriteProductsInExploreFragment.getBinding().rvFavoriteProductsInExplore.getAdapter();
                            FavoriteProductAdapter favoriteProductAdapter = adapter instanceof FavoriteProductAdapter ? (FavoriteProductAdapter) adapter : null;
                            if (favoriteProductAdapter != null) {
                                String selectedCode = "";
                                ProductUiModel productUiModel4 = favoriteProductsInExploreFragment.selectedProduct;
                                if (productUiModel4 != null) {
                                    String productCode2 = productUiModel4.getProductCode();
                                    if (productCode2 != null) {
                                        selectedCode = productCode2;
                                    }
                                }
                                position = favoriteProductAdapter.findPositionByCode(selectedCode);
                            }
                            // Sent with 1, the row position found above, and three listing labels
                            // passed as literal strings.
                            analyticsTracker2.trackAddToCartInbound(analyticsData2, 1, position, "listing_favorilerim", "Listing Favorilerim", "favorilerim");
                        }
                    } else if (entriesApiState instanceof EntriesApiState.Error) {
                        BaseFragment.showError(favoriteProductsInExploreFragment, ((EntriesApiState.Error) entriesApiState).getError(), null, 14);
                        break;
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                }
                break;
            // Any ordinal with no branch above throws.
            default:
                throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
