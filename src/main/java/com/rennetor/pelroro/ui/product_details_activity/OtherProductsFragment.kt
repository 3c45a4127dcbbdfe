/*
 * Shows one pager page as a horizontal row of product images. A plain tap opens that product's
 * detail screen, and a favorite tap adds or removes the product through the favorites REST
 * service. The page list travels in the arguments Bundle, while getInstance sets favoriteClicked
 * directly on the instance. Taps arrive through the two tab interfaces because onViewCreated hands
 * the fragment itself to ImageProductsAdapter.
 */
package com.rennetor.pelroro.ui.product_details_activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.rennetor.pelroro.Connection.RestControllerFactory
import com.rennetor.pelroro.Fragment.BaseFragmentKotlin
import com.rennetor.pelroro.Helper.NavigationHelper
import com.rennetor.pelroro.MaviApplication
import com.rennetor.pelroro.Model.ResponseModel.FavoriteModel.FavoriteBaseResponse
import com.rennetor.pelroro.Model.ResponseModel.ProductModel.ProductDataListModel
import com.rennetor.pelroro.R
import com.rennetor.pelroro.Utils.Utils

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OtherProductsFragment : BaseFragmentKotlin(), ReferenceDetailTabInterface, ReferenceDetailFavoriteTabInterface {

    /**
     * Rebuilt in onViewCreated, so the network callbacks update whichever adapter is current when
     * the response arrives, and do nothing while it is null.
     */
    private var imageProductsAdapter: ImageProductsAdapter? = null
    /** Each page's own callback; a page the system re-creates has none and notifies no one. */
    private var favoriteClicked: (() -> Unit)? = null

    companion object{
        const val ARG_POSITION = "position"
        const val ARG_REFERENCE_ITEM = "referenceItem"

        /**
         * A null referenceItem is stored as a null list, so the page's adapter is also built with
         * null.
         */
        fun getInstance(position: Int, referenceItem: ArrayList<ProductDataListModel>?, favoriteClicked: () -> Unit): Fragment {
            val fragment = OtherProductsFragment()

            val args = Bundle()
            fragment.favoriteClicked = favoriteClicked
            // The position and the page's own list go into the arguments Bundle, so a re-created
            // page shows its list again.
            args.putInt(ARG_POSITION, position)
            args.putParcelableArrayList(ARG_REFERENCE_ITEM, referenceItem)
            fragment.arguments = args

            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_other_products, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Built on every view creation from the page's own list in its arguments.
        imageProductsAdapter = ImageProductsAdapter(
            requireContext(),
            arguments?.getParcelableArrayList(ARG_REFERENCE_ITEM),
            this,
            this
        )
        view.findViewById<RecyclerView>(R.id.rvImageProducts).layoutManager = LinearLayoutManager(
            requireContext(), LinearLayoutManager.HORIZONTAL, false
        )
        view.findViewById<RecyclerView>(R.id.rvImageProducts).adapter = imageProductsAdapter
    }

    /**
     * Opens the detail screen of the tapped product, passing its code and its row position on.
     */
    override fun onReferenceItemClicked(code: String, position: Int) {

        NavigationHelper.getInstance().startProductDetailActivity(requireContext(), code, position)
    }

    /**
     * A user counts as logged in only when the stored token is non-null and non-empty; then inList
     * == true removes the product, and both false and null add it.
     */
    override fun onReferenceItemFavoriteClicked(code: String, inList: Boolean?, position: Int?){
        if (MaviApplication.getClientPreferences().userToken != null && MaviApplication.getClientPreferences().userToken.isNotEmpty()){
            if (inList == true){
                removeToFavorite(code,position)
            }else{
                addToFavorite(code,position)
            }
        }else{
            // Without a token the user is told to log in and the login screen is opened; no
            // favorite request is sent.
            Utils.showToast(requireContext(), "Lütfen giriş yapınız.")
            NavigationHelper.getInstance().startLoginMaviActivity(requireContext(), "", "", "sepet", "")
        }
    }


    /**
     * Nothing to wire here: the click listeners come from the adapter, which gets this fragment as
     * both interfaces.
     */
    override fun initListeners() {

    }


    /**
     * Sends the remove request with the stored mail, product code and token; the call is queued
     * and answered asynchronously through the callback below.
     */
    private fun removeToFavorite(productCode: String, position: Int?) {
        showLoadingIndicator()

        // The request goes out only when a user mail is stored; otherwise only a toast is shown.
        if (MaviApplication.getClientPreferences().getUserMail() != null) {
            RestControllerFactory.getInstance().favoriteFactory.removeToFavorite(MaviApplication.getClientPreferences().getUserMail(), productCode,  MaviApplication.getClientPreferences().userToken).enqueue(object :
                Callback<FavoriteBaseResponse?> {
                override fun onResponse(
                    call: Call<FavoriteBaseResponse?>,
                    response: Response<FavoriteBaseResponse?>
                ) {
                    hideLoadingIndicator()
                    val baseResponse = response.body()
                    // Only a body with success set flips the row's favorite state and shows a
                    // confirmation; an empty body or success false just ends the loading state.
                    if (baseResponse != null && baseResponse.success) {
                        imageProductsAdapter?.updateFavoriteStatus(position)
                        showToast("ürünü favorilerden çıkartılmıştır.")
                    }
                }

                override fun onFailure(call: Call<FavoriteBaseResponse?>, t: Throwable) {
                    hideLoadingIndicator()
                    // getString needs the fragment attached, so the toast is skipped once the page
                    // has left its activity.
                    if (isAdded) showToast(getString(R.string.please_check_connection))
                }
            })
        } else {
            showToast("Lütfen giriş yapınız.")
        }
    }

    private fun addToFavorite(productCode: String, position: Int?) {
        showLoadingIndicator()
        // Unlike removal, this path checks the token again rather than the mail before sending the
        // request.
        if (MaviApplication.getClientPreferences().userToken != null && MaviApplication.getClientPreferences().userToken.isNotEmpty()) {
            RestControllerFactory.getInstance().favoriteFactory.addToFavorite(MaviApplication.getClientPreferences().getUserMail(), productCode, MaviApplication.getClientPreferences().userToken).enqueue(object :
                Callback<FavoriteBaseResponse?> {
                override fun onResponse(
                    call: Call<FavoriteBaseResponse?>,
                    response: Response<FavoriteBaseResponse?>
                ) {
                    hideLoadingIndicator()
                    val baseResponse = response.body()
                    if (baseResponse != null && baseResponse.success) {
                        imageProductsAdapter?.updateFavoriteStatus(position)
                        // The pager's owner is told only after a successful add; removal never
                        // calls favoriteClicked.
                        favoriteClicked?.invoke()
                    }
                }

                override fun onFailure(call: Call<FavoriteBaseResponse?>, t: Throwable) {
                    hideLoadingIndicator()
                    if (isAdded) showToast(getString(R.string.please_check_connection))
                }
            })
        } else {
            showToast("Lütfen giriş yapınız.")
        }
    }
}
