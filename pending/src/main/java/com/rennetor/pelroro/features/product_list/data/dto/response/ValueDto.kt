/*
 * Holds one filter value and converts it into a FilterValueUiModel.
 */
package com.rennetor.pelroro.features.product_list.data.dto.response

import com.rennetor.pelroro.features.product_list.domain.FilterValueUiModel

data class ValueDto (

  val count    : Int?,
  val name     : String?,
  val query    : QueryDto?,
  val selected : Boolean?

){
    fun toFilterValueUiModel(): FilterValueUiModel {
        // The query is passed through as a QueryDto without being converted.
        return FilterValueUiModel(count, name, query, selected)
    }
}
