/*
 * Holds typed, non-null references to the views of the activity_user_basket layout, so an activity
 * can reach each view without findViewById lookups. The static inflate and bind factories pass the
 * layout id to the data binding library, which inflates the layout or maps an existing view tree
 * and creates the implementation subclass. That subclass's constructor hands each located view to
 * the protected constructor here, which stores it in a final field. Use inflate to create a new
 * view tree and bind when the layout is already inflated, for example by setContentView.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennetor.pelroro.R;
import com.rennetor.pelroro.custom_view.ApTextView;

/**
 * The warning is silenced because the plain inflate and bind overloads call the deprecated
 * overloads that take a component.
 */
@SuppressWarnings("deprecation")
public abstract class ActivityUserBasketBinding extends ViewDataBinding {
    @NonNull
    public final TextView aaptOrderDiscountAmountMinus;
    @NonNull
    public final TextView aaptPersonalDiscountAmountMinus;
    @NonNull
    public final TextView aptBasketDiscount;
    @NonNull
    public final TextView aptBasketDiscountAmount;
    @NonNull
    public final TextView aptBasketDiscountAmountMinus;
    /**
     * Typed as the app's ApTextView rather than TextView, so callers can use that subclass's own
     * members without a cast; the same holds for the other ApTextView fields.
     */
    @NonNull
    public final ApTextView aptBasketDiscountPercent;
    @NonNull
    public final TextView aptBuyOrder;
    @NonNull
    public final TextView aptCargo;
    @NonNull
    public final TextView aptCargoAmount;
    @NonNull
    public final TextView aptHelp;
    @NonNull
    public final TextView aptHelpPhone;
    @NonNull
    public final TextView aptIntermediate;
    @NonNull
    public final TextView aptMyBasket;
    @NonNull
    public final ApTextView aptMyBasketTotalProduct;
    @NonNull
    public final ApTextView aptMyBasketTotalProduct2;
    @NonNull
    public final ApTextView aptMyBasketTotalProduct3;
    @NonNull
    public final TextView aptOrderDiscount;
    @NonNull
    public final TextView aptOrderDiscountAmount;
    @NonNull
    public final TextView aptOrderTotal;
    @NonNull
    public final TextView aptOrderTotalAmount;
    @NonNull
    public final TextView aptPersonalDiscount;
    @NonNull
    public final TextView aptPersonalDiscountAmount;
    @NonNull
    public final TextView aptPromoArea;
    @NonNull
    public final TextView aptSubTotal;
    @NonNull
    public final TextView aptTotalPrice;
    @NonNull
    public final TextView aptTotalPriceWithTax;
    @NonNull
    public final TextView aptVoucherCode;
    @NonNull
    public final ApTextView aptWarningArea;
    @NonNull
    public final Button btnPaymentDetails;
    /**
     * Fully qualified because CardView is not imported. It is one of the few views the
     * implementation subclass takes from a low slot, slot 1.
     */
    @NonNull
    public final androidx.cardview.widget.CardView cardViewProductAddedToCartSuccessfully;
    /**
     * Receives the layout's root view: the implementation subclass fills it from slot 0 of its
     * bindings array, which holds the root.
     */
    @NonNull
    public final RelativeLayout frameLayout;
    @NonNull
    public final ImageView imgPromoArea;
    @NonNull
    public final ImageView imgViewPaymentOpen;
    @NonNull
    public final ImageView ivCallCenterPhone;
    @NonNull
    public final ImageView ivCargoInformation;
    @NonNull
    public final ImageView ivIconTick;
    @NonNull
    public final ImageView ivOrderDiscount;
    @NonNull
    public final ImageView ivPersonalDiscount;
    @NonNull
    public final LinearLayout llAppbar;
    @NonNull
    public final LinearLayout llBasketDiscount;
    @NonNull
    public final LinearLayout llBasketSubtotal;
    @NonNull
    public final LinearLayout llCargoInfoContainer;
    @NonNull
    public final LinearLayout llFavorites;
    @NonNull
    public final LinearLayout llOrderDiscount;
    @NonNull
    public final LinearLayout llPaymentDetails;
    @NonNull
    public final LinearLayout llPersonalDiscount;
    @NonNull
    public final LinearLayout llPromoArea;
    @NonNull
    public final LinearLayout llRecentlyViewedSuggestionContainer;
    @NonNull
    public final LinearLayout llSuggestionForYouContainer;
    @NonNull
    public final LinearLayout llVoucherCodeContainer;
    @NonNull
    public final LinearLayout personalDiscount;
    @NonNull
    public final LinearLayout rlBtnBuyOrder;
    @NonNull
    public final RelativeLayout rlBuy;
    @NonNull
    public final RelativeLayout rlBuyOrder;
    @NonNull
    public final RelativeLayout rlFastDeliveryBasket;
    @NonNull
    public final RelativeLayout rlPhoneCall;
    /**
     * These RecyclerView fields only hold the views. Each still needs an adapter and layout
     * manager from the caller before it shows any items.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvBasketProduct;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvBasketProductGiftCard;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvFavorites;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvProductDetailSuggestion;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvRecentlyViewedSuggestion;
    /**
     * The scrolling container of the basket screen. The implementation subclass reads it from slot
     * 9.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView scroll;
    @NonNull
    public final RelativeLayout topBarContainer;
    @NonNull
    public final TextView tvChangeOrDetailsFastBasket;

    /**
     * Stores each view handed over by the implementation subclass. All arguments are positional,
     * and many share the TextView type, so the subclass's super call must follow this parameter
     * order exactly. A swapped pair of TextViews would still compile but would put the wrong view
     * in a field.
     */
    protected ActivityUserBasketBinding(Object _bindingComponent, View _root,
                                        int localFieldCount , TextView aaptOrderDiscountAmountMinus, TextView aaptPersonalDiscountAmountMinus,
                                        TextView aptBasketDiscount, TextView aptBasketDiscountAmount,
                                        TextView aptBasketDiscountAmountMinus, ApTextView aptBasketDiscountPercent,
                                        TextView aptBuyOrder, TextView aptCargo, TextView aptCargoAmount,
                                        TextView aptHelp, TextView aptHelpPhone, TextView aptIntermediate,
                                        TextView aptMyBasket, ApTextView aptMyBasketTotalProduct,
                                        ApTextView aptMyBasketTotalProduct2, ApTextView aptMyBasketTotalProduct3,
                                        TextView aptOrderDiscount, TextView aptOrderDiscountAmount,
                                        TextView aptOrderTotal, TextView aptOrderTotalAmount, TextView aptPersonalDiscount,
                                        TextView aptPersonalDiscountAmount, TextView aptPromoArea,
                                        TextView aptSubTotal, TextView aptTotalPrice, TextView aptTotalPriceWithTax,
                                        TextView aptVoucherCode, ApTextView aptWarningArea, Button btnPaymentDetails,
                                        androidx.cardview.widget.CardView cardViewProductAddedToCartSuccessfully,
                                        RelativeLayout frameLayout, ImageView imgPromoArea, ImageView imgViewPaymentOpen,
                                        ImageView ivCallCenterPhone, ImageView ivCargoInformation, ImageView ivIconTick,
                                        ImageView ivOrderDiscount, ImageView ivPersonalDiscount,
                                        LinearLayout llAppbar, LinearLayout llBasketDiscount,
                                        LinearLayout llBasketSubtotal, LinearLayout llCargoInfoContainer,
                                        LinearLayout llFavorites, LinearLayout llOrderDiscount,
                                        LinearLayout llPaymentDetails, LinearLayout llPersonalDiscount,
                                        LinearLayout llPromoArea, LinearLayout llRecentlyViewedSuggestionContainer,
                                        LinearLayout llSuggestionForYouContainer, LinearLayout llVoucherCodeContainer,
                                        LinearLayout personalDiscount, LinearLayout rlBtnBuyOrder,
                                        RelativeLayout rlBuy, RelativeLayout rlBuyOrder,
                                        RelativeLayout rlFastDeliveryBasket, RelativeLayout rlPhoneCall,
                                        androidx.recyclerview.widget.RecyclerView rvBasketProduct,
                                        androidx.recyclerview.widget.RecyclerView rvBasketProductGiftCard,
                                        androidx.recyclerview.widget.RecyclerView rvFavorites,
                                        androidx.recyclerview.widget.RecyclerView rvProductDetailSuggestion,
                                        androidx.recyclerview.widget.RecyclerView rvRecentlyViewedSuggestion,
                                        androidx.core.widget.NestedScrollView scroll, RelativeLayout topBarContainer,
                                        TextView tvChangeOrDetailsFastBasket) {
        // localFieldCount sizes the table ViewDataBinding keeps for observable-field listeners;
        // the basket implementation passes 0. The component is kept for the binding adapters.
        super(_bindingComponent, _root, localFieldCount);
        this.aaptOrderDiscountAmountMinus = aaptOrderDiscountAmountMinus;
        this.aaptPersonalDiscountAmountMinus = aaptPersonalDiscountAmountMinus;
        this.aptBasketDiscount = aptBasketDiscount;
        this.aptBasketDiscountAmount = aptBasketDiscountAmount;
        this.aptBasketDiscountAmountMinus = aptBasketDiscountAmountMinus;
        this.aptBasketDiscountPercent = aptBasketDiscountPercent;
        this.aptBuyOrder = aptBuyOrder;
        this.aptCargo = aptCargo;
        this.aptCargoAmount = aptCargoAmount;
        this.aptHelp = aptHelp;
        this.aptHelpPhone = aptHelpPhone;
        this.aptIntermediate = aptIntermediate;
        this.aptMyBasket = aptMyBasket;
        this.aptMyBasketTotalProduct = aptMyBasketTotalProduct;
        this.aptMyBasketTotalProduct2 = aptMyBasketTotalProduct2;
        this.aptMyBasketTotalProduct3 = aptMyBasketTotalProduct3;
        this.aptOrderDiscount = aptOrderDiscount;
        this.aptOrderDiscountAmount = aptOrderDiscountAmount;
        this.aptOrderTotal = aptOrderTotal;
        this.aptOrderTotalAmount = aptOrderTotalAmount;
        this.aptPersonalDiscount = aptPersonalDiscount;
        this.aptPersonalDiscountAmount = aptPersonalDiscountAmount;
        this.aptPromoArea = aptPromoArea;
        this.aptSubTotal = aptSubTotal;
        this.aptTotalPrice = aptTotalPrice;
        this.aptTotalPriceWithTax = aptTotalPriceWithTax;
        this.aptVoucherCode = aptVoucherCode;
        this.aptWarningArea = aptWarningArea;
        this.btnPaymentDetails = btnPaymentDetails;
        this.cardViewProductAddedToCartSuccessfully = cardViewProductAddedToCartSuccessfully;
        this.frameLayout = frameLayout;
        this.imgPromoArea = imgPromoArea;
        this.imgViewPaymentOpen = imgViewPaymentOpen;
        this.ivCallCenterPhone = ivCallCenterPhone;
        this.ivCargoInformation = ivCargoInformation;
        this.ivIconTick = ivIconTick;
        this.ivOrderDiscount = ivOrderDiscount;
        this.ivPersonalDiscount = ivPersonalDiscount;
        this.llAppbar = llAppbar;
        this.llBasketDiscount = llBasketDiscount;
        this.llBasketSubtotal = llBasketSubtotal;
        this.llCargoInfoContainer = llCargoInfoContainer;
        this.llFavorites = llFavorites;
        this.llOrderDiscount = llOrderDiscount;
        this.llPaymentDetails = llPaymentDetails;
        this.llPersonalDiscount = llPersonalDiscount;
        this.llPromoArea = llPromoArea;
        this.llRecentlyViewedSuggestionContainer = llRecentlyViewedSuggestionContainer;
        this.llSuggestionForYouContainer = llSuggestionForYouContainer;
        this.llVoucherCodeContainer = llVoucherCodeContainer;
        this.personalDiscount = personalDiscount;
        this.rlBtnBuyOrder = rlBtnBuyOrder;
        this.rlBuy = rlBuy;
        this.rlBuyOrder = rlBuyOrder;
        this.rlFastDeliveryBasket = rlFastDeliveryBasket;
        this.rlPhoneCall = rlPhoneCall;
        this.rvBasketProduct = rvBasketProduct;
        this.rvBasketProductGiftCard = rvBasketProductGiftCard;
        this.rvFavorites = rvFavorites;
        this.rvProductDetailSuggestion = rvProductDetailSuggestion;
        this.rvRecentlyViewedSuggestion = rvRecentlyViewedSuggestion;
        this.scroll = scroll;
        this.topBarContainer = topBarContainer;
        this.tvChangeOrDetailsFastBasket = tvChangeOrDetailsFastBasket;
    }

