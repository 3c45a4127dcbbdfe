/*
 * Gives typed access to the collection products item layout: a ConstraintLayout root with a nested
 * ConstraintLayout, image views, text views and a RecyclerView. The inflate overloads inflate the
 * layout and pass the root to bind. bind looks up each view by id in a fixed order and throws a
 * NullPointerException naming the first missing id. When all are found, it builds an instance
 * whose final fields stay fixed.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

public final class ItemCollectionProductsBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the received root to that type after every child
   * is found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  /**
   * Only the reference is exposed; nothing here sets an adapter or layout manager on this
   * RecyclerView, so the caller has to set them before it can show items.
   */
  @NonNull
  public final RecyclerView rvCollectionItems;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  /**
   * Private, so instances are built only by bind after each argument has been checked for null.
   */
  private ItemCollectionProductsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout8, @NonNull ImageView imageView10,
      @NonNull ImageView imageView4, @NonNull ImageView imageView7, @NonNull ImageView imageView8,
      @NonNull RecyclerView rvCollectionItems, @NonNull TextView textView10,
      @NonNull TextView textView11, @NonNull TextView textView12, @NonNull TextView textView13,
      @NonNull TextView textView14) {
    this.rootView = rootView;
    this.constraintLayout8 = constraintLayout8;
    this.imageView10 = imageView10;
    this.imageView4 = imageView4;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.rvCollectionItems = rvCollectionItems;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectionProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectionProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams; with attachToParent true it must be non-null, since
    // addView is then called on it.
    View root = inflater.inflate(R.layout.item_collection_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws even though the root may already be in
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemCollectionProductsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labelled block sends any failed lookup to the shared throw below, with id holding the id
    // that was not found.
    missingId: {
      id = R.id.constraintLayout8;
      ConstraintLayout constraintLayout8 = rootView.findViewById(id);
      if (constraintLayout8 == null) {
        break missingId;
      }

      // Lookups run in the order written, imageView10 before imageView4; if both are missing, id
      // stops at R.id.imageView10 and the message names "imageView10".
      id = R.id.imageView10;
      ImageView imageView10 = rootView.findViewById(id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = rootView.findViewById(id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = rootView.findViewById(id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.rvCollectionItems;
      // A view under this id that is not a RecyclerView makes this assignment throw
      // ClassCastException instead of reaching the missing-view message.
      RecyclerView rvCollectionItems = rootView.findViewById(id);
      if (rvCollectionItems == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = rootView.findViewById(id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = rootView.findViewById(id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = rootView.findViewById(id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = rootView.findViewById(id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = rootView.findViewById(id);
      if (textView14 == null) {
        break missingId;
      }

      // The root cast happens only after every child lookup passes.
      return new ItemCollectionProductsBinding((ConstraintLayout) rootView, constraintLayout8,
          imageView10, imageView4, imageView7, imageView8, rvCollectionItems, textView10,
          textView11, textView12, textView13, textView14);
    }
    // Looks up the resource entry name for the failing id so the message reads as a view name, not
    // a number.
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
