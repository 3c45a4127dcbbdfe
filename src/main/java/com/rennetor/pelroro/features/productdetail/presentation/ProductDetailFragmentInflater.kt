/*
 * Builds a DetailScreenBinding for the product detail screen by inflating fragment_product_detail,
 * optionally attaching it to a parent, and resolving each required child view by resource id under
 * the inflated root. Every lookup goes through ChildViews.find and is cast to the widget type the
 * binding expects. The first lookup that comes back null throws a NullPointerException naming that
 * resource, so no later lookup runs. Three included layouts are turned into their own bindings,
 * and one of them has two nested children checked inside it. The object implements Function3 and
 * keeps no state, so it can be passed anywhere a (LayoutInflater, ViewGroup?, Boolean) ->
 * DetailScreenBinding factory is expected.
 */
package com.rennetor.pelroro.features.productdetail.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.rennetor.pelroro.common.customview.NestedScrollableHost
import app.binding.FavoriteAddedBinding
import app.binding.DetailScreenBinding
import app.binding.TaggedLayoutBinding
import app.binding.TaggedViewBinding
import me.relex.circleindicator.CircleIndicator3
import app.res.LayoutIds
import app.res.ResourceIds
import app.util2.ViewFinder as ChildViews

// Inflates fragment_product_detail and binds it, failing on the first required view that is missing.
internal object ProductDetailFragmentInflater : Function3<LayoutInflater, ViewGroup?, Boolean, DetailScreenBinding> {
  /**
   * p1 is the inflater, p2 the optional parent and p3 whether to attach the result to it. The
   * steps run in a fixed order: inflate, optionally attach, root-level lookups, the three included
   * layouts, the remaining root-level lookups, and finally the positional constructor call. Each
   * step relies on the ones before it having succeeded.
   */
  override
      fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean):
      DetailScreenBinding {
    // attachToRoot is always false here, so p2 only supplies layout parameters for the new view.
    // Because of that, inflate returns the inflated layout itself rather than the parent, which is
    // why root can be searched and cast below.
    val root = p1.inflate(LayoutIds.fragment_product_detail, p2, false)
    // With p3 true and p2 null, the !! throws NullPointerException before any view lookup; with p3
    // false a null parent is fine. Attaching happens before the lookups, so if a lookup later
    // throws, the view has already been added to p2.
    if (p3) {
      p2!!.addView(root)
    }

    // id is one var reassigned before each lookup so that the failure message resolves the name of
    // exactly the id that failed. getResourceName turns the integer into a readable resource name
    // instead of a bare number.
    var id = ResourceIds.aptDetailPageProductName
    // The as TextView? cast lets null through to the check below. If a view with this id exists
    // but has an unrelated class, the cast throws ClassCastException, so a type mismatch in the
    // layout surfaces as that exception and not as the missing-view NullPointerException.
    val aptDetailPageProductName = ChildViews.find(id, root) as TextView?
    if (aptDetailPageProductName == null) {
      // Throwing instead of returning means callers never receive a partially filled binding. Only
      // the first missing id in lookup order is reported.
      throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(id)}")
    }

    // The lookups run in this fixed sequence, and that sequence decides which id a layout missing
    // several views reports. For example, with both btnAddBasketButton and clFindStore absent,
    // only btnAddBasketButton appears in the message.
    id = ResourceIds.btnAddBasketButton
    val btnAddBasketButton = ChildViews.find(id, root) as Button?
    if (btnAddBasketButton == null) {
      throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(id)}")
    }

    id = ResourceIds.clFindStore
    val clFindStore = ChildViews.find(id, root) as ConstraintLayout?
    if (clFindStore == null) {
      throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(id)}")
    }

    id = ResourceIds.clFindYourSize
    val clFindYourSize = ChildViews.find(id, root) as ConstraintLayout?
    if (clFindYourSize == null) {
      throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(id)}")
    }

    id = ResourceIds.clHowDoIWear
    val clHowDoIWear = ChildViews.find(id, root) as ConstraintLayout?
    if (clHowDoIWear == null) {
      throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(id)}")
    }

    id = ResourceIds.clImages
    val clImages = ChildViews.find(id, root) as ConstraintLayout?
    if (clImages == null) {
      throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(id)}")
    }

    // clRatingContainer and clRatingContainerInside are separate ids, each checked on its own, and
    // both must be ConstraintLayouts or subclasses.
    id = ResourceIds.clRatingContainer
    val clRatingContainer = ChildViews.find(id, root) as ConstraintLayout?
    if (clRatingContainer == null) {
      throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(id)}")
    }

    id = ResourceIds.clRatingContainerInside
    val clRatingContainerInside = ChildViews.find(id, root) as ConstraintLayout?
    if (clRatingContainerInside == null) {
      throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(id)}")
    }

    id = ResourceIds.clRecentlyViewedSuggestionContainer
    val clRecentlyViewedSuggestionContainer = ChildViews.find(id, root) as ConstraintLayout?
    if (clRecentlyViewedSuggestionContainer == null) {
      throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(id)}")
    }

    id = ResourceIds.constraintLayout3
    val constraintLayout3 = ChildViews.find(id, root) as ConstraintLayout?
    if (constraintLayout3 == null) {
      throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(id)}")
    }

    id = ResourceIds.constraintLayoutParent
    val constraintLayoutParent = ChildViews.find(id, root) as ConstraintLayout?
    if (constraintLayoutParent == null) {
      throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(id)}")
    }

    id = ResourceIds.constraintLayoutShowMore
    val constraintLayoutShowMore = ChildViews.find(id, root) as ConstraintLayout?
    if (constraintLayoutShowMore == null) {
      throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(id)}")
    }

    // The root itself is cast with a plain as, so a layout whose top element is not a
    // RelativeLayout fails here with ClassCastException. This cast comes after twelve lookups, so
    // any of those views that is missing is reported first.
    val rootLayout = root as RelativeLayout

    id = ResourceIds.imgClose
    val imgClose = ChildViews.find(id, root) as ImageView?
    if (imgClose == null) {
      throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(id)}")
    }

    // The cast requires the layout to declare CircleIndicator3 or a subclass at this id.
    id = ResourceIds.indicator
    val indicator = ChildViews.find(id, root) as CircleIndicator3?
    if (indicator == null) {
      throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(id)}")
    }

    id = ResourceIds.ivBadge4
    val ivBadge4 = ChildViews.find(id, root) as ImageView?
    if (ivBadge4 == null) {
      throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(id)}")
    }

    id = ResourceIds.ivCombine
    val ivCombine = ChildViews.find(id, root) as ImageView?
    if (ivCombine == null) {
      throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(id)}")
    }

    id = ResourceIds.ivFavorite
    val ivFavorite = ChildViews.find(id, root) as ImageView?
    if (ivFavorite == null) {
      throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(id)}")
    }

    id = ResourceIds.ivFavoritesIcon
    val ivFavoritesIcon = ChildViews.find(id, root) as ImageView?
    if (ivFavoritesIcon == null) {
      throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(id)}")
    }

    id = ResourceIds.ivAlriNia
    val ivAlriNia = ChildViews.find(id, root) as ImageView?
    if (ivAlriNia == null) {
      throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(id)}")
    }

    id = ResourceIds.ivLeftBackIconProductList
    val ivLeftBackIconProductList = ChildViews.find(id, root) as ImageView?
    if (ivLeftBackIconProductList == null) {
      throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(id)}")
    }

    id = ResourceIds.ivShareIcon
    val ivShareIcon = ChildViews.find(id, root) as ImageView?
    if (ivShareIcon == null) {
      throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(id)}")
    }

    id = ResourceIds.ivSingleImage
    val ivSingleImage = ChildViews.find(id, root) as ImageView?
    if (ivSingleImage == null) {
      throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(id)}")
    }

    id = ResourceIds.ivSizeArrow
    val ivSizeArrow = ChildViews.find(id, root) as ImageView?
    if (ivSizeArrow == null) {
      throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(id)}")
    }

    id = ResourceIds.ivTwo
    val ivTwo = ChildViews.find(id, root) as ImageView?
    if (ivTwo == null) {
      throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(id)}")
    }

    // Included layouts are fetched as plain View? with no cast, because the next step hands them
    // to a binding's bind method, which takes a View.
    id = ResourceIds.layoutAddToCart
    val layoutAddToCartView: View? = ChildViews.find(id, root)
    if (layoutAddToCartView == null) {
      throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(id)}")
    }

    // The include is wrapped by TaggedLayoutBinding.bind, and the resulting binding, not the raw
    // view, goes to DetailScreenBinding. bind runs only after every earlier root-level check has
    // passed.
    val layoutAddToCart = TaggedLayoutBinding.bind(layoutAddToCartView)

    id = ResourceIds.layoutAddToFavorite
    val layoutAddToFavoriteView: View? = ChildViews.find(id, root)
    if (layoutAddToFavoriteView == null) {
      throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(id)}")
    }

    // This follows the same pattern as the add-to-cart include, using FavoriteAddedBinding. The
    // result becomes the layoutAddToFavorite constructor argument.
    val layoutAddToFavorite = FavoriteAddedBinding.bind(layoutAddToFavoriteView)

    // This include does not go through a bind call. Its children are checked here instead, and its
    // binding is assembled by hand further down.
    id = ResourceIds.layoutYourRequestTakenSuccess
    val layoutYourRequestTakenSuccessView: View? = ChildViews.find(id, root)
    if (layoutYourRequestTakenSuccessView == null) {
      throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(id)}")
    }

    // Nested lookups use a separate nestedId and search under the included view, not root, so a
    // view with the same id elsewhere on the screen does not satisfy them. The failure message
    // resolves the name through the included view's resources.
    var nestedId = ResourceIds.ivIconTick
    val layoutYourRequestTakenSuccess_ivIconTick = ChildViews.find(nestedId, layoutYourRequestTakenSuccessView) as ImageView?
    if (layoutYourRequestTakenSuccess_ivIconTick == null) {
      throw NullPointerException("Missing required view with ID: ${layoutYourRequestTakenSuccessView.getResources().getResourceName(nestedId)}")
    }

    // The include's root must be a CardView, or this plain as throws ClassCastException. Because
    // the cast sits between the two nested checks, a missing tick icon is reported before a wrong
    // container type.
    val layoutYourRequestTakenSuccessCard = layoutYourRequestTakenSuccessView as CardView

    // Like the tick icon, the title must exist for inflation to succeed, while the binding built
    // next is made from the card alone.
    nestedId = ResourceIds.tvMessageTitle
    val layoutYourRequestTakenSuccess_tvMessageTitle = ChildViews.find(nestedId, layoutYourRequestTakenSuccessView) as TextView?
    if (layoutYourRequestTakenSuccess_tvMessageTitle == null) {
      throw NullPointerException("Missing required view with ID: ${layoutYourRequestTakenSuccessView.getResources().getResourceName(nestedId)}")
    }

    // TaggedViewBinding is constructed directly, with the card as both of its first two arguments
    // and the constant 7. What those positions mean is defined by TaggedViewBinding, so this call
    // must stay in step with its constructor.
    val layoutYourRequestTakenSuccess = TaggedViewBinding(layoutYourRequestTakenSuccessCard, layoutYourRequestTakenSuccessCard, 7)

    // From here on, lookups return to root and reuse id, so failure messages again resolve through
    // root's resources.
    id = ResourceIds.llAddProductToCart
    val llAddProductToCart = ChildViews.find(id, root) as LinearLayout?
    if (llAddProductToCart == null) {
      throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(id)}")
    }

    // llCombineFullCell, llOurPicksForYouContainer and llSeven are cast to ConstraintLayout, while
    // the neighbouring ll views are LinearLayout. The layout XML must match the cast, not the
    // name.
    id = ResourceIds.llCombineFullCell
    val llCombineFullCell = ChildViews.find(id, root) as ConstraintLayout?
    if (llCombineFullCell == null) {
      throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(id)}")
    }

    id = ResourceIds.llFavoriteShare
    val llFavoriteShare = ChildViews.find(id, root) as LinearLayout?
    if (llFavoriteShare == null) {
      throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(id)}")
    }

    id = ResourceIds.llOurPicksForYouContainer
    val llOurPicksForYouContainer = ChildViews.find(id, root) as ConstraintLayout?
    if (llOurPicksForYouContainer == null) {
      throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(id)}")
    }

    id = ResourceIds.llProductCode
    val llProductCode = ChildViews.find(id, root) as LinearLayout?
    if (llProductCode == null) {
      throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(id)}")
    }

    id = ResourceIds.llReferenceDetailTabComponent
    val llReferenceDetailTabComponent = ChildViews.find(id, root) as LinearLayout?
    if (llReferenceDetailTabComponent == null) {
      throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(id)}")
    }

    id = ResourceIds.llSeven
    val llSeven = ChildViews.find(id, root) as ConstraintLayout?
    if (llSeven == null) {
      throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(id)}")
    }

    id = ResourceIds.llShowMore
    val llShowMore = ChildViews.find(id, root) as LinearLayout?
    if (llShowMore == null) {
      throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(id)}")
    }

    id = ResourceIds.llSix
    val llSix = ChildViews.find(id, root) as LinearLayout?
    if (llSix == null) {
      throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(id)}")
    }

    id = ResourceIds.llStickyLayoutActivity
    val llStickyLayoutActivity = ChildViews.find(id, root) as LinearLayout?
    if (llStickyLayoutActivity == null) {
      throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(id)}")
    }

    // nsView must be a NestedScrollView or a subclass. Declaring a different scroll container at
    // this id in the XML would throw ClassCastException here.
    id = ResourceIds.nsView
    val nsView = ChildViews.find(id, root) as NestedScrollView?
    if (nsView == null) {
      throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(id)}")
    }

    // nshColors must be the app's own NestedScrollableHost from the common customview package, or
    // a subclass of it.
    id = ResourceIds.nshColors
    val nshColors = ChildViews.find(id, root) as NestedScrollableHost?
    if (nshColors == null) {
      throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(id)}")
    }

    id = ResourceIds.ratingBar
    val ratingBar = ChildViews.find(id, root) as RatingBar?
    if (ratingBar == null) {
      throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(id)}")
    }

    // rlBackButtonFromProductDetail and rlShareButton are cast to ImageView, so those ids must sit
    // on image views in the XML, whatever their prefix suggests.
    id = ResourceIds.rlBackButtonFromProductDetail
    val rlBackButtonFromProductDetail = ChildViews.find(id, root) as ImageView?
    if (rlBackButtonFromProductDetail == null) {
      throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(id)}")
    }

    id = ResourceIds.rlChooseSizeAndHeight
    val rlChooseSizeAndHeight = ChildViews.find(id, root) as LinearLayout?
    if (rlChooseSizeAndHeight == null) {
      throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(id)}")
    }

    id = ResourceIds.rlShareButton
    val rlShareButton = ChildViews.find(id, root) as ImageView?
    if (rlShareButton == null) {
      throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(id)}")
    }

    id = ResourceIds.rvColors
    val rvColors = ChildViews.find(id, root) as RecyclerView?
    if (rvColors == null) {
      throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(id)}")
    }

    id = ResourceIds.rvInstagramImages
    val rvInstagramImages = ChildViews.find(id, root) as RecyclerView?
    if (rvInstagramImages == null) {
      throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(id)}")
    }

    // rvOtherProducts is cast to ViewPager2, not RecyclerView, and fills the rvOtherProducts
    // position in the constructor, so the type declared there must accept a ViewPager2.
    id = ResourceIds.rvOtherProducts
    val rvOtherProducts = ChildViews.find(id, root) as ViewPager2?
    if (rvOtherProducts == null) {
      throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(id)}")
    }

    id = ResourceIds.rvOurPicksForYou
    val rvOurPicksForYou = ChildViews.find(id, root) as RecyclerView?
    if (rvOurPicksForYou == null) {
      throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(id)}")
    }

    id = ResourceIds.rvProductInformation
    val rvProductInformation = ChildViews.find(id, root) as RecyclerView?
    if (rvProductInformation == null) {
      throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(id)}")
    }

    id = ResourceIds.rvRecentlyViewedSuggestion
    val rvRecentlyViewedSuggestion = ChildViews.find(id, root) as RecyclerView?
    if (rvRecentlyViewedSuggestion == null) {
      throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(id)}")
    }

    id = ResourceIds.tabLayout
    val tabLayout = ChildViews.find(id, root) as TabLayout?
    if (tabLayout == null) {
      throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(id)}")
    }

    // Toolbar here is the androidx.appcompat class, as chosen by the import, not
    // android.widget.Toolbar. The XML must use the appcompat toolbar or a subclass, or the cast
    // throws.
    id = ResourceIds.toolbarProductDetails
    val toolbarProductDetails = ChildViews.find(id, root) as Toolbar?
    if (toolbarProductDetails == null) {
      throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(id)}")
    }

    id = ResourceIds.tvAddBasketFirstPrice
    val tvAddBasketFirstPrice = ChildViews.find(id, root) as TextView?
    if (tvAddBasketFirstPrice == null) {
      throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(id)}")
    }

    id = ResourceIds.tvAddBasketLastPrice
    val tvAddBasketLastPrice = ChildViews.find(id, root) as TextView?
    if (tvAddBasketLastPrice == null) {
      throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(id)}")
    }

    id = ResourceIds.tvBadge4
    val tvBadge4 = ChildViews.find(id, root) as TextView?
    if (tvBadge4 == null) {
      throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(id)}")
    }

    id = ResourceIds.tvCombine
    val tvCombine = ChildViews.find(id, root) as TextView?
    if (tvCombine == null) {
      throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(id)}")
    }

    id = ResourceIds.tvCommentAndRating
    val tvCommentAndRating = ChildViews.find(id, root) as TextView?
    if (tvCommentAndRating == null) {
      throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(id)}")
    }

    id = ResourceIds.tvDash
    val tvDash = ChildViews.find(id, root) as TextView?
    if (tvDash == null) {
      throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(id)}")
    }

    id = ResourceIds.tvDetailPageCertainPrice
    val tvDetailPageCertainPrice = ChildViews.find(id, root) as TextView?
    if (tvDetailPageCertainPrice == null) {
      throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(id)}")
    }

    id = ResourceIds.tvDetailPageDiscountValue
    val tvDetailPageDiscountValue = ChildViews.find(id, root) as TextView?
    if (tvDetailPageDiscountValue == null) {
      throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(id)}")
    }

    id = ResourceIds.tvDetailPageProductFit
    val tvDetailPageProductFit = ChildViews.find(id, root) as TextView?
    if (tvDetailPageProductFit == null) {
      throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(id)}")
    }

    id = ResourceIds.tvEight
    val tvEight = ChildViews.find(id, root) as TextView?
    if (tvEight == null) {
      throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(id)}")
    }

    id = ResourceIds.tvFifTeen
    val tvFifTeen = ChildViews.find(id, root) as TextView?
    if (tvFifTeen == null) {
      throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(id)}")
    }

    id = ResourceIds.tvAlriNia
    val tvAlriNia = ChildViews.find(id, root) as TextView?
    if (tvAlriNia == null) {
      throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(id)}")
    }

    id = ResourceIds.tvFit
    val tvFit = ChildViews.find(id, root) as TextView?
    if (tvFit == null) {
      throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(id)}")
    }

    id = ResourceIds.tvGeneralRating
    val tvGeneralRating = ChildViews.find(id, root) as TextView?
    if (tvGeneralRating == null) {
      throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(id)}")
    }

    id = ResourceIds.tvHowDoIWear
    val tvHowDoIWear = ChildViews.find(id, root) as TextView?
    if (tvHowDoIWear == null) {
      throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(id)}")
    }

    id = ResourceIds.tvNine
    val tvNine = ChildViews.find(id, root) as TextView?
    if (tvNine == null) {
      throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(id)}")
    }

    id = ResourceIds.tvPdpTitle
    val tvPdpTitle = ChildViews.find(id, root) as TextView?
    if (tvPdpTitle == null) {
      throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(id)}")
    }

    id = ResourceIds.tvProductSkuCode
    val tvProductSkuCode = ChildViews.find(id, root) as TextView?
    if (tvProductSkuCode == null) {
      throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(id)}")
    }

    id = ResourceIds.tvSelectSizeHeight
    val tvSelectSizeHeight = ChildViews.find(id, root) as TextView?
    if (tvSelectSizeHeight == null) {
      throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(id)}")
    }

    id = ResourceIds.tvShowMore
    val tvShowMore = ChildViews.find(id, root) as TextView?
    if (tvShowMore == null) {
      throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(id)}")
    }

    // view20 is kept as a plain View? with no cast, so any view class with this id passes. Only
    // its presence is checked.
    id = ResourceIds.view20
    val view20: View? = ChildViews.find(id, root)
    if (view20 == null) {
      throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(id)}")
    }

    // vpImages is the second ViewPager2 on the screen, after rvOtherProducts. Both are looked up
    // independently, and neither depends on the other being present.
    id = ResourceIds.vpImages
    val vpImages = ChildViews.find(id, root) as ViewPager2?
    if (vpImages == null) {
      throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(id)}")
    }

    // wvFitAnalyticts is the last lookup. Once it passes, every id in this method has been found
    // with its expected type, and only the positional constructor call remains.
    id = ResourceIds.wvFitAnalyticts
    val wvFitAnalyticts = ChildViews.find(id, root) as WebView?
    if (wvFitAnalyticts == null) {
      throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(id)}")
    }

    // Arguments are positional, so their order must match the DetailScreenBinding
    // constructor. rootLayout appears both first and right after
    // clRecentlyViewedSuggestionContainer.
    return DetailScreenBinding(rootLayout, aptDetailPageProductName, btnAddBasketButton, clFindStore,
        clFindYourSize, clHowDoIWear, clImages, clRatingContainer, clRatingContainerInside,
        clRecentlyViewedSuggestionContainer, rootLayout, imgClose, indicator, ivFavorite, ivFavoritesIcon,
        ivLeftBackIconProductList, ivShareIcon, ivSingleImage, ivSizeArrow, layoutAddToCart, layoutAddToFavorite,
        layoutYourRequestTakenSuccess, llCombineFullCell, llOurPicksForYouContainer, llReferenceDetailTabComponent,
        llShowMore, nsView, ratingBar, rlChooseSizeAndHeight, rlShareButton, rvColors, rvInstagramImages,
        rvOtherProducts, rvOurPicksForYou, rvProductInformation, rvRecentlyViewedSuggestion, tabLayout,
        toolbarProductDetails, tvAddBasketFirstPrice, tvAddBasketLastPrice, tvCommentAndRating,
        tvDetailPageCertainPrice, tvDetailPageDiscountValue, tvDetailPageProductFit, tvEight, tvFit, tvGeneralRating,
        tvPdpTitle, tvProductSkuCode, tvSelectSizeHeight, tvShowMore, vpImages, wvFitAnalyticts)
  }
}
