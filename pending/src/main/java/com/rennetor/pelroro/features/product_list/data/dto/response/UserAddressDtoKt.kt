/*
 * Maps a UserAddressDto to a UserAddressUiModel, copying the plain fields unchanged.
 */
package com.rennetor.pelroro.features.product_list.data.dto.response

import com.rennetor.pelroro.features.order.domain.uimodel.useraddress.UserAddressUiModel

fun UserAddressDto.toDomain(): UserAddressUiModel {
    // Arguments are positional, so they must follow the UiModel constructor's order; a null
    // country, province or district stays null instead of being converted.
    return UserAddressUiModel(
        this.addressTitle,
        this.firstName,
        this.lastName,
        this.neighborhood,
        this.line1,
        this.line2,
        this.postalCode,
        this.country?.toDomain(),
        this.province?.toDomain(),
        this.district?.toDomain(),
        this.phone,
        this.id,
        this.errorMessage,
        this.isSuccess
    )
}
