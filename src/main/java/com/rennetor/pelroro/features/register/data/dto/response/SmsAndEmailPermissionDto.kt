/*
 * Email and SMS permission flags, read by Gson from keys MEmailPermission and MSmsPermission; it
 * is Parcelable, so it can pass through a Bundle.
 */
package com.rennetor.pelroro.features.register.data.dto.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class SmsAndEmailPermissionDto(
    @SerializedName("MEmailPermission")
    val mEmailPermission: Boolean?,
    @SerializedName("MSmsPermission")
    val mSmsPermission: Boolean?
) : Parcelable
