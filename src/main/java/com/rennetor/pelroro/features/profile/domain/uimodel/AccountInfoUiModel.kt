/*
 * Carries a customer's editable account details as one Parcelable value, so the whole form can
 * pass between Android components.
 */
package com.rennetor.pelroro.features.profile.domain.uimodel

import android.os.Parcelable
import androidx.annotation.Keep
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.GetCustomerUiModel
import kotlinx.parcelize.Parcelize

/**
 * Every field has a default, so an empty instance can be created and its fields set later.
 */
@Keep
@Parcelize
data class AccountInfoUiModel(
    var customer: GetCustomerUiModel? = null,
    var firstName: String = "",
    var surName: String = "",
    var email: String = "",
    var phoneNumber: String = "",
    var selectedBirthDate: String = "",
    var selectedGender: String = ""
) : Parcelable
