/*
 * Process-wide singleton whose mutable, nullable fields let any code store and later read
 * completed-order details.
 */
package com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.uimodel

import java.util.HashMap

object WorldDataHolder {
    var completedOrderCode: String? = null
    var isSuccess: Boolean? = null
    var paymentType: String? = null
    var orderComplete: HashMap<String, String>? = null
}
