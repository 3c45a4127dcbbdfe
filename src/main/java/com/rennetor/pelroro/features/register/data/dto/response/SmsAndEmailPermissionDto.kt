package com.rennetor.pelroro.features.register.data.dto.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as b_2

/**
 * Parcelable so it can be passed in a Bundle or Intent; either permission may be null.
 */
@Parcelize
data class SmsAndEmailPermissionDto(
    @b_2("MEmailPermission")
    val mEmailPermission: Boolean?,
    @b_2("MSmsPermission")
    val mSmsPermission: Boolean?
) : Parcelable
