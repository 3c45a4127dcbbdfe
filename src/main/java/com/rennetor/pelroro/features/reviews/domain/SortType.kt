/*
 * Pairs each review sort option with a direction and a field; DEFAULT leaves both null.
 */
package com.rennetor.pelroro.features.reviews.domain

enum class SortType(val sort: String?, val sortField: String?) {
    DEFAULT(null, null),
    NEW_TO_OLD("DESC", "creationtime"),
    OLD_TO_NEW("ASC", "creationtime"),
    RATING_DESC("DESC", "rating"),
    RATING_ASC("ASC", "rating")
}
