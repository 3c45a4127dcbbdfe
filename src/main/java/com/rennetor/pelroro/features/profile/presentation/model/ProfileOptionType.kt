package com.rennetor.pelroro.features.profile.presentation.model

import app.res.DrawableResIds
import app.res.StringResources

/**
 * The rows of the profile hub, in the order they are listed: the title and icon of each, whether
 * it is listed ([isVisible], set from the stored flags for help and gift cards) and whether it is
 * marked with the red dot ([isBorder], the card row when a campaign is waiting).
 */
enum class ProfileOptionType(
    @JvmField val title: Int,
    @JvmField val icon: Int,
) {
    MY_ADDRESS(StringResources.profile_account_info, DrawableResIds.ic_password),
    ORDERS(StringResources.profile_orders, DrawableResIds.home_order_track),
    ADDRESSES(StringResources.profile_addresses, DrawableResIds.ic_password),
    PELRORO_CARDS(StringResources.profile_pelroro_card, DrawableResIds.ic_pelroro_card),
    HELP(StringResources.help, DrawableResIds.ccv_question_icon),
    GIFT_CARDS(StringResources.profile_gift_cards, DrawableResIds.ic_debit_card),
    PASSWORD_AND_SECURITY(StringResources.profile_password_and_security, DrawableResIds.ic_password),
    FAVORITE_PRODUCTS(StringResources.profile_favorites, DrawableResIds.ic_favorite_empty_original_black);

    @JvmField
    var isVisible: Boolean = true

    @JvmField
    var isBorder: Boolean = false

    companion object {
        /** The listed rows, in declaration order, as a new list. */
        @JvmStatic
        fun getVisibleProfileOptions(): ArrayList<ProfileOptionType> = ArrayList(entries.filter { it.isVisible })
    }
}
