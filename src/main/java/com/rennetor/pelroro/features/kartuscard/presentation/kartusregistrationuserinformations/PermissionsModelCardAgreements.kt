package com.rennetor.pelroro.features.kartuscard.presentation.kartusregistrationuserinformations

import com.rennetor.pelroro.features.profile.domain.uimodel.GetRegisterAgreementsUiModel
import com.rennetor.pelroro.features.profile.domain.uimodel.RegisterAgreementUiModel
import com.rennetor.pelroro.features.register.domain.uimodel.PermissionsModel

/** The card form's membership agreement ticks are the model's membership agreement permissions. */
var PermissionsModel.pelroroMembershipAgreementPermission: Boolean
    get() = membershipAgreementPermission
    set(value) { membershipAgreementPermission = value }

var PermissionsModel.pelroroMembershipAgreementGroup2Permission: Boolean
    get() = membershipAgreementGroup2Permission
    set(value) { membershipAgreementGroup2Permission = value }

/**
 * The agreements the form's links open, by slot: 0 segmentation and 1 transfer abroad (the two
 * express consents), 2 the group-2 membership agreement (the card agreement), 3 the membership
 * agreement.
 */
val GetRegisterAgreementsUiModel?.list: List<RegisterAgreementUiModel?>
    get() = listOf(this?.expressConsentAgreement, this?.expressConsentPelroroAgreement, this?.pelroroAgreement, this?.membershipAgreement)
