/*
 * Builds the cart screen's view binding by inflating the cart layout, attaching it when asked, and
 * then looking up each expected child by id with requireView. The kept results go, in order, to
 * the FragmentCartBinding constructor. Lookups run top to bottom and stop at the first missing
 * view, so the exception names only that one. Some views are looked up only to prove they exist
 * and are then dropped. The two included layouts go to their own bind calls, and the toolbar's
 * children are searched inside the toolbar view rather than the whole layout.
 */
package com.rennetor.pelroro.features.cart.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import app.binding.FragmentCartBinding
import app.binding.FavoriteAddedBinding
import app.binding.TaggedLayoutBinding
import app.binding.ToolbarImageBinding
import app.res.LayoutIds
import app.res.ResourceIds
import com.google.android.material.button.MaterialButton
import app.util2.ViewFinder
import kotlin.jvm.internal.FunctionReferenceImpl

// Function reference to FragmentCartBinding.inflate: inflates the cart layout and
// binds every required child view, failing on the first one that is missing.
internal object CartFragmentInflater :

    FunctionReferenceImpl(
        3,
        FragmentCartBinding::class.java,
        "inflate",
        "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lapp/binding/FragmentCartBinding;",
        0
    ),

    Function3<LayoutInflater, ViewGroup?, Boolean, Any?> {

    /**
     * Reached through the Function3 interface with the usual inflate arguments; the declared
     * result narrows Any? to FragmentCartBinding, so direct callers get the binding type.
     */
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentCartBinding {

        // Passing parent while not attaching lets the parent supply layout params without adding
        // the view yet; the add happens below only when requested.
        val rootView = inflater.inflate(LayoutIds.fragment_cart, parent, false)
        // A true attachToParent needs a non-null parent, because the !! throws
        // NullPointerException otherwise; with false, parent may be null.
        if (attachToParent) {
            parent!!.addView(rootView)
        }

        // A call whose result is discarded only asserts that the view exists. For example, if
        // aptHelp were absent, inflation would throw at that lookup and name it, even though the
        // binding never stores it. Deleting such a line lets the layout lose that view without any
        // error here.
        requireView<AppCompatTextView>(ResourceIds.aaptOrderDiscountAmountMinus, rootView)
        requireView<AppCompatTextView>(ResourceIds.aaptPersonalDiscountAmountMinus, rootView)
        requireView<AppCompatTextView>(ResourceIds.aptBasketDiscount, rootView)
        val basketDiscountAmount = requireView<AppCompatTextView>(ResourceIds.aptBasketDiscountAmount, rootView)
        requireView<AppCompatTextView>(ResourceIds.aptBasketDiscountAmountMinus, rootView)
        requireView<AppCompatTextView>(ResourceIds.aptBasketDiscountPercent, rootView)
        requireView<AppCompatTextView>(ResourceIds.aptBasketEmptyWarning, rootView)
        requireView<AppCompatTextView>(ResourceIds.aptBuyOrder, rootView)
        requireView<AppCompatTextView>(ResourceIds.aptCargo, rootView)
        val cargoAmount = requireView<AppCompatTextView>(ResourceIds.aptCargoAmount, rootView)
        requireView<AppCompatTextView>(ResourceIds.aptHelp, rootView)
        requireView<AppCompatTextView>(ResourceIds.aptHelpPhone, rootView)
        requireView<AppCompatTextView>(ResourceIds.aptIntermediate, rootView)
        requireView<AppCompatTextView>(ResourceIds.aptMyBasket, rootView)
        requireView<AppCompatTextView>(ResourceIds.aptMyBasketTotalProduct, rootView)
        val myBasketTotalProduct2 = requireView<AppCompatTextView>(ResourceIds.aptMyBasketTotalProduct2, rootView)
        requireView<AppCompatTextView>(ResourceIds.aptMyBasketTotalProduct3, rootView)
        requireView<AppCompatTextView>(ResourceIds.aptOrderDiscount, rootView)
        val orderDiscountAmount = requireView<AppCompatTextView>(ResourceIds.aptOrderDiscountAmount, rootView)
        requireView<AppCompatTextView>(ResourceIds.aptOrderTotal, rootView)
        val orderTotalAmount = requireView<AppCompatTextView>(ResourceIds.aptOrderTotalAmount, rootView)
        val personalDiscountText = requireView<AppCompatTextView>(ResourceIds.aptPersonalDiscount, rootView)
        val personalDiscountAmount = requireView<AppCompatTextView>(ResourceIds.aptPersonalDiscountAmount, rootView)
        val subTotal = requireView<AppCompatTextView>(ResourceIds.aptSubTotal, rootView)
        requireView<AppCompatTextView>(ResourceIds.aptTotalPrice, rootView)
        val totalPriceWithTax = requireView<AppCompatTextView>(ResourceIds.aptTotalPriceWithTax, rootView)
        requireView<AppCompatTextView>(ResourceIds.aptVoucherCode, rootView)
        requireView<AppCompatTextView>(ResourceIds.aptWarningArea, rootView)
        val startShopping = requireView<MaterialButton>(ResourceIds.btnStartShopping, rootView)
        // The root must be a ConstraintLayout, or this cast throws ClassCastException. It runs
        // after the lookups above, so a missing earlier child is reported first.
        val root = rootView as ConstraintLayout
        val groupAuthorizedUser = requireView<Group>(ResourceIds.groupAuthorizedUser, rootView)
        val groupUnAuthorizedUser = requireView<Group>(ResourceIds.groupUnAuthorizedUser, rootView)
        requireView<AppCompatImageView>(ResourceIds.imgPromoArea, rootView)
        requireView<AppCompatImageView>(ResourceIds.imgViewPaymentOpen, rootView)
        requireView<AppCompatImageView>(ResourceIds.ivCallCenterPhone, rootView)
        val cargoInformation = requireView<AppCompatImageView>(ResourceIds.ivCargoInformation, rootView)
        requireView<AppCompatImageView>(ResourceIds.ivEmptyCart, rootView)
        requireView<AppCompatImageView>(ResourceIds.ivLeftArrow, rootView)
        requireView<AppCompatImageView>(ResourceIds.ivOrderDiscount, rootView)
        requireView<AppCompatImageView>(ResourceIds.ivPersonalDiscount, rootView)
        // The included add-to-cart layout is fetched as a plain View and given to
        // TaggedLayoutBinding.bind rather than stored directly; the favorite include below is
        // handled the same way.
        val addToCartView = requireView<View>(ResourceIds.layoutAddToCart, rootView)
        val addToCart = TaggedLayoutBinding.bind(addToCartView)
        val addToFavoriteView = requireView<View>(ResourceIds.layoutAddToFavorite, rootView)
        val addToFavorite = FavoriteAddedBinding.bind(addToFavoriteView)
        requireView<LinearLayout>(ResourceIds.llAppbar, rootView)
        val basketDiscount = requireView<LinearLayout>(ResourceIds.llBasketDiscount, rootView)
        val basketSubtotal = requireView<LinearLayout>(ResourceIds.llBasketSubtotal, rootView)
        val cargoInfoContainer = requireView<LinearLayout>(ResourceIds.llCargoInfoContainer, rootView)
        val favorites = requireView<LinearLayout>(ResourceIds.llFavorites, rootView)
        val orderDiscount = requireView<LinearLayout>(ResourceIds.llOrderDiscount, rootView)
        requireView<LinearLayout>(ResourceIds.llPaymentDetails, rootView)
        val recentlyViewedContainer = requireView<LinearLayout>(ResourceIds.llRecentlyViewedSuggestionContainer, rootView)
        val suggestionForYouContainer = requireView<LinearLayout>(ResourceIds.llSuggestionForYouContainer, rootView)
        val personalDiscount = requireView<LinearLayout>(ResourceIds.personalDiscount, rootView)
        val btnBuyOrder = requireView<LinearLayout>(ResourceIds.rlBtnBuyOrder, rootView)
        requireView<RelativeLayout>(ResourceIds.rlBuy, rootView)
        requireView<RelativeLayout>(ResourceIds.rlBuyOrder, rootView)
        val fastDeliveryBasket = requireView<RelativeLayout>(ResourceIds.rlFastDeliveryBasket, rootView)
        val phoneCall = requireView<RelativeLayout>(ResourceIds.rlPhoneCall, rootView)
        val basketProducts = requireView<RecyclerView>(ResourceIds.rvBasketProduct, rootView)
        val basketGiftCards = requireView<RecyclerView>(ResourceIds.rvBasketProductGiftCard, rootView)
        val favoriteProducts = requireView<RecyclerView>(ResourceIds.rvFavorites, rootView)
        val suggestions = requireView<RecyclerView>(ResourceIds.rvProductDetailSuggestion, rootView)
        val recentlyViewed = requireView<RecyclerView>(ResourceIds.rvRecentlyViewedSuggestion, rootView)
        requireView<NestedScrollView>(ResourceIds.scroll, rootView)
        // The toolbar include is fetched as a plain View so its own children can be searched
        // within it. It must also be a Toolbar for the cast when ToolbarImageBinding is built.
        val toolbarView = requireView<View>(ResourceIds.toolbarUnAuthorizedUser, rootView)
        // The included toolbar reports its own missing children.
        val goBack = requireView<AppCompatImageView>(ResourceIds.ivGoBack, toolbarView)
        // tvTitle is only checked for presence inside the toolbar. The toolbar binding keeps just
        // the toolbar and goBack.
        requireView<AppCompatTextView>(ResourceIds.tvTitle, toolbarView)
        val toolbar = ToolbarImageBinding(toolbarView as Toolbar, goBack, 0)
        requireView<RelativeLayout>(ResourceIds.topBarContainer, rootView)
        val changeOrDetailsFastBasket = requireView<AppCompatTextView>(ResourceIds.tvChangeOrDetailsFastBasket, rootView)

        // The arguments are positional, so their order must match FragmentCartBinding's
        // constructor. Swapping two views of the same type, such as subTotal and orderTotalAmount,
        // would still compile but would wire the wrong text views.
        return FragmentCartBinding(
            root, basketDiscountAmount, cargoAmount, myBasketTotalProduct2,
            orderDiscountAmount, orderTotalAmount, personalDiscountText, personalDiscountAmount, subTotal,
            totalPriceWithTax, startShopping, groupAuthorizedUser, groupUnAuthorizedUser, cargoInformation,
            addToCart, addToFavorite, basketDiscount, basketSubtotal, cargoInfoContainer,
            favorites, orderDiscount, recentlyViewedContainer, suggestionForYouContainer,
            personalDiscount, btnBuyOrder, fastDeliveryBasket, phoneCall,
            basketProducts, basketGiftCards, favoriteProducts, suggestions, recentlyViewed,
            toolbar, changeOrDetailsFastBasket
        )
    }

    // Finds a child of root by id, failing with the resource name when it is absent.
    private inline fun <reified T : View> requireView(id: Int, root: View): T =
        (ViewFinder.findById<View>(id, root) ?: throw NullPointerException(
            "Missing required view with ID: " + root.resources.getResourceName(id)
        )) as T
}
