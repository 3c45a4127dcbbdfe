package com.rennetor.pelroro.Fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.google.android.material.appbar.AppBarLayout
import com.rennetor.pelroro.Activity.BaseActivity
import com.rennetor.pelroro.Adapter.BaseProductListCompAdapter.NewBaseProductListCompAdapter
import com.rennetor.pelroro.Events.CallSearchFromSelectedFilterLayout
import com.rennetor.pelroro.Helper.NavigationHelper
import com.rennetor.pelroro.Interface.OnClickFavoriteInterface
import com.rennetor.pelroro.Interface.OnClickInterface
import com.rennetor.pelroro.Model.ResponseModel.SearchModel.FacetsModel
import com.rennetor.pelroro.Model.ResponseModel.SearchModel.ProductModel
import com.rennetor.pelroro.Model.ResponseModel.SearchModel.SearchModel
import com.rennetor.pelroro.Model.ResponseModel.SearchModel.ValueModel
import com.rennetor.pelroro.R
import com.rennetor.pelroro.Utils.FragmentType
import com.rennetor.pelroro.Utils.Utils
import com.rennetor.pelroro.presenter.CheckCartStatusContract
import com.rennetor.pelroro.ui.product_details_size_height_bottom_sheet_dialog.BottomSheetCallBack
import com.rennetor.pelroro.ui.product_listing.OnAddToBasketInterface
import com.rennetor.pelroro.ui.product_listing.OnClickCustomComponentInterface
import org.greenrobot.eventbus.Subscribe

