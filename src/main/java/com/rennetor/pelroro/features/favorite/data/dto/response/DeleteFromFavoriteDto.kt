/*
 * Holds the nullable success flag returned after removing a favorite.
 */
package com.rennetor.pelroro.features.favorite.data.dto.response

data class DeleteFromFavoriteDto(
    val success: Boolean?
)
