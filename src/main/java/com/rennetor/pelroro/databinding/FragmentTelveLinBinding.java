/*
 * Binds the fragment_sub_category_slider layout to typed fields under a LinearLayout root: a
 * nested toolbar binding and two RecyclerViews. inflate builds the tree and hands it to bind. bind
 * resolves the views in a fixed order and stops at the first missing one, throwing a
 * NullPointerException that names its resource.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

public final class FragmentTelveLinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the included toolbar as its own binding rather than as a plain View, so callers reach
   * the toolbar's children through it.
   */
  @NonNull
  public final ToolbarCategoriesBinding toolbar;

  @NonNull
  public final RecyclerView rvSubCategoryImageSlider;

  @NonNull
  public final RecyclerView rvCategories;

  private FragmentTelveLinBinding(@NonNull LinearLayout rootView, @NonNull ToolbarCategoriesBinding toolbar, @NonNull RecyclerView rvSubCategoryImageSlider, @NonNull RecyclerView rvCategories) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.rvSubCategoryImageSlider = rvSubCategoryImageSlider;
    this.rvCategories = rvCategories;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTelveLinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTelveLinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout's own root. When
    // attachToParent is true, the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sub_category_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTelveLinBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before it checks the lookup, so a break leaves id naming exactly the
    // missing view. For example, if rvCategories is absent, the toolbar and slider lookups succeed
    // and the message names R.id.rvCategories.
    missingId: {
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is wrapped as soon as it is found, so its binding is built before either
      // RecyclerView lookup runs.
      ToolbarCategoriesBinding binding_toolbar = ToolbarCategoriesBinding.bind(toolbar);

      id = R.id.rvSubCategoryImageSlider;
      RecyclerView rvSubCategoryImageSlider = rootView.findViewById(id);
      if (rvSubCategoryImageSlider == null) {
        break missingId;
      }

      id = R.id.rvCategories;
      RecyclerView rvCategories = rootView.findViewById(id);
      if (rvCategories == null) {
        break missingId;
      }

      return new FragmentTelveLinBinding((LinearLayout) rootView, binding_toolbar, rvSubCategoryImageSlider, rvCategories);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the id
    // without a numeric lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
