/*
 * Holds the parameters for adding a gift card to a cart and is passed on as use-case params; Gson
 * writes accessToken under the key access_token.
 */
package com.rennetor.pelroro.features.giftcard.data.dto.request

import com.google.gson.annotations.SerializedName
import usecase.UseCaseParams

/**
 * The secondary constructor passes null for accessToken and maps branchCode to carts, isPhysical
 * to favouriteProducts and isDigital to emptyCart, so its positional order must match.
 */
data class AddGiftCardToCartRequestDto(
    val user: String?,
    val carts: String?,
    @SerializedName("access_token")
    val accessToken: String? = null,
    val code: String?,
    val qty: String?,
    val message: String?,
    val name: String?,
    val mail: String?,
    val amount: String?,
    val favouriteProducts: Boolean?,
    val emptyCart: Boolean?,
    val selectedMedia: String?
) : UseCaseParams {
    /** The same request under the names the buy screen gives its fields. */
    constructor(
        userId: String?, branchCode: String?, gcCode: String?, quantity: String?, message: String?, firstName: String?,
        email: String?, amount: String?, isPhysical: Boolean?, isDigital: Boolean?, selectedMedia: String?
    ) : this(userId, branchCode, null, gcCode, quantity, message, firstName, email, amount, isPhysical, isDigital, selectedMedia)
}
