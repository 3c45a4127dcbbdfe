/*
 * Acts as a zero-argument callback whose effect is chosen by kind each time invoke runs against
 * the held cart fragment. Kind 0 navigates to the fast-delivery destination and then tells the
 * view model the page has moved on. Kinds 1, 2 and 3 each build a new list adapter whose callbacks
 * lead back into the fragment. Any other kind asks for the favorites list unless it is already
 * loaded.
 */
package com.rennetor.pelroro.features.cart.presentation;

import kotlin.Unit;

import app.res.ResourceIds;

import app.basket.adapters.FavoriteProductAdapter;
import app.basket.adapters.SearchAutoCompleteAdapter;
import app.basket.adapters.SmartRecoAdapter;

import kotlin.jvm.functions.Function0;

import app.util2.NavigationHelper;

import app.pelroro.core.FragmentNavigation;

public final class CartPageLoader implements Function0 {
    // Selects which deferred action or adapter factory this instance performs.
    public final int kind;
    public final CartFragment fragment;

    public CartPageLoader(CartFragment cartFragment, int i) {
        this.kind = i;
        this.fragment = cartFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                int i = CartFragment.INITIAL_OFFSET;
                NavigationHelper.navigate(FragmentNavigation.navController(this.fragment), ResourceIds.fastDeliveryFragment, null, 6);
                CartViewModel viewModel = this.fragment.getViewModel();
                viewModel.setPageNavigateToNextScreen();
                break;
            case 1:
                int i2 = CartFragment.INITIAL_OFFSET;
                CartFragment cartFragment = this.fragment;
                // Each call builds a new adapter, and both callbacks are bound to the same
                // fragment, so the adapter must not outlive that fragment.
                return new SearchAutoCompleteAdapter(new RecentlyViewedProductDetailFunction(cartFragment), new RecentlyViewedVariantOptionsFunction(cartFragment));
            case 2:
                int i3 = CartFragment.INITIAL_OFFSET;
                CartFragment cartFragment2 = this.fragment;
                // The leading 3 and 2 match the parameter counts in the two method signatures
                // given alongside them: String, int and AnalyticsLocationModel for
                // openProductDetail, and String and int for onVariantOptionsRequested.
                return new FavoriteProductAdapter(new CartFavoriteProductsDetailOpener(3, cartFragment2, CartFragment.class, "openProductDetail", "openProductDetail(Ljava/lang/String;ILcom/rennetor/pelroro/common/analytics/model/AnalyticsLocationModel;)V", 0), new CartFavoriteProductsVariantRequester(2, cartFragment2, CartFragment.class, "onVariantOptionsRequested", "onVariantOptionsRequested(Ljava/lang/String;I)V", 0));
            case 3:
                int i4 = CartFragment.INITIAL_OFFSET;
                CartFragment cartFragment3 = this.fragment;
                return new SmartRecoAdapter(new CartProductsForYouDetailOpener(3, cartFragment3, CartFragment.class, "openProductDetail", "openProductDetail(Ljava/lang/String;ILcom/rennetor/pelroro/common/analytics/model/AnalyticsLocationModel;)V", 0), new ProductsForYouVariantOptionsFunction(cartFragment3));
            // Kinds other than 0 to 3, such as 4 or -1, land here, so an unexpected kind quietly
            // triggers a favorites load instead of failing.
            default:
                int i5 = CartFragment.INITIAL_OFFSET;
                // The loaded flag keeps repeated invocations, for example on every page return,
                // from fetching favorites again once they are present.
                if (!this.fragment.getViewModel().getFavoritesLoaded()) {
                    CartViewModel viewModel2 = this.fragment.getViewModel();
                    viewModel2.getAllFavorites();
                    break;
                }
                break;
        }
        // Kind 0 and the default case reach this line, so invoke returns Unit there and the built
        // adapter in the other cases, never null.
        return Unit.INSTANCE;
    }
}
