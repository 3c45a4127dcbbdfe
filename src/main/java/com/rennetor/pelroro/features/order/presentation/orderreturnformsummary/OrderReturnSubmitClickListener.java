/*
 * Gathers the rows chosen on the return form summary into one request list and passes it to the
 * view model when submit is tapped. onClick reads the view model's returnItems and changeItems,
 * builds one ReturnEntriesItemRequestDto per row, with returns first and changes after, and hands
 * the list to setReplacementReturnForm. A tap while the button is unclickable does nothing; an
 * accepted tap posts the handler to run 500 ms later.
 */
package com.rennetor.pelroro.features.order.presentation.orderreturnformsummary;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import analytics.AnalyticsTracker;

import com.rennetor.pelroro.common.analytics.model.TalkBackAction;
import com.rennetor.pelroro.features.order.data.dto.request.ReturnEntriesItemRequestDto;
import com.rennetor.pelroro.features.order.domain.uimodel.OrderProductUiModel;

import dialog.click.ButtonAnimator;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class OrderReturnSubmitClickListener implements View.OnClickListener {

    public final ButtonAnimator handler;
    public final AnalyticsTracker analytics;
    public final OrderReturnFormSummaryFragment fragment;
    public final AppCompatButton button;

    public OrderReturnSubmitClickListener(AppCompatButton button, ButtonAnimator handler, AnalyticsTracker analytics, OrderReturnFormSummaryFragment fragment) {
        this.button = button;
        this.handler = handler;
        this.analytics = analytics;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The button is made unclickable before any work, so a second tap that arrives before the
        // posted handler runs is dropped.
        if (button.isClickable()) {
            button.setClickable(false);
            button.postDelayed(handler, 500L);

            analytics.trackTalkBackAction(TalkBackAction.SUBMIT_BUTTON);
            Intrinsics.checkNotNull(view);

            OrderReturnFormSummaryViewModel viewModel = fragment.getViewModel();

            ArrayList<ReturnEntriesItemRequestDto> returnEntries = new ArrayList<>();

            // A null list is skipped, so if both lists are null an empty request list is still
            // passed on.
            if (viewModel.returnItems != null) {
                for (OrderProductUiModel c : viewModel.returnItems) {
                    ReturnEntriesItemRequestDto requestDto = new ReturnEntriesItemRequestDto(c.getReturnReasonCode(), c.getEntryNumber(), null);
                    // contains uses the DTO's equals, so an entry equal to one already in the list
                    // is added only once.
                    if (!returnEntries.contains(requestDto)) {
                        returnEntries.add(requestDto);
                    }
                }
            }

            if (viewModel.changeItems != null) {
                for (OrderProductUiModel c : viewModel.changeItems) {
                    // A row without a chosen change size uses its own product code instead; return
                    // entries leave this third field null.
                    String code = c.getChangeSizeCode();
                    if (code == null) {
                        code = c.getCode();
                    }
                    ReturnEntriesItemRequestDto requestDto = new ReturnEntriesItemRequestDto(c.getChangeReasonCode(), c.getEntryNumber(), code);
                    if (!returnEntries.contains(requestDto)) {
                        returnEntries.add(requestDto);
                    }
                }
            }

            viewModel.setReplacementReturnForm(returnEntries);
        }
    }
}
