/*
 * Pairs the list of agreement entries with a paragraph component, and is tagged with
 * UiModelMarker.
 */
package com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.uimodel

import com.rennetor.pelroro.features.checkout.checkoutAgreement.data.dto.response.EftCmsParagraphComponentDto
import common.UiModelMarker
import java.util.ArrayList

/**
 * Neither field has a default, so each must be passed. The paragraph keeps its response DTO type
 * instead of being mapped.
 */
data class CheckoutAgreementUiModel(
    val checkoutAgreements: ArrayList<CheckoutAgreementItemUiModel>?,
    val eftCmsParagraphComponent: EftCmsParagraphComponentDto?,
) : UiModelMarker
