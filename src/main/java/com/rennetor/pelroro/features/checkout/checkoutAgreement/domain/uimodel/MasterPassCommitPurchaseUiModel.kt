/*
 * Carries the commit-purchase result, with every field mutable, nullable and null by default.
 */
package com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.uimodel

import common.UiModelMarker

data class MasterPassCommitPurchaseUiModel(
    var success: Boolean ? = null,
    var message: String ? = null,
    var message2: String ? = null

) : UiModelMarker
