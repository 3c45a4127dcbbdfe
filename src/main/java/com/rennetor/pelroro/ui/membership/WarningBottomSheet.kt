package com.rennetor.pelroro.ui.membership

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.rennetor.pelroro.databinding.WarningBottomSheetBinding

/**
 * A warning with an optional title, shown from the bottom; its buttons close it.
 */
class WarningBottomSheet(private val title: String?, private val text: String?) : BottomSheetDialogFragment() {

    /** Used by the system when it re-creates the sheet; the title and text are not kept. */
    constructor() : this(null, null)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = WarningBottomSheetBinding.inflate(inflater, container, false)
        binding.llTitle.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.titleText.text = title
        binding.textError.text = text
        binding.llCloseBtn.setOnClickListener { dismiss() }
        binding.llContinueShoppingButton.setOnClickListener { dismiss() }
        return binding.root
    }
}
