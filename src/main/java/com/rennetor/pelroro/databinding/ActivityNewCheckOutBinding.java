/*
 * Gives typed access to the views of the checkout layout R.layout.activity_new_check_out and
 * provides static factories that either inflate that layout or bind a view tree that was already
 * inflated from it. The class is abstract, so instances come only from the data binding library,
 * through ViewDataBinding.inflateInternal or ViewDataBinding.bind. That library looks up each view
 * and passes it to the protected constructor, which stores it in a public final field, so callers
 * read views directly instead of calling findViewById. Every overload without a component argument
 * passes DataBindingUtil.getDefaultComponent() on to an overload that takes one, so all inflate
 * paths end in the same library call with the same layout id.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennetor.pelroro.R;
import com.rennetor.pelroro.custom_view.ApTextView;
import com.rennetor.pelroro.custom_view.MaviButton;
import com.rennetor.pelroro.custom_view.MaviSpinner;

/**
 * Subclass of ViewDataBinding whose public fields mirror the layout's views, one field per
 * constructor view parameter. Each field is final and assigned exactly once in the constructor, so
 * a binding keeps referring to the same view objects for its whole life. To add or rename a view,
 * the field, its constructor parameter and its assignment must all change together, or the class
 * stops compiling.
 */
public abstract class ActivityNewCheckOutBinding extends ViewDataBinding {
    @NonNull
    public final ApTextView aaptOrderDiscountAmountMinus;
    @NonNull
    public final ApTextView aptAddNewAddress;
    @NonNull
    public final ApTextView aptAddress;
    @NonNull
    public final ApTextView aptAddressSecond;
    @NonNull
    public final ApTextView aptAgreementTitle;
    @NonNull
    public final ApTextView aptBasketDetail;
    @NonNull
    public final ApTextView aptBasketDiscount;
    @NonNull
    public final ApTextView aptBasketDiscountAmount;
    @NonNull
    public final ApTextView aptBasketDiscountAmountMinus;
    @NonNull
    public final ApTextView aptBillingAddressCustomerName;
    @NonNull
    public final ApTextView aptBillingAddressCustomerPhone;
    @NonNull
    public final ApTextView aptBillingAddressCustomerSelectedAddress;
    @NonNull
    public final ApTextView aptBillingAddressCustomerSelectedAddressDistrict;
    @NonNull
    public final ApTextView aptBillingAddressCustomerSelectedAddressNeighbourhood;
    @NonNull
    public final ApTextView aptBillingAddressCustomerSelectedAddressProvinces;
    @NonNull
    public final ApTextView aptBillingAddressCustomerSelectedPostCode;
    @NonNull
    public final ApTextView aptBillingAddressTitle;
    @NonNull
    public final ApTextView aptBillingyAddressInfo;
    @NonNull
    public final ApTextView aptBuyOrder;
    @NonNull
    public final ApTextView aptCargo;
    @NonNull
    public final ApTextView aptCargoAmount;
    @NonNull
    public final ApTextView aptCargos;
    @NonNull
    public final ApTextView aptChangeAddresses;
    @NonNull
    public final ApTextView aptChangeAddressesSecond;
    @NonNull
    public final ApTextView aptChangeBillingAddress;
    @NonNull
    public final ApTextView aptChangeClickAndStoreAddress;
    @NonNull
    public final ApTextView aptChangeDeliveryMode;
    @NonNull
    public final ApTextView aptChangePayment;
    @NonNull
    public final ApTextView aptClickAndCollectTitle;
    @NonNull
    public final ApTextView aptClickCollectTitle;
    @NonNull
    public final ApTextView aptCollectStoreTitle;
    /**
     * These three fields are declared as the platform TextView, not ApTextView. Code that needs
     * ApTextView behaviour on them would need a cast, which only succeeds if the layout element
     * really is that subclass.
     */
    @NonNull
    public final TextView aptCreditCardPoints;
    @NonNull
    public final TextView aptCreditCardPointsAmount;
    @NonNull
    public final TextView aptCreditCardPointsAmountMinus;
    @NonNull
    public final ApTextView aptDeliveryInformation;
    @NonNull
    public final ApTextView aptIntermediate;
    @NonNull
    public final ApTextView aptOrderDiscount;
    @NonNull
    public final ApTextView aptOrderDiscountAmount;
    @NonNull
    public final ApTextView aptOrderInformation;
    @NonNull
    public final ApTextView aptOrderTotal;
    @NonNull
    public final ApTextView aptOrderTotalAmount;
    @NonNull
    public final ApTextView aptPaymentInfo;
    @NonNull
    public final ApTextView aptPaymentInformation;
    @NonNull
    public final ApTextView aptPaymentOnDeliveryAmount;
    @NonNull
    public final ApTextView aptSelectRecordAddressBill;
    @NonNull
    public final ApTextView aptSelectedClickCollectTitle;
    @NonNull
    public final ApTextView aptSelectedStoreAddress;
    @NonNull
    public final ApTextView aptSelectedStoreChange;
    @NonNull
    public final ApTextView aptSelectedStoreName;
    @NonNull
    public final ApTextView aptShippingAddressTitle;
    @NonNull
    public final ApTextView aptSubTotal;
    @NonNull
    public final ApTextView aptTotalPriceWithTax;
    @NonNull
    public final ApTextView aptUsedPelroroPoint;
    @NonNull
    public final ApTextView aptUsedPelroroPointMinus;
    @NonNull
    public final ApTextView aptVoucherCode;
    @NonNull
    public final ApTextView aptVoucherCodeMinus;
    @NonNull
    public final ApTextView aptWarning;
    /**
     * The only button field, typed as the custom MaviButton. A change to its element type in the
     * layout must be matched here and in the constructor parameter.
     */
    @NonNull
    public final MaviButton btnBillAddress;
    /**
     * The four FrameLayout fields are typed only as FrameLayout. Any child views they hold are not
     * stored as fields in this class and must be reached through these containers.
     */
    @NonNull
    public final FrameLayout flAddNewAddressContainer;
    @NonNull
    public final FrameLayout flAgreementContainer;
    @NonNull
    public final FrameLayout flCargoContainer;
    @NonNull
    public final FrameLayout flPaymentContainer;
    /**
     * The ImageView fields carry no image state of their own here. Whatever drawable or visibility
     * they show is set by code that holds the binding.
     */
    @NonNull
    public final ImageView icAddress;
    @NonNull
    public final ImageView imgCheckBoxInformationFormAgreementPermission;
    @NonNull
    public final ImageView ivAddressStatus;
    @NonNull
    public final ImageView ivAddressStatusSecond;
    @NonNull
    public final ImageView ivAgreementStatus;
    @NonNull
    public final ImageView ivCargoInformation;
    @NonNull
    public final ImageView ivCargoStatus;
    @NonNull
    public final ImageView ivCollect;
    @NonNull
    public final ImageView ivCreditCardPoints;
    @NonNull
    public final ImageView ivOrderDiscount;
    @NonNull
    public final ImageView ivPaymentStatus;
    @NonNull
    public final ImageView ivSelectionAdress;
    @NonNull
    public final ImageView ivSelectionStore;
    /**
     * The LinearLayout fields are layout containers. Toggling visibility on one affects every
     * child inside it, which is how whole sections of the screen can be shown or hidden with a
     * single call.
     */
    @NonNull
    public final LinearLayout llAddressInformationBars;
    @NonNull
    public final LinearLayout llAddressInformations;
    @NonNull
    public final LinearLayout llAgreement;
    @NonNull
    public final LinearLayout llAgreementBars;
    @NonNull
    public final LinearLayout llBasketDiscount;
    @NonNull
    public final LinearLayout llBasketSubtotal;
    @NonNull
    public final LinearLayout llCargo;
    @NonNull
    public final LinearLayout llCargoBars;
    @NonNull
    public final LinearLayout llCargoInfoContainer;
    @NonNull
    public final LinearLayout llClickCollectBars;
    @NonNull
    public final LinearLayout llCreditCardPoints;
    @NonNull
    public final LinearLayout llOrderDiscount;
    @NonNull
    public final LinearLayout llPaymentInfoBars;
    @NonNull
    public final LinearLayout llPaymentMethod;
    @NonNull
    public final LinearLayout llPaymentOnDeliveryInfoContainer;
    @NonNull
    public final LinearLayout llSelectStoreInformationBars;
    @NonNull
    public final LinearLayout llSelectedBillingInfoDetail;
    @NonNull
    public final LinearLayout llSelectedClickCollectBars;
    @NonNull
    public final LinearLayout llShowSelectedBillingAddress;
    @NonNull
    public final LinearLayout llUsedPelroroPointContainer;
    @NonNull
    public final LinearLayout llUserBasketContainer;
    @NonNull
    public final LinearLayout llVoucherCodeContainer;
    /**
     * The NestedScrollView is the scrolling container of the screen. Scroll position changes, such
     * as scrolling a section into view, go through this reference.
     */
    @NonNull
    public final NestedScrollView nsvScroll;
    /**
     * The RelativeLayout fields, several named as buttons, are plain layouts typed as
     * RelativeLayout. Any click handling on them has to be attached by the code that holds the
     * binding.
     */
    @NonNull
    public final RelativeLayout rlAddressInformation;
    @NonNull
    public final RelativeLayout rlAddressInformationSecond;
    @NonNull
    public final RelativeLayout rlBackButtonFromCheckOutSecondActivity;
    @NonNull
    public final RelativeLayout rlBtCheckOutAgreement;
    @NonNull
    public final RelativeLayout rlBtnBillAddress;
    @NonNull
    public final RelativeLayout rlBtnCity;
    @NonNull
    public final RelativeLayout rlBtnCompleteOrder;
    @NonNull
    public final RelativeLayout rlBtnSearchStore;
    @NonNull
    public final RelativeLayout rlBtnSearchStoreNearly;
    @NonNull
    public final RelativeLayout rlBtnTown;
    @NonNull
    public final RelativeLayout rlCollectStore;
    @NonNull
    public final RelativeLayout rlShippingAddress;
    /**
     * The basket product list is a RecyclerView. This class sets no adapter or layout manager on
     * it, so the owner must supply both before items can appear.
     */
    @NonNull
    public final RecyclerView rvBasketProduct;
    /**
     * The city and town pickers use the custom MaviSpinner type. Their choices and listeners are
     * not set up here.
     */
    @NonNull
    public final MaviSpinner spnCity;
    @NonNull
    public final MaviSpinner spnTown;
    /**
     * Typed as the base View class, so only generic View methods such as visibility or background
     * are available on it without a cast.
     */
    @NonNull
    public final View viewLine;

