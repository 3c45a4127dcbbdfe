/*
 * Binds one inflated filter-selection item layout to typed references: a RelativeLayout root plus
 * an ImageView, a LinearLayout and a TextView found beneath it. Both inflate overloads inflate the
 * layout and pass its root to bind. bind looks the three children up by ID in a fixed order and
 * either builds the binding or throws naming the first one absent. The constructor is private and
 * only bind calls it, so every instance holds four non-null views from one tree.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

public final class ItemFilterSelectedHorizontalBinding implements ViewBinding {
  /**
   * Same object as the view handed to bind, cast to RelativeLayout; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFilerSelection;

  @NonNull
  public final LinearLayout llFilterSelectedBtnContainer;

  @NonNull
  public final TextView tvFilterSelectedName;

  private ItemFilterSelectedHorizontalBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivFilerSelection,
      @NonNull LinearLayout llFilterSelectedBtnContainer, @NonNull TextView tvFilterSelectedName) {
    this.rootView = rootView;
    this.ivFilerSelection = ivFilerSelection;
    this.llFilterSelectedBtnContainer = llFilterSelectedBtnContainer;
    this.tvFilterSelectedName = tvFilterSelectedName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterSelectedHorizontalBinding inflate(LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterSelectedHorizontalBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; attaching is left to addView below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_filter_selected_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterSelectedHorizontalBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so a failed lookup can report it.
    String missingId;
    missingId: {
      missingId = "ivFilerSelection";
      ImageView ivFilerSelection = rootView.findViewById(R.id.ivFilerSelection);
      if (ivFilerSelection == null) {
        break missingId;
      }

      missingId = "llFilterSelectedBtnContainer";
      LinearLayout llFilterSelectedBtnContainer = rootView.findViewById(R.id.llFilterSelectedBtnContainer);
      if (llFilterSelectedBtnContainer == null) {
        break missingId;
      }

      missingId = "tvFilterSelectedName";
      TextView tvFilterSelectedName = rootView.findViewById(R.id.tvFilterSelectedName);
      if (tvFilterSelectedName == null) {
        break missingId;
      }

      return new ItemFilterSelectedHorizontalBinding((RelativeLayout) rootView, ivFilerSelection,
          llFilterSelectedBtnContainer, tvFilterSelectedName);
    }
    // Reached only by a break, so missingId names the failed lookup. If the image view is found
    // but the container is not, the message ends in llFilterSelectedBtnContainer and the text view
    // is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
