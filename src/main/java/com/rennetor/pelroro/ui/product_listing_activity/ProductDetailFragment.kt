/*
 * newInstance stores the product list and a position in the arguments. onCreateView wires the
 * buttons and asks for the product at that position by its code, sending the user token when there
 * is one. showProduct fills the views and stores the model in product. The size sheet, favourite
 * and share do nothing until that model exists. The size sheet calls back into
 * onAddToBasketButtonClick, which picks the matching variant and adds one of it to the basket.
 */
package com.rennetor.pelroro.ui.product_listing_activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.rennetor.pelroro.Activity.BaseActivity
import com.rennetor.pelroro.Activity.ErrorContainerTypeToken
import com.rennetor.pelroro.Activity.ProductDetailCollapseAnimation
import com.rennetor.pelroro.Activity.ProductDetailExpandAnimation
import com.rennetor.pelroro.Activity.ProductDetailStatusColorCallback
import com.rennetor.pelroro.Activity.isVisible
import com.rennetor.pelroro.Connection.RestControllerFactory
import com.rennetor.pelroro.Helper.NavigationHelper
import com.rennetor.pelroro.MaviApplication
import com.rennetor.pelroro.Model.ResponseModel.BasketModels.EntryModelContainer
import com.rennetor.pelroro.Model.ResponseModel.ErrorContainerModel
import com.rennetor.pelroro.Model.ResponseModel.FavoriteModel.FavoriteBaseResponse
import com.rennetor.pelroro.Model.ResponseModel.SearchModel.ProductModel
import com.rennetor.pelroro.R
import com.rennetor.pelroro.Utils.FragmentType
import com.rennetor.pelroro.databinding.ActivityProductDetailBinding
import com.rennetor.pelroro.ui.product_details_activity.ViewPagerSliderImageAdapter
import com.rennetor.pelroro.ui.product_details_size_height_bottom_sheet_dialog.BottomSheetCallBack
import com.rennetor.pelroro.ui.product_details_size_height_bottom_sheet_dialog.ProductDetailsSizeHeightBottomSheet
import com.rennetor.pelroro.ui.product_information_details_activity.ProductInformationAdapter
import com.squareup.picasso.Picasso
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * One product's page: its gallery, name, code, price and rating, the information rows, the way to
 * the size sheet and the basket, favourite and share. The product is loaded in full by its code.
 */
class ProductDetailFragment : Fragment(), BottomSheetCallBack {

    /**
     * Set in onCreateView and cleared in onDestroyView. Each use reads it through ?. or ?: return,
     * so a network answer that arrives after the view is gone updates no views.
     */
    private var binding: ActivityProductDetailBinding? = null
    /**
     * Null until the first successful load. showSizeSheet, addToFavorite, share and the basket
     * callback all return early while it is null.
     */
    private var product: ProductModel? = null
    /**
     * Starts true, so the first tap collapses the information rows.
     */
    private var isInformationExpanded = true

