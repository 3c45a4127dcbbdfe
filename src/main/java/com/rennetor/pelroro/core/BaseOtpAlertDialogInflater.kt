/*
 * Inflates the OTP alert dialog layout and wraps its required child views in a
 * BaseOtpAlertDialogBinding, acting as a UnaryFunction whose argument must be a LayoutInflater.
 * The views are looked up in a fixed order, and the binding is built only when every lookup
 * succeeds. Otherwise it throws an exception naming the first view that was not found.
 */
package com.rennetor.pelroro.core

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import app.res.LayoutIds
import app.res.ResourceIds
import app.util2.ViewFinder
import com.google.android.material.button.MaterialButton
import com.rennetor.pelroro.databinding.BaseOtpAlertDialogBinding
import functions.UnaryFunction

object BaseOtpAlertDialogInflater : UnaryFunction {

    override fun invoke(obj: Any?): Any? {
        val layoutInflater = obj as LayoutInflater
        // Inflating with a null parent and attachToRoot false returns the layout's own root view,
        // unattached, for the dialog to place.
        val root = layoutInflater.inflate(LayoutIds.base_otp_alert_dialog, null as ViewGroup?, false)
        // id is reassigned before each lookup, so when a lookup fails it still holds that view's
        // id; for example, a missing button leaves it at ResourceIds.btn.
        var id = ResourceIds.aptCountDownText
        val countDownText = ViewFinder.find(id, root) as AppCompatTextView?
        if (countDownText != null) {
            id = ResourceIds.btn
            val btn = ViewFinder.find(id, root) as MaterialButton?
            if (btn != null) {
                id = ResourceIds.otpContainer
                val otpContainer = ViewFinder.find(id, root) as FrameLayout?
                if (otpContainer != null) {
                    id = ResourceIds.rlCloseButton
                    val rlCloseButton = ViewFinder.find(id, root) as FrameLayout?
                    if (rlCloseButton != null) {
                        id = ResourceIds.tvDescription
                        val tvDescription = ViewFinder.find(id, root) as AppCompatTextView?
                        if (tvDescription != null) {
                            id = ResourceIds.tvError
                            val tvError = ViewFinder.find(id, root) as AppCompatTextView?
                            if (tvError != null) {
                                id = ResourceIds.tvTitle
                                val tvTitle = ViewFinder.find(id, root) as AppCompatTextView?
                                if (tvTitle != null) {
                                    return BaseOtpAlertDialogBinding(root as FrameLayout, countDownText, btn, otpContainer, rlCloseButton, tvDescription, tvError, tvTitle)
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failed id into its full resource name for the exception
        // message.
        val resName = root.getResources().getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".`plus`(resName))
    }
}
