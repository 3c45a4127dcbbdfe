/*
 * Holds search parameters as nullable strings defaulting to null, and Gson maps each one to a
 * short JSON key.
 */
package com.rennetor.pelroro.features.search_auto_complete.data.dto.request

import base.BaseRequest
import com.google.gson.annotations.SerializedName as b_2

data class EurekaSearchRequestDto (
    @b_2("q")
    val query: String? = null,

    @b_2("p")
    val partnerId: String? = null,

    @b_2("l")
    val localeKey: String? = null,

    @b_2("c")
    val currency: String? = null,

    @b_2("ps")
    val pageSize: String? = null,

    @b_2("a")
    val filter: String? = null,

    @b_2("st")
    val sortingType: String? = null,

    @b_2("pf")
    val pageNumber: String? = null
): BaseRequest
