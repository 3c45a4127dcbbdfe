package com.rennetor.pelroro.Fragment.checkoutKotlin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.rennetor.pelroro.Interface.OnClickInterface
import com.rennetor.pelroro.R

/**
 * The agreement step's confirmation sheet: the order summary the step built and a confirm button
 * that hands [position] back to the step's listener.
 */
class AgreementBottomSheet(
    private val orderCompleteHashMap: HashMap<String, String?>?,
    private val onClickListener: OnClickInterface,
    private val position: String
) : BottomSheetDialogFragment() {

    /** Used by the system when it re-creates the sheet; the summary and the step's listener are not kept, so its button only closes it. */
    constructor() : this(null, OnClickInterface { _, _ -> }, "0")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL; setPadding(48, 48, 48, 48) }
        root.addView(TextView(context).apply { setText(R.string.checkout_aggrement) })
        orderCompleteHashMap?.forEach { (key, value) -> if (value != null) root.addView(TextView(context).apply { text = "$key: $value" }) }
        root.addView(Button(context).apply {
            setText(R.string.order_complete)
            setOnClickListener {
                dismiss()
                onClickListener.onItemClicked(it, position.toInt())
            }
        })
        return root
    }
}
