/*
 * Enumerates destination types named after app screens and features; @Keep stops code shrinking
 * from removing or renaming this enum or its constants.
 */
package com.rennetor.pelroro.features.login.data.utils

import androidx.annotation.Keep

@Keep
enum class LoginNavigationDirectionType {
    PDP,
    PLP,
    HOME,
    CART,
    FAVORITE,
    ACCOUNT,
    GIFTCARD_LIST,
    ORDERS,
    LOGIN,
    PELRORO_CAMPAIGN,
    PELRORO_POINTS,
    PELRORO_CARD,
    PELRORO_PROFILE,
    GIFTCARD,
    PD_BARCODE,
    ADD_COMMENT,
}
