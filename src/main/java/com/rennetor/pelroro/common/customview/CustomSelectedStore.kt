/*
 * Shows a chosen store's name and address next to a change action whose taps go to a listener set
 * by the caller. The constructor inflates the layout, checks it and wires the change text's click.
 * setStore and setChangeButtonVisibility only update views already held in the binding.
 */
package com.rennetor.pelroro.common.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.binding.TextRowBinding
import app.res.LayoutIds
import app.res.ResourceIds
import app.util2.ViewFinder
import com.rennetor.pelroro.features.nearMaviStoreList.domain.StoreItemUiModel

class CustomSelectedStore @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(
    context, attrs, defStyleAttr
) {

    private val binding: TextRowBinding

    /**
     * Read each time the change text is tapped; while it is null, the tap does nothing.
     */
    internal var changeListener: (() -> Unit)? = null

    init {
        val inflater = LayoutInflater.from(context)
        // Inflated without attaching, so this container supplies the layout params, then added as
        // its single child.
        val rootView: View = inflater.inflate(LayoutIds.custom_selected_store, this, false)
        addView(rootView)

        // Every child view is required; the first missing one is reported by its resource name.
        fun missingView(id: Int): Nothing = throw NullPointerException(
            "Missing required view with ID: " + rootView.resources.getResourceName(id)
        )

        val changeStoreTextView =
            ViewFinder.findChildView(ResourceIds.tvChangeClickAndStoreAddress, rootView) as TextView?
                ?: missingView(ResourceIds.tvChangeClickAndStoreAddress)
        // Only checked for presence; the title view is not kept.
        ViewFinder.findChildView(ResourceIds.tvSelectedClickCollectTitle, rootView) as TextView?
            ?: missingView(ResourceIds.tvSelectedClickCollectTitle)
        val storeAddressTextView = ViewFinder.findChildView(ResourceIds.tvSelectedStoreAddress, rootView) as TextView?
            ?: missingView(ResourceIds.tvSelectedStoreAddress)
        val storeNameTextView = ViewFinder.findChildView(ResourceIds.tvSelectedStoreName, rootView) as TextView?
            ?: missingView(ResourceIds.tvSelectedStoreName)
        binding = TextRowBinding(rootView as LinearLayout, changeStoreTextView, storeAddressTextView, storeNameTextView, 0)

        changeStoreTextView.setOnClickListener {
            changeListener?.invoke()
        }

    }

    fun setChangeListener(onClickListener: () -> Unit) {
        changeListener = onClickListener
    }

    fun setStore(model: StoreItemUiModel) {
        binding.run {

            with(model) {
                // displayName goes into thirdText and formattedAddress into secondText; no other
                // field of the model is shown.
                thirdText.text = displayName
                secondText.text = formattedAddress
            }
        }
    }

    fun setChangeButtonVisibility(isVisible: Boolean) {
        // GONE rather than INVISIBLE, so when hidden the view also gives up its space in the
        // layout.
        binding.firstText.setVisibility(if (isVisible) View.VISIBLE else View.GONE)
    }
}
