/*
 * Renders a CartPageState onto its CartFragment and returns Unit, as a one-argument function over
 * the state. The ordinal of the state's event decides which single sub-state is read. That
 * sub-state may drive the screen-start setup, a cart status check, adding or deleting a favorite,
 * rendering the favorite, cart or last-viewed lists, variant options, an entries post, a product
 * delete, card creation, a cart update or a gift card removal. Most API sub-states share one
 * pattern: Initial does nothing, Success updates views or starts the next view-model call, Error
 * goes to BaseFragment.showError$default, and any other subtype throws
 * NoWhenBranchMatchedException. Successes chain together: a one-size variant triggers
 * checkCartStatus, and a status that is neither null nor the gift-products case triggers
 * postEntries.
 */
package com.rennetor.pelroro.features.cart.presentation;

import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.LifecycleOwnerKt;

import analytics.AnalyticsTracker;
import app.di.BaseFragment;
import core.AlertDialogHelper;
import app.binding.FragmentCartBinding;
import app.cart.DispatchTask;
import app.cart.fragment.CartFragmentAction;
import app.pelroro.core.DeleteProductFromBasketApiState;
import app.cart.fragment.CartSmartRecoListener;
import functions.UnaryFunction;
import app.payment.DispatchLambda;
import app.media.MediaSupport;
import app.res.StringResources;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import analytics2.InsiderTracker;

import com.rennetor.pelroro.common.extensions.ViewExtensionsKt;
import com.rennetor.pelroro.features.cart.domain.uimodel.CheckCartStatusApiState;
import com.rennetor.pelroro.features.cart.domain.uimodel.CheckCartStatusUiModel;
import com.rennetor.pelroro.features.cart.domain.uimodel.CreateCardApiState;
import com.rennetor.pelroro.features.cart.domain.uimodel.EntriesApiState;
import com.rennetor.pelroro.features.cart.domain.uimodel.EntriesUiModel;
import com.rennetor.pelroro.features.cart.domain.uimodel.RemoveGiftCardFromCartApiState;
import com.rennetor.pelroro.features.cart.domain.uimodel.UpdateCartApiState;
import com.rennetor.pelroro.features.cart.domain.uimodel.UpdateCartUiModel;
import com.rennetor.pelroro.features.favorite.domain.uimodel.AddToFavoriteApiState;
import com.rennetor.pelroro.features.favorite.domain.uimodel.DeleteFromFavoriteApiState;
import com.rennetor.pelroro.features.productlist.domain.VariantOptionsApiState;
import com.rennetor.pelroro.features.productlist.domain.VariantOptionsUiModel;
import com.pelteno.insider.Insider;

import kotlin.NoWhenBranchMatchedException;

public final class CartPageStateHandler implements UnaryFunction {
    /**
     * The fragment that every branch renders into; it is also handed to the dialog actions,
     * listeners and bottom-sheet callback built here.
     */
    public final CartFragment fragment;

    public CartPageStateHandler(CartFragment cartFragment) {
        this.fragment = cartFragment;
    }

