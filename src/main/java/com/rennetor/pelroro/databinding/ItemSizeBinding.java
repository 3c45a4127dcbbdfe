/*
 * Binds the item_size layout. inflate creates the tree, and bind looks up its two required
 * children, a LinearLayout and an ApTextView, in that order. bind returns a binding with a
 * RelativeLayout root, or throws a NullPointerException that names the first missing id.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;
import com.rennetor.pelroro.custom_view.ApTextView;

public final class ItemSizeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout rlSizeBtnContainer;

  @NonNull
  public final ApTextView tvSizeName;

  private ItemSizeBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout rlSizeBtnContainer,
      @NonNull ApTextView tvSizeName) {
    this.rootView = rootView;
    this.rlSizeBtnContainer = rlSizeBtnContainer;
    this.tvSizeName = tvSizeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root gets parent's layout params but is
    // still the view passed to bind.
    View root = inflater.inflate(R.layout.item_size, parent, false);
    // Requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSizeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.rlSizeBtnContainer;
      LinearLayout rlSizeBtnContainer = rootView.findViewById(id);
      if (rlSizeBtnContainer == null) {
        break missingId;
      }

      id = R.id.tvSizeName;
      ApTextView tvSizeName = rootView.findViewById(id);
      if (tvSizeName == null) {
        break missingId;
      }

      // For example, if rlSizeBtnContainer is found but tvSizeName is not, id is left at
      // R.id.tvSizeName and that name goes into the message. The root cast fails for a
      // non-RelativeLayout root.
      return new ItemSizeBinding((RelativeLayout) rootView, rlSizeBtnContainer, tvSizeName);
    }
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
