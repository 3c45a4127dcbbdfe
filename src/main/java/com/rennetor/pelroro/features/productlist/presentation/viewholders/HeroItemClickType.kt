package com.rennetor.pelroro.features.productlist.presentation.viewholders

/**
 * The one click a hero product card reports: its favourite icon.
 */
enum class HeroItemClickType {
    Favorite
}
