/*
 * Describes a horizontal text filter by name, selection state and query string.
 */
package com.rennetor.pelroro.features.productlist.domain

data class ProductHorizontalTextFilter(
    val name: String? = null,
    val isSelected: Boolean? = null,
    val query: String? = null
) {
    /**
     * Produces the same layout as a data class's generated text, for example
     * ProductHorizontalTextFilter(name=..., isSelected=..., query=...); a null field prints as
     * null.
     */
    override fun toString(): String {
        val stringBuilder =
            StringBuilder()
        stringBuilder.append("ProductHorizontalTextFilter(")
        stringBuilder.append("name=")
        stringBuilder.append(name)
        stringBuilder.append(", ")
        stringBuilder.append("isSelected=")
        stringBuilder.append(isSelected)
        stringBuilder.append(", ")
        stringBuilder.append("query=")
        stringBuilder.append(query)
        stringBuilder.append(")")
        return stringBuilder.toString()
    }
}
