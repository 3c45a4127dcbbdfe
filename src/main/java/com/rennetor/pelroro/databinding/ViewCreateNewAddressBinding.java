/*
 * Binds the R.layout.view_create_new_address layout, whose root must be a LinearLayout, to
 * eighteen typed views: five EditTexts, six LinearLayouts, two RelativeLayouts, four Spinners and
 * one TextView. The inflate overloads create the view tree and pass its root to bind, and code
 * holding an already inflated tree can call bind directly. bind walks the ids in a fixed order and
 * throws for the first one absent. Otherwise it passes all eighteen views to the private
 * constructor, so a built binding never has a null field. No other state is held, and the public
 * fields are final and set once.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

/**
 * Implementing ViewBinding lets code typed to the interface reach this layout's root through
 * getRoot.
 */
public final class ViewCreateNewAddressBinding implements ViewBinding {
  /**
   * Private and reachable through getRoot; it holds the view bind was given, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText aetAddressRecordName;

  @NonNull
  public final EditText aetCustomerLastName;

  @NonNull
  public final EditText aetCustomerName;

  @NonNull
  public final EditText aetOutdoorAddress;

  @NonNull
  public final EditText aetPostalCode;

  @NonNull
  public final LinearLayout llAddNewAddress;

  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final LinearLayout llCountry;

  @NonNull
  public final LinearLayout llNeighborhood;

  @NonNull
  public final LinearLayout llPostalCode;

  @NonNull
  public final LinearLayout llTown;

  @NonNull
  public final RelativeLayout rlBtnSaveAddress;

  @NonNull
  public final RelativeLayout rlCancellation;

  @NonNull
  public final Spinner spnCity;

  @NonNull
  public final Spinner spnCountry;

  @NonNull
  public final Spinner spnNeighborhood;

  @NonNull
  public final Spinner spnTown;

  @NonNull
  public final TextView tvFastDeliveryTime;

  /**
   * Only bind calls this, and only after every one of the eighteen lookups returned a view.
   */
  private ViewCreateNewAddressBinding(@NonNull LinearLayout rootView,
      @NonNull EditText aetAddressRecordName, @NonNull EditText aetCustomerLastName,
      @NonNull EditText aetCustomerName, @NonNull EditText aetOutdoorAddress,
      @NonNull EditText aetPostalCode, @NonNull LinearLayout llAddNewAddress,
      @NonNull LinearLayout llCity, @NonNull LinearLayout llCountry,
      @NonNull LinearLayout llNeighborhood, @NonNull LinearLayout llPostalCode,
      @NonNull LinearLayout llTown, @NonNull RelativeLayout rlBtnSaveAddress,
      @NonNull RelativeLayout rlCancellation, @NonNull Spinner spnCity, @NonNull Spinner spnCountry,
      @NonNull Spinner spnNeighborhood, @NonNull Spinner spnTown,
      @NonNull TextView tvFastDeliveryTime) {
    this.rootView = rootView;
    this.aetAddressRecordName = aetAddressRecordName;
    this.aetCustomerLastName = aetCustomerLastName;
    this.aetCustomerName = aetCustomerName;
    this.aetOutdoorAddress = aetOutdoorAddress;
    this.aetPostalCode = aetPostalCode;
    this.llAddNewAddress = llAddNewAddress;
    this.llCity = llCity;
    this.llCountry = llCountry;
    this.llNeighborhood = llNeighborhood;
    this.llPostalCode = llPostalCode;
    this.llTown = llTown;
    this.rlBtnSaveAddress = rlBtnSaveAddress;
    this.rlCancellation = rlCancellation;
    this.spnCity = spnCity;
    this.spnCountry = spnCountry;
    this.spnNeighborhood = spnNeighborhood;
    this.spnTown = spnTown;
    this.tvFastDeliveryTime = tvFastDeliveryTime;
  }

