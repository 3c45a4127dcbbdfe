/*
 * Binds a layout whose root is a RelativeLayout to seven typed, required child views. The inflate
 * overloads inflate the layout without attaching it, optionally add it to a parent, then hand it
 * to bind. bind looks up each child in a fixed order and stops at the first absent one, throwing a
 * NullPointerException that names it; otherwise it passes all the found views to the private
 * constructor. Callers reach the views through the public final fields and the root through
 * getRoot.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivGoBack;

  @NonNull
  public final LinearLayout llNavigationItemFirstDetailContainer;

  @NonNull
  public final LinearLayout llNavigationItemTextContainer;

  @NonNull
  public final LinearLayout rlSearchContent;

  @NonNull
  public final SearchView svSearchView;

  @NonNull
  public final TextView tvCategoryTitle;

  private FragmentSearchBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flContainer,
      @NonNull ImageView ivGoBack, @NonNull LinearLayout llNavigationItemFirstDetailContainer,
      @NonNull LinearLayout llNavigationItemTextContainer, @NonNull LinearLayout rlSearchContent,
      @NonNull SearchView svSearchView, @NonNull TextView tvCategoryTitle) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivGoBack = ivGoBack;
    this.llNavigationItemFirstDetailContainer = llNavigationItemFirstDetailContainer;
    this.llNavigationItemTextContainer = llNavigationItemTextContainer;
    this.rlSearchContent = rlSearchContent;
    this.svSearchView = svSearchView;
    this.tvCategoryTitle = tvCategoryTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false so the returned view is the layout root rather than parent, which
    // is what bind must receive.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    // A true attachToParent requires a non-null parent; a null one makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its view name so the failure message can report it.
    String missingId;
    missingId: {
      missingId = "flContainer";
      // Lookups run in this order, so when several views are absent only the first one is
      // reported, flContainer if it is among them.
      FrameLayout flContainer = rootView.findViewById(R.id.flContainer);
      if (flContainer == null) {
        break missingId;
      }

      missingId = "ivGoBack";
      ImageView ivGoBack = rootView.findViewById(R.id.ivGoBack);
      if (ivGoBack == null) {
        break missingId;
      }

      missingId = "llNavigationItemFirstDetailContainer";
      LinearLayout llNavigationItemFirstDetailContainer = rootView.findViewById(R.id.llNavigationItemFirstDetailContainer);
      if (llNavigationItemFirstDetailContainer == null) {
        break missingId;
      }

      missingId = "llNavigationItemTextContainer";
      LinearLayout llNavigationItemTextContainer = rootView.findViewById(R.id.llNavigationItemTextContainer);
      if (llNavigationItemTextContainer == null) {
        break missingId;
      }

      missingId = "rlSearchContent";
      LinearLayout rlSearchContent = rootView.findViewById(R.id.rlSearchContent);
      if (rlSearchContent == null) {
        break missingId;
      }

      missingId = "svSearchView";
      // The lookup's implicit cast expects the AppCompat SearchView; a view of another class under
      // svSearchView throws ClassCastException.
      SearchView svSearchView = rootView.findViewById(R.id.svSearchView);
      if (svSearchView == null) {
        break missingId;
      }

      missingId = "tvCategoryTitle";
      TextView tvCategoryTitle = rootView.findViewById(R.id.tvCategoryTitle);
      if (tvCategoryTitle == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, or this cast throws ClassCastException after all
      // the lookups have succeeded.
      return new FragmentSearchBinding((RelativeLayout) rootView, flContainer, ivGoBack,
          llNavigationItemFirstDetailContainer, llNavigationItemTextContainer, rlSearchContent,
          svSearchView, tvCategoryTitle);
    }
    // For example, a root with every view except tvCategoryTitle fails here with "Missing required
    // view with ID: tvCategoryTitle".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
