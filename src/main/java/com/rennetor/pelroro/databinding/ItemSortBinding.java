/*
 * Binds the item_sort layout. inflate builds the tree and hands its root to bind, which looks up
 * an ImageView, a LinearLayout and an ApTextView in that order. bind returns a binding only if all
 * three are present and the root is a RelativeLayout; otherwise it throws, naming the first
 * missing id.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;
import com.rennetor.pelroro.custom_view.ApTextView;

public final class ItemSortBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFilerSelection;

  @NonNull
  public final LinearLayout rlFilterBtnContainer;

  @NonNull
  public final ApTextView tvFilterName;

  /**
   * Stores the references unchecked, since bind has already rejected missing views.
   */
  private ItemSortBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivFilerSelection,
      @NonNull LinearLayout rlFilterBtnContainer, @NonNull ApTextView tvFilterName) {
    this.rootView = rootView;
    this.ivFilerSelection = ivFilerSelection;
    this.rlFilterBtnContainer = rlFilterBtnContainer;
    this.tvFilterName = tvFilterName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false supplies layout params from parent and keeps the
    // return value as the inflated root.
    View root = inflater.inflate(R.layout.item_sort, parent, false);
    // A true flag with a null parent fails at addView, so parent is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSortBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ivFilerSelection;
      ImageView ivFilerSelection = rootView.findViewById(id);
      if (ivFilerSelection == null) {
        break missingId;
      }

      id = R.id.rlFilterBtnContainer;
      LinearLayout rlFilterBtnContainer = rootView.findViewById(id);
      if (rlFilterBtnContainer == null) {
        break missingId;
      }

      id = R.id.tvFilterName;
      ApTextView tvFilterName = rootView.findViewById(id);
      if (tvFilterName == null) {
        break missingId;
      }

      // Reached after all three lookups succeed. If only tvFilterName were missing, id would still
      // be R.id.tvFilterName at the break and the message would name it.
      return new ItemSortBinding((RelativeLayout) rootView, ivFilerSelection, rlFilterBtnContainer,
          tvFilterName);
    }
    // Turns the failing numeric id into its entry name for the exception text.
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
