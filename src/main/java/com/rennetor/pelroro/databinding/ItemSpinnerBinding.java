/*
 * Binds the item_spinner layout. inflate creates the tree and passes its root to bind, which
 * requires an ApTextView and a plain View by id. bind returns a binding with a RelativeLayout
 * root, or throws a NullPointerException naming the first id not found.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;
import com.rennetor.pelroro.custom_view.ApTextView;

public final class ItemSpinnerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ApTextView aptSpinnerText;

  /**
   * Typed only as View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View horizontalLine;

  private ItemSpinnerBinding(@NonNull RelativeLayout rootView, @NonNull ApTextView aptSpinnerText,
      @NonNull View horizontalLine) {
    this.rootView = rootView;
    this.aptSpinnerText = aptSpinnerText;
    this.horizontalLine = horizontalLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The root itself is returned and passed to bind.
    View root = inflater.inflate(R.layout.item_spinner, parent, false);
    // parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.aptSpinnerText;
      ApTextView aptSpinnerText = rootView.findViewById(id);
      if (aptSpinnerText == null) {
        break missingId;
      }

      id = R.id.horizontalLine;
      View horizontalLine = rootView.findViewById(id);
      if (horizontalLine == null) {
        break missingId;
      }

      // For example, if aptSpinnerText is found but horizontalLine is not, id is
      // R.id.horizontalLine at the break and the message ends with horizontalLine.
      return new ItemSpinnerBinding((RelativeLayout) rootView, aptSpinnerText, horizontalLine);
    }
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
