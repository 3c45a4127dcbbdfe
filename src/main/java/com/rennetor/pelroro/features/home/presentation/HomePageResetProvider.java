/*
 * Clears the saved user location and both banner objects in preferences, turns fast delivery off
 * and reloads the banners in the view model's coroutine scope. It then records a
 * fast-delivery-deselected TalkBack action.
 */
package com.rennetor.pelroro.features.home.presentation;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;

import com.rennetor.pelroro.common.analytics.model.TalkBackAction;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class HomePageResetProvider implements kotlin.jvm.functions.Function0 {
    public final HomePageFragment fragment;

    public HomePageResetProvider(HomePageFragment homePageFragment) {
        this.fragment = homePageFragment;
    }

    @Override
    public final Object invoke() {
        int DEFAULT_INDEX = HomePageFragment.DEFAULT_INDEX;
        HomePageFragment homePageFragment = this.fragment;
        HomePageViewModel viewModel = homePageFragment.getViewModel();
        // These preference writes all finish before the banner reload is launched, so the
        // coroutine starts after the reset.
        viewModel.preferences.setUserLocation(null);
        viewModel.preferences.putObject(null, "simpleBannerModelForList");
        viewModel.preferences.putObject(null, "simpleBannerForDetail");
        viewModel.preferences.setFastDeliveryActive(false);
        // The reload is launched in the view model scope, so it is cancelled when that view model
        // is cleared rather than being tied to this callback.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HomePageViewModel$getBanners$1(viewModel, null));
        homePageFragment.getAnalyticsHelper().trackTalkBackAction(TalkBackAction.FAST_DELIVERY_DESELECTED);
        return Unit.INSTANCE;
    }
}