    /**
     * A getter, so every use calls getClientPreferences again instead of keeping one earlier
     * result.
     */
    private val clientPreferences get() = MaviApplication.getClientPreferences()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val pageBinding = ActivityProductDetailBinding.inflate(inflater, container, false)
        binding = pageBinding
        pageBinding.rvProductInformation.layoutManager = LinearLayoutManager(requireContext())
        pageBinding.rlBackButtonFromProductDetail.setOnClickListener { activity?.onBackPressed() }
        // Both the basket button and the size row open the size sheet; nothing is added until a
        // size is chosen there.
        pageBinding.btnAddBasketButton.setOnClickListener { showSizeSheet() }
        pageBinding.rlChooseSizeAndHeight.setOnClickListener { showSizeSheet() }
        pageBinding.ivFavoritesIcon.setOnClickListener { addToFavorite() }
        pageBinding.ivShareIcon.setOnClickListener { share() }
        pageBinding.rlGoToBasket.setOnClickListener {
            NavigationHelper.getInstance().startMainActivityWithFragmentCode(this, FragmentType.FRAGMENT_BASKET, null)
        }
        pageBinding.llShowMore.setOnClickListener { toggleInformation() }
        // requireArguments throws when the fragment has no arguments, so it has to be created
        // through newInstance.
        val position = requireArguments().getInt(ARG_POSITION)
        val products = requireArguments().getParcelableArrayList<ProductModel>(ARG_PRODUCTS)
        // Nothing is loaded, and no message is shown, for a missing list, an out-of-range position
        // such as 5 in a 3-item list, or a product without a code.
        products?.getOrNull(position)?.code?.let { loadProduct(it) }
        return pageBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun loadProduct(code: String) {
        // An empty token counts as none, so the request goes out with null instead of a blank
        // token.
        val token = clientPreferences.userToken?.takeIf { it.isNotEmpty() }
        (activity as? BaseActivity)?.showLoadingIndicator()
        RestControllerFactory.getInstance().productFactory.getProduct(code, "FULL", token)
            .enqueue(object : Callback<ProductModel> {
                // The indicator is hidden before the outcome is checked, so every branch leaves it
                // hidden.
                override fun onResponse(call: Call<ProductModel>, response: Response<ProductModel>) {
                    (activity as? BaseActivity)?.hideLoadingIndicator()
                    val body = response.body()
                    if (response.isSuccessful && body != null) {
                        showProduct(body)
                    } else if (response.code() == 401 && isInvalidToken(response)) {
                        // A stale token is dropped and the product asked for again without it.
                        (activity as? BaseActivity)?.clearClientPreferences()
                        // Runs the whole load again, so the indicator is shown again and the same
                        // response handling applies to the retry.
                        loadProduct(code)
                    } else {
                        (activity as? BaseActivity)?.showAlertDialog("Ürün", "Ürün Bulunamadı.")
                    }
                }

                // No answer at all: the indicator is hidden and a connection toast is shown. The
                // page stays empty and the request is not retried.
                override fun onFailure(call: Call<ProductModel>, t: Throwable) {
                    (activity as? BaseActivity)?.hideLoadingIndicator()
                    (activity as? BaseActivity)?.showToast(getString(R.string.please_check_connection))
                }
            })
    }

    /**
     * Reads the error body as the error container. Any exception, such as one from a missing or
     * unparsable body, counts as not a token error, and the response then falls to the not-found
     * alert.
     */
    private fun isInvalidToken(response: Response<ProductModel>): Boolean = try {
        val errors: ErrorContainerModel = Gson().fromJson(response.errorBody()?.charStream(), ErrorContainerTypeToken().type)
        // True when any listed error has this type, for example one InvalidTokenError among
        // several other errors.
        errors.errors.any { it.type == "InvalidTokenError" }
    } catch (e: Exception) {
        false
    }

    private fun showProduct(model: ProductModel) {
        // Stored before the binding check, so product is set even when the view is already gone
        // and the rest is skipped.
        product = model
        val pageBinding = binding ?: return
        pageBinding.aptDetailPageProductName.text = model.name
        pageBinding.aptProductSkuCode.text = model.code
        pageBinding.tvAddBasketFirstPrice.text = model.price?.formattedValue
        // A product without a rating shows zero stars.
        pageBinding.ratingBar.rating = (model.averageGeneralRating ?: 0.0).toFloat()
        pageBinding.detailPager.adapter = ViewPagerSliderImageAdapter(model.galleryImages, requireContext())
        pageBinding.rvProductInformation.adapter = ProductInformationAdapter(requireContext(), informationTitles(), model)
        // Only the first badge is looked at. If that badge has no imgURL, nothing loads, even when
        // a later badge has one.
        model.detailBadgeList?.firstOrNull()?.imgURL?.let {
            Picasso.get().load(it).into(pageBinding.ivBadge4, ProductDetailStatusColorCallback())
        }
    }

    private fun informationTitles(): ArrayList<String> = arrayListOf(
        getString(R.string.products_informations),
        getString(R.string.products_washing_definition),
        getString(R.string.payment_options),
        getString(R.string.product_return_and_delivery)
    )

    private fun toggleInformation() {
        val information = binding?.rvProductInformation ?: return
        // Flipped before the animation is built, so the flag already names the state being
        // animated to.
        isInformationExpanded = !isInformationExpanded
        val animation = if (isInformationExpanded) {
            // Made visible first so the expand has a view to grow. A measured height of 0 is
            // passed as 1 here, while the collapse gets the height unchanged.
            information.isVisible(true)
            ProductDetailExpandAnimation(information, information.measuredHeight.coerceAtLeast(1))
        } else {
            ProductDetailCollapseAnimation(information, information.measuredHeight)
        }
        // 300 milliseconds in both directions.
        animation.duration = 300
        information.startAnimation(animation)
    }

