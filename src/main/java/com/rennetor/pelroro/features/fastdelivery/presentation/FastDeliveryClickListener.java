/*
 * Handles a click on the fast-delivery button. It first turns off clickability and posts
 * reenableTask 500 ms later, then records an analytics event. Next it checks the province,
 * district and neighbourhood spinners in that order. The first spinner still at position 0 has its
 * prompt message shown, and the click ends there. When all three are chosen and the view model has
 * a neighbourhood code, it opens an ActionDialogFragment whose callback passes its string argument
 * to fragment.expressCheckout.
 */
package com.rennetor.pelroro.features.fastdelivery.presentation;

import android.view.View;

import android.widget.Button;
import com.rennetor.pelroro.common.analytics.model.TalkBackAction;

import app.di.BaseFragment;

import com.rennetor.pelroro.databinding.FragmentFastDeliveryBinding;

import dialog.click.ButtonAnimator;

import app.res.StringResources;

import kotlin.jvm.internal.Intrinsics;

import analytics.AnalyticsTracker;

import dialogs.ActionDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FastDeliveryClickListener implements View.OnClickListener {
    public final Button button;
    public final ButtonAnimator reenableTask;
    public final AnalyticsTracker analytics;
    public final FastDeliveryFragment fragment;

    public FastDeliveryClickListener(Button button, ButtonAnimator reenableTask,
            AnalyticsTracker analytics, FastDeliveryFragment fragment) {
        TalkBackAction action = TalkBackAction.LOGIN_BUTTON;
        this.button = button;
        this.reenableTask = reenableTask;
        this.analytics = analytics;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // A click that arrives while the button is unclickable does nothing at all: no analytics,
        // no validation and no dialog.
        if (button.isClickable()) {
            // Block repeated clicks until the re-enable task runs.
            button.setClickable(false);
            // Clickability is turned off even when a check below returns early, so the next
            // accepted tap depends on the posted task.
            button.postDelayed(reenableTask, 500L);
            analytics.trackTalkBackAction(TalkBackAction.FAST_DELIVERY_SELECTED);
            Intrinsics.checkNotNull(view);
            FastDeliveryFragment fragment = this.fragment;
            // The first entry of each spinner is a prompt, so a selection is required.
            if (fragment.getBinding().spnProvince.getSelectedItemPosition() == 0) {
                String message = fragment.getString(StringResources.choose_province);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                BaseFragment.showMessage(fragment, null, message, null, null, null, null, null, 509);
                return;
            }
            if (fragment.getBinding().spnDistrict.getSelectedItemPosition() == 0) {
                String message = fragment.getString(StringResources.choose_district);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                BaseFragment.showMessage(fragment, null, message, null, null, null, null, null, 509);
                return;
            }
            if (fragment.getBinding().spnNeighbourhood.getSelectedItemPosition() == 0) {
                String message = fragment.getString(StringResources.choose_neighbourhood);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                BaseFragment.showMessage(fragment, null, message, null, null, null, null, null, 509);
                return;
            }
            // The code is read from the view model's selected location, not from the spinner. If
            // it is null, no dialog opens and no message is shown.
            String neighborhoodCode = fragment.getViewModel().getSelectedLocation().getNeighborhoodCode();
            if (neighborhoodCode != null) {
                // The dialog decides which string reaches expressCheckout. The lambda returns
                // Unit.INSTANCE so that it satisfies Function1.
                new ActionDialogFragment((Function1<String, Unit>) code -> {
                    fragment.expressCheckout(code);
                    return Unit.INSTANCE;
                }, neighborhoodCode, 0)
                        .show(fragment.getParentFragmentManager(), "FastDeliveryBasketWarningDialog");
            }
        }
    }
}
