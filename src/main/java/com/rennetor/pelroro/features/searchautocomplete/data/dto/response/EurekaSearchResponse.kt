/*
 * Turns the deserialized search response into the autocomplete UI model. Paging numbers from
 * navigation and the mapped items form a products model inside the results. The error message is
 * carried alongside them. Missing nested parts give null fields instead of failing.
 */
package com.rennetor.pelroro.features.searchautocomplete.data.dto.response

import com.rennetor.pelroro.features.productlist.data.dto.response.ErrorMessage
import com.rennetor.pelroro.features.searchautocomplete.domain.uimodel.SearchAutoCompleteProductsUiModel
import com.rennetor.pelroro.features.searchautocomplete.domain.uimodel.SearchAutoCompleteResultsUiModel
import com.rennetor.pelroro.features.searchautocomplete.domain.uimodel.SearchAutoCompleteUiModel
import com.google.gson.annotations.SerializedName

data class EurekaSearchResponse(
    val appliedSearchStrategy: String? = null,
    @SerializedName("data")
    val data: EurekaSearchData? = null,
    val error: ErrorMessage? = null,
    val partnerResources: PartnerResources? = null,
    val redirection: Any? = null,
    val status: String? = null,
    val validations: Any? = null
) {

    fun toDomain(): SearchAutoCompleteUiModel {
        val errorMsg = error?.message

        // Each paging value is null when data or navigation is absent, and no default is
        // substituted.
        val currentPage = data?.navigation?.currentPage
        val itemPerPage =     data?.navigation?.itemPerPage
        val totalPages = data?.navigation?.totalPages
        val totalItems = data?.navigation?.totalItems
        // Items keep the response's order.
        val products = data?.items?.map {
            it.toDomain()
        }?.toCollection(ArrayList())
        val products1 = SearchAutoCompleteProductsUiModel(
            pageIndex = currentPage,
            pageSize = itemPerPage,
            itemsFound = totalItems,
            totalPages = totalPages,
           data = products
        )
        // The error text and the results are filled independently, so one model can carry both a
        // message and products.
        return SearchAutoCompleteUiModel(
            null,
            errors = errorMsg,
            results = SearchAutoCompleteResultsUiModel(products = products1)

        )

    }
}
