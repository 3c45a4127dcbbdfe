/*
 * Carries the user's address list, which may be null, plus a mutable flag that defaults to false.
 */
package com.rennetor.pelroro.features.profile.domain.uimodel

import androidx.annotation.Keep
import common.UiModelMarker
import java.util.ArrayList

@Keep
data class GetUserAddressesUiModel(
    val addresses: ArrayList<AddressUiModel>?,
    var newAddressCame : Boolean = false
) : UiModelMarker
