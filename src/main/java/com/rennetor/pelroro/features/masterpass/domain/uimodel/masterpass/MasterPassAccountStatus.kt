/*
 * Five exclusive account states: only HAS_NO_ACCOUNT ignores cards and linking, while the others
 * combine card presence with link status.
 */
package com.rennetor.pelroro.features.masterpass.domain.uimodel.masterpass

import common.UiModelMarker

 enum class MasterPassAccountStatus : UiModelMarker {
    HAS_NO_ACCOUNT,
    HAS_ACCOUNT_HAS_CARDS_BUT_NOT_LINKED,
    HAS_ACCOUNT_HAS_NO_CARDS_AND_NOT_LINKED,
    HAS_ACCOUNT_HAS_CARDS_AND_LINKED,
    HAS_ACCOUNT_HAS_NO_CARD_BUT_LINKED,
}
