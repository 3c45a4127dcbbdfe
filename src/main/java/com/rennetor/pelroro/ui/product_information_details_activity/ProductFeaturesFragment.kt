/*
 * Fills a product-features panel from the ProductModel passed in the fragment arguments. initViews
 * runs right after inflation and fills, in order, the product code, the HTML description, the
 * first model-measurement entry, the measurements text, a three-level flexibility indicator, the
 * fabric definition and the badge list. Each optional section's container is hidden when its data
 * is missing. Because binding is nullable, every access is a safe call that does nothing once
 * onDestroyView has cleared it. A fragment created without getInstance has no product, so all of
 * these sections are hidden.
 */
package com.rennetor.pelroro.ui.product_information_details_activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.rennetor.pelroro.Model.ResponseModel.SearchModel.ProductModel
import com.rennetor.pelroro.R
import com.rennetor.pelroro.databinding.FragmentProductFeaturesBinding
import com.rennetor.pelroro.ui.product_details_activity.DetailBadgeListAdapter

class ProductFeaturesFragment : Fragment() {

    private var _binding: FragmentProductFeaturesBinding? = null
    private lateinit var detailBadgeListAdapter: DetailBadgeListAdapter

    private val binding get() = _binding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        /** to use view binding we need to first get a reference to the binding object
         * and inflate the fragment views with binding
         */
        _binding = FragmentProductFeaturesBinding.inflate(inflater, container, false)
        val root: View? = binding?.root

        initViews()
        return root
    }

    private fun initViews() {
        // The key must match the one used in getInstance; any other key yields null.
        val productModel = arguments?.getParcelable<ProductModel>("productModel")
        // When the code is null, the text view keeps its layout text and is not hidden.
        if (productModel?.code != null)
            binding?.tvProductCodeDetails?.text = productModel.code

        productModel?.description?.let {
            // With a null base URL, the string is rendered as UTF-8 HTML.
            binding?.wbFullDescriptionDetails?.loadDataWithBaseURL(null, it, "text/html", "UTF-8", null)
        }

        // Only the first entry is shown. Its length, waist, chest and hip fill the string's
        // placeholders in that order. If that entry is null, the section stays visible with its
        // layout text.
        if (productModel?.modelMeasurements != null && productModel.modelMeasurements.isNotEmpty()) {
            if (productModel.modelMeasurements[0] != null)
                binding?.tvModelMeasurements?.text = resources.getString(
                    R.string.model_measurements,
                    productModel.modelMeasurements[0].length,
                    productModel.modelMeasurements[0].waist,
                    productModel.modelMeasurements[0].chest,
                    productModel.modelMeasurements[0].hip
                )
        } else {
            binding?.llModelMeasurements?.visibility = View.GONE
        }

       // isNullOrEmpty treats null and "" alike, and either one hides the text view.
       if(!productModel?.measurements.isNullOrEmpty()) {
           binding?.tvMeasurements?.text=productModel?.measurements
       }
       else{
           binding?.tvMeasurements?.visibility=View.GONE
       }


        // The literal text "null" also counts as missing. Exactly one indicator gets the filled
        // circle; a value other than LOW, MEDIUM or HIGH leaves all three unchanged while the
        // section stays visible.
        if (productModel?.flexibility != null && productModel.flexibility.isNotEmpty() && productModel.flexibility != "null") {
            when (productModel.flexibility) {
                "LOW" -> {
                    binding?.ivLow?.setImageDrawable(ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.black_circle_with_black_border
                    ))
                }
                "MEDIUM" -> {
                    binding?.ivMedium?.setImageDrawable(ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.black_circle_with_black_border
                    ))
                }
                "HIGH" -> {
                    binding?.ivHigh?.setImageDrawable(ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.black_circle_with_black_border
                    ))
                }
            }
        } else {
            binding?.llFlexibility?.visibility = View.GONE
        }

        // An empty fabric definition hides its section, just as null does.
        if (productModel?.fabricDefinition != null && productModel.fabricDefinition.isNotEmpty()) {
            productModel.fabricDefinition.let { html ->
                binding?.wbFabricDefinition?.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
            }
        } else {
            binding?.llFabricDefinition?.visibility = View.GONE
        }

        // A new adapter is created each time the view is created; it receives the product's badge
        // list, which may be null.
        detailBadgeListAdapter =
            DetailBadgeListAdapter(requireContext(), productModel?.detailBadgeList)
        binding?.rvDetailBadgeList?.adapter = detailBadgeListAdapter
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here turns later binding?. calls into no-ops.
        _binding = null
    }

    companion object {
        private const val ARG_POSITION = "position"
        /**
         * Stores the position under ARG_POSITION and the product under "productModel", which
         * initViews reads back.
         */
        fun getInstance(position: Int, productModel: ProductModel?): Fragment {
            val fragment = ProductFeaturesFragment()
            val args = Bundle()
            args.putInt(ARG_POSITION, position)
            args.putParcelable("productModel", productModel)
            fragment.arguments = args
            return fragment
        }
    }
}
