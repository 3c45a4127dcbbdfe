/*
 * Adapts a (Boolean, String?) callback to the fragment's address-section update, passing the code
 * first and the Boolean second.
 */
package com.rennetor.pelroro.features.order.presentation.returnexchange

class AddressSectionVisibilityCallback (
    private val fragment: ReturnExchangeFragment
) : ((Boolean ,kotlin.String?) -> Unit) {
    override fun invoke(showVisibility: Boolean ,selectedCode: kotlin.String?) {
        fragment.setAddressSectionVisibility(selectedCode,showVisibility)
    }
}
