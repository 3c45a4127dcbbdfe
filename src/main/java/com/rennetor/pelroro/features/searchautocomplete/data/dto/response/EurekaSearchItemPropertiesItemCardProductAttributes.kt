/*
 * Gson fills this from a JSON object of product attributes. @field:SerializedName maps the
 * snake_case keys onto camelCase properties, while color, length, size, sizes and theme match
 * their JSON keys by name alone.
 */
package com.rennetor.pelroro.features.searchautocomplete.data.dto.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a null default, so a missing key or a JSON null leaves that
 * property null.
 */
data class EurekaSearchItemPropertiesItemCardProductAttributes(
    @field:SerializedName("alt_kategori")
    val altKategori: String? = null,
    val color: String? = null,
    @field:SerializedName("color_variants")
    val colorVariants: String? = null,
    @field:SerializedName("custom_gender")
    val customGender: String? = null,
    @field:SerializedName("fit_kalip")
    val fitKalip: String? = null,
    @field:SerializedName("is_discounted")
    val isDiscounted: Boolean? = null,
    val length: String? = null,
    @field:SerializedName("review_count")
    val reviewCount: Int? = null,
    val size: String? = null,
    @field:SerializedName("size_variants")
    val sizeVariants: String? = null,
    val sizes: String? = null,
    @field:SerializedName("star_count")
    val starCount: Float? = null,
    val theme: String? = null
)
