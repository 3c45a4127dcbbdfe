/*
 * Customer membership form acceptance record, with every field nullable.
 */
package com.rennetor.pelroro.Model.RequestModel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Generates the Parcelable implementation, so instances can be passed in Bundles.
 */
@Parcelize
data class CustomerMembershipForm
(
   val formVersion : String?,
   val customerMembershipFormType :  Int?,
   val isApproved: Boolean?,
   val approveDate: String?,
   val userIP:String?

):Parcelable
