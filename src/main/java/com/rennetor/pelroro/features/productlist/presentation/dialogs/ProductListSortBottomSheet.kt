/*
 * Shows a bottom sheet that lists sort options passed in through the fragment arguments and hands
 * the chosen option to a callback set by the caller. onCreate reads the list from the arguments.
 * onViewCreated binds the list to the adapter and opens the sheet fully expanded with dragging
 * turned off. A tap in the adapter reaches onSortSelected, which notifies the callback and closes
 * the sheet.
 */
package com.rennetor.pelroro.features.productlist.presentation.dialogs

import app.productlist.adapters.SortAdapter
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.DialogFragment
import app.ui.hilt.InjectableBottomSheet
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.rennetor.pelroro.R
import app.binding.DialogProductListSortBottomSheetBinding

class ProductListSortBottomSheet :
    InjectableBottomSheet<DialogProductListSortBottomSheetBinding>(
        DialogProductListSortBottomSheetBinding::inflate, 2
    ) {

    /**
     * Set in onCreate, which runs before onViewCreated reads it.
     */
    private lateinit var sortList: ArrayList<Parcelable>

    private val sortAdapter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        SortAdapter(::onSortSelected)
    }

    /**
     * When this is null, a selection still dismisses the sheet.
     */
    var sortSelectedListener: ((String) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
        // Missing arguments or a missing key both give an empty list.
        sortList = arguments?.let { args ->
            if (Build.VERSION.SDK_INT >= 33) {
                args.getParcelableArrayList("arg_sort_list", Parcelable::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelableArrayList<Parcelable>("arg_sort_list")
            }
        } ?: arrayListOf()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.ivCloseSort.setOnClickListener { dismiss() }
        binding.rvSort.adapter = sortAdapter
        // The sheet is then expanded and made non-draggable, so it cannot be swiped closed; the
        // safe casts skip this if the dialog is not a BottomSheetDialog.
        sortAdapter.submitList(sortList)
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        (dialog as? BottomSheetDialog)?.behavior?.isDraggable = false
    }

    // Forwards the chosen sort option to the listener and closes the sheet.
    private fun onSortSelected(sortType: String) {
        sortSelectedListener?.invoke(sortType)
        dismiss()
    }
}
