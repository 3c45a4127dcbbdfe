package com.rennetor.pelroro.features.categories.presentation.telvelin

/**
 * Which carousel the sub-category screen opens; the ordinal travels as its "subCategoryType"
 * argument (0 men, 1 women, 2 child, 3 outlet).
 */
enum class TelveLinTypes {
    MEN_CAROUSEL,
    WOMEN_CAROUSEL,
    CHILD_CAROUSEL,
    OUTLET_CAROUSEL
}
