/*
 * Maps the delete-favorite response to its UI model, copying success as is, null included.
 */
package com.rennetor.pelroro.features.favorite.data.dto.response

import com.rennetor.pelroro.features.favorite.domain.uimodel.DeleteFromFavoriteUiModel

fun DeleteFromFavoriteDto.toDomain() =
    DeleteFromFavoriteUiModel(success = success)
