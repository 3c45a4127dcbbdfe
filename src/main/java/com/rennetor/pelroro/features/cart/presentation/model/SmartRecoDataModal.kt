/*
 * Describes one recommended product as parsed from JSON, with snake_case keys mapped onto fields.
 * It turns itself into the SmartRecoUiModel that the container model builds for every non-null
 * entry.
 */
package com.rennetor.pelroro.features.cart.presentation.model

import androidx.annotation.Keep
import com.rennetor.pelroro.features.productlist.domain.SmartRecoUiModel
import com.google.gson.annotations.SerializedName

@Keep
data class SmartRecoDataModal(
    @SerializedName("image_url")
    val imageUrl: String?,
    val name: String?,
    @SerializedName("item_id")
    val itemId: String?,
    val url: String?,
    @SerializedName("in_stock")
    val inStock: Int = 0,
    val price: RecoPrice?,
    val locale: String?,
    @SerializedName("product_attributes")
    val productAttributes: RecoProductAttribute?,
    val category: List<String>?,
    val discount: RecoPrice?,
    @SerializedName("original_price")
    val originalPrice: RecoPrice?,
    val inList: Boolean? = false
) {
    fun toSmartRecoUiModel(): SmartRecoUiModel {
        // The prices go through toString on a nullable value, so a missing price object or TRY
        // becomes the text "null" rather than a Kotlin null. For example, discount = null yields
        // "null".
        return SmartRecoUiModel(
            itemId,
            name,
            inList,
            discount?.TRY.toString(),
            price?.TRY.toString(),
            originalPrice?.TRY.toString(),
            imageUrl,
            category
        )
    }
}
