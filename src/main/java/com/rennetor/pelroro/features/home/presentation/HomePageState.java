/*
 * Immutable snapshot of the home screen: a page event saying which part changed, plus the latest
 * API states for banners, stories, MelsaZo, orders, loyalty details and cart. New snapshots come
 * from copy, which keeps or replaces each state by bit mask. equals and hashCode cover all seven
 * fields.
 */
package com.rennetor.pelroro.features.home.presentation;

import com.rennetor.pelroro.features.cart.domain.uimodel.CartApiState;
import com.rennetor.pelroro.features.home.domain.uimodel.banners.HomeBannersApiState;
import com.rennetor.pelroro.features.home.domain.uimodel.melsazo.MelsaZoApiState;
import com.rennetor.pelroro.features.home.domain.uimodel.stories.StoriesApiState;
import com.rennetor.pelroro.features.kartuscard.domain.uimodel.GetCustomerLoyaltyDetailsApiState;
import com.rennetor.pelroro.features.order.domain.uimodel.OrderListApiState;

import kotlin.jvm.internal.Intrinsics;

public final class HomePageState {
    public final HomeBannersApiState bannersState;
    public final CartApiState cartState;
    public final GetCustomerLoyaltyDetailsApiState loyaltyDetailsState;
    public final MelsaZoApiState melsaZoState;
    public final OrderListApiState orderListState;
    public final HomePageViewModel.PageEvent pageState;
    public final StoriesApiState storiesState;

    public HomePageState(HomePageViewModel.PageEvent pageEvent, HomeBannersApiState homeBannersApiState, StoriesApiState storiesApiState, MelsaZoApiState melsaZoApiState, OrderListApiState orderListApiState, GetCustomerLoyaltyDetailsApiState getCustomerLoyaltyDetailsApiState, CartApiState cartApiState) {
        // Every argument must be non-null; the event is reported under the name pageState.
        Intrinsics.checkNotNullParameter(pageEvent, "pageState");
        Intrinsics.checkNotNullParameter(homeBannersApiState, "homeBannersApiState");
        Intrinsics.checkNotNullParameter(storiesApiState, "storiesApiState");
        Intrinsics.checkNotNullParameter(melsaZoApiState, "melsaZoApiState");
        Intrinsics.checkNotNullParameter(orderListApiState, "orderListApiState");
        Intrinsics.checkNotNullParameter(getCustomerLoyaltyDetailsApiState, "getCustomerLoyaltyDetailsApiState");
        Intrinsics.checkNotNullParameter(cartApiState, "cartApiState");
        this.pageState = pageEvent;
        this.bannersState = homeBannersApiState;
        this.storiesState = storiesApiState;
        this.melsaZoState = melsaZoApiState;
        this.orderListState = orderListApiState;
        this.loyaltyDetailsState = getCustomerLoyaltyDetailsApiState;
        this.cartState = cartApiState;
    }

    // Each set bit of i keeps the corresponding state of homePageState instead of the given argument.
    public static HomePageState copy(HomePageState homePageState, HomePageViewModel.PageEvent pageEvent, HomeBannersApiState.Error error, StoriesApiState.Error error2, MelsaZoApiState.Error error3, OrderListApiState.Error error4, GetCustomerLoyaltyDetailsApiState getCustomerLoyaltyDetailsApiState, CartApiState.Error error5, int i) {
        // With i = 2 | 4 = 6 the copy keeps banners and stories and takes the MelsaZo, order,
        // loyalty and cart arguments. Bit 1 is never read, so pageEvent always comes from the
        // argument.
        HomeBannersApiState homeBannersApiState = (i & 2) != 0 ? homePageState.bannersState : error;
        StoriesApiState storiesApiState = (i & 4) != 0 ? homePageState.storiesState : error2;
        MelsaZoApiState melsaZoApiState = (i & 8) != 0 ? homePageState.melsaZoState : error3;
        OrderListApiState orderListApiState = (i & 16) != 0 ? homePageState.orderListState : error4;
        GetCustomerLoyaltyDetailsApiState getCustomerLoyaltyDetailsApiState2;
        // Loyalty details is the only replacement typed as the general state rather than an Error,
        // so any loyalty state can be set this way.
        if ((i & 32) != 0) {
            getCustomerLoyaltyDetailsApiState2 = homePageState.loyaltyDetailsState;
        } else {
            getCustomerLoyaltyDetailsApiState2 = getCustomerLoyaltyDetailsApiState;
        }
        CartApiState cartApiState;
        // When bit 64 is clear the cart comes from error5, so the caller must pass a non-null cart
        // error or the check below throws.
        if ((i & 64) != 0) {
            cartApiState = homePageState.cartState;
        } else {
            cartApiState = error5;
        }
        // Dereferences homePageState, so a null snapshot fails here even when no mask bit read a
        // field from it.
        homePageState.getClass();
        // The chosen values are checked again because an unset bit passes an argument straight
        // through. The event is not checked here, but the constructor rejects a null one.
        Intrinsics.checkNotNullParameter(homeBannersApiState, "homeBannersApiState");
        Intrinsics.checkNotNullParameter(storiesApiState, "storiesApiState");
        Intrinsics.checkNotNullParameter(melsaZoApiState, "melsaZoApiState");
        Intrinsics.checkNotNullParameter(orderListApiState, "orderListApiState");
        Intrinsics.checkNotNullParameter(getCustomerLoyaltyDetailsApiState2, "getCustomerLoyaltyDetailsApiState");
        Intrinsics.checkNotNullParameter(cartApiState, "cartApiState");
        return new HomePageState(pageEvent, homeBannersApiState, storiesApiState, melsaZoApiState, orderListApiState, getCustomerLoyaltyDetailsApiState2, cartApiState);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomePageState)) {
            return false;
        }
        HomePageState homePageState = (HomePageState) obj;
        // The event is an enum compared by identity, while the six API states use equals via
        // Intrinsics.areEqual.
        if (this.pageState != homePageState.pageState) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bannersState, homePageState.bannersState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.storiesState, homePageState.storiesState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.melsaZoState, homePageState.melsaZoState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orderListState, homePageState.orderListState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.loyaltyDetailsState, homePageState.loyaltyDetailsState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cartState, homePageState.cartState)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Folds the fields in the order event, banners, stories, MelsaZo, orders, loyalty, cart,
        // multiplying the running hash by 31 before each addition. With hashes e, b and s for the
        // first three fields, the partial value is (e*31 + b)*31 + s.
        return this.cartState.hashCode() + ((this.loyaltyDetailsState.hashCode() + ((this.orderListState.hashCode() + ((this.melsaZoState.hashCode() + ((this.storiesState.hashCode() + ((this.bannersState.hashCode() + (this.pageState.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    /**
     * The labels use the constructor parameter names rather than the field names, and the prefix
     * is PageState.
     */
    public final String toString() {
        return "PageState(pageState=" + this.pageState + ", homeBannersApiState=" + this.bannersState + ", storiesApiState=" + this.storiesState + ", melsaZoApiState=" + this.melsaZoState + ", orderListApiState=" + this.orderListState + ", getCustomerLoyaltyDetailsApiState=" + this.loyaltyDetailsState + ", cartApiState=" + this.cartState + ")";
    }
}
