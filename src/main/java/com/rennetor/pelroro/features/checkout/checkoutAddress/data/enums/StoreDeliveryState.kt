package com.rennetor.pelroro.features.checkout.checkoutAddress.data.enums

/** The store pickup page: nothing chosen, a store chosen, or a choice to be cleared on return. */
enum class StoreDeliveryState {
    INITIAL,
    SELECTED,
    CLEAR,
}
