/*
 * Holds a wishlist result's optional success flag, which is null by default.
 */
package com.rennetor.pelroro.features.product_list.domain

import common.UiModelContract

data class WishlistUiModel(
    val success:Boolean?=null
): UiModelContract
