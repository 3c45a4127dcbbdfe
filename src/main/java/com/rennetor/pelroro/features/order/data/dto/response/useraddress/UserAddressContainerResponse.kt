/*
 * Holds the user's address list as sent, reusing the product list feature's address DTO.
 */
package com.rennetor.pelroro.features.order.data.dto.response.useraddress

import com.rennetor.pelroro.features.productlist.data.dto.response.UserAddressDto

data class UserAddressContainerResponse(
    val addresses: ArrayList<UserAddressDto>?
)
