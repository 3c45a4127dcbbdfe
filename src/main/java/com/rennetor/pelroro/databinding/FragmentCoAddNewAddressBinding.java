/*
 * Exposes each view of the fragment_co_add_new_address layout as a public final field so callers
 * can use the views directly. The constructor only stores the view references it is handed. The
 * static inflate and bind methods are the entry points. Their short forms fill in the library's
 * default binding component and forward to the deprecated overloads, which inflate or bind through
 * the ViewDataBinding base class. The class is abstract, so each instance comes from a subclass
 * that locates the views and passes them up through the constructor.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennetor.pelroro.R;
import com.rennetor.pelroro.custom_view.ApTextView;
import com.rennetor.pelroro.custom_view.MaviButton;
import com.rennetor.pelroro.custom_view.MaviEditText;
import com.rennetor.pelroro.custom_view.MaviSpinner;

/**
 * Holds no state beyond the view references and what ViewDataBinding keeps, and declares no
 * bindable variables or setters, so binding here is only a typed lookup of views.
 */
public abstract class FragmentCoAddNewAddressBinding extends ViewDataBinding {
  /**
   * The MaviEditText references are this field and the four below it; like every field here, each
   * is final and assigned once in the constructor, so it cannot be pointed at another view
   * afterwards.
   */
  @NonNull
  public final MaviEditText aetAddressRecordName;

  @NonNull
  public final MaviEditText aetCustomerLastName;

  @NonNull
  public final MaviEditText aetCustomerName;

  @NonNull
  public final MaviEditText aetOutdoorAddress;

  @NonNull
  public final MaviEditText aetPostalCode;

  /**
   * From here to aptSelectRecordAddressDelivery every field is an ApTextView, 25 in all; the
   * aptBilling and aptDelivery groups match name for name: customer name, phone, selected address,
   * district, neighbourhood, provinces, post code, title, info and change.
   */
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
  public final ApTextView aptChangeBillingAddress;

  @NonNull
  public final ApTextView aptChangeDeliveryAddress;

  @NonNull
  public final ApTextView aptDeliveryAddressCustomerName;

  @NonNull
  public final ApTextView aptDeliveryAddressCustomerPhone;

  @NonNull
  public final ApTextView aptDeliveryAddressCustomerSelectedAddress;

  @NonNull
  public final ApTextView aptDeliveryAddressCustomerSelectedAddressDistrict;

  @NonNull
  public final ApTextView aptDeliveryAddressCustomerSelectedAddressNeighbourhood;

  @NonNull
  public final ApTextView aptDeliveryAddressCustomerSelectedAddressProvinces;

  @NonNull
  public final ApTextView aptDeliveryAddressCustomerSelectedPostCode;

  @NonNull
  public final ApTextView aptDeliveryAddressInfo;

  @NonNull
  public final ApTextView aptDeliveryAddressTitle;

  @NonNull
  public final ApTextView aptRecordedSameBillAddressText;

  @NonNull
  public final ApTextView aptRegisteredAddressSameBillAddressText;

  @NonNull
  public final ApTextView aptSameBillAddressText;

  @NonNull
  public final ApTextView aptSelectRecordAddressBill;

  @NonNull
  public final ApTextView aptSelectRecordAddressDelivery;

  /**
   * Typed as MaviButton, so if the layout changes this view's class, this field type and the cast
   * in the subclass must change with it, or the cast throws at construction.
   */
  @NonNull
  public final MaviButton btnBillAddress;

  @NonNull
  public final MaviButton btnDeliveryAddress;

  /**
   * Despite the cb prefix, this field and the one below are RelativeLayout references; the field
   * type, not the name, decides which methods callers can use on them.
   */
  @NonNull
  public final RelativeLayout cbSameAddressAfterSelection;

  @NonNull
  public final RelativeLayout cbSameAddressBeforeSelection;

