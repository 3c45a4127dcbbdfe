/*
 * Enumerates six named direction types; @Keep tells code shrinkers to retain the enum and its
 * constant names.
 */
package com.rennetor.pelroro.features.kartuscard.utils

import androidx.annotation.Keep

@Keep
enum class PelroroNavigationDirectionType {
    PELRORO_CAMPAIGN,
    PELRORO_POINTS,
    PELRORO_CARD,
    PELRORO_PROFILE,
    OPEN_WEB_VIEW_DIALOG_FRAGMENT_BY_PASSING_LINK,
    DIRECTLY_OPEN_MEMBERSHIP_PAGE
}
