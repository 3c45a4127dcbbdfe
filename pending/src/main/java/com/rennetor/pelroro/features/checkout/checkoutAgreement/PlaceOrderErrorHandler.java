package com.rennetor.pelroro.features.checkout.checkoutAgreement;

import androidx.lifecycle.t_2;

import kotlin.Unit;

import com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.uimodel.CreateNewPlaceOrderUiModel;
import com.rennetor.pelroro.features.productlist.data.dto.response.ErrorMessage;

import eo.m;

import lr.u_2;

import ro.f_2;

public final class PlaceOrderErrorHandler implements kotlin.jvm.functions.Function0 {
    public final CreateNewPlaceOrderUiModel uiModel;
    public final CheckoutAgreementFragment fragment;

    public PlaceOrderErrorHandler(CreateNewPlaceOrderUiModel createNewPlaceOrderUiModel, CheckoutAgreementFragment checkoutAgreementFragment) {
        this.uiModel = createNewPlaceOrderUiModel;
        this.fragment = checkoutAgreementFragment;
    }

    @Override
    public final Object invoke() {
        int marker = CheckoutAgreementFragment.staticMarker;
        // Only the error code "2" starts the follow-up job. Any other code, or another spelling
        // such as "02", returns without doing anything, because the comparison is on strings, not
        // numbers.
        if (f_2.c(((ErrorMessage) m.y(this.uiModel.getErrorMessages())).getCode(), "2")) {
            u_2.i(t_2.d(this.fragment), null, new CheckoutAgreementFragment$handleCreateNewPlaceOrderSuccessResponse$1$1$1(2, null), 3);
        }
        return Unit.INSTANCE;
    }
}
