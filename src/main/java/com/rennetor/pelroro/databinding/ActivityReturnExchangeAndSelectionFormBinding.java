/*
 * Connects activity_return_exchange_and_selection_form to eighteen child views under a
 * ConstraintLayout root, stored in public final fields. inflate inflates the layout, adds it to
 * parent if asked, then calls bind. bind looks up the views one at a time in a fixed order. It
 * either builds the binding with all of them or throws a NullPointerException naming the first ID
 * it could not find.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;
import com.rennetor.pelroro.custom_view.ApTextView;

/**
 * A view binding class for the layout file {@code activity_return_exchange_and_selection_form.xml}.
 */
public final class ActivityReturnExchangeAndSelectionFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ApTextView aptOrderDetail;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout llSelectAddress;

  @NonNull
  public final TextView orderCodeTittle;

  @NonNull
  public final RecyclerView returnExchangeRec;

  @NonNull
  public final RelativeLayout rlBackButtonFromOrderDetailsActivity;

  @NonNull
  public final RelativeLayout rlToolBar;

  @NonNull
  public final RecyclerView rvDelivery;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Spinner spnAddresses;

  @NonNull
  public final ApTextView tvCargoCheck;

  @NonNull
  public final TextView tvChooseAddress;

  @NonNull
  public final TextView tvCreateNewAddress;

  @NonNull
  public final TextView tvReturnInfoMsg;

  @NonNull
  public final TextView tvSelectedAddress;

  /**
   * view and view4 are held as plain View, so a caller needs a cast to reach any narrower API.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view4;

  /**
   * The constructor is private, so instances come only from bind, which passes it only non-null
   * views.
   */
  private ActivityReturnExchangeAndSelectionFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull ApTextView aptOrderDetail, @NonNull Button btnSubmit, @NonNull LinearLayout linear,
      @NonNull LinearLayout llSelectAddress, @NonNull TextView orderCodeTittle,
      @NonNull RecyclerView returnExchangeRec,
      @NonNull RelativeLayout rlBackButtonFromOrderDetailsActivity,
      @NonNull RelativeLayout rlToolBar, @NonNull RecyclerView rvDelivery,
      @NonNull NestedScrollView scrollView, @NonNull Spinner spnAddresses,
      @NonNull ApTextView tvCargoCheck, @NonNull TextView tvChooseAddress,
      @NonNull TextView tvCreateNewAddress, @NonNull TextView tvReturnInfoMsg,
      @NonNull TextView tvSelectedAddress, @NonNull View view, @NonNull View view4) {
    this.rootView = rootView;
    this.aptOrderDetail = aptOrderDetail;
    this.btnSubmit = btnSubmit;
    this.linear = linear;
    this.llSelectAddress = llSelectAddress;
    this.orderCodeTittle = orderCodeTittle;
    this.returnExchangeRec = returnExchangeRec;
    this.rlBackButtonFromOrderDetailsActivity = rlBackButtonFromOrderDetailsActivity;
    this.rlToolBar = rlToolBar;
    this.rvDelivery = rvDelivery;
    this.scrollView = scrollView;
    this.spnAddresses = spnAddresses;
    this.tvCargoCheck = tvCargoCheck;
    this.tvChooseAddress = tvChooseAddress;
    this.tvCreateNewAddress = tvCreateNewAddress;
    this.tvReturnInfoMsg = tvReturnInfoMsg;
    this.tvSelectedAddress = tvSelectedAddress;
    this.view = view;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReturnExchangeAndSelectionFormBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the returned root is detached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReturnExchangeAndSelectionFormBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; adding the view happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_return_exchange_and_selection_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReturnExchangeAndSelectionFormBinding bind(@NonNull View rootView) {
    // Set to the next view's name before each lookup, so on a miss it already names the absent
    // view.
    String missingId;
    // The labeled block lets a failed lookup jump past the constructor call straight to the throw
    // below.
    missingId: {
      missingId = "aptOrderDetail";
      // findViewById searches rootView and all its descendants and returns null when no view has
      // the ID. The assignment casts to the declared type, so a view of another class under this
      // ID throws ClassCastException instead of returning null.
      ApTextView aptOrderDetail = rootView.findViewById(R.id.aptOrderDetail);
      if (aptOrderDetail == null) {
        break missingId;
      }

      missingId = "btnSubmit";
      Button btnSubmit = rootView.findViewById(R.id.btnSubmit);
      if (btnSubmit == null) {
        break missingId;
      }

      missingId = "linear";
      LinearLayout linear = rootView.findViewById(R.id.linear);
      if (linear == null) {
        break missingId;
      }

      missingId = "llSelectAddress";
      LinearLayout llSelectAddress = rootView.findViewById(R.id.llSelectAddress);
      if (llSelectAddress == null) {
        break missingId;
      }

      missingId = "orderCodeTittle";
      TextView orderCodeTittle = rootView.findViewById(R.id.orderCodeTittle);
      if (orderCodeTittle == null) {
        break missingId;
      }

      missingId = "returnExchangeRec";
      RecyclerView returnExchangeRec = rootView.findViewById(R.id.returnExchangeRec);
      if (returnExchangeRec == null) {
        break missingId;
      }

      missingId = "rlBackButtonFromOrderDetailsActivity";
      RelativeLayout rlBackButtonFromOrderDetailsActivity = rootView.findViewById(R.id.rlBackButtonFromOrderDetailsActivity);
      if (rlBackButtonFromOrderDetailsActivity == null) {
        break missingId;
      }

      missingId = "rlToolBar";
      RelativeLayout rlToolBar = rootView.findViewById(R.id.rlToolBar);
      if (rlToolBar == null) {
        break missingId;
      }

      missingId = "rvDelivery";
      RecyclerView rvDelivery = rootView.findViewById(R.id.rvDelivery);
      if (rvDelivery == null) {
        break missingId;
      }

      missingId = "scrollView";
      NestedScrollView scrollView = rootView.findViewById(R.id.scrollView);
      if (scrollView == null) {
        break missingId;
      }

      missingId = "spnAddresses";
      Spinner spnAddresses = rootView.findViewById(R.id.spnAddresses);
      if (spnAddresses == null) {
        break missingId;
      }

      // Example: if the layout lacks tvCargoCheck, the eleven earlier lookups succeed, missingId
      // holds "tvCargoCheck" when the break runs, and the message reads "Missing required view
      // with ID: tvCargoCheck".
      missingId = "tvCargoCheck";
      ApTextView tvCargoCheck = rootView.findViewById(R.id.tvCargoCheck);
      if (tvCargoCheck == null) {
        break missingId;
      }

      missingId = "tvChooseAddress";
      TextView tvChooseAddress = rootView.findViewById(R.id.tvChooseAddress);
      if (tvChooseAddress == null) {
        break missingId;
      }

      missingId = "tvCreateNewAddress";
      TextView tvCreateNewAddress = rootView.findViewById(R.id.tvCreateNewAddress);
      if (tvCreateNewAddress == null) {
        break missingId;
      }

      missingId = "tvReturnInfoMsg";
      TextView tvReturnInfoMsg = rootView.findViewById(R.id.tvReturnInfoMsg);
      if (tvReturnInfoMsg == null) {
        break missingId;
      }

      missingId = "tvSelectedAddress";
      TextView tvSelectedAddress = rootView.findViewById(R.id.tvSelectedAddress);
      if (tvSelectedAddress == null) {
        break missingId;
      }

      missingId = "view";
      View view = rootView.findViewById(R.id.view);
      if (view == null) {
        break missingId;
      }

      missingId = "view4";
      View view4 = rootView.findViewById(R.id.view4);
      if (view4 == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null. The cast of rootView to
      // ConstraintLayout throws ClassCastException if the root is another type.
      return new ActivityReturnExchangeAndSelectionFormBinding((ConstraintLayout) rootView,
          aptOrderDetail, btnSubmit, linear, llSelectAddress, orderCodeTittle, returnExchangeRec,
          rlBackButtonFromOrderDetailsActivity, rlToolBar, rvDelivery, scrollView, spnAddresses,
          tvCargoCheck, tvChooseAddress, tvCreateNewAddress, tvReturnInfoMsg, tvSelectedAddress,
          view, view4);
    }
    // Reached only through a break, so missingId names the first absent view; views after it are
    // never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
