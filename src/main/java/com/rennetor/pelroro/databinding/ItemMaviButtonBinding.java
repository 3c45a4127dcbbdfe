/*
 * Wraps the item_mavi_button layout: a RelativeLayout root holding a Button, an inner
 * RelativeLayout and an ApTextView, each exposed as a final field. Both inflate overloads delegate
 * to bind. bind looks the three children up once and fails fast with a NullPointerException naming
 * the first one absent.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;
import com.rennetor.pelroro.custom_view.ApTextView;

public final class ItemMaviButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnMavi;

  @NonNull
  public final RelativeLayout rlMaviButton;

  @NonNull
  public final ApTextView tvMaviBtn;

  private ItemMaviButtonBinding(@NonNull RelativeLayout rootView, @NonNull Button btnMavi,
      @NonNull RelativeLayout rlMaviButton, @NonNull ApTextView tvMaviBtn) {
    this.rootView = rootView;
    this.btnMavi = btnMavi;
    this.rlMaviButton = rlMaviButton;
    this.tvMaviBtn = tvMaviBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaviButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaviButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to parent,
    // while leaving it free to be bound before it is added, or without being added at all.
    View root = inflater.inflate(R.layout.item_mavi_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaviButtonBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its name in missingId.
    String missingId;
    missingId: {
      // Checked first, so a layout lacking all three children reports "Missing required view with
      // ID: btnMavi".
      missingId = "btnMavi";
      Button btnMavi = (Button) rootView.findViewById(R.id.btnMavi);
      if (btnMavi == null) {
        break missingId;
      }

      missingId = "rlMaviButton";
      RelativeLayout rlMaviButton = (RelativeLayout) rootView.findViewById(R.id.rlMaviButton);
      if (rlMaviButton == null) {
        break missingId;
      }

      missingId = "tvMaviBtn";
      ApTextView tvMaviBtn = (ApTextView) rootView.findViewById(R.id.tvMaviBtn);
      if (tvMaviBtn == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ItemMaviButtonBinding((RelativeLayout) rootView, btnMavi, rlMaviButton, tvMaviBtn);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
