/*
 * Keeps direct references to the views of the fragment_find_in_store layout, so callers reach them
 * without repeated lookups. A caller can inflate the layout through either inflate method, which
 * hands the new tree to bind. A caller can also pass an already inflated root straight to bind.
 * bind looks up each required view by ID and stops at the first one that is absent. Only when all
 * are found does it build the instance, so every public field is set once and is non-null.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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

public final class FragmentAlriNiaBinding implements ViewBinding {
  /**
   * Top of the bound tree. The cast in bind requires it to be a ConstraintLayout, and getRoot
   * returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final NestedScrollView nsvMainContent;

  @NonNull
  public final RelativeLayout rlChipLayout;

  @NonNull
  public final TextView tvChipSizeHeightValue;

  @NonNull
  public final RecyclerView rvChooseSize;

  @NonNull
  public final LinearLayout llLength;

  @NonNull
  public final RecyclerView rvChooseLength;

  @NonNull
  public final Spinner spnProvince;

  @NonNull
  public final Spinner spinnerDistrict;

  @NonNull
  public final Button btnSearchNearly;

  @NonNull
  public final Button btnSearchStore;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * has succeeded. The arguments are stored exactly as given.
   */
  private FragmentAlriNiaBinding(@NonNull ConstraintLayout rootView_, @NonNull ImageView imgBack, @NonNull NestedScrollView nsvMainContent, @NonNull RelativeLayout rlChipLayout, @NonNull TextView tvChipSizeHeightValue, @NonNull RecyclerView rvChooseSize, @NonNull LinearLayout llLength, @NonNull RecyclerView rvChooseLength, @NonNull Spinner spnProvince, @NonNull Spinner spinnerDistrict, @NonNull Button btnSearchNearly, @NonNull Button btnSearchStore) {
    this.rootView_ = rootView_;
    this.imgBack = imgBack;
    this.nsvMainContent = nsvMainContent;
    this.rlChipLayout = rlChipLayout;
    this.tvChipSizeHeightValue = tvChipSizeHeightValue;
    this.rvChooseSize = rvChooseSize;
    this.llLength = llLength;
    this.rvChooseLength = rvChooseLength;
    this.spnProvince = spnProvince;
    this.spinnerDistrict = spinnerDistrict;
    this.btnSearchNearly = btnSearchNearly;
    this.btnSearchStore = btnSearchStore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentAlriNiaBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the inflater has no container to build layout params for the root
    // from. The result is not attached anywhere; the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlriNiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from parent
    // while leaving the attach step to the code below. With attachToRoot true, inflate would
    // return parent instead of the layout's own top view, and bind would then search from the
    // wrong root.
    View root = inflater.inflate(R.layout.fragment_find_in_store, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlriNiaBinding bind(@NonNull View rootView) {
    // Always holds the ID of the lookup in progress, so after a break it names the view that was
    // not found.
    int id;
    // The eleven lookups run in a fixed order, and the block is left at the first null. If several
    // views are absent, only the earliest in this order is reported. The constructor is reached
    // only when all eleven succeed.
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.nsvMainContent;
      NestedScrollView nsvMainContent = rootView.findViewById(id);
      if (nsvMainContent == null) {
        break missingId;
      }

      id = R.id.rlChipLayout;
      RelativeLayout rlChipLayout = rootView.findViewById(id);
      if (rlChipLayout == null) {
        break missingId;
      }

      id = R.id.tvChipSizeHeightValue;
      TextView tvChipSizeHeightValue = rootView.findViewById(id);
      if (tvChipSizeHeightValue == null) {
        break missingId;
      }

      id = R.id.rvChooseSize;
      RecyclerView rvChooseSize = rootView.findViewById(id);
      if (rvChooseSize == null) {
        break missingId;
      }

      id = R.id.llLength;
      LinearLayout llLength = rootView.findViewById(id);
      if (llLength == null) {
        break missingId;
      }

      id = R.id.rvChooseLength;
      RecyclerView rvChooseLength = rootView.findViewById(id);
      if (rvChooseLength == null) {
        break missingId;
      }

      id = R.id.spnProvince;
      Spinner spnProvince = rootView.findViewById(id);
      if (spnProvince == null) {
        break missingId;
      }

      id = R.id.spinnerDistrict;
      Spinner spinnerDistrict = rootView.findViewById(id);
      if (spinnerDistrict == null) {
        break missingId;
      }

      id = R.id.btnSearchNearly;
      Button btnSearchNearly = rootView.findViewById(id);
      if (btnSearchNearly == null) {
        break missingId;
      }

      id = R.id.btnSearchStore;
      Button btnSearchStore = rootView.findViewById(id);
      if (btnSearchStore == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a ConstraintLayout.
      return new FragmentAlriNiaBinding((ConstraintLayout) rootView, imgBack, nsvMainContent, rlChipLayout, tvChipSizeHeightValue, rvChooseSize, llLength, rvChooseLength, spnProvince, spinnerDistrict, btnSearchNearly, btnSearchStore);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full name in
    // package:type/entry form, for example ending in id/imgBack, so the message shows which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
