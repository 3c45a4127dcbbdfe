/*
 * Bundles lists of reasons, results, cargo and sizes with an IBAN flag, a message and a
 * string-typed success flag, all defaulting to null.
 */
package com.rennetor.pelroro.Model.RequestModel.replacmentModel

data class ReplacementMdl(
    val replecmentReason: List<Fit>? = null,
    val result: List<ResultItem>? = null,
    val refundReason: List<Fit>? = null,
    val cargo: List<Cargo>? = null,
    val isIbanMust: Boolean? = null,
    val resultListSize: List<ResultListSizeItem>? = null,
    val message: String? = null,
    val isSuccess: String? = null
)
