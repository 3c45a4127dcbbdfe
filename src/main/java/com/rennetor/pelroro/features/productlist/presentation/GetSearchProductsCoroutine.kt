/*
 * Loads one page of results for a query and keeps currentPage, totalPages and the accumulated
 * productList on the view model between calls. A NEW_SEARCH result replaces productList, any other
 * search type appends to it, and every outcome resets searchType to NEW_SEARCH. The first success
 * also sends listing analytics, guarded by analyticsSent.
 */
package com.rennetor.pelroro.features.productlist.presentation

import android.os.Bundle
import android.text.TextUtils
import com.rennetor.pelroro.features.productlist.data.dto.request.SearchProductsRequestDto
import com.rennetor.pelroro.features.productlist.domain.SearchProductsApiState
import com.rennetor.pelroro.features.productlist.domain.SearchProductsUiModel
import kotlinx.coroutines.flow.update
import result.DomainResult.DomainFailure
import result.DomainResult.DomainSuccess

internal suspend fun ProductListViewModel.getSearchProductsCoroutine(searchQuery: String) {
    // Stops without a request once all pages are fetched; for example, with currentPage 3 and
    // totalPages 3 the function returns here.
    if (currentPage >= totalPages) {
        searchType = ProductListViewModel.SearchType.NEW_SEARCH
        return
    }
    val searchProductsRequestDto = SearchProductsRequestDto(query = searchQuery, currentPage = currentPage, pageSize = pageSize, field = "FULL", categoryCode = null)
    val isNewSearch = searchType == ProductListViewModel.SearchType.NEW_SEARCH
    val apiResult = searchProductsUseCase(searchProductsRequestDto, loadingFlow, isNewSearch)
    if (apiResult is DomainSuccess) {
        val searchProductsUiModel = apiResult.value as SearchProductsUiModel?
        totalPages = searchProductsUiModel?.totalPages ?: 0
        val itemProductUiModel = searchProductsUiModel?.itemProductUiModel
        // For example, with totalPages 4, a page with products moves currentPage from 3 to 4 and
        // sets hasReachedEnd. An empty or null list leaves both unchanged.
        if (!itemProductUiModel.isNullOrEmpty()) { currentPage += 1
            if (currentPage >= totalPages) hasReachedEnd = true
        }
        stateFlow.update {
            val searchProductsApiStateSuccess = SearchProductsApiState.Success(searchProductsUiModel)
            if (searchType == ProductListViewModel.SearchType.NEW_SEARCH) {
                // The model's currentProductList becomes the same list object as productList, so
                // later appends to productList also show up in it.
                productList = searchProductsApiStateSuccess.uiModel?.itemProductUiModel?: arrayListOf()
                searchProductsApiStateSuccess.uiModel?.currentProductList = productList
            } else {
                // In append mode this page is added to productList, and then the whole accumulated
                // list is copied into this model's currentProductList.
                productList.addAll(searchProductsApiStateSuccess.uiModel?.itemProductUiModel?: arrayListOf())
                searchProductsApiStateSuccess.uiModel?.currentProductList?.addAll(productList)
            }
            searchProductsApiStateSuccess.uiModel?.apply {
                // Listing analytics are sent only once per view model
                if (!analyticsSent) {
                    analyticsSent = true
                    currentProductList?.flatMap { itemProduct ->
                        listOfNotNull(
                            itemProduct.standardProductUiModel?.analyticsUiModel,
                            itemProduct.insiderProductUiModel?.analyticsUiModel,
                            itemProduct.heroProductUiModel?.analyticsUiModel,
                            itemProduct.bannerProductUiModel?.analyticsUiModel
                        )
                    }?.let { allAnalytics ->
                        allAnalytics.filterNotNull()
                    }
                    analyticsTracker.firebaseAnalytics.sendScreenView("Ürün Listeleme Sayfası", false)
                    currentQuery
                    currentSort
                    val eventAnalyticImpl = analyticsTracker.rtbAnalytics
                    // Each tracker call runs in its own try block, so an exception goes to that
                    // tracker's logError and stops neither the other call nor the state update.
                    try {
                        val productCodes = ArrayList<String>()
                        eventAnalyticImpl.appAnalytics.trackEvent("listing" + TextUtils.join(",", productCodes))
                        eventAnalyticImpl.logSuccess("productListEvent")
                    } catch (e: Exception) {
                        eventAnalyticImpl.logError("productListEvent", e)
                    }
                    val firebaseAnalyticImpl = analyticsTracker.firebaseAnalytics
                    try {
                        val bundle = Bundle()
                        bundle.putString("view_category", "1")
                        firebaseAnalyticImpl.firebaseAnalytics.logEvent("view_category", bundle)
                        firebaseAnalyticImpl.logSuccess("viewCategoryForFirebase")
                    } catch (e: Exception) {
                        firebaseAnalyticImpl.logError("viewCategoryForFirebase", e)
                    }
                }
            }
            it.copy(pageState = ProductListViewModel.PageEvent.SEARCH_PRODUCT_RESPONSE_RECEIVED, searchProductsApiState = searchProductsApiStateSuccess)
        }
        // Because of this reset, append mode lasts a single call unless the caller sets the search
        // type again.
        searchType = ProductListViewModel.SearchType.NEW_SEARCH
    } else if (apiResult is DomainFailure) {
        // A failure leaves currentPage, totalPages and productList unchanged, so the next call
        // asks for the same page again.
        searchType = ProductListViewModel.SearchType.NEW_SEARCH
        stateFlow.update {
            it.copy(pageState = ProductListViewModel.PageEvent.SEARCH_PRODUCT_RESPONSE_RECEIVED, searchProductsApiState = SearchProductsApiState.Error(apiResult.error))
        }
    }
}
