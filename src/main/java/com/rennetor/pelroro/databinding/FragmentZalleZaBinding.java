/*
 * Holds typed references to the views of R.layout.fragment_nearest_mavi: nine required children
 * (an image, two spinners, a button, a text view and four layouts) under a LinearLayout root.
 * inflate builds the view tree from the layout and hands it to bind. bind looks up each child by
 * ID and constructs the binding only when all nine are found. If any lookup returns null, bind
 * throws with that ID's resource name rather than returning a partly filled binding. Every field
 * is final and set once, so one binding describes exactly one inflated tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rennetor.pelroro.R;

public final class FragmentZalleZaBinding implements ViewBinding {
  /**
   * The view bind received, cast to LinearLayout; only getRoot exposes it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivToolbarBack;

  @NonNull
  public final RelativeLayout rlBtnSearch;

  @NonNull
  public final Spinner spnProvince;

  @NonNull
  public final Spinner spnDistrict;

  @NonNull
  public final Button btnCurrentLocation;

  @NonNull
  public final TextView aptListStore;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final LinearLayout resultLayout;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Private, so bind is the only way to build one, and only after every view has passed its null
   * check.
   */
  private FragmentZalleZaBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivToolbarBack, @NonNull RelativeLayout rlBtnSearch, @NonNull Spinner spnProvince, @NonNull Spinner spnDistrict, @NonNull Button btnCurrentLocation, @NonNull TextView aptListStore, @NonNull LinearLayout searchLayout, @NonNull LinearLayout resultLayout, @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.ivToolbarBack = ivToolbarBack;
    this.rlBtnSearch = rlBtnSearch;
    this.spnProvince = spnProvince;
    this.spnDistrict = spnDistrict;
    this.btnCurrentLocation = btnCurrentLocation;
    this.aptListStore = aptListStore;
    this.searchLayout = searchLayout;
    this.resultLayout = resultLayout;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZalleZaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, since addView is called on it; the
   * inflater itself never attaches, so the view is added at most once.
   */
  @NonNull
  public static FragmentZalleZaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout parameters from the parent without
    // adding the view to it.
    View root = inflater.inflate(R.layout.fragment_nearest_mavi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZalleZaBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before testing it, so a break leaves id naming the first
    // absent view; if spnProvince is missing, for example, the later six lookups never run and the
    // error names spnProvince.
    missingId: {
      id = R.id.ivToolbarBack;
      ImageView ivToolbarBack = rootView.findViewById(id);
      if (ivToolbarBack == null) {
        break missingId;
      }

      id = R.id.rlBtnSearch;
      RelativeLayout rlBtnSearch = rootView.findViewById(id);
      if (rlBtnSearch == null) {
        break missingId;
      }

      id = R.id.spnProvince;
      Spinner spnProvince = rootView.findViewById(id);
      if (spnProvince == null) {
        break missingId;
      }

      id = R.id.spnDistrict;
      Spinner spnDistrict = rootView.findViewById(id);
      if (spnDistrict == null) {
        break missingId;
      }

      id = R.id.btnCurrentLocation;
      Button btnCurrentLocation = rootView.findViewById(id);
      if (btnCurrentLocation == null) {
        break missingId;
      }

      id = R.id.aptListStore;
      TextView aptListStore = rootView.findViewById(id);
      if (aptListStore == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      LinearLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.resultLayout;
      LinearLayout resultLayout = rootView.findViewById(id);
      if (resultLayout == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new FragmentZalleZaBinding((LinearLayout) rootView, ivToolbarBack, rlBtnSearch, spnProvince, spnDistrict, btnCurrentLocation, aptListStore, searchLayout, resultLayout, container);
    }
    // getResourceName gives the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
