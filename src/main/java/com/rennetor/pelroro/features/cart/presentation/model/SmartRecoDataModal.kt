package com.rennetor.pelroro.features.cart.presentation.model

import androidx.annotation.Keep
import com.rennetor.pelroro.features.productlist.domain.SmartRecoUiModel
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class SmartRecoDataModal(
    @b_2("image_url")
    val imageUrl: String?,
    val name: String?,
    @b_2("item_id")
    val itemId: String?,
    val url: String?,
    @b_2("in_stock")
    val inStock: Int = 0,
    val price: RecoPrice?,
    val locale: String?,
    @b_2("product_attributes")
    val productAttributes: RecoProductAttribute?,
    val category: List<String>?,
    val discount: RecoPrice?,
    @b_2("original_price")
    val originalPrice: RecoPrice?,
    val inList: Boolean? = false
) {
    /**
     * A null discount, price or originalPrice, or a null TRY, is passed on as the text "null", not
     * null.
     */
    fun toSmartRecoUiModel(): SmartRecoUiModel {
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
