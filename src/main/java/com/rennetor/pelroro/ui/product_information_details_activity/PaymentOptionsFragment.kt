/*
 * Shows a payment-options image inside a fragment. onCreateView inflates the view binding and then
 * loads the image right away. The image address comes from the client preferences'
 * productDetailPayment value and is loaded with Picasso into ivOptionsOfPayment. When that value
 * is null, nothing is loaded. The binding is cleared in onDestroyView, so the non-null accessor
 * works only between these two callbacks.
 */
package com.rennetor.pelroro.ui.product_information_details_activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.rennetor.pelroro.MaviApplication
import com.rennetor.pelroro.Model.ResponseModel.SearchModel.ProductModel
import com.rennetor.pelroro.databinding.FragmentPaymentOptionsBinding
import com.squareup.picasso.Picasso

class PaymentOptionsFragment : Fragment() {

    private var _binding: FragmentPaymentOptionsBinding? = null
    private var gridItemDecoration: RecyclerView.ItemDecoration? = null
    /**
     * Throws a NullPointerException if used before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPaymentOptionsBinding.inflate(inflater, container, false)
        val root: View = binding.root
        initAdapter()
        return root
    }

    private fun initAdapter() {
        val clientPreferences = MaviApplication.getClientPreferences()

        val productDetailPayment = clientPreferences.productDetailPayment
        productDetailPayment?.let {
            // Adds the "http:" scheme in front of the stored value, so a value that starts with
            // two slashes becomes a full http address.
            val url = "http:$it"
            Picasso.get().load(url).into(binding.ivOptionsOfPayment)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        private const val ARG_POSITION = "position"
        /**
         * Stores the position under ARG_POSITION and the product under the "productModel" key in
         * the fragment arguments.
         */
        fun getInstance(position: Int, productModel: ProductModel?): Fragment {
            val fragment = PaymentOptionsFragment()
            val args = Bundle()
            args.putInt(ARG_POSITION, position)
            args.putParcelable("productModel", productModel)
            fragment.arguments = args
            return fragment
        }
    }
}
