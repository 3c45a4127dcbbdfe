/*
 * Binds the store product screen, whose root is a LinearLayout, to typed fields: two buttons, a
 * back image, two linear layout sections, two recycler views and two spinners. inflate creates the
 * tree from its layout resource and, if asked, adds it to the parent before delegating to bind.
 * bind finds each view by id, stops at the first one missing, and otherwise builds the binding
 * through the private constructor. The fields are final and set once, so a binding reflects the
 * tree it was bound to and must be rebuilt for a new inflation.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

public final class ActivityProductDetailsStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFindNearMe;

  @NonNull
  public final Button btnSearchInStore;

  @NonNull
  public final ImageView ivBackButton;

  @NonNull
  public final LinearLayout llHeight;

  @NonNull
  public final LinearLayout llSize;

  @NonNull
  public final RecyclerView rvChooseHeight;

  @NonNull
  public final RecyclerView rvChooseSize;

  @NonNull
  public final Spinner spinnerCity;

  @NonNull
  public final Spinner spinnerDistrict;

  private ActivityProductDetailsStoreBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnFindNearMe, @NonNull Button btnSearchInStore,
      @NonNull ImageView ivBackButton, @NonNull LinearLayout llHeight, @NonNull LinearLayout llSize,
      @NonNull RecyclerView rvChooseHeight, @NonNull RecyclerView rvChooseSize,
      @NonNull Spinner spinnerCity, @NonNull Spinner spinnerDistrict) {
    this.rootView = rootView;
    this.btnFindNearMe = btnFindNearMe;
    this.btnSearchInStore = btnSearchInStore;
    this.ivBackButton = ivBackButton;
    this.llHeight = llHeight;
    this.llSize = llSize;
    this.rvChooseHeight = rvChooseHeight;
    this.rvChooseSize = rvChooseSize;
    this.spinnerCity = spinnerCity;
    this.spinnerDistrict = spinnerDistrict;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout the views were looked up under, typed more narrowly than the View
    // the interface declares.
    return rootView;
  }

  @NonNull
  public static ActivityProductDetailsStoreBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller is responsible for placing getRoot in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDetailsStoreBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root take layout params from the parent
    // while the returned view stays the layout's root; attaching happens only through addView
    // below.
    View root = inflater.inflate(R.layout.activity_product_details_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductDetailsStoreBinding bind(@NonNull View rootView) {
    // The name of each view is recorded before its lookup so a missing view can be reported.
    String missingId;
    // Lookups run in field order and any null breaks straight to the throw; if the first eight
    // views are present and spinnerDistrict is missing, the message ends in spinnerDistrict and no
    // binding is returned.
    missingId: {
      missingId = "btnFindNearMe";
      Button btnFindNearMe = rootView.findViewById(R.id.btnFindNearMe);
      if (btnFindNearMe == null) {
        break missingId;
      }

      missingId = "btnSearchInStore";
      Button btnSearchInStore = rootView.findViewById(R.id.btnSearchInStore);
      if (btnSearchInStore == null) {
        break missingId;
      }

      missingId = "ivBackButton";
      ImageView ivBackButton = rootView.findViewById(R.id.ivBackButton);
      if (ivBackButton == null) {
        break missingId;
      }

      missingId = "llHeight";
      LinearLayout llHeight = rootView.findViewById(R.id.llHeight);
      if (llHeight == null) {
        break missingId;
      }

      missingId = "llSize";
      LinearLayout llSize = rootView.findViewById(R.id.llSize);
      if (llSize == null) {
        break missingId;
      }

      missingId = "rvChooseHeight";
      RecyclerView rvChooseHeight = rootView.findViewById(R.id.rvChooseHeight);
      if (rvChooseHeight == null) {
        break missingId;
      }

      missingId = "rvChooseSize";
      RecyclerView rvChooseSize = rootView.findViewById(R.id.rvChooseSize);
      if (rvChooseSize == null) {
        break missingId;
      }

      missingId = "spinnerCity";
      Spinner spinnerCity = rootView.findViewById(R.id.spinnerCity);
      if (spinnerCity == null) {
        break missingId;
      }

      missingId = "spinnerDistrict";
      Spinner spinnerDistrict = rootView.findViewById(R.id.spinnerDistrict);
      if (spinnerDistrict == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException rather than the missing-view exception.
      return new ActivityProductDetailsStoreBinding((LinearLayout) rootView, btnFindNearMe,
          btnSearchInStore, ivBackButton, llHeight, llSize, rvChooseHeight, rvChooseSize,
          spinnerCity, spinnerDistrict);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
