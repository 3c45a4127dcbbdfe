/*
 * Binds the item_address_layout view tree: a LinearLayout root holding ten ApTextView children and
 * two nested LinearLayout containers, exposed as final public fields. inflate builds the tree and
 * passes its root to bind, which can also be used on an existing view. bind finds the twelve IDs
 * in a fixed order and throws a NullPointerException naming the first one absent; otherwise it
 * hands them all to the private constructor.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;
import com.rennetor.pelroro.custom_view.ApTextView;

/**
 * Implements ViewBinding, so getRoot returns the LinearLayout that bind received.
 */
public final class ItemAddressLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The ten ApTextView fields are typed to that class, so findViewById results are cast to it on
   * assignment. A view of another class under one of these IDs makes bind fail with
   * ClassCastException rather than the missing-view NullPointerException.
   */
  @NonNull
  public final ApTextView aptAddressCustomerName;

  @NonNull
  public final ApTextView aptAddressCustomerPhone;

  @NonNull
  public final ApTextView aptAddressCustomerSelectedAddress;

  @NonNull
  public final ApTextView aptAddressCustomerSelectedAddressDistrict;

  @NonNull
  public final ApTextView aptAddressCustomerSelectedAddressNeighbourhood;

  @NonNull
  public final ApTextView aptAddressCustomerSelectedAddressProvinces;

  @NonNull
  public final ApTextView aptAddressCustomerSelectedPostCode;

  @NonNull
  public final ApTextView aptAddressInfo;

  @NonNull
  public final ApTextView aptAddressTitle;

  @NonNull
  public final ApTextView aptChangeAddress;

  /**
   * The two LinearLayout fields are containers found by ID inside the root and are distinct from
   * rootView itself.
   */
  @NonNull
  public final LinearLayout llSelectedAddressInfoDetail;

  @NonNull
  public final LinearLayout llShowSelectedShippingAddress;

  /**
   * Fed only by bind. Argument order must match the call in bind, because many adjacent parameters
   * share the ApTextView type and a swap would still compile.
   */
  private ItemAddressLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ApTextView aptAddressCustomerName, @NonNull ApTextView aptAddressCustomerPhone,
      @NonNull ApTextView aptAddressCustomerSelectedAddress,
      @NonNull ApTextView aptAddressCustomerSelectedAddressDistrict,
      @NonNull ApTextView aptAddressCustomerSelectedAddressNeighbourhood,
      @NonNull ApTextView aptAddressCustomerSelectedAddressProvinces,
      @NonNull ApTextView aptAddressCustomerSelectedPostCode,
      @NonNull ApTextView aptAddressInfo, @NonNull ApTextView aptAddressTitle,
      @NonNull ApTextView aptChangeAddress, @NonNull LinearLayout llSelectedAddressInfoDetail,
      @NonNull LinearLayout llShowSelectedShippingAddress) {
    this.rootView = rootView;
    this.aptAddressCustomerName = aptAddressCustomerName;
    this.aptAddressCustomerPhone = aptAddressCustomerPhone;
    this.aptAddressCustomerSelectedAddress = aptAddressCustomerSelectedAddress;
    this.aptAddressCustomerSelectedAddressDistrict = aptAddressCustomerSelectedAddressDistrict;
    this.aptAddressCustomerSelectedAddressNeighbourhood = aptAddressCustomerSelectedAddressNeighbourhood;
    this.aptAddressCustomerSelectedAddressProvinces = aptAddressCustomerSelectedAddressProvinces;
    this.aptAddressCustomerSelectedPostCode = aptAddressCustomerSelectedPostCode;
    this.aptAddressInfo = aptAddressInfo;
    this.aptAddressTitle = aptAddressTitle;
    this.aptChangeAddress = aptChangeAddress;
    this.llSelectedAddressInfoDetail = llSelectedAddressInfoDetail;
    this.llShowSelectedShippingAddress = llShowSelectedShippingAddress;
  }

  /**
   * Returns the root passed to bind, already narrowed to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent to supply layout parameters.
   */
  @NonNull
  public static ItemAddressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the inflater can derive layout parameters; with attachToRoot false the
    // call returns this layout's own root rather than parent.
    View root = inflater.inflate(R.layout.item_address_layout, parent, false);
    // When attachToParent is true, the caller must supply a non-null parent or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup sets missingId first and breaks out of the labeled block on null. With every
    // view present except aptAddressInfo, the first seven lookups succeed, missingId becomes
    // "aptAddressInfo", and the break skips the remaining four lookups so the throw below reports
    // that ID.
    missingId: {
      missingId = "aptAddressCustomerName";
      ApTextView aptAddressCustomerName = rootView.findViewById(R.id.aptAddressCustomerName);
      if (aptAddressCustomerName == null) {
        break missingId;
      }

      missingId = "aptAddressCustomerPhone";
      ApTextView aptAddressCustomerPhone = rootView.findViewById(R.id.aptAddressCustomerPhone);
      if (aptAddressCustomerPhone == null) {
        break missingId;
      }

      missingId = "aptAddressCustomerSelectedAddress";
      ApTextView aptAddressCustomerSelectedAddress =
          rootView.findViewById(R.id.aptAddressCustomerSelectedAddress);
      if (aptAddressCustomerSelectedAddress == null) {
        break missingId;
      }

      missingId = "aptAddressCustomerSelectedAddressDistrict";
      ApTextView aptAddressCustomerSelectedAddressDistrict =
          rootView.findViewById(R.id.aptAddressCustomerSelectedAddressDistrict);
      if (aptAddressCustomerSelectedAddressDistrict == null) {
        break missingId;
      }

      missingId = "aptAddressCustomerSelectedAddressNeighbourhood";
      ApTextView aptAddressCustomerSelectedAddressNeighbourhood =
          rootView.findViewById(R.id.aptAddressCustomerSelectedAddressNeighbourhood);
      if (aptAddressCustomerSelectedAddressNeighbourhood == null) {
        break missingId;
      }

      missingId = "aptAddressCustomerSelectedAddressProvinces";
      ApTextView aptAddressCustomerSelectedAddressProvinces =
          rootView.findViewById(R.id.aptAddressCustomerSelectedAddressProvinces);
      if (aptAddressCustomerSelectedAddressProvinces == null) {
        break missingId;
      }

      missingId = "aptAddressCustomerSelectedPostCode";
      ApTextView aptAddressCustomerSelectedPostCode =
          rootView.findViewById(R.id.aptAddressCustomerSelectedPostCode);
      if (aptAddressCustomerSelectedPostCode == null) {
        break missingId;
      }

      missingId = "aptAddressInfo";
      ApTextView aptAddressInfo = rootView.findViewById(R.id.aptAddressInfo);
      if (aptAddressInfo == null) {
        break missingId;
      }

      missingId = "aptAddressTitle";
      ApTextView aptAddressTitle = rootView.findViewById(R.id.aptAddressTitle);
      if (aptAddressTitle == null) {
        break missingId;
      }

      missingId = "aptChangeAddress";
      ApTextView aptChangeAddress = rootView.findViewById(R.id.aptChangeAddress);
      if (aptChangeAddress == null) {
        break missingId;
      }

      missingId = "llSelectedAddressInfoDetail";
      LinearLayout llSelectedAddressInfoDetail =
          rootView.findViewById(R.id.llSelectedAddressInfoDetail);
      if (llSelectedAddressInfoDetail == null) {
        break missingId;
      }

      missingId = "llShowSelectedShippingAddress";
      LinearLayout llShowSelectedShippingAddress =
          rootView.findViewById(R.id.llShowSelectedShippingAddress);
      if (llShowSelectedShippingAddress == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast to LinearLayout assumes the layout
      // root is a LinearLayout.
      return new ItemAddressLayoutBinding((LinearLayout) rootView, aptAddressCustomerName,
          aptAddressCustomerPhone, aptAddressCustomerSelectedAddress,
          aptAddressCustomerSelectedAddressDistrict, aptAddressCustomerSelectedAddressNeighbourhood,
          aptAddressCustomerSelectedAddressProvinces, aptAddressCustomerSelectedPostCode,
          aptAddressInfo, aptAddressTitle, aptChangeAddress, llSelectedAddressInfoDetail,
          llShowSelectedShippingAddress);
    }
    // missingId here is always the name set just before the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
