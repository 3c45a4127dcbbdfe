/*
 * Gson reads a set of product attributes into nullable fields. SerializedName maps the snake_case
 * JSON keys, while color, length, size, sizes and theme bind by their property names directly.
 */
package com.rennetor.pelroro.features.search_auto_complete.data.dto.response

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a key missing from the response leaves its field null and does
 * not fail parsing.
 */
data class EurekaSearchItemPropertiesItemCardProductAttributes(
    @SerializedName("alt_kategori")
    val altKategori: String? = null,
    val color: String? = null,
    @SerializedName("color_variants")
    val colorVariants: String? = null,
    @SerializedName("custom_gender")
    val customGender: String? = null,
    @SerializedName("fit_kalip")
    val fitKalip: String? = null,
    @SerializedName("is_discounted")
    val isDiscounted: Boolean? = null,
    val length: String? = null,
    @SerializedName("review_count")
    val reviewCount: Int? = null,
    val size: String? = null,
    @SerializedName("size_variants")
    val sizeVariants: String? = null,
    val sizes: String? = null,
    @SerializedName("star_count")
    val starCount: Float? = null,
    val theme: String? = null
)
