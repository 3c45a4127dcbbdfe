/*
 * Holds a suggested brand's name, code and url, each defaulting to null.
 */
package com.rennetor.pelroro.features.searchautocomplete.domain.uimodel

data class SearchAutoCompleteBrandUiModel(val name: String? = null,
                                          val code: String? = null,
                                          val url: String? = null)
