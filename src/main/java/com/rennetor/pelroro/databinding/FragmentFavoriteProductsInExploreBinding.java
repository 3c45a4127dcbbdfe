/*
 * Binds fragment_favorite_products_in_explore, whose FrameLayout root holds a RecyclerView and an
 * included section wrapped in LayoutSuccessfullyAddedBinding. bind resolves both by id,
 * RecyclerView first, and throws a NullPointerException naming the first id it fails to find. The
 * inflate overloads only create the layout and call bind.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

public final class FragmentFavoriteProductsInExploreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvFavoriteProductsInExplore;

  /**
   * FragmentFavoriteProductsBinding wraps a view under the same id in TaggedLayoutBinding; this
   * class uses LayoutSuccessfullyAddedBinding instead.
   */
  @NonNull
  public final LayoutSuccessfullyAddedBinding includeSuccessfullyAdded;

  private FragmentFavoriteProductsInExploreBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvFavoriteProductsInExplore, @NonNull LayoutSuccessfullyAddedBinding includeSuccessfullyAdded) {
    this.rootView = rootView;
    this.rvFavoriteProductsInExplore = rvFavoriteProductsInExplore;
    this.includeSuccessfullyAdded = includeSuccessfullyAdded;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoriteProductsInExploreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoriteProductsInExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the FrameLayout root, which bind casts. Attaching
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_favorite_products_in_explore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoriteProductsInExploreBinding bind(@NonNull View rootView) {
    int id;
    // If the RecyclerView is present but the included section is not, the break leaves id as
    // R.id.includeSuccessfullyAdded for the error message.
    missingId: {
      id = R.id.rvFavoriteProductsInExplore;
      RecyclerView rvFavoriteProductsInExplore = rootView.findViewById(id);
      if (rvFavoriteProductsInExplore == null) {
        break missingId;
      }

      id = R.id.includeSuccessfullyAdded;
      View includeSuccessfullyAdded = rootView.findViewById(id);
      if (includeSuccessfullyAdded == null) {
        break missingId;
      }
      LayoutSuccessfullyAddedBinding binding_includeSuccessfullyAdded = LayoutSuccessfullyAddedBinding.bind(includeSuccessfullyAdded);

      return new FragmentFavoriteProductsInExploreBinding((FrameLayout) rootView, rvFavoriteProductsInExplore, binding_includeSuccessfullyAdded);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
