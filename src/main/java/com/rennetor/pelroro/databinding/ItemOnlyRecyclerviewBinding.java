/*
 * Binds a layout holding one RecyclerView under a ConstraintLayout root. inflate creates the tree
 * and hands it to bind, which either wraps the root and rvContainer or throws a
 * NullPointerException naming rvContainer when that ID is absent.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

public final class ItemOnlyRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvContainer;

  private ItemOnlyRecyclerviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvContainer) {
    this.rootView = rootView;
    this.rvContainer = rvContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnlyRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnlyRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; with attachToParent true, the parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.item_only_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnlyRecyclerviewBinding bind(@NonNull View rootView) {
    String missingId;
    // With a single lookup, missingId can only be rvContainer when the throw is reached.
    missingId: {
      missingId = "rvContainer";
      RecyclerView rvContainer = (RecyclerView) rootView.findViewById(R.id.rvContainer);
      if (rvContainer == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout.
      return new ItemOnlyRecyclerviewBinding((ConstraintLayout) rootView, rvContainer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
