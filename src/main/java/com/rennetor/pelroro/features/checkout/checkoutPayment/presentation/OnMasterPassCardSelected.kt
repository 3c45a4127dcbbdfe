/*
 * Records a chosen MasterPass card in fragment and view model state, and labels the first
 * saved-cards row with it.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.presentation

import android.widget.TextView
import cardtek.masterpass.data.MasterPassCard

internal fun CheckoutPaymentFragment.onMasterPassCardSelected(card: MasterPassCard, i: Int, fromStored: Boolean) {
    selectedMasterPassCard = card
    (binding.paymentSystemsLayout.savedCardsContainer.getChildAt(0) as TextView).text =
        if (fromStored)
            "${card.maskedPan}"
        else
            "${card.name} - ${card.maskedPan}"
    hasSavedCards = true
    // The first six characters of the masked number are used as the BIN, so a shorter value
    // throws.
    applyCardBin(card.maskedPan.substring(0, 6), false)
    viewModel.isMasterPassCardSelected = true
    cvvRequired = false
    selectedCardIndex = i
}
