package com.rennetor.pelroro.features.productlist.presentation.adapters

/**
 * Kind of a product list row; ProductListAdapter maps them to view types 0 to 3 in this order.
 */
enum class ProductAdapterViewTypes {
    LIST_FROM_MAVI,
    INSIDER_PRODUCT,
    HERO_PRODUCT,
    BANNER_PRODUCT
}
