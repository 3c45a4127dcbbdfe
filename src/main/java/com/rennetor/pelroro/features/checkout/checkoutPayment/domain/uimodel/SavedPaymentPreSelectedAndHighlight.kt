/*
 * Holds mutable flags and choices for preselecting and highlighting a saved payment system.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel

/**
 * Defaults start with both choices at NOTHING and all three flags false.
 */
data class SavedPaymentPreSelectedAndHighlight(
    var highlightedPaymentSystem :FirstColumnSelectablePaymentSystem = FirstColumnSelectablePaymentSystem.NOTHING,
    var firstSelectProcessCompleted : Boolean = false,
    var selectedPrioritySavedPaymentSystem :FirstColumnSelectablePaymentSystem = FirstColumnSelectablePaymentSystem.NOTHING,
    var responseOfMasterPassWasCome : Boolean = false,
    var responseOfHepsiPayWasCome : Boolean = false
)
