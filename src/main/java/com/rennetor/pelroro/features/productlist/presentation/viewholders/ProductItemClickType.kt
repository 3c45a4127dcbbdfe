package com.rennetor.pelroro.features.productlist.presentation.viewholders

/**
 * Which part of a product card was clicked: the card, its add-to-cart button or its favourite icon.
 */
enum class ProductItemClickType {
    ItemClick,
    AddToCart,
    Favorite
}
