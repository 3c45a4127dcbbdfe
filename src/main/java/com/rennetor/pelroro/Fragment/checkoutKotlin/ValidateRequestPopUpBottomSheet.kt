/*
 * Shows the signed-in user's contact phone and one button that closes the sheet. Nothing is
 * returned to the screen that opened it.
 */
package com.rennetor.pelroro.Fragment.checkoutKotlin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.rennetor.pelroro.MaviApplication

/** The phone-number validation notice of the agreement step: the user's number and a close button. */
class ValidateRequestPopUpBottomSheet : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL; setPadding(48, 48, 48, 48) }
        // The number is read from the client preferences each time the view is built. A missing
        // user model leaves the text empty, because TextView shows null as empty text.
        root.addView(TextView(context).apply { text = MaviApplication.getClientPreferences().maviUserModel?.contactPhone })
        // Closing is the button's only action, unlike the other agreement sheets, whose buttons
        // report a result code.
        root.addView(Button(context).apply { setText(android.R.string.ok); setOnClickListener { dismiss() } })
        return root
    }
}
