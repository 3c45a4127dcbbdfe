/*
 * Holds five shared, mutable validity flags for account fields; all start false and keep their
 * values between readers.
 */
package com.rennetor.pelroro.features.profile.presentation.accountinfo

import androidx.annotation.Keep

@Keep
internal object AccountInfoValidationModel {
    var isValidEmail = false
    var isValidName = false
    var isValidSurname = false
    var isValidPhoneNumber = false
    var isValidGender = false
}
