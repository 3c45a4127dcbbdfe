/*
 * Converts the address container into its ui model using the product list feature's address
 * mapper.
 */
@file:JvmName("UserAddressContainerResponseKt")

package com.rennetor.pelroro.features.order.data.dto.response.useraddress

import com.rennetor.pelroro.features.order.domain.uimodel.useraddress.UserAddressContainerUiModel
import com.rennetor.pelroro.features.order.domain.uimodel.useraddress.UserAddressUiModel
import com.rennetor.pelroro.features.productlist.data.dto.response.toDomain

/**
 * Null addresses give null; otherwise each address maps in order, and the result is cast to the
 * nullable ArrayList the ui model takes.
 */
fun UserAddressContainerResponse.toDomain() = UserAddressContainerUiModel(
    addresses = this.addresses?.map { it.toDomain() } as ArrayList<UserAddressUiModel>?
)
