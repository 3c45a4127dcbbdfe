/*
 * Maps a UserAddressDto onto a UserAddressUiModel by copying each field by name. The JvmName
 * annotation fixes the generated class name to UserAddressDtoKt for Java callers.
 */
@file:JvmName("UserAddressDtoKt")

package com.rennetor.pelroro.features.productlist.data.dto.response

import com.rennetor.pelroro.features.order.domain.uimodel.useraddress.UserAddressUiModel

 fun UserAddressDto.toDomain(): UserAddressUiModel {
    return UserAddressUiModel(
        addressTitle = addressTitle,
        firstName = firstName,
        lastName = lastName,
        neighborhood = neighborhood,
        line1 = line1,
        line2 = line2,
        postalCode = postalCode,
        country = country?.toDomain(),
        province =province?.toDomain(),
        district = district?.toDomain(),
        phone = phone,
        id = id,
        errorMessage=errorMessage,
        isSuccess = isSuccess
    )
}
