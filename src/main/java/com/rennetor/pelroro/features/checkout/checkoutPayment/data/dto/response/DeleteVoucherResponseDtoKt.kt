/*
 * Converts a voucher-deletion response into DeleteVoucherUiModel by copying success and both
 * messages unchanged, with no checks or defaults.
 */
@file:JvmName("DeleteVoucherResponseDtoKt")

package com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.response

import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.DeleteVoucherUiModel

fun DeleteVoucherResponseDto.toDomain(): DeleteVoucherUiModel {
return DeleteVoucherUiModel(
success = success,
message = message,
message2 = message2
)
}
