/*
 * Turns the fragment_add_address layout into an object with twenty-three typed view fields under a
 * ConstraintLayout root: eight EditText inputs, four Spinners, four nested ConstraintLayouts,
 * three ImageViews, three TextViews and one RelativeLayout. Either inflate overload inflates the
 * layout and hands its root to bind, which can also be called on a root inflated elsewhere. bind
 * looks each ID up in declaration order and either builds the object with every view present or
 * throws a NullPointerException naming the first ID it could not find.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

public final class FragmentAddAddressBinding implements ViewBinding {
  /**
   * The root is also the search scope for every lookup in bind; findViewById checks the root and
   * all its descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ivGoBack is the first lookup, so a layout missing it reports ivGoBack regardless of what else
   * is absent.
   */
  @NonNull
  public final ImageView ivGoBack;

  @NonNull
  public final EditText aetAddressRecordName;

  @NonNull
  public final EditText aetCustomerName;

  @NonNull
  public final EditText aetCustomerLastName;

  @NonNull
  public final Spinner spnCountry;

  @NonNull
  public final Spinner spnCity;

  @NonNull
  public final Spinner spnTown;

  @NonNull
  public final Spinner spnNeighborhood;

  @NonNull
  public final TextView tvFastDeliveryTime;

  @NonNull
  public final EditText aetOutdoorAddress;

  @NonNull
  public final EditText aetPostalCode;

  /**
   * clInvoiceType, clSelectIndividualInvoice, clSelectCorporateInvoice and clCorporateDetail are
   * separate ConstraintLayouts below the root, each resolved on its own ID; none is the root
   * itself.
   */
  @NonNull
  public final ConstraintLayout clInvoiceType;

  @NonNull
  public final ConstraintLayout clSelectIndividualInvoice;

  @NonNull
  public final ImageView imgCheckBoxIndividual;

  @NonNull
  public final TextView tvIndividual;

  @NonNull
  public final ConstraintLayout clSelectCorporateInvoice;

  @NonNull
  public final ImageView imgCheckBoxCorporate;

  @NonNull
  public final TextView tvCorporate;

  @NonNull
  public final ConstraintLayout clCorporateDetail;

  @NonNull
  public final EditText etCompanyName;

  @NonNull
  public final EditText etTaxOffice;

  @NonNull
  public final EditText etTaxNo;

  /**
   * rlBtnSaveAddress is a RelativeLayout, not a Button type, so code using it works through
   * general View and ViewGroup methods.
   */
  @NonNull
  public final RelativeLayout rlBtnSaveAddress;

  /**
   * Private and reached only from bind, so a constructed instance never holds a null view.
   */
  private FragmentAddAddressBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGoBack, @NonNull EditText aetAddressRecordName, @NonNull EditText aetCustomerName, @NonNull EditText aetCustomerLastName, @NonNull Spinner spnCountry, @NonNull Spinner spnCity, @NonNull Spinner spnTown, @NonNull Spinner spnNeighborhood, @NonNull TextView tvFastDeliveryTime, @NonNull EditText aetOutdoorAddress, @NonNull EditText aetPostalCode, @NonNull ConstraintLayout clInvoiceType, @NonNull ConstraintLayout clSelectIndividualInvoice, @NonNull ImageView imgCheckBoxIndividual, @NonNull TextView tvIndividual, @NonNull ConstraintLayout clSelectCorporateInvoice, @NonNull ImageView imgCheckBoxCorporate, @NonNull TextView tvCorporate, @NonNull ConstraintLayout clCorporateDetail, @NonNull EditText etCompanyName, @NonNull EditText etTaxOffice, @NonNull EditText etTaxNo, @NonNull RelativeLayout rlBtnSaveAddress) {
    this.rootView = rootView;
    this.ivGoBack = ivGoBack;
    this.aetAddressRecordName = aetAddressRecordName;
    this.aetCustomerName = aetCustomerName;
    this.aetCustomerLastName = aetCustomerLastName;
    this.spnCountry = spnCountry;
    this.spnCity = spnCity;
    this.spnTown = spnTown;
    this.spnNeighborhood = spnNeighborhood;
    this.tvFastDeliveryTime = tvFastDeliveryTime;
    this.aetOutdoorAddress = aetOutdoorAddress;
    this.aetPostalCode = aetPostalCode;
    this.clInvoiceType = clInvoiceType;
    this.clSelectIndividualInvoice = clSelectIndividualInvoice;
    this.imgCheckBoxIndividual = imgCheckBoxIndividual;
    this.tvIndividual = tvIndividual;
    this.clSelectCorporateInvoice = clSelectCorporateInvoice;
    this.imgCheckBoxCorporate = imgCheckBoxCorporate;
    this.tvCorporate = tvCorporate;
    this.clCorporateDetail = clCorporateDetail;
    this.etCompanyName = etCompanyName;
    this.etTaxOffice = etTaxOffice;
    this.etTaxNo = etTaxNo;
    this.rlBtnSaveAddress = rlBtnSaveAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent yields a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and attaching is done by hand, because inflating with attachToRoot
    // true returns the parent instead of the inflated root that bind needs; parent still shapes
    // layout params, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_add_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddAddressBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single exit for all twenty-three null checks; any break lands on the
    // error path, and only falling through reaches the return.
    missingId: {
      id = R.id.ivGoBack;
      ImageView ivGoBack = rootView.findViewById(id);
      if (ivGoBack == null) {
        break missingId;
      }

      // The aet-prefixed fields are found as plain EditText, so any EditText subclass under these
      // IDs binds without error.
      id = R.id.aetAddressRecordName;
      EditText aetAddressRecordName = rootView.findViewById(id);
      if (aetAddressRecordName == null) {
        break missingId;
      }

      id = R.id.aetCustomerName;
      EditText aetCustomerName = rootView.findViewById(id);
      if (aetCustomerName == null) {
        break missingId;
      }

      id = R.id.aetCustomerLastName;
      EditText aetCustomerLastName = rootView.findViewById(id);
      if (aetCustomerLastName == null) {
        break missingId;
      }

      id = R.id.spnCountry;
      Spinner spnCountry = rootView.findViewById(id);
      if (spnCountry == null) {
        break missingId;
      }

      id = R.id.spnCity;
      Spinner spnCity = rootView.findViewById(id);
      if (spnCity == null) {
        break missingId;
      }

      id = R.id.spnTown;
      Spinner spnTown = rootView.findViewById(id);
      if (spnTown == null) {
        break missingId;
      }

      id = R.id.spnNeighborhood;
      Spinner spnNeighborhood = rootView.findViewById(id);
      if (spnNeighborhood == null) {
        break missingId;
      }

      id = R.id.tvFastDeliveryTime;
      TextView tvFastDeliveryTime = rootView.findViewById(id);
      if (tvFastDeliveryTime == null) {
        break missingId;
      }

      id = R.id.aetOutdoorAddress;
      EditText aetOutdoorAddress = rootView.findViewById(id);
      if (aetOutdoorAddress == null) {
        break missingId;
      }

      id = R.id.aetPostalCode;
      EditText aetPostalCode = rootView.findViewById(id);
      if (aetPostalCode == null) {
        break missingId;
      }

      id = R.id.clInvoiceType;
      ConstraintLayout clInvoiceType = rootView.findViewById(id);
      if (clInvoiceType == null) {
        break missingId;
      }

      // The individual and corporate selections each bind a ConstraintLayout, an ImageView and a
      // TextView as three separate lookups.
      id = R.id.clSelectIndividualInvoice;
      ConstraintLayout clSelectIndividualInvoice = rootView.findViewById(id);
      if (clSelectIndividualInvoice == null) {
        break missingId;
      }

      id = R.id.imgCheckBoxIndividual;
      ImageView imgCheckBoxIndividual = rootView.findViewById(id);
      if (imgCheckBoxIndividual == null) {
        break missingId;
      }

      id = R.id.tvIndividual;
      TextView tvIndividual = rootView.findViewById(id);
      if (tvIndividual == null) {
        break missingId;
      }

      id = R.id.clSelectCorporateInvoice;
      ConstraintLayout clSelectCorporateInvoice = rootView.findViewById(id);
      if (clSelectCorporateInvoice == null) {
        break missingId;
      }

      id = R.id.imgCheckBoxCorporate;
      ImageView imgCheckBoxCorporate = rootView.findViewById(id);
      if (imgCheckBoxCorporate == null) {
        break missingId;
      }

      id = R.id.tvCorporate;
      TextView tvCorporate = rootView.findViewById(id);
      if (tvCorporate == null) {
        break missingId;
      }

      id = R.id.clCorporateDetail;
      ConstraintLayout clCorporateDetail = rootView.findViewById(id);
      if (clCorporateDetail == null) {
        break missingId;
      }

      id = R.id.etCompanyName;
      EditText etCompanyName = rootView.findViewById(id);
      if (etCompanyName == null) {
        break missingId;
      }

      id = R.id.etTaxOffice;
      EditText etTaxOffice = rootView.findViewById(id);
      if (etTaxOffice == null) {
        break missingId;
      }

      // With a layout that lacks only etTaxNo, the twenty-one checks before it pass, id becomes
      // R.id.etTaxNo, the null breaks out, and the exception names etTaxNo; rlBtnSaveAddress is
      // never looked up.
      id = R.id.etTaxNo;
      EditText etTaxNo = rootView.findViewById(id);
      if (etTaxNo == null) {
        break missingId;
      }

      id = R.id.rlBtnSaveAddress;
      RelativeLayout rlBtnSaveAddress = rootView.findViewById(id);
      if (rlBtnSaveAddress == null) {
        break missingId;
      }

      // The cast of rootView happens only after every lookup succeeds, so a wrong root type with
      // all IDs present throws ClassCastException here rather than the missing-ID error.
      return new FragmentAddAddressBinding((ConstraintLayout) rootView, ivGoBack, aetAddressRecordName, aetCustomerName, aetCustomerLastName, spnCountry, spnCity, spnTown, spnNeighborhood, tvFastDeliveryTime, aetOutdoorAddress, aetPostalCode, clInvoiceType, clSelectIndividualInvoice, imgCheckBoxIndividual, tvIndividual, clSelectCorporateInvoice, imgCheckBoxCorporate, tvCorporate, clCorporateDetail, etCompanyName, etTaxOffice, etTaxNo, rlBtnSaveAddress);
    }
    // getResourceName converts the int ID back to its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
