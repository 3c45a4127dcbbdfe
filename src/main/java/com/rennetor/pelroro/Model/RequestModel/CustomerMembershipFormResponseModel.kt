/*
 * Mirrors the fields of CustomerMembershipForm but is not Parcelable, and only formVersion can be
 * reassigned.
 */
package com.rennetor.pelroro.Model.RequestModel

data class CustomerMembershipFormResponseModel
(
   var formVersion : String?,
   val customerMembershipFormType :  Int?,
   val isApproved: Boolean?,
   val approveDate: String?,
   val userIP:String?

)
