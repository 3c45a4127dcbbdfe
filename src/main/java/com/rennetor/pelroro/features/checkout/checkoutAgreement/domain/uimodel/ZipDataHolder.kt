/*
 * Separate singleton with the same fields as WorldDataHolder, so values written here never show up
 * there.
 */
package com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.uimodel

import java.util.HashMap

object ZipDataHolder {
    var completedOrderCode: String? = null
    var isSuccess: Boolean? = null
    var paymentType: String? = null
    var orderComplete: HashMap<String, String>? = null
}
