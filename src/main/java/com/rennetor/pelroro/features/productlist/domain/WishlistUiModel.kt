/*
 * Carries the wishlist result as a nullable success flag, which defaults to null.
 */
package com.rennetor.pelroro.features.productlist.domain

import common.UiModelMarker

data class WishlistUiModel(val success:Boolean? = null): UiModelMarker
