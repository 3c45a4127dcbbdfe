package com.rennetor.pelroro.common.customview

import android.widget.TextView
import app.binding.ProductViewBinding
import app.jaldato.NearMaviStoreAdapter
import app.pudo.PudoAdapter
import app.util2.TextSpanHelper

// The store picker's views under the names CustomStorePickup gives them: its binding keeps them
// in the shared ProductViewBinding's slots (variant 0).
internal val ProductViewBinding.rlBtnSearchStore get() = innerView
internal val ProductViewBinding.rvStoreList get() = contentView
internal val ProductViewBinding.spnCity get() = startView
internal val ProductViewBinding.spnTown get() = endView
internal val ProductViewBinding.tvShowStores get() = labelView

// The row the list last marked, under the names CustomStorePickup reads.
internal val NearMaviStoreAdapter.selectedMapsItemClickedPos get() = expandedPosition
internal val PudoAdapter.selectedPudoItemClickPos get() = selectedPosition

/** Marks the row again (nothing while no row was chosen). */
internal fun NearMaviStoreAdapter.clickAndCollectSelected(position: Int) {
    if (position != -1) notifyItemChanged(position)
}

internal fun PudoAdapter.clickAndCollectMapsSelected(position: Int) {
    selectedPosition = position
    if (position != -1) notifyItemChanged(position)
}

/** The text colour from a colour resource (the app's TextSpanHelper does it). */
internal fun TextView.setTextColorResource(colorResId: Int) = TextSpanHelper.setTextColorResource(this, colorResId)
