package com.rennetor.pelroro.features.productlist.presentation

/**
 * How many product cards share a row of the product list: one, two or four (the span count).
 */
enum class GridLayoutColumnCount(val spanCount: Int) {
    Single(1),
    Double(2),
    Quaternary(4)
}
