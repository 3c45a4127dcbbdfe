/*
 * Gives typed access to the color item layout, a ConstraintLayout root with two required
 * CircleImageView children, civColor and ivISSelected. bind looks them up in that order. The
 * inflate overloads inflate the layout and call bind. A missing child throws a
 * NullPointerException naming its id.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civColor;

  /**
   * Like civColor, this id must hold a CircleImageView or a subclass in the layout; a plain
   * ImageView there makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final CircleImageView ivISSelected;

  private ItemColorBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView civColor,
      @NonNull CircleImageView ivISSelected) {
    this.rootView = rootView;
    this.civColor = civColor;
    this.ivISSelected = ivISSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams; attaching goes through addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.civColor;
      CircleImageView civColor = rootView.findViewById(id);
      if (civColor == null) {
        break missingId;
      }

      // Example: if civColor is found but ivISSelected is absent, id is R.id.ivISSelected when the
      // break runs, and the message ends with "ivISSelected".
      id = R.id.ivISSelected;
      CircleImageView ivISSelected = rootView.findViewById(id);
      if (ivISSelected == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only once both children are found.
      return new ItemColorBinding((ConstraintLayout) rootView, civColor, ivISSelected);
    }
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
