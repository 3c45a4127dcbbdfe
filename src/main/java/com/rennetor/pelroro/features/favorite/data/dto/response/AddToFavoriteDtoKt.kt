/*
 * Converts the add-favorite response into its UI model, passing success through unchanged, null
 * included.
 */
package com.rennetor.pelroro.features.favorite.data.dto.response

import com.rennetor.pelroro.features.favorite.domain.uimodel.AddToFavoriteUiModel

fun AddToFavoriteDto.toDomain() =
    AddToFavoriteUiModel(success = success)
