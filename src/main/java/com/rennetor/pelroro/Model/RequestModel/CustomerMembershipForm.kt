package com.rennetor.pelroro.Model.RequestModel

/**
 * Every field is nullable, and approveDate and userIP are plain strings with no format check.
 */
data class CustomerMembershipForm
(
   val formVersion : String?,
   val customerMembershipFormType :  Int?,
   val isApproved: Boolean?,
   val approveDate: String?,
   val userIP:String?

)
