/*
 * Turns each home page snapshot into fragment work, with the event ordinal choosing what to
 * render. Ordinal 0 starts the page load, requests notification permission and replays a start
 * deeplink from the fragment arguments. Ordinal 7 renders stories, banners, MelsaZo and loyalty
 * together. Every path that does not throw ends by resetting the fragment's refreshCounter to 0.
 */
package com.rennetor.pelroro.features.home.presentation;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.core.content.ContextCompat;

import kotlin.Unit;

import com.rennetor.pelroro.features.deeplink.domain.uimodel.GetDeeplinkUiModel;
import com.rennetor.pelroro.features.home.domain.uimodel.banners.HomeBannersApiState;
import com.rennetor.pelroro.features.home.domain.uimodel.melsazo.MelsaZoApiState;
import com.rennetor.pelroro.features.home.domain.uimodel.stories.StoriesApiState;
import com.rennetor.pelroro.features.kartuscard.domain.uimodel.GetCustomerLoyaltyDetailsApiState;
import com.rennetor.pelroro.features.order.domain.uimodel.OrderListApiState;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public final class HomePageStateCollector implements kotlin.jvm.functions.Function1 {
    public final HomePageFragment fragment;

    public HomePageStateCollector(HomePageFragment homePageFragment) {
        this.fragment = homePageFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        HomePageState homePageState = (HomePageState) obj;
        Intrinsics.checkNotNullParameter(homePageState, "pageState");
        MelsaZoApiState melsaZoState = homePageState.melsaZoState;
        HomeBannersApiState bannersState = homePageState.bannersState;
        StoriesApiState storiesState = homePageState.storiesState;
        GetCustomerLoyaltyDetailsApiState loyaltyDetailsState = homePageState.loyaltyDetailsState;
        // Ordinals 0 to 7 are handled; any other value throws NoWhenBranchMatchedException, as
        // does an order state that is not Initial, Success or Error.
        int ordinal = homePageState.pageState.ordinal();
        HomePageFragment homePageFragment = this.fragment;
        switch (ordinal) {
            case 0:
                homePageFragment.getViewModel().loadPage();
                int i = Build.VERSION.SDK_INT;
                // The runtime notification permission exists only from API 33, so older devices
                // skip the request. Any result other than 0, which is
                // PackageManager.PERMISSION_GRANTED, launches the request.
                if (i >= 33 && ContextCompat.checkSelfPermission(homePageFragment.requireContext(), "android.permission.POST_NOTIFICATIONS") != 0) {
                    homePageFragment.activityResultLauncher.launch("android.permission.POST_NOTIFICATIONS");
                }
                Bundle bundle = homePageFragment.getArguments();
                if (bundle != null) {
                    Parcelable obj2;
                    // The typed getParcelable overload exists only from API 33. Earlier versions
                    // use the untyped call and drop any value that is not a GetDeeplinkUiModel.
                    if (i >= 33) {
                        obj2 = bundle.getParcelable("START_DEEPLINK_HOME_FRAGMENT", GetDeeplinkUiModel.class);
                    } else {
                        Parcelable parcelable = bundle.getParcelable("START_DEEPLINK_HOME_FRAGMENT");
                        obj2 = (GetDeeplinkUiModel) (!(parcelable instanceof GetDeeplinkUiModel) ? null : parcelable);
                    }
                    GetDeeplinkUiModel getDeeplinkUiModel = (GetDeeplinkUiModel) obj2;
                    // A missing argument bundle or deeplink simply skips the deeplink check.
                    if (getDeeplinkUiModel != null) {
                        homePageFragment.checkDeeplink(getDeeplinkUiModel);
                    }
                }
                break;
            case 1:
                homePageFragment.handleBannersState(bannersState);
                break;
            case 2:
                homePageFragment.handleStoriesState(storiesState);
                break;
            case 3:
                homePageFragment.handleInstagramState(melsaZoState);
                break;
            case 4:
                OrderListApiState orderListState = homePageState.orderListState;
                // Initial and Success leave the screen unchanged; only Error reaches the fragment,
                // through showError.
                if (!Intrinsics.areEqual(orderListState, OrderListApiState.Initial.INSTANCE)) {
                    if (orderListState instanceof OrderListApiState.Success) {
                        break;
                    } else if (orderListState instanceof OrderListApiState.Error) {
                        homePageFragment.showError(((OrderListApiState.Error) orderListState).getError());
                        break;
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                }
                break;
            // Event 5 renders nothing but still reaches the counter reset.
            case 5:
                break;
            case 6:
                homePageFragment.handleLoyaltyState(loyaltyDetailsState);
                break;
            case 7:
                // Renders four states in one pass, in the order stories, banners, MelsaZo,
                // loyalty; the order and cart states are not handled here.
                homePageFragment.handleStoriesState(storiesState);
                homePageFragment.handleBannersState(bannersState);
                homePageFragment.handleInstagramState(melsaZoState);
                homePageFragment.handleLoyaltyState(loyaltyDetailsState);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        homePageFragment.refreshCounter = 0;
        return Unit.INSTANCE;
    }
}