    private fun showSizeSheet() {
        val model = product ?: return
        // This fragment is the sheet's callback, so the choice comes back in
        // onAddToBasketButtonClick. The sheet is shown through childFragmentManager, which ties it
        // to this fragment.
        ProductDetailsSizeHeightBottomSheet.instance(model, this, null).show(childFragmentManager, "")
    }

    /**
     * The variant whose size and length qualifiers are the chosen ones goes into the basket; a
     * blank choice matches a variant without that qualifier.
     */
    override fun onAddToBasketButtonClick(selectedSize: String?, selectedLength: String?) {
        // For example, a choice of size M with no length matches a variant whose only qualifier is
        // size M, but not one with size M and length 32. The first match wins, and when nothing
        // matches the tap does nothing.
        val variant = product?.variantOptions?.firstOrNull { variant ->
            val qualifiers = variant.variantOptionQualifiers.orEmpty()
            // When a qualifier name appears twice, the first entry decides.
            fun value(name: String) = qualifiers.firstOrNull { it.qualifier == name }?.value.orEmpty()
            value("size") == selectedSize.orEmpty() && value("length") == selectedLength.orEmpty()
        } ?: return
        // The variant is found before the login check, so a guest is sent to log in only for a
        // choice that exists. The chosen variant is not kept for after login.
        if (clientPreferences.userToken.isNullOrEmpty()) {
            NavigationHelper.getInstance().startLoginMaviActivity(this, "", "", "sepet", "")
            return
        }
        // Each successful tap adds a quantity of 1 of the variant's code, not the product's code.
        RestControllerFactory.getInstance().getGetUserFactory().addProductToCard(
            clientPreferences.userMail, clientPreferences.userCard, clientPreferences.userToken,
            variant.code, 1, false, false
        ).enqueue(object : Callback<EntryModelContainer> {
            override fun onResponse(call: Call<EntryModelContainer>, response: Response<EntryModelContainer>) {
                // Success only reveals the added-to-cart card; nothing in this fragment hides it
                // again.
                if (response.isSuccessful) {
                    binding?.cardViewProductAddedToCartSuccessfully?.isVisible(true)
                } else {
                    (activity as? BaseActivity)?.decodeCardError(response.errorBody())
                }
            }

            override fun onFailure(call: Call<EntryModelContainer>, t: Throwable) {
                (activity as? BaseActivity)?.showToast(getString(R.string.please_check_connection))
            }
        })
    }

    override fun onFindYourSizeButtonClick(size: String) {
    }

    override fun onBottomSheetDialogDismiss() {
    }

    private fun addToFavorite() {
        val model = product ?: return
        // Same login guard and arguments as the basket path. Here the product's code is sent, not
        // a variant's.
        if (clientPreferences.userToken.isNullOrEmpty()) {
            NavigationHelper.getInstance().startLoginMaviActivity(this, "", "", "sepet", "")
            return
        }
        RestControllerFactory.getInstance().favoriteFactory.addToFavorite(clientPreferences.userMail, model.code, clientPreferences.userToken)
            .enqueue(object : Callback<FavoriteBaseResponse> {
                override fun onResponse(call: Call<FavoriteBaseResponse>, response: Response<FavoriteBaseResponse>) {
                    // An unsuccessful answer shows nothing at all, unlike the basket path, which
                    // decodes the error.
                    if (response.isSuccessful) {
                        binding?.cardViewProductAddedToFavoriteSuccessfully?.isVisible(true)
                    }
                }

                override fun onFailure(call: Call<FavoriteBaseResponse>, t: Throwable) {
                    (activity as? BaseActivity)?.showToast(getString(R.string.please_check_connection))
                }
            })
    }

    private fun share() {
        val model = product ?: return
        // Shares the product URL, or the name when there is no URL; the name is also the chooser's
        // title.
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, model.url ?: model.name)
        startActivity(Intent.createChooser(intent, model.name))
    }

    companion object {
        private const val ARG_POSITION = "position"
        private const val ARG_PRODUCTS = "productModels"

        /**
         * The whole list is stored in this page's arguments next to the position, and onCreateView
         * picks its product from them.
         */
        fun newInstance(position: Int, productModels: ArrayList<ProductModel>): ProductDetailFragment {
            return ProductDetailFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_POSITION, position)
                    putParcelableArrayList(ARG_PRODUCTS, productModels)
                }
            }
        }
    }
}
