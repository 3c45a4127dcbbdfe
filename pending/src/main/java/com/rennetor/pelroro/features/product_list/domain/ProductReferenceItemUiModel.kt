/*
 * Holds display fields for one product entry; prices stay strings, and only isFavorite can change.
 */
package com.rennetor.pelroro.features.product_list.domain

data class ProductReferenceItemUiModel(
    var isFavorite: Boolean?=null,
    val name:String?=null,
    val productCode:String?=null,
    val price:String?= null,
    val salePrice:String? = null,
    val listingImage : String? = null

)
