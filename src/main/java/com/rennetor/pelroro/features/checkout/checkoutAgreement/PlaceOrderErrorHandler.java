/*
 * Callback that navigates to the cart when the first error message of a place-order result has
 * code "2"; any other code leaves the screen as it is, and Unit is returned either way.
 */
package com.rennetor.pelroro.features.checkout.checkoutAgreement;


import kotlin.Unit;

import com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.uimodel.CreateNewPlaceOrderUiModel;
import com.rennetor.pelroro.features.productlist.data.dto.response.ErrorMessage;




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
        // Expects at least one error message, as index 0 is read directly. The literal comes
        // first, so a null code compares false.
        if ("2".equals(this.uiModel.getErrorMessages().get(0).getCode())) {
            this.fragment.navigateToCartAfterPlaceOrderError();
        }
        return Unit.INSTANCE;
    }
}
