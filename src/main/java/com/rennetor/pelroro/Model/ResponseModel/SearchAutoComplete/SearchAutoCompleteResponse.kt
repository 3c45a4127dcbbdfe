/*
 * Top-level envelope of an autocomplete reply, with status, message, errors and the results
 * object.
 */
package com.rennetor.pelroro.Model.ResponseModel.SearchAutoComplete

data class SearchAutoCompleteResponse(
    val status : Int?,
    val message : String?,
    val errors : String?,
    val results: SearchAutoCompleteResultsModel?,
)
