/*
 * Use-case parameters that check an invoice number for an order, with the return entries being
 * refunded.
 */
package com.rennetor.pelroro.features.order.data.dto.request

import usecase.UseCaseParams

data class GetCheckInvoiceNumberRequestDto(
    val invoiceId: String?,
    val orderCode: String?,
    val refundEntries: ArrayList<ReturnEntriesItemRequestDto>
) : UseCaseParams
