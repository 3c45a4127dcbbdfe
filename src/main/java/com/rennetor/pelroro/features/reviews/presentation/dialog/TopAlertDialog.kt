/*
 * Shows the banner layout across the full width at the top of the screen, without dimming the
 * content behind it. The window is shaped in onStart, where a coroutine also schedules the
 * automatic close, and a tap on the banner or outside it closes it sooner.
 */
package com.rennetor.pelroro.features.reviews.presentation.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.rennetor.pelroro.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Top-anchored notification banner that dismisses itself after a short delay.
 */
class TopAlertDialog : DialogFragment(R.layout.dialog_top_banner) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog is created, or the theme does not apply.
        setStyle(STYLE_NORMAL, R.style.TopAlignedDialogTheme)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            window.setGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

            // Converts 16 dp to pixels, so a density of 2.0 gives 32 px on each side.
            val sidePadding = (16 * resources.displayMetrics.density).toInt()
            window.decorView.setPadding(sidePadding, 0, sidePadding, 0)

            // Keep the side padding when window insets are applied
            ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { view, _ ->
                view.setPadding(sidePadding, 0, sidePadding, 0)
                // Consuming the insets stops them from reaching child views, so the decor view
                // keeps this padding.
                WindowInsetsCompat.CONSUMED
            }

            viewLifecycleOwner.lifecycleScope.launch {
                delay(2000)
                // The fragment may be removed during the two seconds; dismissAllowingStateLoss
                // avoids failing if its state was already saved.
                if (isAdded) {
                    dismissAllowingStateLoss()
                }
            }

            dialog?.setCanceledOnTouchOutside(true)

            requireView().setOnClickListener {
                dismiss()
            }
        }
    }

}
