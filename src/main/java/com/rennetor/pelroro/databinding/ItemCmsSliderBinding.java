/*
 * Gives typed access to the CMS slider item layout, a LinearLayout root with one required
 * LinearLayout child, llContainer, which bind checks before building the binding.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

public final class ItemCmsSliderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  private ItemCmsSliderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContainer) {
    this.rootView = rootView;
    this.llContainer = llContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCmsSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCmsSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for LayoutParams only; addView below attaches, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_cms_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCmsSliderBinding bind(@NonNull View rootView) {
    // With just one view to find, bind skips the labelled block and the resource-name lookup and
    // writes the fixed name "llContainer" straight into the message.
    LinearLayout llContainer = rootView.findViewById(R.id.llContainer);
    if (llContainer == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("llContainer"));
    }

    // The cast runs after the child check, so the root must be a LinearLayout.
    return new ItemCmsSliderBinding((LinearLayout) rootView, llContainer);
  }
}
