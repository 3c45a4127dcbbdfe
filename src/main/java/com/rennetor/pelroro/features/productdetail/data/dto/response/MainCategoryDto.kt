/*
 * Carries a main category's code and name; either may be null.
 */
package com.rennetor.pelroro.features.productdetail.data.dto.response

data class MainCategoryDto(val code: String?, val name: String?)