  /**
   * ImageView references, this one and the two below; callers get ImageView methods without a
   * cast.
   */
  @NonNull
  public final ImageView imgCheckBoxSameBillAddress;

  @NonNull
  public final ImageView imgRecordedCheckBoxSameBillAddress;

  @NonNull
  public final ImageView imgRegisteredAddressCheckBoxSameBillAddress;

  /**
   * LinearLayout references run from here to llShowSelectedShippingAddress.
   */
  @NonNull
  public final LinearLayout llAddNewAddress;

  @NonNull
  public final LinearLayout llAddressInformations;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llSelectRecordedAddress;

  @NonNull
  public final LinearLayout llSelectedAddressInfoDetail;

  @NonNull
  public final LinearLayout llSelectedBillingInfoDetail;

  @NonNull
  public final LinearLayout llShowSelectedBillingAddress;

  @NonNull
  public final LinearLayout llShowSelectedShippingAddress;

  /**
   * RelativeLayout references with the rl prefix run from here to rlSameBillAddress; several pair
   * by name with a view of another type, such as rlBtnCity with spnCity, but this class links no
   * view to another.
   */
  @NonNull
  public final RelativeLayout rlBtnBillAddress;

  @NonNull
  public final RelativeLayout rlBtnCity;

  @NonNull
  public final RelativeLayout rlBtnCountry;

  @NonNull
  public final RelativeLayout rlBtnDeliveryAddress;

  @NonNull
  public final RelativeLayout rlBtnNeighborhood;

  @NonNull
  public final RelativeLayout rlBtnSaveAddress;

  @NonNull
  public final RelativeLayout rlBtnTown;

  @NonNull
  public final RelativeLayout rlSameBillAddress;

  /**
   * The four MaviSpinner references run from here to spnTown.
   */
  @NonNull
  public final MaviSpinner spnCity;

  @NonNull
  public final MaviSpinner spnCountry;

  @NonNull
  public final MaviSpinner spnNeighborhood;

