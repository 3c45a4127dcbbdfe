/*
 * Validates the return exchange form on submit and routes to the next step. onClick rebuilds the
 * view model's returnItems and changeItems from the fragment's rows, and it marks and scrolls to
 * any selected row whose reason is empty. It goes on only when every selected row has a reason.
 * With nothing selected it shows a message, and with no chosen cargo it reveals the address
 * section. Otherwise it opens the return process dialog or navigates to the IBAN, invoice or
 * summary screen.
 */
package com.rennetor.pelroro.features.order.presentation.returnexchange;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import analytics.AnalyticsTracker;

import com.rennetor.pelroro.databinding.FragmentReturnExchangeBinding;
import app.res.StringResources;
import app.returnexchange.ui.ReturnExchangeActionTask;
import app.util2.MessageUtils;

import com.rennetor.pelroro.common.analytics.model.TalkBackAction;
import com.rennetor.pelroro.features.order.domain.uimodel.OrderProductUiModel;

import dialog.ReturnProcessDialog;

import kotlin.collections.CollectionsKt;

import dialog.click.ButtonAnimator;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ReturnExchangeSubmitClickListener implements View.OnClickListener {
    public final ButtonAnimator handler;
    public final AnalyticsTracker analytics;
    public final ReturnExchangeFragment fragment;
    public final AppCompatButton button;

    public ReturnExchangeSubmitClickListener(AppCompatButton button, ButtonAnimator handler, AnalyticsTracker analytics, ReturnExchangeFragment fragment) {
        this.button = button;
        this.handler = handler;
        this.analytics = analytics;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Taps while the button is unclickable are ignored, and no validation runs for them.
        if (button.isClickable()) {
            // prevent double-tap
            button.setClickable(false);
            button.postDelayed(handler, 500L);

            // Analytics: submit action
            analytics.trackTalkBackAction(TalkBackAction.SUBMIT_BUTTON);

            Intrinsics.checkNotNull(view);

            int fragmentId = ReturnExchangeFragment.fragmentId;

            // Prepare lists on the ViewModel
            fragment.getViewModel().returnItems = new ArrayList<>();
            // Each accepted tap starts with fresh lists, so rows from an earlier attempt never
            // build up; the view model's lists are replaced even when validation then fails.
            fragment.getViewModel().changeItems = new ArrayList<>();

            boolean allFieldNotEmpty = true;
            int index = 0;

            // Iterate through the items rendered by the adapter
            for (Object element : fragment.returnItems) {
                int i = index++;
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                OrderProductUiModel orderProductItem = (OrderProductUiModel) element;

                // Every row's prompt is cleared first, so a row fixed since the last attempt loses
                // its mark and only rows still missing a reason are marked.
                orderProductItem.setPleaseChoose(false);

                // A row with the change button selected is treated as a change even if return is
                // also selected; rows with neither selected are ignored.
                if (orderProductItem.isChangeBtnSelected()) {
                    String reason = orderProductItem.getChangeReason();
                    if (reason == null || reason.length() == 0) {
                        allFieldNotEmpty = false;
                        orderProductItem.setPleaseChoose(true);

                        // Bring the invalid row into view
                        NestedScrollView scrollView = fragment.getBinding().scrollView;
                        int x = 0 - scrollView.getScrollX();
                        // This scrolls the horizontal position back to 0 and brings the row's
                        // stored offset to the top: with offset 900 and scrollY 300, the view
                        // scrolls down by 600.
                        int y = orderProductItem.getScrollOfSet() - scrollView.getScrollY();
                        scrollView.smoothScrollBy(x, y);
                        RecyclerView.Adapter adapter = fragment.adapter;
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                    // The adapter is refreshed for every selected row so that a cleared or newly
                    // set prompt is redrawn.
                    RecyclerView.Adapter adapter = fragment.adapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    // The row joins changeItems even when its reason is missing; only
                    // allFieldNotEmpty stops the flow below.
                    fragment.getViewModel().changeItems.add(orderProductItem);
                } else if (orderProductItem.isReturnBtnSelected()) {
                    String reason = orderProductItem.getReturnReason();
                    if (reason == null || reason.length() == 0) {
                        allFieldNotEmpty = false;
                        orderProductItem.setPleaseChoose(true);

                        // Bring the invalid row into view
                        NestedScrollView scrollView = fragment.getBinding().scrollView;
                        int x = 0 - scrollView.getScrollX();
                        int y = orderProductItem.getScrollOfSet() - scrollView.getScrollY();
                        scrollView.smoothScrollBy(x, y);
                        RecyclerView.Adapter adapter = fragment.adapter;
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                    RecyclerView.Adapter adapter = fragment.adapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    // Return rows follow the same rule as change rows, but are checked against the
                    // return reason.
                    fragment.getViewModel().returnItems.add(orderProductItem);
                }
            }

            // One row with a missing reason skips everything below, and this check comes only
            // after every row has been marked.
            if (allFieldNotEmpty) {
                // If everything is empty
                if (fragment.getViewModel().returnItems.isEmpty() && fragment.getViewModel().changeItems.isEmpty()) {
                    // Reached when no row had change or return selected.
                    String message = fragment.getString(StringResources.change_return_fields_not_empty);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    MessageUtils.showMessage(fragment, message);
                    return;
                } else {
                    String selectedCargoCode = fragment.selectedCargoCode;

                    // Cargo validation
                    if (selectedCargoCode == null || selectedCargoCode.length() == 0) {
                        // A null or empty cargo code stops here; the view scrolls and
                        // setAddressSectionVisibility is called, and no navigation happens.
                        fragment.getBinding().scrollView.fullScroll(130);
                        fragment.setAddressSectionVisibility("", true);
                        return;
                    }

                    // Branching based on state
                    if (!fragment.getViewModel().returnItems.isEmpty() && !fragment.getViewModel().getHasCorporateInvoice()) {

                        // Show the return process dialog
                        ReturnProcessDialog dialog = new ReturnProcessDialog(
                                fragment.getViewModel().isIbanMust(),
                                fragment.getViewModel().getHasCorporateInvoice(),
                                new ReturnExchangeActionTask(fragment, 0),
                                new ReturnExchangeActionTask(fragment, 1),
                                new ReturnExchangeActionTask(fragment, 2),
                                null
                        );

                        // The dialog opens only when there are return rows and no corporate
                        // invoice. It receives the IBAN and invoice flags and three action tasks
                        // tagged 0, 1 and 2.
                        dialog.show(fragment.getChildFragmentManager(), "ReturnProcessDialog");
                        return;
                    } else if (Intrinsics.areEqual(fragment.getViewModel().isIbanMust(), true) && !fragment.getViewModel().getHasCorporateInvoice()) {
                        fragment.navigateToIbanInformation();
                        return;
                    } else if (fragment.getViewModel().getHasCorporateInvoice()) {
                        fragment.navigateToInvoiceInformation();
                        return;
                    } else {
                        fragment.navigateToReturnFormSummary();
                        return;
                    }
                }
            }

            // If not all fields valid, do nothing more (rows already scrolled to show error)
        }
    }
}
