/*
 * Names three button states: show the MasterPass layout, start the MasterPass link, or nothing.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel

enum class MasterPassButtonState{
    START_TO_SHOW_MASTER_PASS_LAYOUT,
    START_MASTER_PASS_LINK,
    NOTHING
}
