package com.rennetor.pelroro.Fragment.checkoutKotlin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.rennetor.pelroro.Activity.CheckoutActivity
import com.rennetor.pelroro.R

/**
 * Asks a sales person's name for the order, stores it on the checkout and gives the agreement step
 * the success code for the agreement at [position].
 */
class SpPopUpBottomSheet(private val position: Int) : BottomSheetDialogFragment() {

    /** Used by the system when it re-creates the sheet; the position is not kept, as the agreement step confirms the same for any. */
    constructor() : this(0)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL; setPadding(48, 48, 48, 48) }
        val name = EditText(context)
        root.addView(name)
        root.addView(Button(context).apply {
            setText(R.string.order_complete)
            setOnClickListener {
                (activity as? CheckoutActivity)?.spName = name.text.toString()
                dismiss()
                activity?.supportFragmentManager?.fragments?.filterIsInstance<CheckoutAgreementFragment>()
                    ?.firstOrNull()?.handleResultCode("00", position)
            }
        })
        return root
    }
}
