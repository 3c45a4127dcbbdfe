/*
 * Binds the product information screen, rooted in a CoordinatorLayout, to its app bar, tab layout,
 * toolbar and ViewPager2 pager. inflate creates the tree from the layout resource, optionally
 * attaches it to a given parent, and passes it to bind. bind resolves each view by id in turn and
 * builds the binding only if all four are found. Callers then reach the views through final public
 * fields, which stay tied to that one tree.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.rennetor.pelroro.R;

public final class ActivityProductInformationDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TabLayout tabLayoutProductInformation;

  @NonNull
  public final Toolbar toolbarProductInformation;

  @NonNull
  public final ViewPager2 vp2ProductInformation;

  private ActivityProductInformationDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull TabLayout tabLayoutProductInformation,
      @NonNull Toolbar toolbarProductInformation, @NonNull ViewPager2 vp2ProductInformation) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.tabLayoutProductInformation = tabLayoutProductInformation;
    this.toolbarProductInformation = toolbarProductInformation;
    this.vp2ProductInformation = vp2ProductInformation;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductInformationDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductInformationDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attachment is left to the explicit addView, so
    // the view handed to bind is always the inflated root.
    View root = inflater.inflate(R.layout.activity_product_information_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductInformationDetailsBinding bind(@NonNull View rootView) {
    // The name of each view is recorded before its lookup so a missing view can be reported.
    String missingId;
    // A missing view ends the block early; for example, a layout without the toolbar id yields a
    // NullPointerException naming toolbarProductInformation, after appBar and the tab layout were
    // already found.
    missingId: {
      missingId = "appBar";
      AppBarLayout appBar = rootView.findViewById(R.id.appBar);
      if (appBar == null) {
        break missingId;
      }

      missingId = "tabLayoutProductInformation";
      TabLayout tabLayoutProductInformation = rootView.findViewById(R.id.tabLayoutProductInformation);
      if (tabLayoutProductInformation == null) {
        break missingId;
      }

      missingId = "toolbarProductInformation";
      Toolbar toolbarProductInformation = rootView.findViewById(R.id.toolbarProductInformation);
      if (toolbarProductInformation == null) {
        break missingId;
      }

      missingId = "vp2ProductInformation";
      ViewPager2 vp2ProductInformation = rootView.findViewById(R.id.vp2ProductInformation);
      if (vp2ProductInformation == null) {
        break missingId;
      }

      // This succeeds only when the root is a CoordinatorLayout; the four children may sit at any
      // depth below it.
      return new ActivityProductInformationDetailsBinding((CoordinatorLayout) rootView, appBar,
          tabLayoutProductInformation, toolbarProductInformation, vp2ProductInformation);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
