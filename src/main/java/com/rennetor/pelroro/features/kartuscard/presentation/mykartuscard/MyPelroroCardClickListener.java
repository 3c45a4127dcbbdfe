/*
 * Click handler for the card layout that lets one tap through, blocks further taps, records the
 * action and asks the fragment's view model to load the customer.
 */
package com.rennetor.pelroro.features.kartuscard.presentation.mykartuscard;

import android.view.View;

import analytics.AnalyticsTracker;

import com.rennetor.pelroro.common.analytics.model.TalkBackAction;

import kotlin.jvm.internal.Intrinsics;

import dialog.click.ButtonAnimator;

public final class MyPelroroCardClickListener implements View.OnClickListener {
   public final View cardLayout;
   public final ButtonAnimator buttonAnimator;
   public final AnalyticsTracker analyticsHelper;
   public final MyPelroroCardFragment fragment;

   public MyPelroroCardClickListener(View cardLayout, ButtonAnimator buttonAnimator, AnalyticsTracker analyticsHelper, MyPelroroCardFragment fragment) {
      TalkBackAction action = TalkBackAction.LOGIN_BUTTON;
      this.cardLayout = cardLayout;
      this.buttonAnimator = buttonAnimator;
      this.analyticsHelper = analyticsHelper;
      this.fragment = fragment;
   }

   @Override
   public void onClick(View it) {
      // A click while the layout is not clickable does nothing. setClickable(false) blocks
      // repeats, and buttonAnimator is posted to run 500 ms later.
      if (this.cardLayout.isClickable()) {
         this.cardLayout.setClickable(false);
         this.cardLayout.postDelayed(this.buttonAnimator, 500L);
         this.analyticsHelper.trackTalkBackAction(TalkBackAction.USE_PELRORO_CARD);
         // Throws if the clicked view is null, before the customer request starts.
         Intrinsics.checkNotNull(it);
         MyPelroroCardViewModel viewModel = this.fragment.getViewModel();
         MyPelroroCardViewModelGetCustomerKt.getCustomer(viewModel);
      }
   }
}
