package com.rennetor.pelroro.features.checkout.checkoutAddress.data.enums

/** The PUDO page: nothing chosen, a point chosen, or a choice to be cleared on return. */
enum class PudoDeliveryState {
    INITIAL,
    SELECTED,
    CLEAR,
}
