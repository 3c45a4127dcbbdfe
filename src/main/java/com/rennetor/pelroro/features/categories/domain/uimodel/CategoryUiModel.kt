/*
 * Holds one category's image, code, url and name; only image is mutable.
 */
package com.rennetor.pelroro.features.categories.domain.uimodel

data class CategoryUiModel(
    var image:String? = null,
    val code:String? = null,
    val url:String? = null,
    val name:String? = null
)
