/*
 * Binds the hood item layout, whose LinearLayout root holds one ApTextView. bind looks that view
 * up by ID and either wraps both views in a binding or throws naming the missing ID.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;
import com.rennetor.pelroro.custom_view.ApTextView;

public final class ItemHoodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ApTextView txtHood;

  private ItemHoodBinding(@NonNull LinearLayout rootView, @NonNull ApTextView txtHood) {
    this.rootView = rootView;
    this.txtHood = txtHood;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHoodBinding inflate(LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params derived from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHoodBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hood, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; the inflate call above never attaches on its own.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHoodBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so a failed lookup can report it.
    String missingId;
    missingId: {
      missingId = "txtHood";
      ApTextView txtHood = rootView.findViewById(R.id.txtHood);
      if (txtHood == null) {
        break missingId;
      }

      return new ItemHoodBinding((LinearLayout) rootView, txtHood);
    }
    // With one lookup, the only name missingId can hold here is txtHood.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
