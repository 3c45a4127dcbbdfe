/*
 * Holds a customer's membership form approval date, type and version as a parcelable value with
 * null defaults.
 */
package com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CustomerMembershipFormUiModel(
    val approveDate: String? = null,
    val customerMembershipFormType: Int? = null,
    val formVersion: String? = null
) : Parcelable
