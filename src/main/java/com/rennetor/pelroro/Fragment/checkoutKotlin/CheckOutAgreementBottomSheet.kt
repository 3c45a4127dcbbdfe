package com.rennetor.pelroro.Fragment.checkoutKotlin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.rennetor.pelroro.R

/**
 * The distance-sales information sheet of the agreement step: its text and a confirm button that
 * gives the step the success code for the agreement at [position].
 */
class CheckOutAgreementBottomSheet(private val position: Int) : BottomSheetDialogFragment() {

    /** Used by the system when it re-creates the sheet; the position is not kept, as the agreement step confirms the same for any. */
    constructor() : this(0)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL; setPadding(48, 48, 48, 48) }
        root.addView(TextView(context).apply { setText(R.string.checkout_aggrement) })
        root.addView(Button(context).apply {
            setText(R.string.order_complete)
            setOnClickListener {
                dismiss()
                agreementStep()?.handleResultCode("00", position)
            }
        })
        return root
    }

    private fun agreementStep(): CheckoutAgreementFragment? =
        activity?.supportFragmentManager?.fragments?.filterIsInstance<CheckoutAgreementFragment>()?.firstOrNull()
}
