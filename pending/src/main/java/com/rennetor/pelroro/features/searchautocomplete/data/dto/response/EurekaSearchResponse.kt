package com.rennetor.pelroro.features.searchautocomplete.data.dto.response

import com.rennetor.pelroro.features.productlist.data.dto.response.ErrorMessage
import com.rennetor.pelroro.features.searchautocomplete.domain.uimodel.SearchAutoCompleteProductsUiModel
import com.rennetor.pelroro.features.searchautocomplete.domain.uimodel.SearchAutoCompleteResultsUiModel
import com.rennetor.pelroro.features.searchautocomplete.domain.uimodel.SearchAutoCompleteUiModel
import com.google.gson.annotations.SerializedName as FieldKeyAnnotation

data class EurekaSearchResponse(
    val appliedSearchStrategy: String? = null,
    @FieldKeyAnnotation("data")
    val data: EurekaSearchData? = null,
    val error: ErrorMessage? = null,
    val partnerResources: PartnerResources? = null,
    val redirection: Any? = null,
    val status: String? = null,
    val validations: Any? = null
) {

    /**
     * Error and results are filled independently, so both can be set at once; with no data, paging
     * fields and products are null rather than zero or empty.
     */
    fun toDomain(): SearchAutoCompleteUiModel {
        val errorMsg = error?.message
        val errorCode = error?.code

        val currentPage = data?.navigation?.currentPage
        val itemPerPage =     data?.navigation?.itemPerPage
        val totalPages = data?.navigation?.totalPages
        val totalItems = data?.navigation?.totalItems
        // Null entries in items stay null rather than being dropped, keeping the response's order
        // and length.
        val products = data?.items?.map {
            it?.toDomain()
        }
        val products1 = SearchAutoCompleteProductsUiModel(
            currentPage = currentPage,
            pageSize = itemPerPage,
            totalProducts = totalItems,
            totalPages = totalPages,
           products = products
        )
        return SearchAutoCompleteUiModel(
            null,
            error = errorMsg,
            errorCode = errorCode,
            results = SearchAutoCompleteResultsUiModel(products = products1)

        )

    }
}
