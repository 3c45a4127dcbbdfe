/*
 * Keeps references to the views of the fragment_categories layout, under a LinearLayout root. Two
 * included sections are held as their own binding objects: the toolbar and the search view. The
 * rest are plain views. The inflate methods create the tree and hand it to bind. bind finds five
 * IDs in order, building each nested binding right after its view is found, and throws at the
 * first ID that is absent.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

import app.binding.TaggedLayoutBinding;

public final class FragmentCategoriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding object built in bind from the view under R.id.toolbar, rather than the view itself.
   */
  @NonNull
  public final ToolbarCategoriesBinding toolbar;

  /**
   * A binding object from app.binding, produced by TaggedLayoutBinding.bindSearchBar on the view
   * found under R.id.searchView.
   */
  @NonNull
  public final TaggedLayoutBinding searchView;

  /**
   * Typed only as View, so only methods common to all views can be called on it without a cast.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final Button btnCustomerService;

  /**
   * Private, so instances come only from bind, after all five lookups have returned views.
   */
  private FragmentCategoriesBinding(@NonNull LinearLayout rootView, @NonNull ToolbarCategoriesBinding toolbar, @NonNull TaggedLayoutBinding searchView, @NonNull View viewLine, @NonNull RecyclerView rvCategories, @NonNull Button btnCustomerService) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.searchView = searchView;
    this.viewLine = viewLine;
    this.rvCategories = rvCategories;
    this.btnCustomerService = btnCustomerService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so the caller must attach getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false keeps root as the layout's own top view. If
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoriesBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a break occurs it still names the ID that was not found.
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Called right after the toolbar view is found, before searchView and the later IDs are
      // checked.
      ToolbarCategoriesBinding binding_toolbar = ToolbarCategoriesBinding.bind(toolbar);

      id = R.id.searchView;
      View searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }
      // The search view is bound through bindSearchBar, not a method named bind. It runs before
      // viewLine is looked up.
      TaggedLayoutBinding binding_searchView = TaggedLayoutBinding.bindSearchBar(searchView);

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.rvCategories;
      RecyclerView rvCategories = rootView.findViewById(id);
      if (rvCategories == null) {
        break missingId;
      }

      id = R.id.btnCustomerService;
      Button btnCustomerService = rootView.findViewById(id);
      if (btnCustomerService == null) {
        break missingId;
      }

      // Throws ClassCastException if the tree's top view is not a LinearLayout.
      return new FragmentCategoriesBinding((LinearLayout) rootView, binding_toolbar, binding_searchView, viewLine, rvCategories, btnCustomerService);
    }
    // Reached only by a break. The full resource name of the failing ID goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
