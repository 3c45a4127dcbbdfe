/*
 * Holds the registration consent checkboxes as mutable flags, all unchecked by default, so a
 * screen can flip them in place.
 */
package com.rennetor.pelroro.features.register.domain.uimodel

data class PermissionsModel(
    var emailPermission: Boolean = false,
    var smsPermission: Boolean = false,
    var clarificationTextPermission: Boolean = false,
    var userAgreementPermission: Boolean = false,
    var membershipAgreementPermission: Boolean = false,
    var userSegmentationPurposesPermission: Boolean = false,
    var userTransferredAbroadPermission: Boolean = false,
    var membershipAgreementGroup2Permission: Boolean = false,
    var gencPelroroMembershipContractFormPermission: Boolean = false
) {
    /** The young card contract's consent, under the name the young card screen toggles it by. */
    var isClarificationTextChecked: Boolean
        get() = gencPelroroMembershipContractFormPermission
        set(value) {
            // Only the young card contract flag changes here; clarificationTextPermission is a
            // separate field that this property never reads or writes.
            gencPelroroMembershipContractFormPermission = value
        }
}
