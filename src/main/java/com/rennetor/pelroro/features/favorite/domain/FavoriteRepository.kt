/*
 * Declares the contract for adding, deleting and listing favorites as suspend calls. Each call
 * takes its own request DTO, a LoadingFlow, a showLoading flag and a base URL, so the host is
 * chosen per call. Each call returns the same ApiResult type, so callers must tell the outcomes
 * apart from the result's contents.
 */
package com.rennetor.pelroro.features.favorite.domain

import com.rennetor.pelroro.features.favorite.data.dto.request.AddToFavoriteRequestDto
import com.rennetor.pelroro.features.favorite.data.dto.request.DeleteFromFavoriteRequestDto
import com.rennetor.pelroro.features.favorite.data.dto.request.GetAllFavoritesRequestDto
import flow.LoadingFlow
import core.ApiResult

interface FavoriteRepository {

    /**
     * Same parameter shape as the other two calls; only the request DTO type differs.
     */
    suspend fun addToFavorite(
        addToFavoriteRequestDto: AddToFavoriteRequestDto,
        loadingFlow: LoadingFlow,
        showLoading: Boolean,
        baseUrl: String
    ): ApiResult


    suspend fun deleteFromFavorite(
        deleteFromFavoriteRequestDto: DeleteFromFavoriteRequestDto,
        loadingFlow: LoadingFlow,
        showLoading: Boolean,
        baseUrl: String
    ): ApiResult


    /**
     * Listing also returns a plain ApiResult, not a typed list.
     */
    suspend fun getAllFavorites(
        getAllFavoritesRequestDto: GetAllFavoritesRequestDto,
        loadingFlow: LoadingFlow,
        showLoading: Boolean,
        baseUrl: String
    ): ApiResult
}
