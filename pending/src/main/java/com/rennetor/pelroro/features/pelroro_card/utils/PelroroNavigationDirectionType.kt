/*
 * Lists three navigation targets; @Keep keeps them through code shrinking.
 */
package com.rennetor.pelroro.features.pelroro_card.utils

import androidx.annotation.Keep

@Keep
enum class PelroroNavigationDirectionType {
    PELRORO_CAMPAIGN,
    PELRORO_POINTS,
    PELRORO_CARD
}
