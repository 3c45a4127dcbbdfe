/*
 * Binds the item_bars layout, a LinearLayout root with a single ImageView child, ivBars.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

public final class ItemBarsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBars;

  private ItemBarsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBars) {
    this.rootView = rootView;
    this.ivBars = ivBars;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBarsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives this item's root rather than parent.
    View root = inflater.inflate(R.layout.item_bars, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBarsBinding bind(@NonNull View rootView) {
    // With only one child to find, bind skips the labeled block and throws directly when ivBars is
    // absent, using the same message format as the bindings with several views.
    ImageView ivBars = rootView.findViewById(R.id.ivBars);
    if (ivBars == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("ivBars"));
    }
    // The cast assumes the layout root is a LinearLayout; any other root type throws
    // ClassCastException.
    return new ItemBarsBinding((LinearLayout) rootView, ivBars);
  }
}
