/*
 * Holds payment success, payment type, order-complete data and the order code in one mutable,
 * process-wide singleton.
 */
package com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.uimodel

import java.util.HashMap

object GarantiDataHolder {
    /**
     * Every field starts as null, so readers must treat null as not yet set.
     */
    var isSuccess: Boolean? = null
    var paymentType: String? = null
    var orderComplete: HashMap<String, String>? = null
    var completedOrderCode: String? = null

}