  /**
   * Narrows the interface's View return type to LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attach off, so the root is returned detached and without
   * container-derived LayoutParams.
   */
  @NonNull
  public static ViewCreateNewAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCreateNewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach off so LayoutInflater can build the root's LayoutParams from it
    // yet still return the root, not parent; attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.view_create_new_address, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order and stop at the first id that is not found, so later views
   * are never queried on failure.
   */
  @NonNull
  public static ViewCreateNewAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first; a missing view breaks out to the error below.
    String missingId;
    missingId: {
      missingId = "aetAddressRecordName";
      // Cast to EditText; a view under this id of an unrelated class throws ClassCastException
      // rather than the missing-view error.
      EditText aetAddressRecordName = (EditText) rootView.findViewById(R.id.aetAddressRecordName);
      if (aetAddressRecordName == null) {
        break missingId;
      }

      missingId = "aetCustomerLastName";
      EditText aetCustomerLastName = (EditText) rootView.findViewById(R.id.aetCustomerLastName);
      if (aetCustomerLastName == null) {
        break missingId;
      }

      missingId = "aetCustomerName";
      EditText aetCustomerName = (EditText) rootView.findViewById(R.id.aetCustomerName);
      if (aetCustomerName == null) {
        break missingId;
      }

      missingId = "aetOutdoorAddress";
      EditText aetOutdoorAddress = (EditText) rootView.findViewById(R.id.aetOutdoorAddress);
      if (aetOutdoorAddress == null) {
        break missingId;
      }

      missingId = "aetPostalCode";
      EditText aetPostalCode = (EditText) rootView.findViewById(R.id.aetPostalCode);
      if (aetPostalCode == null) {
        break missingId;
      }

      missingId = "llAddNewAddress";
      LinearLayout llAddNewAddress = (LinearLayout) rootView.findViewById(R.id.llAddNewAddress);
      if (llAddNewAddress == null) {
        break missingId;
      }

      missingId = "llCity";
      LinearLayout llCity = (LinearLayout) rootView.findViewById(R.id.llCity);
      if (llCity == null) {
        break missingId;
      }

      missingId = "llCountry";
      LinearLayout llCountry = (LinearLayout) rootView.findViewById(R.id.llCountry);
      if (llCountry == null) {
        break missingId;
      }

      missingId = "llNeighborhood";
      LinearLayout llNeighborhood = (LinearLayout) rootView.findViewById(R.id.llNeighborhood);
      if (llNeighborhood == null) {
        break missingId;
      }

      missingId = "llPostalCode";
      LinearLayout llPostalCode = (LinearLayout) rootView.findViewById(R.id.llPostalCode);
      if (llPostalCode == null) {
        break missingId;
      }

      missingId = "llTown";
      LinearLayout llTown = (LinearLayout) rootView.findViewById(R.id.llTown);
      if (llTown == null) {
        break missingId;
      }

      missingId = "rlBtnSaveAddress";
      RelativeLayout rlBtnSaveAddress = (RelativeLayout) rootView.findViewById(R.id.rlBtnSaveAddress);
      if (rlBtnSaveAddress == null) {
        break missingId;
      }

      missingId = "rlCancellation";
      RelativeLayout rlCancellation = (RelativeLayout) rootView.findViewById(R.id.rlCancellation);
      if (rlCancellation == null) {
        break missingId;
      }

      missingId = "spnCity";
      // Shares the resource id R.id.spnCity with ViewClickAndCollectSelectionBinding; each binding
      // searches only its own rootView, so the two lookups do not interfere.
      Spinner spnCity = (Spinner) rootView.findViewById(R.id.spnCity);
      if (spnCity == null) {
        break missingId;
      }

      missingId = "spnCountry";
      Spinner spnCountry = (Spinner) rootView.findViewById(R.id.spnCountry);
      if (spnCountry == null) {
        break missingId;
      }

      missingId = "spnNeighborhood";
      Spinner spnNeighborhood = (Spinner) rootView.findViewById(R.id.spnNeighborhood);
      if (spnNeighborhood == null) {
        break missingId;
      }

      missingId = "spnTown";
      Spinner spnTown = (Spinner) rootView.findViewById(R.id.spnTown);
      if (spnTown == null) {
        break missingId;
      }

      missingId = "tvFastDeliveryTime";
      TextView tvFastDeliveryTime = (TextView) rootView.findViewById(R.id.tvFastDeliveryTime);
      if (tvFastDeliveryTime == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only at this point, after every child lookup succeeded.
      return new ViewCreateNewAddressBinding((LinearLayout) rootView, aetAddressRecordName,
          aetCustomerLastName, aetCustomerName, aetOutdoorAddress, aetPostalCode, llAddNewAddress,
          llCity, llCountry, llNeighborhood, llPostalCode, llTown, rlBtnSaveAddress,
          rlCancellation, spnCity, spnCountry, spnNeighborhood, spnTown, tvFastDeliveryTime);
    }
    // If tvFastDeliveryTime is the only absent view, all seventeen earlier lookups succeed before
    // the exception names "tvFastDeliveryTime".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