    @Override
    public final Object invoke(Object state) {
        int initialOffset = CartFragment.INITIAL_OFFSET;
        // The cast assumes the caller passes only CartPageState; any other object throws
        // ClassCastException before anything is rendered.
        CartPageState pageState = (CartPageState) state;
        // Only the part of the page state named by the event is rendered
        switch (pageState.event.ordinal()) {
            // Screen start: stores the passive-activation flag as a user attribute keyed
            // "CartFragment" and records a screen view before any loading happens.
            case 0:
                CartFragment cartFragment = this.fragment;
                AnalyticsTracker analyticsTracker = cartFragment.getAnalyticsHelper();
                boolean isActivationPassive = cartFragment.getClientPreferences().isActivationPassive();
                analyticsTracker.userAttributes.set("CartFragment", isActivationPassive);
                cartFragment.getAnalyticsHelper().trackScreenView("Sepet", CollectionsKt.listOf("Sepet"));
                // Both conditions must hold; a stored token with isUserLoggedIn false, or a
                // logged-in flag with a null token, skips loadCartAndRecommendations.
                if (cartFragment.getClientPreferences().getToken() != null && cartFragment.getClientPreferences().isUserLoggedIn()) {
                    cartFragment.loadCartAndRecommendations();
                }
                // Registers on the parent fragment manager with this fragment as the lifecycle
                // owner, so results sent under this request key reach CartSmartRecoListener only
                // while the fragment's lifecycle allows delivery.
                cartFragment.getParentFragmentManager().setFragmentResultListener("UnauthorizedDialogRequest", cartFragment, new CartSmartRecoListener(cartFragment));
                break;
            case 1:
                CartFragment cartFragment2 = this.fragment;
                CheckCartStatusApiState checkCartStatusApiState = pageState.checkCartStatusApiState;
                if (!(checkCartStatusApiState instanceof CheckCartStatusApiState.Initial)) {
                    if (checkCartStatusApiState instanceof CheckCartStatusApiState.Success) {
                        CheckCartStatusUiModel uiModel = ((CheckCartStatusApiState.Success) checkCartStatusApiState).getUiModel();
                        // A null ui model is treated like a null status, and neither shows a
                        // dialog nor posts entries.
                        String cartStatus = uiModel != null ? uiModel.getCartStatus() : null;
                        if (cartStatus != null) {
                            // A cart holding gift products asks for confirmation first, with
                            // PostEntriesSilentlyAction passed as the dialog's action; any other
                            // non-null status posts entries at once with both flags false.
                            if (cartStatus.equals("CART_HAS_GIFT_PRODUCTS")) {
                                new AlertDialogHelper(cartFragment2.requireContext(), 0).showErrorDialog(null, cartFragment2.getString(StringResources.has_gift_cart_in_cart_error), cartFragment2.getString(StringResources.no), cartFragment2.getString(StringResources.continue_pop_up), false, null, null, false, false, new PostEntriesSilentlyAction(cartFragment2));
                            } else {
                                CartViewModel viewModel = cartFragment2.getViewModel();
                                viewModel.postEntries(false, false);
                            }
                        }
                    } else if (checkCartStatusApiState instanceof CheckCartStatusApiState.Error) {
                        BaseFragment.showError$default(cartFragment2, ((CheckCartStatusApiState.Error) checkCartStatusApiState).getError(), null, 14);
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                }
                break;
            case 2:
                CartFragment cartFragment3 = this.fragment;
                AddToFavoriteApiState addToFavoriteApiState = pageState.addToFavoriteApiState;
                if (!(addToFavoriteApiState instanceof AddToFavoriteApiState.Initial)) {
                    if (addToFavoriteApiState instanceof AddToFavoriteApiState.Success) {
                        ((AddToFavoriteApiState.Success) addToFavoriteApiState).getUiModel();
                        ((TextView) cartFragment3.getBinding().layoutAddToFavorite.descriptionView).setText(cartFragment3.getString(StringResources.added_to_favorite));
                        // Passes the fragment's lifecycle scope and 4000L, so the work that hides
                        // the favorite confirmation card is bound to the fragment's lifecycle.
                        ViewExtensionsKt.hideOutToTop((CardView) cartFragment3.getBinding().layoutAddToFavorite.cardView, LifecycleOwnerKt.getLifecycleScope(cartFragment3), 4000L);
                    } else if (addToFavoriteApiState instanceof AddToFavoriteApiState.Error) {
                        BaseFragment.showError$default(cartFragment3, ((AddToFavoriteApiState.Error) addToFavoriteApiState).getError(), null, 14);
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                }
                break;
            case 3:
                CartFragment cartFragment4 = this.fragment;
                DeleteFromFavoriteApiState deleteFromFavoriteApiState = pageState.deleteFromFavoriteApiState;
                // Uses equality with the Initial singleton instead of instanceof, which gives the
                // same result because Initial is a single INSTANCE.
                if (!Intrinsics.areEqual(deleteFromFavoriteApiState, DeleteFromFavoriteApiState.Initial.INSTANCE)) {
                    if (deleteFromFavoriteApiState instanceof DeleteFromFavoriteApiState.Success) {
                        ((DeleteFromFavoriteApiState.Success) deleteFromFavoriteApiState).getUiModel();
                        // Success refreshes the cart, then reads removedProductCode at this
                        // moment, so the view model must still hold the code of the product just
                        // handled.
                        cartFragment4.getViewModel().refreshCart();
                        AnalyticsTracker analyticsTracker2 = cartFragment4.getAnalyticsHelper();
                        String itemCode = cartFragment4.getViewModel().removedProductCode;
                        InsiderTracker insiderTracker2 = analyticsTracker2.getInsiderAnalytics();
                        // An Exception from the Insider call or from logMessage is logged under
                        // the same tag instead of being thrown, so analytics failures do not stop
                        // rendering; logMessage runs only if itemRemovedFromCart returns normally.
                        try {
                            Insider.Instance.itemRemovedFromCart(itemCode);
                            insiderTracker2.logMessage("itemRemoveToCartForCartReminder");
                        } catch (Exception exception2) {
                            insiderTracker2.logError("itemRemoveToCartForCartReminder", exception2);
                        }
                    } else if (deleteFromFavoriteApiState instanceof DeleteFromFavoriteApiState.Error) {
                        BaseFragment.showError$default(cartFragment4, ((DeleteFromFavoriteApiState.Error) deleteFromFavoriteApiState).getError(), null, 14);
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                }
                break;
            case 4:
                this.fragment.renderFavoriteState(pageState.favoriteListApiState);
                break;
            case 5:
                this.fragment.renderLastViewedState(pageState.lastViewedProductsApiState);
                break;
            case 6:
                CartFragment cartFragment5 = this.fragment;
                VariantOptionsApiState variantOptionsApiState = pageState.variantOptionsApiState;
                if (!(variantOptionsApiState instanceof VariantOptionsApiState.Initial)) {
                    if (variantOptionsApiState instanceof VariantOptionsApiState.Success) {
                        VariantOptionsUiModel uiModel2 = ((VariantOptionsApiState.Success) variantOptionsApiState).getUiModel();
                        // A null model, or an isOneSizeOrStandard that is false or null, falls
                        // through to the size picker branch.
                        if (uiModel2 != null ? Intrinsics.areEqual(uiModel2.isOneSizeOrStandard(), Boolean.TRUE) : false) {
                            String variantCodeIfOneSizeOrStandard = uiModel2.getVariantCodeIfOneSizeOrStandard();
                            // The single variant code is stored as selectedVariantCode before
                            // checkCartStatus runs, so it is already set when the check starts; a
                            // one-size model with a null code does nothing.
                            if (variantCodeIfOneSizeOrStandard != null) {
                                cartFragment5.getViewModel().selectedVariantCode = variantCodeIfOneSizeOrStandard;
                                CartViewModel viewModel2 = cartFragment5.getViewModel();
                                viewModel2.checkCartStatus();
                            }
                        } else {
                            String productCode;
                            // A missing model or missing product code becomes an empty string, so
                            // the sheet always gets a non-null code, although the model passed
                            // next may still be null.
                            if (uiModel2 == null || (productCode = uiModel2.getProductCode()) == null) {
                                productCode = "";
                            }
                            // Shows the picker in the child fragment manager under this tag, with
                            // VariantOptionsSuccessFunction bound to the fragment as its callback.
                            MediaSupport.newInstance(productCode, uiModel2, new VariantOptionsSuccessFunction(cartFragment5)).show(cartFragment5.getChildFragmentManager(), "ProductListSizeHeightBottomSheet");
                        }
                    } else if (variantOptionsApiState instanceof VariantOptionsApiState.Error) {
                        BaseFragment.showError$default(cartFragment5, ((VariantOptionsApiState.Error) variantOptionsApiState).getError(), null, 14);
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                }
                break;
            case 7:
                this.fragment.renderCartState(pageState.cartApiState);
                break;
            case 8:
                CartFragment cartFragment6 = this.fragment;
                EntriesApiState entriesApiState = pageState.entriesApiState;
                if (!(entriesApiState instanceof EntriesApiState.Initial)) {
                    if (entriesApiState instanceof EntriesApiState.Success) {
                        EntriesUiModel uiModel3 = ((EntriesApiState.Success) entriesApiState).getUiModel();
                        // A Success with a null model or a null status code shows nothing and does
                        // not refresh. Otherwise the banner text is set, the secondary view is
                        // hidden, the card is hidden with 4000L, and the cart is refreshed.
                        if (uiModel3 != null && uiModel3.getStatusCode() != null) {
                            ((TextView) cartFragment6.getBinding().layoutAddToCart.fourthView).setText(cartFragment6.getString(StringResources.added_to_cart));
                            ViewExtensionsKt.hide(cartFragment6.getBinding().layoutAddToCart.secondaryView);
                            ViewExtensionsKt.hideOutToTop((CardView) cartFragment6.getBinding().layoutAddToCart.primaryView, LifecycleOwnerKt.getLifecycleScope(cartFragment6), 4000L);
                            cartFragment6.getViewModel().refreshCart();
                        }
                    } else if (entriesApiState instanceof EntriesApiState.Error) {
                        BaseFragment.showError$default(cartFragment6, ((EntriesApiState.Error) entriesApiState).getError(), null, 14);
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                }
                break;
            case 9:
                CartFragment cartFragment7 = this.fragment;
                DeleteProductFromBasketApiState deleteProductFromBasketApiState = pageState.deleteProductFromBasketApiState;
                if (!(deleteProductFromBasketApiState instanceof DeleteProductFromBasketApiState.Initial)) {
                    if (deleteProductFromBasketApiState instanceof DeleteProductFromBasketApiState.Success) {
                        // Shows only a message, with no title or button texts, and uses a
                        // CartFragmentAction built with 0 as the dialog's action.
                        new AlertDialogHelper(cartFragment7.requireContext(), 0).showErrorDialog(null, cartFragment7.getString(StringResources.product_removed_successfully), null, null, false, null, null, false, false, new CartFragmentAction(cartFragment7, 0));
                    } else if (deleteProductFromBasketApiState instanceof DeleteProductFromBasketApiState.Error) {
                        BaseFragment.showError$default(cartFragment7, ((DeleteProductFromBasketApiState.Error) deleteProductFromBasketApiState).getError(), null, 14);
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                }
                break;
            case 10:
                CartFragment cartFragment8 = this.fragment;
                CreateCardApiState createCardApiState = pageState.createCardApiState;
                if (!(createCardApiState instanceof CreateCardApiState.Initial)) {
                    // Create-card success reads the model but changes nothing on screen; only the
                    // error branch has a visible effect.
                    if (createCardApiState instanceof CreateCardApiState.Success) {
                        ((CreateCardApiState.Success) createCardApiState).getUiModel();
                    } else if (createCardApiState instanceof CreateCardApiState.Error) {
                        BaseFragment.showError$default(cartFragment8, ((CreateCardApiState.Error) createCardApiState).getError(), null, 14);
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                }
                break;
            // Re-renders all three lists in the order favorites, cart, last viewed; events 4, 7
            // and 5 each render one of them alone.
            case 11:
                this.fragment.renderFavoriteState(pageState.favoriteListApiState);
                this.fragment.renderCartState(pageState.cartApiState);
                this.fragment.renderLastViewedState(pageState.lastViewedProductsApiState);
                break;
            case 12:
                CartFragment cartFragment9 = this.fragment;
                UpdateCartApiState updateCartApiState = pageState.updateCartApiState;
                if (!(updateCartApiState instanceof UpdateCartApiState.Initial)) {
                    if (updateCartApiState instanceof UpdateCartApiState.Success) {
                        UpdateCartUiModel uiModel4 = ((UpdateCartApiState.Success) updateCartApiState).getUiModel();
                        // Shows an OK dialog whose action, a DispatchTask built with 4, holds the
                        // returned update model and the fragment.
                        new AlertDialogHelper(cartFragment9.requireContext(), 0).showErrorDialog(null, cartFragment9.getString(StringResources.product_updated_successfully), null, cartFragment9.getString(StringResources.ok), false, null, null, false, false, new DispatchTask(4, uiModel4, cartFragment9));
                    } else if (updateCartApiState instanceof UpdateCartApiState.Error) {
                        // Unlike the other error branches, this one passes a DispatchLambda bound
                        // to the fragment instead of null, together with its own mask argument.
                        BaseFragment.showError$default(cartFragment9, ((UpdateCartApiState.Error) updateCartApiState).getError(), new DispatchLambda(23, cartFragment9), 6);
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                }
                break;
            case 13:
                CartFragment cartFragment10 = this.fragment;
                RemoveGiftCardFromCartApiState removeGiftCardFromCartApiState = pageState.removeGiftCardFromCartApiState;
                if (!(removeGiftCardFromCartApiState instanceof RemoveGiftCardFromCartApiState.Initial)) {
                    if (removeGiftCardFromCartApiState instanceof RemoveGiftCardFromCartApiState.Success) {
                        // A Success with a null model shows no dialog; otherwise the removal
                        // message uses a CartFragmentAction built with 2.
                        if (((RemoveGiftCardFromCartApiState.Success) removeGiftCardFromCartApiState).getUiModel() != null) {
                            new AlertDialogHelper(cartFragment10.requireContext(), 0).showErrorDialog(null, cartFragment10.getString(StringResources.product_removed_successfully), null, null, false, null, null, false, false, new CartFragmentAction(cartFragment10, 2));
                        }
                    } else if (removeGiftCardFromCartApiState instanceof RemoveGiftCardFromCartApiState.Error) {
                        BaseFragment.showError$default(cartFragment10, ((RemoveGiftCardFromCartApiState.Error) removeGiftCardFromCartApiState).getError(), null, 14);
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                }
                break;
            // An ordinal outside 0 to 13 throws, so a new event constant needs its own case here.
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Each branch that does not throw ends here, so the function's result is Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
