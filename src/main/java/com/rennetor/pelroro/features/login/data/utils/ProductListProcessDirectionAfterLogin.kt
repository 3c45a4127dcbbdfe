/*
 * Names five product list actions, covering basket, favorites and arrival notice; @Keep guards the
 * enum against shrinking.
 */
package com.rennetor.pelroro.features.login.data.utils

import androidx.annotation.Keep

@Keep
enum class ProductListProcessDirectionAfterLogin {
    PLP_ADD_TO_BASKET,
    PLP_ADD_TO_BASKET_STANDARD,
    PLP_ADD_TO_FAVORITE,
    PLP_REMOVE_TO_FAVORITE,
    PLP_LET_ME_KNOW_WHEN_IT_ARRIVES
}