    /**
     * Receives the library's binding component, the root view, a count of locally observed fields,
     * and then one view per field in the same order as the field declarations. Because many
     * neighbouring parameters share a type, swapping two of them would still compile and silently
     * wire the wrong views. The argument order therefore has to stay in step with whatever
     * constructs the concrete subclass.
     */
    protected ActivityNewCheckOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ApTextView aaptOrderDiscountAmountMinus, ApTextView aptAddNewAddress, ApTextView aptAddress,
            ApTextView aptAddressSecond, ApTextView aptAgreementTitle, ApTextView aptBasketDetail,
            ApTextView aptBasketDiscount, ApTextView aptBasketDiscountAmount, ApTextView aptBasketDiscountAmountMinus,
            ApTextView aptBillingAddressCustomerName, ApTextView aptBillingAddressCustomerPhone,
            ApTextView aptBillingAddressCustomerSelectedAddress,
            ApTextView aptBillingAddressCustomerSelectedAddressDistrict,
            ApTextView aptBillingAddressCustomerSelectedAddressNeighbourhood,
            ApTextView aptBillingAddressCustomerSelectedAddressProvinces,
            ApTextView aptBillingAddressCustomerSelectedPostCode, ApTextView aptBillingAddressTitle,
            ApTextView aptBillingyAddressInfo, ApTextView aptBuyOrder, ApTextView aptCargo,
            ApTextView aptCargoAmount, ApTextView aptCargos, ApTextView aptChangeAddresses,
            ApTextView aptChangeAddressesSecond, ApTextView aptChangeBillingAddress,
            ApTextView aptChangeClickAndStoreAddress, ApTextView aptChangeDeliveryMode, ApTextView aptChangePayment,
            ApTextView aptClickAndCollectTitle, ApTextView aptClickCollectTitle, ApTextView aptCollectStoreTitle,
            TextView aptCreditCardPoints, TextView aptCreditCardPointsAmount, TextView aptCreditCardPointsAmountMinus,
            ApTextView aptDeliveryInformation, ApTextView aptIntermediate, ApTextView aptOrderDiscount,
            ApTextView aptOrderDiscountAmount, ApTextView aptOrderInformation, ApTextView aptOrderTotal,
            ApTextView aptOrderTotalAmount, ApTextView aptPaymentInfo, ApTextView aptPaymentInformation,
            ApTextView aptPaymentOnDeliveryAmount, ApTextView aptSelectRecordAddressBill,
            ApTextView aptSelectedClickCollectTitle, ApTextView aptSelectedStoreAddress,
            ApTextView aptSelectedStoreChange, ApTextView aptSelectedStoreName, ApTextView aptShippingAddressTitle,
            ApTextView aptSubTotal, ApTextView aptTotalPriceWithTax, ApTextView aptUsedPelroroPoint,
            ApTextView aptUsedPelroroPointMinus, ApTextView aptVoucherCode, ApTextView aptVoucherCodeMinus,
            ApTextView aptWarning, MaviButton btnBillAddress, FrameLayout flAddNewAddressContainer,
            FrameLayout flAgreementContainer, FrameLayout flCargoContainer, FrameLayout flPaymentContainer,
            ImageView icAddress, ImageView imgCheckBoxInformationFormAgreementPermission, ImageView ivAddressStatus,
            ImageView ivAddressStatusSecond, ImageView ivAgreementStatus, ImageView ivCargoInformation,
            ImageView ivCargoStatus, ImageView ivCollect, ImageView ivCreditCardPoints, ImageView ivOrderDiscount,
            ImageView ivPaymentStatus, ImageView ivSelectionAdress, ImageView ivSelectionStore,
            LinearLayout llAddressInformationBars, LinearLayout llAddressInformations, LinearLayout llAgreement,
            LinearLayout llAgreementBars, LinearLayout llBasketDiscount, LinearLayout llBasketSubtotal,
            LinearLayout llCargo, LinearLayout llCargoBars, LinearLayout llCargoInfoContainer,
            LinearLayout llClickCollectBars, LinearLayout llCreditCardPoints, LinearLayout llOrderDiscount,
            LinearLayout llPaymentInfoBars, LinearLayout llPaymentMethod,
            LinearLayout llPaymentOnDeliveryInfoContainer, LinearLayout llSelectStoreInformationBars,
            LinearLayout llSelectedBillingInfoDetail, LinearLayout llSelectedClickCollectBars,
            LinearLayout llShowSelectedBillingAddress, LinearLayout llUsedPelroroPointContainer,
            LinearLayout llUserBasketContainer, LinearLayout llVoucherCodeContainer, NestedScrollView nsvScroll,
            RelativeLayout rlAddressInformation, RelativeLayout rlAddressInformationSecond,
            RelativeLayout rlBackButtonFromCheckOutSecondActivity, RelativeLayout rlBtCheckOutAgreement,
            RelativeLayout rlBtnBillAddress, RelativeLayout rlBtnCity, RelativeLayout rlBtnCompleteOrder,
            RelativeLayout rlBtnSearchStore, RelativeLayout rlBtnSearchStoreNearly, RelativeLayout rlBtnTown,
            RelativeLayout rlCollectStore, RelativeLayout rlShippingAddress, RecyclerView rvBasketProduct,
            MaviSpinner spnCity, MaviSpinner spnTown, View viewLine) {
        // Java requires the superclass call first. ViewDataBinding keeps the component and root
        // here and uses the local field count to size its tracking of observed variables, before
        // any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        // Each argument is stored unchanged into its same-named final field. Leaving out any of
        // these assignments would be a compile error, because a final field must be set exactly
        // once in every constructor.
        this.aaptOrderDiscountAmountMinus = aaptOrderDiscountAmountMinus;
        this.aptAddNewAddress = aptAddNewAddress;
        this.aptAddress = aptAddress;
        this.aptAddressSecond = aptAddressSecond;
        this.aptAgreementTitle = aptAgreementTitle;
        this.aptBasketDetail = aptBasketDetail;
        this.aptBasketDiscount = aptBasketDiscount;
        this.aptBasketDiscountAmount = aptBasketDiscountAmount;
        this.aptBasketDiscountAmountMinus = aptBasketDiscountAmountMinus;
        this.aptBillingAddressCustomerName = aptBillingAddressCustomerName;
        this.aptBillingAddressCustomerPhone = aptBillingAddressCustomerPhone;
        this.aptBillingAddressCustomerSelectedAddress = aptBillingAddressCustomerSelectedAddress;
        this.aptBillingAddressCustomerSelectedAddressDistrict = aptBillingAddressCustomerSelectedAddressDistrict;
        this.aptBillingAddressCustomerSelectedAddressNeighbourhood = aptBillingAddressCustomerSelectedAddressNeighbourhood;
        this.aptBillingAddressCustomerSelectedAddressProvinces = aptBillingAddressCustomerSelectedAddressProvinces;
        this.aptBillingAddressCustomerSelectedPostCode = aptBillingAddressCustomerSelectedPostCode;
        this.aptBillingAddressTitle = aptBillingAddressTitle;
        this.aptBillingyAddressInfo = aptBillingyAddressInfo;
        this.aptBuyOrder = aptBuyOrder;
        this.aptCargo = aptCargo;
        this.aptCargoAmount = aptCargoAmount;
        this.aptCargos = aptCargos;
        this.aptChangeAddresses = aptChangeAddresses;
        this.aptChangeAddressesSecond = aptChangeAddressesSecond;
        this.aptChangeBillingAddress = aptChangeBillingAddress;
        this.aptChangeClickAndStoreAddress = aptChangeClickAndStoreAddress;
        this.aptChangeDeliveryMode = aptChangeDeliveryMode;
        this.aptChangePayment = aptChangePayment;
        this.aptClickAndCollectTitle = aptClickAndCollectTitle;
        this.aptClickCollectTitle = aptClickCollectTitle;
        this.aptCollectStoreTitle = aptCollectStoreTitle;
        this.aptCreditCardPoints = aptCreditCardPoints;
        this.aptCreditCardPointsAmount = aptCreditCardPointsAmount;
        this.aptCreditCardPointsAmountMinus = aptCreditCardPointsAmountMinus;
        this.aptDeliveryInformation = aptDeliveryInformation;
        this.aptIntermediate = aptIntermediate;
        this.aptOrderDiscount = aptOrderDiscount;
        this.aptOrderDiscountAmount = aptOrderDiscountAmount;
        this.aptOrderInformation = aptOrderInformation;
        this.aptOrderTotal = aptOrderTotal;
        this.aptOrderTotalAmount = aptOrderTotalAmount;
        this.aptPaymentInfo = aptPaymentInfo;
        this.aptPaymentInformation = aptPaymentInformation;
        this.aptPaymentOnDeliveryAmount = aptPaymentOnDeliveryAmount;
        this.aptSelectRecordAddressBill = aptSelectRecordAddressBill;
        this.aptSelectedClickCollectTitle = aptSelectedClickCollectTitle;
        this.aptSelectedStoreAddress = aptSelectedStoreAddress;
        this.aptSelectedStoreChange = aptSelectedStoreChange;
        this.aptSelectedStoreName = aptSelectedStoreName;
        this.aptShippingAddressTitle = aptShippingAddressTitle;
        this.aptSubTotal = aptSubTotal;
        this.aptTotalPriceWithTax = aptTotalPriceWithTax;
        this.aptUsedPelroroPoint = aptUsedPelroroPoint;
        this.aptUsedPelroroPointMinus = aptUsedPelroroPointMinus;
        this.aptVoucherCode = aptVoucherCode;
        this.aptVoucherCodeMinus = aptVoucherCodeMinus;
        this.aptWarning = aptWarning;
        this.btnBillAddress = btnBillAddress;
        this.flAddNewAddressContainer = flAddNewAddressContainer;
        this.flAgreementContainer = flAgreementContainer;
        this.flCargoContainer = flCargoContainer;
        this.flPaymentContainer = flPaymentContainer;
        this.icAddress = icAddress;
        this.imgCheckBoxInformationFormAgreementPermission = imgCheckBoxInformationFormAgreementPermission;
        this.ivAddressStatus = ivAddressStatus;
        this.ivAddressStatusSecond = ivAddressStatusSecond;
        this.ivAgreementStatus = ivAgreementStatus;
        this.ivCargoInformation = ivCargoInformation;
        this.ivCargoStatus = ivCargoStatus;
        this.ivCollect = ivCollect;
        this.ivCreditCardPoints = ivCreditCardPoints;
        this.ivOrderDiscount = ivOrderDiscount;
        this.ivPaymentStatus = ivPaymentStatus;
        this.ivSelectionAdress = ivSelectionAdress;
        this.ivSelectionStore = ivSelectionStore;
        this.llAddressInformationBars = llAddressInformationBars;
        this.llAddressInformations = llAddressInformations;
        this.llAgreement = llAgreement;
        this.llAgreementBars = llAgreementBars;
        this.llBasketDiscount = llBasketDiscount;
        this.llBasketSubtotal = llBasketSubtotal;
        this.llCargo = llCargo;
        this.llCargoBars = llCargoBars;
        this.llCargoInfoContainer = llCargoInfoContainer;
        this.llClickCollectBars = llClickCollectBars;
        this.llCreditCardPoints = llCreditCardPoints;
        this.llOrderDiscount = llOrderDiscount;
        this.llPaymentInfoBars = llPaymentInfoBars;
        this.llPaymentMethod = llPaymentMethod;
        this.llPaymentOnDeliveryInfoContainer = llPaymentOnDeliveryInfoContainer;
        this.llSelectStoreInformationBars = llSelectStoreInformationBars;
        this.llSelectedBillingInfoDetail = llSelectedBillingInfoDetail;
        this.llSelectedClickCollectBars = llSelectedClickCollectBars;
        this.llShowSelectedBillingAddress = llShowSelectedBillingAddress;
        this.llUsedPelroroPointContainer = llUsedPelroroPointContainer;
        this.llUserBasketContainer = llUserBasketContainer;
        this.llVoucherCodeContainer = llVoucherCodeContainer;
        this.nsvScroll = nsvScroll;
        this.rlAddressInformation = rlAddressInformation;
        this.rlAddressInformationSecond = rlAddressInformationSecond;
        this.rlBackButtonFromCheckOutSecondActivity = rlBackButtonFromCheckOutSecondActivity;
        this.rlBtCheckOutAgreement = rlBtCheckOutAgreement;
        this.rlBtnBillAddress = rlBtnBillAddress;
        this.rlBtnCity = rlBtnCity;
        this.rlBtnCompleteOrder = rlBtnCompleteOrder;
        this.rlBtnSearchStore = rlBtnSearchStore;
        this.rlBtnSearchStoreNearly = rlBtnSearchStoreNearly;
        this.rlBtnTown = rlBtnTown;
        this.rlCollectStore = rlCollectStore;
        this.rlShippingAddress = rlShippingAddress;
        this.rvBasketProduct = rvBasketProduct;
        this.spnCity = spnCity;
        this.spnTown = spnTown;
        this.viewLine = viewLine;
    }

    /**
     * Inflates the layout with an optional parent and uses the default binding component. For
     * example, inflate(inflater, parent, false) becomes inflate(inflater, parent, false,
     * DataBindingUtil.getDefaultComponent()), which then calls inflateInternal with
     * R.layout.activity_new_check_out.
     */
    @NonNull
    public static ActivityNewCheckOutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot true, LayoutInflater adds the inflated view to
        // root. With attachToRoot false, root is used only to build the new root view's layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Component-taking overload, marked deprecated, yet still the path every three-argument
     * inflate call goes through. Changing its behaviour changes the non-deprecated overload as
     * well.
     */
    @NonNull
    @Deprecated
    public static ActivityNewCheckOutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit type witness makes inflateInternal return this binding type. The layout id
        // fixed here is the only place these inflate paths choose which layout to build.
        return ViewDataBinding.<ActivityNewCheckOutBinding>inflateInternal(inflater, R.layout.activity_new_check_out, root, attachToRoot, component);
    }

    /**
     * Inflates the layout with no parent and the default component. It suits cases such as
     * setContentView(binding.getRoot()), where the view is attached somewhere else later.
     */
    @NonNull
    public static ActivityNewCheckOutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates through the deprecated two-argument overload. The whole chain runs
        // inflate(inflater), then inflate(inflater, default), then inflateInternal(inflater,
        // layout, null, false, default).
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload that fixes the parent to null and attachToRoot to false for the explicit
     * component it receives.
     */
    @NonNull
    @Deprecated
    public static ActivityNewCheckOutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null root, LayoutInflater builds no layout params from the layout's root element.
        // Any layout_ attributes on that element are dropped until the view is added to a parent.
        return ViewDataBinding.<ActivityNewCheckOutBinding>inflateInternal(inflater, R.layout.activity_new_check_out, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from R.layout.activity_new_check_out, using the
     * default component. The view passed in is expected to be that layout's root, since the lookup
     * is keyed to that layout id.
     */
    public static ActivityNewCheckOutBinding bind(@NonNull View view) {
        // Routes through the deprecated two-argument bind, so both bind overloads reach the same
        // library call with the same layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNewCheckOutBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns the general ViewDataBinding type, so the cast narrows it to
        // this class. The cast relies on the library mapping R.layout.activity_new_check_out to a
        // subclass of this binding.
        return (ActivityNewCheckOutBinding)bind(component, view, R.layout.activity_new_check_out);
    }
}
