/*
 * Pairs a sub-menu list with a toolbar title, which alone stays mutable.
 */
package com.rennetor.pelroro.features.categories.domain.uimodel

data class CategoryMenuUiModel(
    val subMenu: ArrayList<CategorySubMenuUiModel>?=null,
    var toolbarTitle: String?=null,
)
