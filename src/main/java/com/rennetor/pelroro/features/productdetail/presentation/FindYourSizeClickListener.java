/*
 * Click handler for the find-your-size button: it debounces the click, records a talk-back
 * analytics action, then asks the product detail view model for the variant options of the
 * fragment's current product.
 */
package com.rennetor.pelroro.features.productdetail.presentation;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import analytics.AnalyticsTracker;

import com.rennetor.pelroro.common.analytics.model.TalkBackAction;

import dialog.click.ButtonAnimator;


import kotlin.jvm.internal.Intrinsics;

public final class FindYourSizeClickListener implements View.OnClickListener {
    public final AnalyticsTracker analytics;
    public final ConstraintLayout button;
    public final ProductDetailFragment fragment;
    public final ButtonAnimator reenableTask;

    public FindYourSizeClickListener(ConstraintLayout constraintLayout, ButtonAnimator reenableTask, AnalyticsTracker analyticsTracker, ProductDetailFragment productDetailFragment) {
        TalkBackAction talkBackAction = TalkBackAction.LOGIN_BUTTON;
        this.button = constraintLayout;
        this.reenableTask = reenableTask;
        this.analytics = analyticsTracker;
        this.fragment = productDetailFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ConstraintLayout constraintLayout = this.button;
        // Debounce: the button is made unclickable and reenableTask is posted to run on it after
        // 500 ms; clicks in between return here with no effect.
        if (!constraintLayout.isClickable()) {
            return;
        }
        constraintLayout.setClickable(false);
        constraintLayout.postDelayed(this.reenableTask, 500L);
        this.analytics.trackTalkBackAction(TalkBackAction.FIND_YOUR_SIZE);
        Intrinsics.checkNotNull(view);
        ProductDetailFragment productDetailFragment = this.fragment;
        ProductDetailViewModel viewModel = productDetailFragment.getViewModel();
        String str = productDetailFragment.currentProductCode;
        // currentProductCode must be set before any click; if it is null, Kotlin's
        // UninitializedPropertyAccessException is raised, and the throw null after it is never
        // reached.
        if (str != null) {
            viewModel.getVariantOptions(str, true);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("currentProductCode");
            throw null;
        }
    }
}
