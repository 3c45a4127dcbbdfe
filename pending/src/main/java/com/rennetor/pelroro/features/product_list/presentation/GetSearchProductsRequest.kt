/*
 * Loads one page of listing results, merges it into the running product list, and sends listing
 * analytics once. Paging is driven by currentPage, totalPages and searchType, which the view model
 * keeps between calls. A NEW_SEARCH replaces productList, while any other type appends to it.
 * Every path resets searchType to NEW_SEARCH: the end-of-pages return, success and failure. On the
 * first successful page it also builds a visit taxonomy from the query and sort and passes it to
 * Insider, the tracker, the event logger and the tag manager.
 */
package com.rennetor.pelroro.features.product_list.presentation

import com.rennetor.pelroro.common.analytics.EventTracker
import com.rennetor.pelroro.features.product_detail.domain.AnalyticsUiModel
import com.rennetor.pelroro.features.product_list.data.dto.request.SearchProductsRequestDto
import com.rennetor.pelroro.features.product_list.domain.SearchProductsApiState
import com.rennetor.pelroro.features.product_list.domain.SearchProductsUiModel
import com.rennetor.pelroro.features.product_list.presentation.ProductListViewModel.PageEvent
import com.rennetor.pelroro.features.product_list.presentation.ProductListViewModel.SearchType
import com.pelteno.insider.Insider
import android.os.Bundle
import android.text.TextUtils
import app.di.ClientPreferences as AppPreferences
import tracking.EventLogger
import kotlinx.coroutines.flow.update
import result.DomainResult.DomainFailure as ApiFailure
import result.DomainResult.DomainSuccess as ApiSuccess

