/*
 * show puts the message and the button's string resource id into the arguments bundle, and
 * onCreateDialog reads them back from it. As a result, the dialog can be rebuilt from its
 * arguments when the fragment is re-created.
 */
package com.rennetor.pelroro.features.kartuscard.presentation.brasarex

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.rennetor.pelroro.R

/** The card's error message in a dialog whose one button closes it. */
class PelroroErrorDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A missing or blank message falls back to the unknown_error string.
        val message = requireArguments().getString("message").orEmpty()
        return AlertDialog.Builder(requireContext())
            .setMessage(message.ifBlank { getString(R.string.unknown_error) })
            .setPositiveButton(requireArguments().getInt("actionText")) { _, _ -> dismiss() }
            .create()
    }

    companion object {
        /**
         * actionText is a string resource id passed to setPositiveButton, not the button's text
         * itself.
         */
        fun show(fragmentManager: FragmentManager, message: String, actionText: Int) {
            PelroroErrorDialogFragment().apply {
                arguments = bundleOf("message" to message, "actionText" to actionText)
            }.show(fragmentManager, "PelroroErrorDialogFragment")
        }
    }
}
