/*
 * Holds one favorite product's display data, with every field nullable and defaulting to null. It
 * converts that data into the analytics model that product detail uses, passing only the fields
 * that model takes.
 */
package com.rennetor.pelroro.features.favorite.domain.uimodel

import com.rennetor.pelroro.features.home.domain.uimodel.PriceUiModel
import com.rennetor.pelroro.features.order.domain.uimodel.replacement.ColourUiModel
import com.rennetor.pelroro.features.productdetail.domain.AnalyticsUiModel
import com.rennetor.pelroro.features.productdetail.domain.GalleryImageUiModel
import com.rennetor.pelroro.features.productlist.data.dto.response.ColourDto
import com.rennetor.pelroro.features.productlist.data.dto.response.toDomain
import java.util.ArrayList

data class FavoriteProductUiModel(
    val colourDto: ColourDto? = null,
    val description: String? = null,
    val discountRate: Double? = null,
    val comingSoon: Boolean? = null,
    val code: String? = null,
    val imgUrl: String? = null,
    val name: String? = null,
    val galleryImages: ArrayList<GalleryImageUiModel>? = null,
    val waistName: String? = null,
    val fitName: String? = null,
    val cuffName: String? = null,
    val price: PriceUiModel? = null,
    val salePrice: PriceUiModel? = null
) {
    /**
     * Copies code, fitName, imgUrl, name, discountRate, price and salePrice straight across, so
     * any null in them stays null. Description, comingSoon, galleryImages, waistName and cuffName
     * do not go into the result.
     */
    fun toAnalyticsUiModel(): AnalyticsUiModel {
        val colour: ColourUiModel? = this.colourDto?.toDomain()
        return AnalyticsUiModel(
            productCode = this.code,
            fitName = this.fitName,
            firstProductImageUrl = this.imgUrl,
            productName = this.name,
            discountRate = this.discountRate,
            price = this.price,
            salePrice = this.salePrice,
            colour = colour
        )
    }
}
