/*
 * Holds one autocomplete attribute as a name plus a single value and a list of values, every field
 * defaulting to null.
 */
package com.rennetor.pelroro.features.searchautocomplete.domain.uimodel

import java.util.ArrayList

data class SearchAutoCompleteAttributeUiModel(val name: String? = null,
                                              val value: String? = null,
                                              val values: ArrayList<String>? = null)