class NewProductListActivity : BaseActivity(), CheckCartStatusContract.View,
    BottomSheetCallBack, OnClickCustomComponentInterface {

    /**
     * Holds ProductModel entries mixed with hero products and banners, so the element type is Any.
     */
    private var productNewModels: ArrayList<Any>? = ArrayList()

    private var isWebComponent: Boolean = false
    private var baseProdListCompAdapter: NewBaseProductListCompAdapter? = null
    private var categoryName: String? = null
    private var onClickListener: OnClickInterface? = null
    private var onClickListenerForPromotion: OnClickInterface? = null
    private var onClickListenerForFavorite: OnClickFavoriteInterface? = null
    private var onAddToBasketInterface: OnAddToBasketInterface? = null
    private var arguments: Bundle? = null

    private var searchModel: SearchModel? = null
    private var fitValueModel: MutableMap<String, ValueModel>? = null
    private var lastPageNumber: Int = 0

    private var productModels: ArrayList<ProductModel>? = null
    private var isSearch: Boolean = false

    private var webServiceUrl: String = ""
    private var isHeroProductAdded: Boolean = false

    @Subscribe
    fun onEvent(searchFilterObect: CallSearchFromSelectedFilterLayout?) {
        // A search runs only when the event carries a non-empty "query". It always restarts at
        // page 0.
        if ((searchFilterObect != null && searchFilterObect.getQueryMap() != null) && Utils.isNotNullAndNotEmpty(
                searchFilterObect.getQueryMap()["query"] as String?
            )
        ) {
            getSortingCategoryName(searchFilterObect.getQueryMap()["newQuerySortName"] as String?)
            getSearchResult(
                0,
                searchFilterObect.getQueryMap()["query"] as String?,
                false,
                searchFilterObect.getQueryMap()["newQueryCategoryCode"] as String?,
                true
            )
        }

    }

    /**
     * Only delegates to controlProductAdapter with the same column count.
     */
    private fun controlProductCountForCheckInsiderSmartRecommandation(colomnCount: Int) {
        controlProductAdapter(colomnCount)
    }

    private fun controlProductAdapter(columnCount: Int) {
        baseProdListCompAdapter?.setListeners(
            onClickListener,
            onClickListenerForPromotion,
            onClickListenerForFavorite,
            onAddToBasketInterface,
            this
        )

        // Page 1 starts a fresh list. Any later page appends to what is already shown.
        if (lastPageNumber == 1)
            productNewModels?.clear()
        // Only one- and two-column layouts get the mixed list with promo items. Other column
        // counts show the plain productModels list.
        if (columnCount == 1 || columnCount == 2) {
            if (!isHeroProductAdded) {
                // Promo items go into every fifth slot. With products p0..p9, heroProduct1 lands
                // at index 4 after p0-p3, and banner1 at 9 after p4-p7, because each earlier
                // insert shifts the later products right by one.
                var productPosition = 4
                if (searchModel?.products != null)
                    productNewModels?.addAll(searchModel!!.products)
                // A promo item that is null is skipped, and the next one takes over its slot,
                // since productPosition only moves on after a successful insert.
                if (!productNewModels.isNullOrEmpty() && searchModel?.heroProducts?.heroProduct1 != null) {
                    productNewModels?.add(productPosition, searchModel?.heroProducts?.heroProduct1!!)
                    productPosition = 9
                }
                if (searchModel?.heroProducts?.banner1 != null) {
                    productNewModels?.add(productPosition, searchModel?.heroProducts?.banner1!!)
                    productPosition = 14
                }

                if (!productNewModels.isNullOrEmpty() && searchModel?.heroProducts?.heroProduct2 != null) {
                    productNewModels?.add(productPosition, searchModel?.heroProducts?.heroProduct2!!)
                    productPosition = 19
                }
                if (searchModel?.heroProducts?.banner2 != null) {
                    productNewModels?.add(productPosition, searchModel?.heroProducts?.banner2!!)
                    productPosition = 24
                }

                if (searchModel?.heroProducts?.heroProduct3 != null) {
                    productNewModels?.add(productPosition, searchModel?.heroProducts?.heroProduct3!!)
                    productPosition = 29
                }
                if (searchModel?.heroProducts?.heroProduct4 != null) {
                    productNewModels?.add(productPosition, searchModel?.heroProducts?.heroProduct4!!)
                }

            } else {
                // Once promo items have been placed, later pages only append products.
                if (searchModel?.products != null)
                    productNewModels?.addAll(searchModel!!.products)
            }
            if (productNewModels != null)
                baseProdListCompAdapter?.setProductList(productNewModels!!, columnCount)
        } else if (productModels != null) {
            baseProdListCompAdapter?.setProductList(productModels!!, columnCount)
        }
    }

    private fun setToolbar() {
        // The cast always succeeds here, because this class extends BaseActivity.
        val baseActivity = if (this is BaseActivity) this as BaseActivity else null
        val binding = baseActivity?.toolbarForFragment
        binding?.toolbarbase?.visibility = View.GONE
        binding?.let {
            it.ivLeftMenuButton.visibility = View.GONE
            it.aptLeftSearchTitle.visibility = View.GONE
            it.ivMidMaviIcon.visibility = View.GONE
            it.ivStoreIcon.visibility = View.GONE
            it.ivBasketIcon.visibility = View.GONE
            it.ivNotificationIcon.visibility = View.GONE
        }
        binding?.ivLeftBackIcon?.visibility = View.VISIBLE
        binding?.aptMidTitle?.visibility = View.VISIBLE
        binding?.rlFavorites?.visibility = View.GONE
        findViewById<ImageView?>(R.id.ivLeftBackIconProductList)?.setOnClickListener {
            // Inside a web component, back reopens the web service component with webServiceUrl
            // instead of popping this screen.
            if (isWebComponent)
                NavigationHelper.getInstance().startWebServiceComponentActivity(this, webServiceUrl)
            else
                onBackPressed()
        }

        findViewById<ImageView?>(R.id.ivBasketBlackIcon)?.setOnClickListener {
            // Both the stored mail and the token must be present to open the real basket.
            // Otherwise the empty-basket fragment is shown.
            if (Utils.isNotNullAndNotEmpty(clientPreferences.userMail) && Utils.isNotNullAndNotEmpty(
                    clientPreferences.userToken
                )
            ) {
                NavigationHelper.getInstance().startBasketActivity(this)
            } else {
                NavigationHelper.getInstance().startMainActivityWithFragmentCode(
                    this,
                    FragmentType.FRAGMENT_BASKET_EMPTY,
                    null
                )
            }
        }


        if (arguments?.getString("categoryName") != null && !arguments?.getString("categoryName").isNullOrEmpty()) {
            categoryName = arguments?.getString("categoryName")
            binding?.aptMidTitle?.visibility = View.VISIBLE
            binding?.aptMidTitle?.text = categoryName
        }

        // In search mode the left search title replaces the mid title, overriding the category
        // title set just above.
        if (isSearch) {
            binding?.aptLeftSearchTitle?.visibility = View.VISIBLE
            binding?.aptMidTitle?.visibility = View.GONE
        } else {
            binding?.aptMidTitle?.text = categoryName
            binding?.aptMidTitle?.visibility = View.VISIBLE
        }

        setSupportActionBar(findViewById<Toolbar>(R.id.mToolbar))
        // verticalOffset runs from 0 when expanded down to -totalScrollRange when collapsed. With
        // a range of 300, an offset of -300 gives 0 here and counts as collapsed.
        findViewById<AppBarLayout>(R.id.appBar).addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (verticalOffset + appBarLayout.totalScrollRange == 0) {
                //// Collapsed
                findViewById<RelativeLayout>(R.id.rlControlItems).setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.gray_color_3
                    )
                )
                // One filter strip sits in the collapsed bar and one sits at the top. Exactly one
                // of them is visible at a time, and INVISIBLE keeps the hidden one's layout space.
                findViewById<HorizontalScrollView>(R.id.horizontalScrollViewProductContainer).visibility =
                    View.VISIBLE
                findViewById<HorizontalScrollView>(R.id.horizontalScrollViewProductContainerTop).visibility =
                    View.INVISIBLE
                findViewById<TextView>(R.id.tvToolbarTitle).visibility = View.VISIBLE
                findViewById<ImageView?>(R.id.ivBasketBlackIcon)?.visibility = View.VISIBLE
            } else {
                //// Expanded
                findViewById<RelativeLayout>(R.id.rlControlItems).setBackgroundColor(Color.TRANSPARENT)
                findViewById<HorizontalScrollView>(R.id.horizontalScrollViewProductContainer).visibility =
                    View.INVISIBLE
                findViewById<HorizontalScrollView>(R.id.horizontalScrollViewProductContainerTop).visibility =
                    View.VISIBLE
                findViewById<TextView>(R.id.tvToolbarTitle).visibility = View.INVISIBLE
                findViewById<ImageView?>(R.id.ivBasketBlackIcon)?.visibility = View.GONE
            }
        })

    }

    private fun initSelectedFilterCount(facetList: MutableList<FacetsModel>?) {
        var isSelectedValueCount = 0
        // Counts selected values across every facet. A single selection anywhere is enough to show
        // the indicator.
        facetList?.forEach outer@{ facetsModel ->
            facetsModel?.values?.forEach {
                if (it.isSelected)
                    isSelectedValueCount++
            }
        }

        if (isSelectedValueCount > 0)
            findViewById<ImageView?>(R.id.aptSelectedFilterCount)?.visibility = View.VISIBLE
        else
            findViewById<ImageView?>(R.id.aptSelectedFilterCount)?.visibility = View.GONE
    }

    private fun initFitFiltersToLayout(facetsModel: FacetsModel) {

        // fitValueModel is keyed by value name, so a name already shown, even from another facet,
        // is not added again. Values with an empty name are never added.
        for (valueModel in facetsModel.values) {
            // If filter item is exist go out
            if (Utils.isNotNullAndNotEmpty(valueModel.name) && fitValueModel?.get(valueModel.name) == null) {
                fitValueModel?.put(valueModel.name, valueModel)
                addFilterItemToLayout(facetsModel.name, valueModel)
            }

        }
        //// Animations filter layout
        if (findViewById<LinearLayout?>(R.id.llProductFiltreContainer) != null) {
            try {
                YoYo.with(Techniques.SlideInRight)
                    .duration(800)
                    .repeat(0)
                    .playOn(findViewById<View>(R.id.llProductFiltreContainer))
                // Blocks the calling thread for 100 ms after starting the slide-in. The two
                // containers together add 200 ms per call.
                Thread.sleep(100)
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
        }
        //// Animations filter layout
        if (findViewById<LinearLayout?>(R.id.llProductFiltreContainerTop) != null) {
            try {
                YoYo.with(Techniques.SlideInRight)
                    .duration(800)
                    .repeat(0)
                    .playOn(findViewById<View>(R.id.llProductFiltreContainerTop))
                Thread.sleep(100)
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
        }

    }

    private fun initFitFiltersSubCategoryToLayout(facetsModel: FacetsModel) {
        // Both subcategory containers stay hidden until their animation has been started below.
        findViewById<LinearLayout>(R.id.llProductFiltreSubCategoryContainer).visibility = View.GONE
        findViewById<LinearLayout>(R.id.llProductFiltreSubCategoryContainerTop).visibility =
            View.GONE

        for (valueModel in facetsModel.values) {
            // If filter item is exist go out
            if (Utils.isNotNullAndNotEmpty(valueModel.name) && fitValueModel!![valueModel.name] == null) {
                fitValueModel!![valueModel.name] = valueModel
                addFilterSubCategoryItemToLayout(facetsModel.name, valueModel)
            }
        }
        //// Animations filter layout
        try {
            YoYo.with(Techniques.SlideInRight)
                .duration(800)
                .repeat(0)
                .playOn(findViewById<View>(R.id.llProductFiltreSubCategoryContainer))
            Thread.sleep(100)
            // The container is made visible only after the slide-in has been started and the 100
            // ms pause has passed. An InterruptedException skips this, so the container stays
            // hidden.
            findViewById<LinearLayout>(R.id.llProductFiltreSubCategoryContainer).visibility =
                View.VISIBLE
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }

        //// Animations filter layout
        try {
            YoYo.with(Techniques.SlideInRight)
                .duration(800)
                .repeat(0)
                .playOn(findViewById<View>(R.id.llProductFiltreSubCategoryContainerTop))
            Thread.sleep(100)
            findViewById<LinearLayout>(R.id.llProductFiltreSubCategoryContainerTop).visibility =
                View.VISIBLE
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }

    }

}
