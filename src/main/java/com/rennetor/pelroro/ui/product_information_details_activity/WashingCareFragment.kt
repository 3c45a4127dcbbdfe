/*
 * Fills a product's washing and origin tab from the product passed in its arguments bundle. The
 * washing definition is rendered as HTML in a web view, and the production site and price start
 * date each fill a row that is hidden when its value is null or empty. The binding is created in
 * onCreateView before initViews reads it and is cleared in onDestroyView, so view access goes
 * through a nullable getter.
 */
package com.rennetor.pelroro.ui.product_information_details_activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.rennetor.pelroro.Model.ResponseModel.SearchModel.ProductModel
import com.rennetor.pelroro.databinding.FragmentWashingCareBinding

class WashingCareFragment : Fragment() {

    private var _binding: FragmentWashingCareBinding? = null
    private val binding get() = _binding

    companion object {

        private const val ARG_POSITION = "position"

        fun getInstance(position: Int, productModel: ProductModel?): Fragment {
            val retFragment = WashingCareFragment()
            val args = Bundle()
            args.putInt(ARG_POSITION, position)
            args.putParcelable("productModel", productModel)
            retFragment.arguments = args
            return retFragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding =
            FragmentWashingCareBinding.inflate(inflater, container, false)
        val root = binding?.root
        initViews()
        return root
    }

    private fun initViews() {
        val productModel = arguments?.getParcelable("productModel") as ProductModel?
        productModel?.washingDefinition?.let {
            // The null base URL and null history URL load the HTML as a standalone page. When the
            // definition is null, the web view keeps whatever it showed before.
            binding?.wbWashingDefinition?.loadDataWithBaseURL(
                null,
                it,
                "text/html",
                "UTF-8",
                null
            )
        }

        val productionSite = productModel?.productionSite?.name
        if (productionSite.isNullOrEmpty()) {
            // Hiding the whole row removes the label along with the empty value.
            binding?.llProductionSite?.visibility = View.GONE
        } else {
            binding?.tvProductionSite?.text = productionSite
        }

        // Only strings of at least ten characters are reformatted. A shorter non-empty value keeps
        // the row visible and sets no text.
        val priceValidFrom = productModel?.price?.priceValidFrom
        if (priceValidFrom.isNullOrEmpty()) {
            binding?.llPriceEffectiveDate?.visibility = View.GONE
        } else {
            if (priceValidFrom.length >= 10) {
                // Reads a string shaped like YYYY-MM-DD… by position: characters 8–9 give the day,
                // 5–6 the month and 0–3 the year. They are joined as DD.MM.YYYY, and anything
                // after the tenth character is dropped.
                val realDate = priceValidFrom.substring(8, 10) + "." + priceValidFrom.substring(
                    5,
                    7
                ) + "." + priceValidFrom.substring(0, 4)
                binding?.tvPriceEffectiveDate?.text = realDate
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
