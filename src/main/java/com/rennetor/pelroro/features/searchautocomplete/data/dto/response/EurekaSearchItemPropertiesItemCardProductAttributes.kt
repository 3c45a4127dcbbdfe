package com.rennetor.pelroro.features.searchautocomplete.data.dto.response

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every attribute is nullable and defaults to null, so an empty instance is valid. Variants and
 * sizes are single Strings, not lists, and starCount is Float while reviewCount is Int.
 */
data class EurekaSearchItemPropertiesItemCardProductAttributes(
    @field:b_2("alt_kategori")
    val altKategori: String? = null,
    val color: String? = null,
    @field:b_2("color_variants")
    val colorVariants: String? = null,
    @field:b_2("custom_gender")
    val customGender: String? = null,
    @field:b_2("fit_kalip")
    val fitKalip: String? = null,
    @field:b_2("is_discounted")
    val isDiscounted: Boolean? = null,
    val length: String? = null,
    @field:b_2("review_count")
    val reviewCount: Int? = null,
    val size: String? = null,
    @field:b_2("size_variants")
    val sizeVariants: String? = null,
    val sizes: String? = null,
    @field:b_2("star_count")
    val starCount: Float? = null,
    val theme: String? = null
)
