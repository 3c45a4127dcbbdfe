package com.rennetor.pelroro.features.search_auto_complete.data.dto.response

import com.rennetor.pelroro.features.product_list.data.dto.response.ErrorMessage
import com.rennetor.pelroro.features.search_auto_complete.domain.uimodel.SearchAutoCompleteProductsUiModel
import com.rennetor.pelroro.features.search_auto_complete.domain.uimodel.SearchAutoCompleteResultsUiModel
import com.rennetor.pelroro.features.search_auto_complete.domain.uimodel.SearchAutoCompleteUiModel

import com.google.gson.annotations.SerializedName as b_2

data class EurekaSearchResponse(
    val appliedSearchStrategy : String? = null,

    @b_2("data")
    val data : EurekaSearchData? = null,

    val error : ErrorMessage? = null,

    val partnerResources : PartnerResources? = null,

    val redirection: Any? = null,

    val status : String? = null,

    val validations : Any? = null

) {
    /**
     * Each value is null when its source is absent: error fields come from error, paging from
     * data.navigation and products from data.items, where a null item maps to a null entry;
     * suggestedTags is always null, and status, redirection, validations, partnerResources and
     * appliedSearchStrategy are not carried over.
     */
    fun toDomain() = SearchAutoCompleteUiModel(
        errorMessage = this.error?.message,
        errorCode = this.error?.code,
        dataUiModel = SearchAutoCompleteResultsUiModel(
            searchProductsUiModel = SearchAutoCompleteProductsUiModel(
                currentPage = this.data?.navigation?.currentPage,
                itemPerPage = this.data?.navigation?.itemPerPage,
                totalItems = this.data?.navigation?.totalItems,
                totalPages = this.data?.navigation?.totalPages,
                suggestedTags = null,
                searchProductList = this.data?.items?.map { it?.toDomain() }
            )
        )
    )
}
