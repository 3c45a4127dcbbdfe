/*
 * Shows a product's return and delivery text, parsed from HTML, in a fragment. getInstance packs a
 * position and the product into the arguments bundle. onCreateView inflates the binding first and
 * only then calls initViews, which reads the product back from that bundle. onDestroyView drops
 * the binding, so every view access goes through the nullable getter and does nothing once the
 * view is gone.
 */
package com.rennetor.pelroro.ui.product_information_details_activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import com.rennetor.pelroro.Model.ResponseModel.SearchModel.ProductModel
import com.rennetor.pelroro.databinding.FragmentReturnsExchangesBinding

class ReturnsExchangesFragment : Fragment() {

    private var _binding: FragmentReturnsExchangesBinding? = null
    private val binding get() = _binding

    companion object {

        private const val ARG_POSITION = "position"

        fun getInstance(position: Int, productModel: ProductModel?): Fragment {
            val retFragment = ReturnsExchangesFragment()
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
            FragmentReturnsExchangesBinding.inflate(inflater, container, false)
        val root = binding?.root
        initViews()
        return root
    }

    private fun initViews() {
        // The key must match the one written in getInstance. A missing product or missing content
        // sets the text to null, which leaves the view blank.
        val productModel = arguments?.getParcelable("productModel") as ProductModel?
        val html = productModel?.returnAndDeliveryTabContent
        binding?.tvReturnExchange?.text =
            html?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding lets the view hierarchy be collected while the fragment instance
        // itself stays alive, for example on the back stack.
        _binding = null
    }
}
