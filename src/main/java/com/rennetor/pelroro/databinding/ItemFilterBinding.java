/*
 * Binds the item_filter layout: a LinearLayout root holding two TextViews, an ImageView and a
 * RelativeLayout. inflate produces the view tree and calls bind, which finds those four children
 * by ID in declaration order. Success yields a binding whose fields are all set; failure throws a
 * NullPointerException naming the first ID not found.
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
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

public final class ItemFilterBinding implements ViewBinding {
  /**
   * Kept private; callers get the root through getRoot, which returns this same instance on every
   * call.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aptFilterTitle;

  @NonNull
  public final TextView aptSelectedFilters;

  @NonNull
  public final ImageView ivFilterIcon;

  @NonNull
  public final RelativeLayout rlFilterItem;

  private ItemFilterBinding(@NonNull LinearLayout rootView, @NonNull TextView aptFilterTitle,
      @NonNull TextView aptSelectedFilters, @NonNull ImageView ivFilterIcon,
      @NonNull RelativeLayout rlFilterItem) {
    this.rootView = rootView;
    this.aptFilterTitle = aptFilterTitle;
    this.aptSelectedFilters = aptSelectedFilters;
    this.ivFilterIcon = ivFilterIcon;
    this.rlFilterItem = rlFilterItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than passed to inflate. Inflating with attach
    // true would return parent instead of the item root that bind expects.
    View root = inflater.inflate(R.layout.item_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its ID name so a missing view can be reported.
    String missingId;
    // If rlFilterItem is absent but the other three are present, three lookups pass, missingId is
    // last set to rlFilterItem, and the throw reports that name.
    missing: {
      missingId = "aptFilterTitle";
      TextView aptFilterTitle = rootView.findViewById(R.id.aptFilterTitle);
      if (aptFilterTitle == null) {
        break missing;
      }

      missingId = "aptSelectedFilters";
      TextView aptSelectedFilters = rootView.findViewById(R.id.aptSelectedFilters);
      if (aptSelectedFilters == null) {
        break missing;
      }

      missingId = "ivFilterIcon";
      ImageView ivFilterIcon = rootView.findViewById(R.id.ivFilterIcon);
      if (ivFilterIcon == null) {
        break missing;
      }

      missingId = "rlFilterItem";
      RelativeLayout rlFilterItem = rootView.findViewById(R.id.rlFilterItem);
      if (rlFilterItem == null) {
        break missing;
      }

      // rootView must itself be a LinearLayout or this cast throws ClassCastException.
      return new ItemFilterBinding((LinearLayout) rootView, aptFilterTitle, aptSelectedFilters,
          ivFilterIcon, rlFilterItem);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
