package com.rennetor.pelroro.Fragment.checkoutKotlin

import com.rennetor.pelroro.Utils.Logger

/** Operation-tracking messages of the checkout, written to the app's log. */
object OT_Function {

    @JvmStatic
    fun sendOT(title: String, message: String, detail: String) {
        Logger.debugLog("OT $title: $message$detail")
    }
}
