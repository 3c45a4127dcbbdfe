/*
 * Binds an item layout whose ConstraintLayout root holds a single ImageView. inflate builds the
 * tree, and bind finds the image by ID, returning a binding of the two views or throwing with the
 * missing ID.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

public final class ItemInstagramBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming view to ConstraintLayout to fill it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivInstagramLittle;

  private ItemInstagramBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivInstagramLittle) {
    this.rootView = rootView;
    this.ivInstagramLittle = ivInstagramLittle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInstagramBinding inflate(LayoutInflater inflater) {
    // No parent: no container-derived layout params for the root, and it stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInstagramBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_instagram, parent, false);
    // A null parent with attachToParent true fails here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInstagramBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so a failed lookup can report it.
    String missingId;
    missingId: {
      missingId = "ivInstagramLittle";
      ImageView ivInstagramLittle = rootView.findViewById(R.id.ivInstagramLittle);
      if (ivInstagramLittle == null) {
        break missingId;
      }

      return new ItemInstagramBinding((ConstraintLayout) rootView, ivInstagramLittle);
    }
    // With one lookup, missingId can only name the image view here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
