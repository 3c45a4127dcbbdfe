package com.rennetor.pelroro.features.categories.presentation.search

/**
 * Kind of a search suggestion row; the row's type holds the ordinal. Categories and campaigns open
 * a product list through their deeplink, products open the product detail, titles head a section.
 */
enum class SearchAutoCompleteItemType {
    CATEGORY,
    CAMPAIGN,
    PRODUCT,
    TITLE,
    NONE
}
