/*
 * Models the link request for MasterPass3dsLinkUiModel as Initial, Success or Error, so a `when`
 * over it can cover every case.
 */
package com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.uimodel

import core.ApiError

sealed class MasterPass3dsLinkApiState {

    object Initial : MasterPass3dsLinkApiState()

    /**
     * Success can still carry a null model, so callers must check it.
     */
    data class Success(val uiModel: MasterPass3dsLinkUiModel?): MasterPass3dsLinkApiState()

    data class Error(val error: ApiError): MasterPass3dsLinkApiState()

}