suspend fun ProductListViewModel.getSearchProductsRequest(query: String) {
    // Once every page is loaded, the use case is not called. For example, with totalPages 3, a
    // call with currentPage 3 only resets searchType. With both at 0 it also returns, so a search
    // runs only while totalPages exceeds currentPage.
    if (currentPage >= totalPages) {
        searchType = SearchType.NEW_SEARCH
        return
    }
    val searchProductsRequestDto = SearchProductsRequestDto(
        query = query,
        currentPage = currentPage,
        pageSize = pageSize,
        fields = "FULL",
        sort = sortKey
    )

    // The third argument is true only for a new search; appended pages pass false.
    when (val result = searchProductsUseCase(
        searchProductsRequestDto,
        baseUiState,
        searchType == SearchType.NEW_SEARCH
    )) {
        is ApiSuccess -> {
            // totalPages is refreshed from every response and falls back to 0 when data is null,
            // which makes the next call stop at the guard above.
            totalPages = (result.data as SearchProductsUiModel?)?.totalPages ?: 0
            val newItems =
                (result.data as SearchProductsUiModel?)?.itemProductUiModel

            // currentPage advances only when items arrived. For example, currentPage 1 with
            // totalPages 2 becomes 2 and sets reachedEnd. An empty page leaves currentPage
            // unchanged.
            if (!newItems.isNullOrEmpty()) {
                currentPage++
                if (currentPage >= totalPages) {
                    reachedEnd = true
                }
            }

            state.update {
                val successState = SearchProductsApiState.Success(
                    result.data as SearchProductsUiModel?
                )

                // A new search replaces productList with this page's items, or with an empty list,
                // and hands that same list object to the UI model as currentProductList.
                if (searchType == SearchType.NEW_SEARCH) {
                    productList = successState.uiModel?.itemProductUiModel ?: arrayListOf()
                    successState.uiModel?.currentProductList = productList
                } else {
                    // Otherwise this page's items are appended to productList, and then the whole
                    // of productList is appended to the UI model's currentProductList.
                    productList.addAll(successState.uiModel?.itemProductUiModel ?: arrayListOf())
                    successState.uiModel?.currentProductList?.addAll(productList)
                }

                // Listing page analytics are sent only once
                successState.uiModel?.let { searchProductsUiModel ->
                    if (!analyticsSent) {
                        // The flag is set before anything is sent, so later pages skip this block
                        // unless analyticsSent is cleared elsewhere.
                        analyticsSent = true

                        // Each product contributes up to four analytics models (standard, insider,
                        // hero, banner). Nulls are dropped, so the list may be empty.
                        val analyticsItems = searchProductsUiModel.currentProductList?.flatMap { item ->
                            listOf(
                                item.standardProductUiModel?.analyticsUiModel,
                                item.insiderProductUiModel?.analyticsUiModel,
                                item.heroProductUiModel?.analyticsUiModel,
                                item.bannerProductUiModel?.analyticsUiModel
                            )
                        }?.filterNotNull()

                        // The page view goes out even when there are no analytics items; only the
                        // Insider block below needs them.
                        googletagmanager.sendPageView("Ürün Listeleme Sayfası", false)
                        val currentListQuery = searchProductsUiModel.currentQuery
                        val currentListSort = searchProductsUiModel.currentSort
                        val listingTaxonomy = ArrayList<String>()
                        if (analyticsItems != null && analyticsItems.size != 0) {
                            val firstItem = analyticsItems[0] ?: AnalyticsUiModel()
                            val listQuery = currentListQuery ?: ""
                            val visitTaxonomy = ArrayList<String>()
                            val appPreferences = googletagmanager.appPreferences as AppPreferences
                            // The stored gender is cleared first, so it stays empty unless the
                            // sort branch below writes one.
                            appPreferences.sharedPreferences.edit().putString("gender", "").apply()
                            // For example, "a:categoryValue:men:subCategoryValue:tshirt" splits
                            // into five tokens, each key followed by its value; trailing empty
                            // tokens are removed.
                            val queryParts = Regex(":").split(listQuery)
                                .dropLastWhile { part -> part.isEmpty() }
                                .toTypedArray()

                            // A value counts only if its key appears exactly once in the query
                            val categoryIndex = listOf(*queryParts).indexOf("categoryValue")
                            var category: String
                            // For example, with tokens [a, categoryValue, men] the category is
                            // men. It is empty if categoryValue is the last token, or if it still
                            // appears after that key and its value are removed.
                            if (categoryIndex != -1) {
                                if (queryParts.size > categoryIndex + 1) {
                                    category = queryParts[categoryIndex + 1]
                                    val remainingParts = ArrayList(arrayListOf(*queryParts))
                                    remainingParts.removeAt(categoryIndex)
                                    remainingParts.removeAt(categoryIndex)
                                    if (remainingParts.contains("categoryValue")) {
                                        category = ""
                                    }
                                } else {
                                    category = ""
                                }
                            } else {
                                category = ""
                            }

                            // The same rule applies to subCategoryValue, independently of the
                            // category result.
                            val subCategoryIndex = listOf(*queryParts).indexOf("subCategoryValue")
                            var subCategory: String
                            if (subCategoryIndex != -1) {
                                if (queryParts.size > subCategoryIndex + 1) {
                                    subCategory = queryParts[subCategoryIndex + 1]
                                    val remainingParts = ArrayList(listOf(*queryParts))
                                    remainingParts.removeAt(subCategoryIndex)
                                    remainingParts.removeAt(subCategoryIndex)
                                    if (remainingParts.contains("subCategoryValue")) {
                                        subCategory = ""
                                    }
                                } else {
                                    subCategory = ""
                                }
                            } else {
                                subCategory = ""
                            }

                            // The sort value picks the gender entry. "3" adds and stores "Çocuk".
                            // Any other value except "0" uses firstItem's genderName. "0" or a
                            // null sort adds nothing and keeps the cleared preference.
                            if (currentListSort != null) {
                                val sharedPreferences = appPreferences.sharedPreferences
                                if (currentListSort != "0" && currentListSort != "3") {
                                    firstItem.genderName?.let { genderName -> visitTaxonomy.add(genderName) }
                                    sharedPreferences.edit().putString("gender", firstItem.genderName).apply()
                                } else if (currentListSort == "3") {
                                    visitTaxonomy.add("Çocuk")
                                    sharedPreferences.edit().putString("gender", "Çocuk").apply()
                                }
                            }
                            if (category != "") {
                                visitTaxonomy.add(category)
                            }
                            if (subCategory != "") {
                                visitTaxonomy.add(subCategory)
                            }
                            // The taxonomy order is gender, category, then subcategory, skipping
                            // empty ones. For example, sort "3" with category men gives [Çocuk,
                            // men].
                            Insider.Instance.visitListingPage(visitTaxonomy.toTypedArray())
                        }
                        (googletagmanager.eventTracker as EventTracker).track(
                            "listing" + TextUtils.join(",", listingTaxonomy)
                        )
                        // These events fire even when analyticsItems is null or empty, unlike the
                        // Insider call above.
                        val bundle = Bundle()
                        bundle.putBoolean("view_category", true)
                        EventLogger.getInstance().logEvent(bundle, "view_category")
                        googletagmanager.sendListingEvent(
                            "Ürün Listeleme Sayfası",
                            analyticsItems,
                            "listing_category",
                            "Listing Category"
                        )
                    }
                }

                it.copy(
                    pageEvent = PageEvent.SEARCH_PRODUCT_RESPONSE_RECEIVED,
                    searchProductsState = successState
                )
            }

            // A caller wanting the next page must set searchType again, since it now defaults to a
            // new search.
            searchType = SearchType.NEW_SEARCH
        }

        is ApiFailure -> {
            // Failure leaves currentPage, totalPages and productList untouched, so calling again
            // requests the same page.
            searchType = SearchType.NEW_SEARCH
            state.update {
                it.copy(
                    pageEvent = PageEvent.SEARCH_PRODUCT_RESPONSE_RECEIVED,
                    searchProductsState = SearchProductsApiState.Error(
                        apiError = result.error
                    )
                )
            }
        }
    }
}
