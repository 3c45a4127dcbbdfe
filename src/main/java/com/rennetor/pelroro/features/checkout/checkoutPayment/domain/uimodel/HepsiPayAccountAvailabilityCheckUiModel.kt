/*
 * Holds an account availability check result as a mutable UI model, where every field except the
 * account state is nullable and defaults to null.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel

import common.UiModelMarker

data class HepsiPayAccountAvailabilityCheckUiModel (

    var alreadyLinked : Boolean? = null,
    var canCustomerUseLink : Boolean? = null,
    var cardSaveAvailable : Boolean? = null,
    var hasStoredCard : Boolean? = null,
    var message : String? = null,
    var messageCode : String? = null,
    var success : Boolean? = null,
    var type : String? = null,
    var userMessage : String? = null,
    var userMessageTitle : String? = null,
    var walletPaymentSettings : HepsiPayWalletPaymentSettingsUiModel? = null,
    var userHepsiPayAccountState: HepsiPayAccountState
):UiModelMarker
