/*
 * Declares typed, final references to the views of the checkout address layout, plus static
 * factories that produce a binding for that layout. A subclass locates the views and passes them
 * to the protected constructor, which stores each one once, so callers reach views directly
 * through the public fields. The inflate overloads build a new view tree from
 * R.layout.fragment_checkout_address, while bind wraps a tree that already exists. The overloads
 * without a component fall back to DataBindingUtil's default component and delegate to the
 * deprecated forms, which do the actual work.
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
import androidx.recyclerview.widget.RecyclerView;

import com.rennetor.pelroro.R;
import com.rennetor.pelroro.custom_view.ApTextView;
import com.rennetor.pelroro.custom_view.ClickAndCollectSelectionView;
import com.rennetor.pelroro.custom_view.CreateNewAddressView;
import com.rennetor.pelroro.custom_view.MaviButton;
import com.rennetor.pelroro.custom_view.SelectedAddressView;
import com.rennetor.pelroro.custom_view.SelectedStoreView;

/**
 * Abstract, so callers obtain an instance only through inflate or bind, which return the concrete
 * subclass the runtime holds for this layout.
 */
public abstract class FragmentCheckoutAddressBinding extends ViewDataBinding {

    /**
     * Every view field follows the same pattern: the NonNull marking tells callers that each field
     * holds a view after construction, and final means the reference never changes for the life of
     * the binding.
     */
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

    @NonNull
    public final TextView aptBtnNext;

    @NonNull
    public final TextView aptCargo;

    @NonNull
    public final TextView aptCargoAmount;

    @NonNull
    public final TextView aptClickCollectTitle;

    @NonNull
    public final TextView aptCollectStoreTitle;

    @NonNull
    public final TextView aptIntermediate;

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
    public final TextView aptRecordedSameBillAddressText;

    @NonNull
    public final TextView aptShippingAddressTitle;

    @NonNull
    public final TextView aptSubTotal;

    @NonNull
    public final TextView aptTotalPrice;

    @NonNull
    public final TextView aptTotalPriceWithTax;

    @NonNull
    public final TextView aptVoucherCode;

    /**
     * Typed as the platform Button, unlike btnSelectBillingAddress, so only Button members are
     * reachable without a cast.
     */
    @NonNull
    public final Button btnPaymentDetails;

    @NonNull
    public final MaviButton btnSelectBillingAddress;

    @NonNull
    public final RelativeLayout cbSameAddressBeforeSelection;

    @NonNull
    public final ClickAndCollectSelectionView ccSelection;

    @NonNull
    public final ImageView imgCheckBoxSameBillAddress;

    @NonNull
    public final ImageView imgViewPaymentOpen;

    @NonNull
    public final ImageView ivCargoInformation;

    @NonNull
    public final ImageView ivOrderDiscount;

    @NonNull
    public final ImageView ivPersonalDiscount;

    @NonNull
    public final LinearLayout llBasketDiscount;

    @NonNull
    public final LinearLayout llBasketSubtotal;

    @NonNull
    public final LinearLayout llCargoInfoContainer;

    @NonNull
    public final LinearLayout llDeleteUpdateBillingAddress;

    @NonNull
    public final LinearLayout llDeleteUpdateDeliveryAddress;

    @NonNull
    public final LinearLayout llMyAddressesTitle;

    @NonNull
    public final LinearLayout llNext;

    @NonNull
    public final LinearLayout llOrderDiscount;

    @NonNull
    public final LinearLayout llPaymentDetails;

    @NonNull
    public final LinearLayout llPersonalDiscount;

    @NonNull
    public final LinearLayout llSelectedAddressDetails;

    @NonNull
    public final LinearLayout llShippingGiftCardContainer;

    @NonNull
    public final LinearLayout llShippingTypeSelection;

    @NonNull
    public final LinearLayout llVoucherCodeContainer;

    @NonNull
    public final LinearLayout personalDiscount;

    @NonNull
    public final RelativeLayout rlBtnNext;

    @NonNull
    public final RelativeLayout rlCollectStore;

    @NonNull
    public final RelativeLayout rlSelectBillingAddress;

    @NonNull
    public final RelativeLayout rlShippingAddress;

    /**
     * Only the reference is held here; the list's adapter and layout manager are not set by this
     * class.
     */
    @NonNull
    public final RecyclerView rvBasketProduct;

    @NonNull
    public final SelectedAddressView savBilling;