    /**
     * Inflates a new tree for activity_user_basket using the default DataBindingComponent. With
     * attachToRoot true the tree is added to root; with false, root only supplies layout
     * parameters.
     */
    public static ActivityUserBasketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.getDefaultComponent returns null when no default has been set, and the
        // component parameter of the overload it calls accepts null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityUserBasketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates through DataBindingUtil, which picks the binding class
        // registered for R.layout.activity_user_basket, maps the views and returns that binding
        // typed as this class.
        return ViewDataBinding.<ActivityUserBasketBinding>inflateInternal(inflater, R.layout.activity_user_basket, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the returned root has no LayoutParams from a container until the
     * caller adds it somewhere.
     */
    public static ActivityUserBasketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityUserBasketBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false gives a detached tree, the same result as the
        // one-argument overload.
        return ViewDataBinding.<ActivityUserBasketBinding>inflateInternal(inflater, R.layout.activity_user_basket, null, false, component);
    }

    /**
     * Wraps a tree that is already inflated, such as content set by setContentView, instead of
     * inflating a second copy.
     */
    public static ActivityUserBasketBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityUserBasketBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the library choose the binding class for the view's layout tag; the
        // result comes back as a plain ViewDataBinding and is cast to this type.
        return (ActivityUserBasketBinding) bind(component, view, R.layout.activity_user_basket);
    }
}