  @NonNull
  public final MaviSpinner spnTown;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Takes the binding component, the root view and the count of locally observed fields for the
   * base class, then one view per field in the same order as the field declarations; callers must
   * keep that order, since arguments of the same type, such as the 25 ApTextView ones, can be
   * swapped without any compile error.
   */
  protected FragmentCoAddNewAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaviEditText aetAddressRecordName, MaviEditText aetCustomerLastName,
      MaviEditText aetCustomerName, MaviEditText aetOutdoorAddress, MaviEditText aetPostalCode,
      ApTextView aptBillingAddressCustomerName, ApTextView aptBillingAddressCustomerPhone,
      ApTextView aptBillingAddressCustomerSelectedAddress,
      ApTextView aptBillingAddressCustomerSelectedAddressDistrict,
      ApTextView aptBillingAddressCustomerSelectedAddressNeighbourhood,
      ApTextView aptBillingAddressCustomerSelectedAddressProvinces,
      ApTextView aptBillingAddressCustomerSelectedPostCode, ApTextView aptBillingAddressTitle,
      ApTextView aptBillingyAddressInfo, ApTextView aptChangeBillingAddress,
      ApTextView aptChangeDeliveryAddress, ApTextView aptDeliveryAddressCustomerName,
      ApTextView aptDeliveryAddressCustomerPhone, ApTextView aptDeliveryAddressCustomerSelectedAddress,
      ApTextView aptDeliveryAddressCustomerSelectedAddressDistrict,
      ApTextView aptDeliveryAddressCustomerSelectedAddressNeighbourhood,
      ApTextView aptDeliveryAddressCustomerSelectedAddressProvinces,
      ApTextView aptDeliveryAddressCustomerSelectedPostCode, ApTextView aptDeliveryAddressInfo,
      ApTextView aptDeliveryAddressTitle, ApTextView aptRecordedSameBillAddressText,
      ApTextView aptRegisteredAddressSameBillAddressText, ApTextView aptSameBillAddressText,
      ApTextView aptSelectRecordAddressBill, ApTextView aptSelectRecordAddressDelivery,
      MaviButton btnBillAddress, MaviButton btnDeliveryAddress,
      RelativeLayout cbSameAddressAfterSelection, RelativeLayout cbSameAddressBeforeSelection,
      ImageView imgCheckBoxSameBillAddress, ImageView imgRecordedCheckBoxSameBillAddress,
      ImageView imgRegisteredAddressCheckBoxSameBillAddress, LinearLayout llAddNewAddress,
      LinearLayout llAddressInformations, LinearLayout llContainer,
      LinearLayout llSelectRecordedAddress, LinearLayout llSelectedAddressInfoDetail,
      LinearLayout llSelectedBillingInfoDetail, LinearLayout llShowSelectedBillingAddress,
      LinearLayout llShowSelectedShippingAddress, RelativeLayout rlBtnBillAddress,
      RelativeLayout rlBtnCity, RelativeLayout rlBtnCountry, RelativeLayout rlBtnDeliveryAddress,
      RelativeLayout rlBtnNeighborhood, RelativeLayout rlBtnSaveAddress, RelativeLayout rlBtnTown,
      RelativeLayout rlSameBillAddress, MaviSpinner spnCity, MaviSpinner spnCountry,
      MaviSpinner spnNeighborhood, MaviSpinner spnTown, View viewLine) {
    // The base constructor runs first, as Java requires, recording the component, root and local
    // field count before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain reference copies with no null checks: the @NonNull on each field is declared, not
    // enforced here, so a null argument would be stored as it is.
    this.aetAddressRecordName = aetAddressRecordName;
    this.aetCustomerLastName = aetCustomerLastName;
    this.aetCustomerName = aetCustomerName;
    this.aetOutdoorAddress = aetOutdoorAddress;
    this.aetPostalCode = aetPostalCode;
    this.aptBillingAddressCustomerName = aptBillingAddressCustomerName;
    this.aptBillingAddressCustomerPhone = aptBillingAddressCustomerPhone;
    this.aptBillingAddressCustomerSelectedAddress = aptBillingAddressCustomerSelectedAddress;
    this.aptBillingAddressCustomerSelectedAddressDistrict = aptBillingAddressCustomerSelectedAddressDistrict;
    this.aptBillingAddressCustomerSelectedAddressNeighbourhood = aptBillingAddressCustomerSelectedAddressNeighbourhood;
    this.aptBillingAddressCustomerSelectedAddressProvinces = aptBillingAddressCustomerSelectedAddressProvinces;
    this.aptBillingAddressCustomerSelectedPostCode = aptBillingAddressCustomerSelectedPostCode;
    this.aptBillingAddressTitle = aptBillingAddressTitle;
    this.aptBillingyAddressInfo = aptBillingyAddressInfo;
    this.aptChangeBillingAddress = aptChangeBillingAddress;
    this.aptChangeDeliveryAddress = aptChangeDeliveryAddress;
    this.aptDeliveryAddressCustomerName = aptDeliveryAddressCustomerName;
    this.aptDeliveryAddressCustomerPhone = aptDeliveryAddressCustomerPhone;
    this.aptDeliveryAddressCustomerSelectedAddress = aptDeliveryAddressCustomerSelectedAddress;
    this.aptDeliveryAddressCustomerSelectedAddressDistrict = aptDeliveryAddressCustomerSelectedAddressDistrict;
    this.aptDeliveryAddressCustomerSelectedAddressNeighbourhood = aptDeliveryAddressCustomerSelectedAddressNeighbourhood;
    this.aptDeliveryAddressCustomerSelectedAddressProvinces = aptDeliveryAddressCustomerSelectedAddressProvinces;
    this.aptDeliveryAddressCustomerSelectedPostCode = aptDeliveryAddressCustomerSelectedPostCode;
    this.aptDeliveryAddressInfo = aptDeliveryAddressInfo;
    this.aptDeliveryAddressTitle = aptDeliveryAddressTitle;
    this.aptRecordedSameBillAddressText = aptRecordedSameBillAddressText;
    this.aptRegisteredAddressSameBillAddressText = aptRegisteredAddressSameBillAddressText;
    this.aptSameBillAddressText = aptSameBillAddressText;
    this.aptSelectRecordAddressBill = aptSelectRecordAddressBill;
    this.aptSelectRecordAddressDelivery = aptSelectRecordAddressDelivery;
    this.btnBillAddress = btnBillAddress;
    this.btnDeliveryAddress = btnDeliveryAddress;
    this.cbSameAddressAfterSelection = cbSameAddressAfterSelection;
    this.cbSameAddressBeforeSelection = cbSameAddressBeforeSelection;
    this.imgCheckBoxSameBillAddress = imgCheckBoxSameBillAddress;
    this.imgRecordedCheckBoxSameBillAddress = imgRecordedCheckBoxSameBillAddress;
    this.imgRegisteredAddressCheckBoxSameBillAddress = imgRegisteredAddressCheckBoxSameBillAddress;
    this.llAddNewAddress = llAddNewAddress;
    this.llAddressInformations = llAddressInformations;
    this.llContainer = llContainer;
    this.llSelectRecordedAddress = llSelectRecordedAddress;
    this.llSelectedAddressInfoDetail = llSelectedAddressInfoDetail;
    this.llSelectedBillingInfoDetail = llSelectedBillingInfoDetail;
    this.llShowSelectedBillingAddress = llShowSelectedBillingAddress;
    this.llShowSelectedShippingAddress = llShowSelectedShippingAddress;
    this.rlBtnBillAddress = rlBtnBillAddress;
    this.rlBtnCity = rlBtnCity;
    this.rlBtnCountry = rlBtnCountry;
    this.rlBtnDeliveryAddress = rlBtnDeliveryAddress;
    this.rlBtnNeighborhood = rlBtnNeighborhood;
    this.rlBtnSaveAddress = rlBtnSaveAddress;
    this.rlBtnTown = rlBtnTown;
    this.rlSameBillAddress = rlSameBillAddress;
    this.spnCity = spnCity;
    this.spnCountry = spnCountry;
    this.spnNeighborhood = spnNeighborhood;
    this.spnTown = spnTown;
    this.viewLine = viewLine;
  }

  /**
   * Uses the library's default component; with attachToRoot true the new view is added to root,
   * and with false root only supplies layout parameters, as with LayoutInflater.
   */
  @NonNull
  public static FragmentCoAddNewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCoAddNewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_co_add_new_address and binds it in one step; the explicit type
    // argument on inflateInternal gives the result as this class, so no cast is needed here,
    // unlike in bind below.
    return ViewDataBinding.<FragmentCoAddNewAddressBinding>inflateInternal(inflater, R.layout.fragment_co_add_new_address, root, attachToRoot, component);
  }

  /**
   * Parentless form: the returned root view is attached to nothing, and the caller must add it to
   * a view hierarchy itself.
   */
  @NonNull
  public static FragmentCoAddNewAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCoAddNewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, layout parameters declared on the layout's root
    // have no parent to resolve against, so they take effect only once the view is added
    // somewhere.
    return ViewDataBinding.<FragmentCoAddNewAddressBinding>inflateInternal(inflater, R.layout.fragment_co_add_new_address, null, false, component);
  }

  /**
   * For a view already inflated from this layout by other means, such as a direct LayoutInflater
   * call; it creates a binding for that view instead of inflating a new one.
   */
  public static FragmentCoAddNewAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentCoAddNewAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, hence the cast; the layout id tells the
    // lookup which layout's binding class to create for the view.
    return (FragmentCoAddNewAddressBinding)bind(component, view, R.layout.fragment_co_add_new_address);
  }
}
