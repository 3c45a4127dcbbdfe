/*
 * Holds the single RecyclerView, rvInstagramCollections, of the fragment_instagram_collections
 * layout together with its FrameLayout root. bind finds the view by id and throws a
 * NullPointerException with the id's resource name when it is missing. The inflate overloads
 * create the layout and delegate to bind.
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

public final class FragmentInstagramCollectionsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvInstagramCollections;

  private FragmentInstagramCollectionsBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvInstagramCollections) {
    this.rootView = rootView;
    this.rvInstagramCollections = rvInstagramCollections;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInstagramCollectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstagramCollectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the FrameLayout root that bind casts. The manual
    // addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_instagram_collections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstagramCollectionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvInstagramCollections;
      RecyclerView rvInstagramCollections = rootView.findViewById(id);
      if (rvInstagramCollections == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the layout root is not a FrameLayout.
      return new FragmentInstagramCollectionsBinding((FrameLayout) rootView, rvInstagramCollections);
    }
    // getResourceName maps the id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