    @NonNull
    public final SelectedAddressView savDelivery;

    @NonNull
    public final SelectedStoreView ssvStore;

    @NonNull
    public final TextView tvChangeAddress;

    @NonNull
    public final TextView tvChangeBillingAddress;

    @NonNull
    public final TextView tvDeleteAddress;

    @NonNull
    public final TextView tvDeleteBillingAddress;

    @NonNull
    public final TextView tvGoToBasket;

    /**
     * The only text field declared as ApTextView; every other text field is a plain TextView.
     */
    @NonNull
    public final ApTextView tvSelectBillingAddress;

    /**
     * Held as a plain View, so only View members such as visibility are reachable without a cast.
     */
    @NonNull
    public final View viewClickAndCollect;

    @NonNull
    public final CreateNewAddressView viewCreateNewAddress;

    /**
     * Parameters are positional: a subclass must pass views in exactly this order, or a view of
     * the right type can land in the wrong field with no error. _localFieldCount is handed to the
     * superclass, which uses it to size its tracking of observed fields.
     */
    protected FragmentCheckoutAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView aaptOrderDiscountAmountMinus, TextView aaptPersonalDiscountAmountMinus,
        TextView aptBasketDiscount, TextView aptBasketDiscountAmount,
        TextView aptBasketDiscountAmountMinus, TextView aptBtnNext, TextView aptCargo,
        TextView aptCargoAmount, TextView aptClickCollectTitle, TextView aptCollectStoreTitle,
        TextView aptIntermediate, TextView aptOrderDiscount, TextView aptOrderDiscountAmount,
        TextView aptOrderTotal, TextView aptOrderTotalAmount, TextView aptPersonalDiscount,
        TextView aptPersonalDiscountAmount, TextView aptRecordedSameBillAddressText,
        TextView aptShippingAddressTitle, TextView aptSubTotal, TextView aptTotalPrice,
        TextView aptTotalPriceWithTax, TextView aptVoucherCode, Button btnPaymentDetails,
        MaviButton btnSelectBillingAddress, RelativeLayout cbSameAddressBeforeSelection,
        ClickAndCollectSelectionView ccSelection, ImageView imgCheckBoxSameBillAddress,
        ImageView imgViewPaymentOpen, ImageView ivCargoInformation, ImageView ivOrderDiscount,
        ImageView ivPersonalDiscount, LinearLayout llBasketDiscount, LinearLayout llBasketSubtotal,
        LinearLayout llCargoInfoContainer, LinearLayout llDeleteUpdateBillingAddress,
        LinearLayout llDeleteUpdateDeliveryAddress, LinearLayout llMyAddressesTitle,
        LinearLayout llNext, LinearLayout llOrderDiscount, LinearLayout llPaymentDetails,
        LinearLayout llPersonalDiscount, LinearLayout llSelectedAddressDetails,
        LinearLayout llShippingGiftCardContainer, LinearLayout llShippingTypeSelection,
        LinearLayout llVoucherCodeContainer, LinearLayout personalDiscount,
        RelativeLayout rlBtnNext, RelativeLayout rlCollectStore,
        RelativeLayout rlSelectBillingAddress, RelativeLayout rlShippingAddress,
        RecyclerView rvBasketProduct, SelectedAddressView savBilling,
        SelectedAddressView savDelivery, SelectedStoreView ssvStore, TextView tvChangeAddress,
        TextView tvChangeBillingAddress, TextView tvDeleteAddress, TextView tvDeleteBillingAddress,
        TextView tvGoToBasket, ApTextView tvSelectBillingAddress, View viewClickAndCollect,
        CreateNewAddressView viewCreateNewAddress) {
        // The superclass is set up first with the root and component, before any view field is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        // Plain assignments with no checks, so whatever the subclass passed, including null, is
        // stored as given.
        this.aaptOrderDiscountAmountMinus = aaptOrderDiscountAmountMinus;
        this.aaptPersonalDiscountAmountMinus = aaptPersonalDiscountAmountMinus;
        this.aptBasketDiscount = aptBasketDiscount;
        this.aptBasketDiscountAmount = aptBasketDiscountAmount;
        this.aptBasketDiscountAmountMinus = aptBasketDiscountAmountMinus;
        this.aptBtnNext = aptBtnNext;
        this.aptCargo = aptCargo;
        this.aptCargoAmount = aptCargoAmount;
        this.aptClickCollectTitle = aptClickCollectTitle;
        this.aptCollectStoreTitle = aptCollectStoreTitle;
        this.aptIntermediate = aptIntermediate;
        this.aptOrderDiscount = aptOrderDiscount;
        this.aptOrderDiscountAmount = aptOrderDiscountAmount;
        this.aptOrderTotal = aptOrderTotal;
        this.aptOrderTotalAmount = aptOrderTotalAmount;
        this.aptPersonalDiscount = aptPersonalDiscount;
        this.aptPersonalDiscountAmount = aptPersonalDiscountAmount;
        this.aptRecordedSameBillAddressText = aptRecordedSameBillAddressText;
        this.aptShippingAddressTitle = aptShippingAddressTitle;
        this.aptSubTotal = aptSubTotal;
        this.aptTotalPrice = aptTotalPrice;
        this.aptTotalPriceWithTax = aptTotalPriceWithTax;
        this.aptVoucherCode = aptVoucherCode;
        this.btnPaymentDetails = btnPaymentDetails;
        this.btnSelectBillingAddress = btnSelectBillingAddress;
        this.cbSameAddressBeforeSelection = cbSameAddressBeforeSelection;
        this.ccSelection = ccSelection;
        this.imgCheckBoxSameBillAddress = imgCheckBoxSameBillAddress;
        this.imgViewPaymentOpen = imgViewPaymentOpen;
        this.ivCargoInformation = ivCargoInformation;
        this.ivOrderDiscount = ivOrderDiscount;
        this.ivPersonalDiscount = ivPersonalDiscount;
        this.llBasketDiscount = llBasketDiscount;
        this.llBasketSubtotal = llBasketSubtotal;
        this.llCargoInfoContainer = llCargoInfoContainer;
        this.llDeleteUpdateBillingAddress = llDeleteUpdateBillingAddress;
        this.llDeleteUpdateDeliveryAddress = llDeleteUpdateDeliveryAddress;
        this.llMyAddressesTitle = llMyAddressesTitle;
        this.llNext = llNext;
        this.llOrderDiscount = llOrderDiscount;
        this.llPaymentDetails = llPaymentDetails;
        this.llPersonalDiscount = llPersonalDiscount;
        this.llSelectedAddressDetails = llSelectedAddressDetails;
        this.llShippingGiftCardContainer = llShippingGiftCardContainer;
        this.llShippingTypeSelection = llShippingTypeSelection;
        this.llVoucherCodeContainer = llVoucherCodeContainer;
        this.personalDiscount = personalDiscount;
        this.rlBtnNext = rlBtnNext;
        this.rlCollectStore = rlCollectStore;
        this.rlSelectBillingAddress = rlSelectBillingAddress;
        this.rlShippingAddress = rlShippingAddress;
        this.rvBasketProduct = rvBasketProduct;
        this.savBilling = savBilling;
        this.savDelivery = savDelivery;
        this.ssvStore = ssvStore;
        this.tvChangeAddress = tvChangeAddress;
        this.tvChangeBillingAddress = tvChangeBillingAddress;
        this.tvDeleteAddress = tvDeleteAddress;
        this.tvDeleteBillingAddress = tvDeleteBillingAddress;
        this.tvGoToBasket = tvGoToBasket;
        this.tvSelectBillingAddress = tvSelectBillingAddress;
        this.viewClickAndCollect = viewClickAndCollect;
        this.viewCreateNewAddress = viewCreateNewAddress;
    }

    /**
     * Fragment-style entry point: uses root for layout parameters and attaches the new tree only
     * when attachToRoot is true, with the default component.
     */
    @NonNull
    public static FragmentCheckoutAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCheckoutAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The only inflate path that does real work: inflateInternal inflates the fixed layout id
        // and returns the binding typed to this class; component may be null.
        return ViewDataBinding.<FragmentCheckoutAddressBinding>inflateInternal(inflater, R.layout.fragment_checkout_address, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCheckoutAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCheckoutAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so the behavior matches the no-parent overload above.
        return ViewDataBinding.<FragmentCheckoutAddressBinding>inflateInternal(inflater, R.layout.fragment_checkout_address, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout; passing the fixed layout id lets the runtime
     * pick the matching binding.
     */
    public static FragmentCheckoutAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCheckoutAddressBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the shared bind method returns the general binding type
        // rather than this one.
        return (FragmentCheckoutAddressBinding)bind(component, view, R.layout.fragment_checkout_address);
    }
}
