package com.rennetor.pelroro.features.checkout.checkoutAddress.data.enums

/** Which pickup the checkout address step has chosen: none, a click & collect store or a PUDO point. */
enum class SelectedDeliveryPoint {
    NOTHING,
    STORE,
    PUDO,
}
