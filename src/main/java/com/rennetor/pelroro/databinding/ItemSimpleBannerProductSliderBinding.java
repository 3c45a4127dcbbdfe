/*
 * Binds the item_simple_banner_product_slider layout. inflate creates the view tree and passes its
 * root to bind, which finds the three required children by id in a fixed order. bind then builds
 * the binding, or throws a NullPointerException naming the first id it could not find. The root
 * must be a LinearLayout, and the fields never change once constructed.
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
import com.rennetor.pelroro.custom_view.ApTextView;

public final class ItemSimpleBannerProductSliderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ApTextView aptAppAfterText;

  @NonNull
  public final ApTextView aptAppBeforeText;

  @NonNull
  public final LinearLayout llContent;

  private ItemSimpleBannerProductSliderBinding(@NonNull LinearLayout rootView,
      @NonNull ApTextView aptAppAfterText, @NonNull ApTextView aptAppBeforeText,
      @NonNull LinearLayout llContent) {
    this.rootView = rootView;
    this.aptAppAfterText = aptAppAfterText;
    this.aptAppBeforeText = aptAppBeforeText;
    this.llContent = llContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimpleBannerProductSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimpleBannerProductSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent, while
    // still returning the root itself to bind.
    View root = inflater.inflate(R.layout.item_simple_banner_product_slider, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleBannerProductSliderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.aptAppAfterText;
      ApTextView aptAppAfterText = rootView.findViewById(id);
      if (aptAppAfterText == null) {
        break missingId;
      }

      id = R.id.aptAppBeforeText;
      ApTextView aptAppBeforeText = rootView.findViewById(id);
      if (aptAppBeforeText == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. For example, if llContent is absent, the
      // break leaves id at R.id.llContent and the message names llContent.
      return new ItemSimpleBannerProductSliderBinding((LinearLayout) rootView, aptAppAfterText,
          aptAppBeforeText, llContent);
    }
    // Converts the id to its resource entry name, only when a lookup failed.
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
