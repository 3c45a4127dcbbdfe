/*
 * Handles the click that submits an invoice number. Any text typed in etInvoiceNumber is first
 * copied into the fragment's uiModel. If the stored number is longer than 15 characters, a
 * GetCheckInvoiceNumberRequestDto is built from that number, the order code and the deduplicated
 * return items, and is passed to the view model. In every other case tvWarningValidInvoice is made
 * visible. uiModel must be set before a click, because each read of it throws an
 * uninitialized-property exception when it is null.
 */
package com.rennetor.pelroro.features.order.presentation.invoiceInformation;

import android.view.View;
import android.widget.EditText;

import com.rennetor.pelroro.databinding.FragmentInvoiceInformationBinding;

import com.rennetor.pelroro.features.order.data.dto.request.GetCheckInvoiceNumberRequestDto;
import com.rennetor.pelroro.features.order.data.dto.request.ReturnEntriesItemRequestDto;
import com.rennetor.pelroro.features.order.domain.uimodel.InvoiceInformationPageUiModel;
import com.rennetor.pelroro.features.order.domain.uimodel.OrderProductUiModel;

import kotlin.jvm.internal.Intrinsics;

import app.ui.text.TextFormatKt;

import java.util.ArrayList;

public final class InvoiceNumberClickListener implements View.OnClickListener {
    public final FragmentInvoiceInformationBinding binding;
    public final InvoiceInformationFragment fragment;

    public InvoiceNumberClickListener(FragmentInvoiceInformationBinding fragmentInvoiceInformationBinding, InvoiceInformationFragment invoiceInformationFragment) {
        this.binding = fragmentInvoiceInformationBinding;
        this.fragment = invoiceInformationFragment;
    }

    @Override
    public final void onClick(View view) {
        int defaultValue = InvoiceInformationFragment.DEFAULT_VALUE;
        FragmentInvoiceInformationBinding fragmentInvoiceInformationBinding = this.binding;
        EditText invoiceNumberEditText = fragmentInvoiceInformationBinding.etInvoiceNumber;
        CharSequence text = invoiceNumberEditText.getText();
        InvoiceInformationFragment invoiceInformationFragment = this.fragment;
        // An empty field leaves the stored invoice number as it was, so a number saved on an
        // earlier click is still the one checked below.
        if (text != null && text.length() != 0) {
            InvoiceInformationPageUiModel pageData = invoiceInformationFragment.uiModel;
            if (pageData != null) {
                pageData.setInvoiceNumber(invoiceNumberEditText.getText().toString());
            } else {
                // throwUninitializedPropertyAccessException always throws, so the throw null after
                // it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("argumentsInvoiceInformationPageData");
                throw null;
            }
        }
        InvoiceInformationPageUiModel currentPageData = invoiceInformationFragment.uiModel;
        if (currentPageData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("argumentsInvoiceInformationPageData");
            throw null;
        }
        // Together with the length test below, this requires a number of at least 16 characters.
        // For example, a 15-character number skips the request and falls through to the warning.
        if (TextFormatKt.isNotNullOrEmpty(currentPageData.getInvoiceNumber())) {
            InvoiceInformationPageUiModel lengthPageData = invoiceInformationFragment.uiModel;
            if (lengthPageData == null) {
                Intrinsics.throwUninitializedPropertyAccessException("argumentsInvoiceInformationPageData");
                throw null;
            }
            String invoiceNumber = lengthPageData.getInvoiceNumber();
            // A null number counts as length 0 here, so it also leads to the warning.
            if ((invoiceNumber != null ? invoiceNumber.length() : 0) > 15) {
                InvoiceInformationViewModel invoiceInformationViewModel = invoiceInformationFragment.getViewModel();
                InvoiceInformationPageUiModel numberPageData = invoiceInformationFragment.uiModel;
                if (numberPageData == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("argumentsInvoiceInformationPageData");
                    throw null;
                }
                String requestInvoiceNumber = numberPageData.getInvoiceNumber();
                InvoiceInformationPageUiModel orderPageData = invoiceInformationFragment.uiModel;
                if (orderPageData == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("argumentsInvoiceInformationPageData");
                    throw null;
                }
                String orderCode = orderPageData.getOrderCode();
                // Collects the request items. contains skips any item equal to one already added,
                // so duplicate returns are sent only once.
                ArrayList<ReturnEntriesItemRequestDto> returnEntries = new ArrayList<>();
                InvoiceInformationPageUiModel itemsPageData = invoiceInformationFragment.uiModel;
                if (itemsPageData == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("argumentsInvoiceInformationPageData");
                    throw null;
                }
                for (OrderProductUiModel orderProductUiModel : itemsPageData.getReturnItems()) {
                    // Null entries in getReturnItems are skipped rather than causing an exception.
                    if (orderProductUiModel != null) {
                        // Each item carries the product's return reason code and entry number, and
                        // its third argument is null.
                        ReturnEntriesItemRequestDto returnEntriesItemRequestDto = new ReturnEntriesItemRequestDto(orderProductUiModel.getReturnReasonCode(), orderProductUiModel.getEntryNumber(), null);
                        if (!returnEntries.contains(returnEntriesItemRequestDto)) {
                            returnEntries.add(returnEntriesItemRequestDto);
                        }
                    }
                }
                GetCheckInvoiceNumberRequestDto requestDto = new GetCheckInvoiceNumberRequestDto(requestInvoiceNumber, orderCode, returnEntries);
                invoiceInformationViewModel.getCheckInvoiceNumber(requestDto);
                // Returning here means the warning is shown only when no request is made.
                return;
            }
        }
        // 0 is View.VISIBLE. This listener only ever shows the warning and never hides it.
        fragmentInvoiceInformationBinding.tvWarningValidInvoice.setVisibility(0);
    }
}
