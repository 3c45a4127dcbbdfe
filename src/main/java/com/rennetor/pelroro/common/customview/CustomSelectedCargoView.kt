/*
 * Displays the chosen delivery option as a name line and a description line. Construction inflates
 * the layout into this view, confirms that the three expected children exist and keeps the name
 * and description views in a binding. setCargo then rewrites the two texts from a
 * DeliveryModesDetailUiModel. The name and description are decided independently: the name depends
 * on the name and code, and the description on the day list.
 */
package com.rennetor.pelroro.common.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.binding.MultiLayoutBinding
import app.res.LayoutIds
import app.res.ResourceIds
import app.res.StringResources
import app.ui.text.fromHtmlText
import app.ui.text.isNotNullOrEmpty
import app.util2.ViewFinder
import com.rennetor.pelroro.features.order.domain.uimodel.DeliveryModesDetailUiModel

public class CustomSelectedCargoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : LinearLayout(context, attrs, defStyle) {

    private lateinit var binding: MultiLayoutBinding

    init {
        initView()
    }

    private fun initView() {
        // With this view as root, the layout is attached directly and inflate returns this view
        // itself. No addView is needed, and the lookups search the whole subtree.
        val inflatedView = View.inflate(context, LayoutIds.custom_selected_cargo_view, this)

        // Every child view is required; the first missing one is reported by its resource name.
        fun missingView(id: Int): Nothing = throw NullPointerException(
            "Missing required view with ID: " + inflatedView.resources.getResourceName(id)
        )

        val companyNameView = ViewFinder.findChildView(ResourceIds.tvCargoCompanyName, inflatedView) as TextView?
            ?: missingView(ResourceIds.tvCargoCompanyName)
        val descriptionView = ViewFinder.findChildView(ResourceIds.tvCargoDescription, inflatedView) as TextView?
            ?: missingView(ResourceIds.tvCargoDescription)
        // Checked only for presence; the title view is not stored.
        ViewFinder.findChildView(ResourceIds.tvCargoSelectedTitle, inflatedView) as TextView?
            ?: missingView(ResourceIds.tvCargoSelectedTitle)
        binding = MultiLayoutBinding(inflatedView as LinearLayout, companyNameView, descriptionView, 0)
    }

    public fun setCargo(deliveryMode: DeliveryModesDetailUiModel) {
        // The binding holds the name and description views as its first and second view.
        val tvCargoCompanyName = binding.firstView as TextView
        val tvCargoDescription = binding.secondView as TextView
        with(binding) {
            // The name is set only when it is non-empty. Otherwise the previous name stays.
            if (deliveryMode.name.isNotNullOrEmpty()) {
                tvCargoCompanyName.text = fromHtmlText(deliveryMode.name)
            }

            // For one specific delivery code, the name is overwritten with the name followed by
            // the standard-delivery label. This check must stay after the plain-name one so that
            // it wins.
            if (deliveryMode.code.isNotNullOrEmpty() && deliveryMode.code == "hepsiekspress-st") {
                tvCargoCompanyName.text =
                    fromHtmlText("${deliveryMode.name} ${root.context.getString(StringResources.standard_delivery)}")
            }
            // The description is cleared when the day list is null, empty or has no item whose
            // isSelected is true; a null isSelected counts as not selected.
            deliveryMode.hepsiEkspressDeliveryMode?.let {
                if (it.isNotEmpty()) {
                    // find returns the first selected day, so if several are flagged only the
                    // first one's startLastTimeText is shown.
                    val selectedDay = it.find { data ->
                        data.isSelected == true
                    }
                    selectedDay?.let { selected ->
                        tvCargoDescription.text = fromHtmlText(
                            root.context.getString(
                                StringResources.your_order_will_be_delivered_within,
                                selected.startLastTimeText
                            )
                        )
                    } ?: run { tvCargoDescription.text = "" }
                } else {
                    tvCargoDescription.text = ""
                }
            } ?: kotlin.run {
                tvCargoDescription.text = ""
            }
        }
    }
}
