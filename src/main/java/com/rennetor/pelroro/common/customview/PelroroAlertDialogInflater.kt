package com.rennetor.pelroro.common.customview

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.rennetor.pelroro.R
import com.rennetor.pelroro.databinding.CustomAlertDialogBinding
import app.util2.ViewFinder

/**
 * A singleton object responsible for inflating a custom alert dialog view.
 */
object PelroroAlertDialogInflater : (LayoutInflater) -> CustomAlertDialogBinding {

    /**
     * Inflates a custom alert dialog view.
     *
     * @param inflater A [LayoutInflater] instance used to inflate the layout.
     * @return A [CustomAlertDialogBinding] instance representing the inflated layout.
     */
    override fun invoke(inflater: LayoutInflater): CustomAlertDialogBinding {
        // With a null parent the root's layout params are not generated from a container, and
        // attachToRoot has no effect.
        val view = inflater.inflate(
            R.layout.custom_alert_dialog,
            null,
            false
        )
        // Each required view is looked up in turn; the first missing one is reported below.
        var viewId = R.id.btnClose
        // Success returns the binding from inside this block. The throw below is reached only
        // through return@bind, with viewId naming the first missing view.
        run bind@{
            val btnClose = ViewFinder.findChildViewById<AppCompatImageButton>(viewId, view) ?: return@bind
            viewId = R.id.guideline
            // The guideline must exist but is not kept in the binding.
            ViewFinder.findChildViewById<Guideline>(viewId, view) ?: return@bind
            viewId = R.id.imagePelroroGenc
            val imagePelroroGenc =
                ViewFinder.findChildViewById<AppCompatImageView>(viewId, view) ?: return@bind
            viewId = R.id.ivIcon
            val ivIcon = ViewFinder.findChildViewById<ImageView>(viewId, view) ?: return@bind
            viewId = R.id.tvDesc
            val tvDesc = ViewFinder.findChildViewById<TextView>(viewId, view) ?: return@bind
            viewId = R.id.tvTitle
            val tvTitle = ViewFinder.findChildViewById<TextView>(viewId, view) ?: return@bind
            return CustomAlertDialogBinding(view as ConstraintLayout, btnClose, imagePelroroGenc, ivIcon, tvDesc, tvTitle)
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(viewId))
    }
}
