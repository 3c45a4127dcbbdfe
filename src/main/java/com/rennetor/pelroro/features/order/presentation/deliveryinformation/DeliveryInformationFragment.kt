/*
 * Reads a ReplacementReturnFormUiModel and a corporate flag from the fragment arguments and fills
 * the confirmation view from them, while both the close icon and the submit button go through the
 * same exit path. The corporate flag alone decides whether the two corporate-only texts are shown.
 * When the model is absent, the tracking id, details and HTML views keep their layout defaults.
 */
package com.rennetor.pelroro.features.order.presentation.deliveryinformation

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.rennetor.pelroro.common.extensions.hide
import com.rennetor.pelroro.common.extensions.show
import com.rennetor.pelroro.databinding.FragmentDeliveryInformationBinding
import com.rennetor.pelroro.features.order.domain.uimodel.replacementreturn.ReplacementReturnFormUiModel
import com.rennetor.pelroro.R

/**
 * The return/exchange request was received: its cargo tracking number and how to send the
 * products (for a corporate order, also how to send the return invoice). Closing goes back to the
 * orders and returns (or home when the form was not opened from there), not to the sent form.
 */
class DeliveryInformationFragment : Fragment() {

    private lateinit var binding: FragmentDeliveryInformationBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDeliveryInformationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.ivClose.setOnClickListener { close() }
        binding.btnSubmitDelivery.setOnClickListener { close() }

        // The typed getParcelable overload is only available from API 33
        val returnOrderStatus = arguments?.let { args ->
            if (Build.VERSION.SDK_INT >= 33) {
                args.getParcelable("orderReturnFormModel", ReplacementReturnFormUiModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable("orderReturnFormModel") as? ReplacementReturnFormUiModel
            }
        }
        // getBoolean gives false for a missing key, and null arguments make the comparison false,
        // so both cases hide the two corporate texts.
        if (arguments?.getBoolean("IS_CORPORATE_RETURN_ORDER") == true) {
            binding.tvDeliveryDetailCorporate.show()
            binding.tvDeliveryDetail2.show()
        } else {
            binding.tvDeliveryDetailCorporate.hide()
            binding.tvDeliveryDetail2.hide()
        }
        if (returnOrderStatus != null) {
            binding.tvDeliveryId.text = returnOrderStatus.cargoTrackingID
            binding.tvDeliveryDetail.text = returnOrderStatus.details
            // When completeHTML is null the HTML view keeps its layout text. Each separator flag
            // puts one line break, instead of the default blank line, after that kind of block, so
            // paragraphs, lists, list items, divs, headings and quotes sit closer together.
            returnOrderStatus.completeHTML?.let {
                binding.tvHTML.text = Html.fromHtml(
                    it, Html.FROM_HTML_SEPARATOR_LINE_BREAK_BLOCKQUOTE or
                            Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM or
                            Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST or
                            Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH or
                            Html.FROM_HTML_SEPARATOR_LINE_BREAK_DIV or
                            Html.FROM_HTML_SEPARATOR_LINE_BREAK_HEADING
                )
            }
        }
    }

    /**
     * Pops back to myOrdersAndReturnsFragment and keeps it on screen when it is on the back stack.
     * popBackStack returns false when it is absent, and only then does the code navigate to the
     * home page.
     */
    private fun close() {
        val navController = findNavController()
        if (!navController.popBackStack(R.id.myOrdersAndReturnsFragment, false)) {
            navController.navigate(R.id.action_deliveryInformationFragment_to_homePageFragment)
        }
    }
}
