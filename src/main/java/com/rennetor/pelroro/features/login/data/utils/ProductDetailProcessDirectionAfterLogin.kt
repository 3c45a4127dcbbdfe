/*
 * Names five product detail actions, covering basket, favorites and arrival notice; @Keep guards
 * the enum against shrinking.
 */
package com.rennetor.pelroro.features.login.data.utils

import androidx.annotation.Keep

@Keep
enum class ProductDetailProcessDirectionAfterLogin {
    PDP_ADD_TO_BASKET,
    PDP_ADD_TO_BASKET_STANDARD,
    PDP_ADD_TO_FAVORITE,
    PDP_REMOVE_TO_FAVORITE,
    PDP_LET_ME_KNOW_WHEN_IT_ARRIVES
}
