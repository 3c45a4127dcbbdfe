/*
 * Keeps references to three views of the fragment_cargo_tracking layout, under a LinearLayout
 * root. The inflate methods create the tree and pass it to bind. bind looks up ivClose,
 * tvDeliveryCargoTitle and tvDeliveryCargoCode in that order. If one is absent, it throws a
 * NullPointerException naming the first one missing. Otherwise it returns a binding whose fields
 * are all non-null.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

public final class FragmentCargoTrackingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvDeliveryCargoTitle;

  @NonNull
  public final TextView tvDeliveryCargoCode;

  /**
   * Private, so bind is the only caller, and only after all three lookups have succeeded.
   */
  private FragmentCargoTrackingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull TextView tvDeliveryCargoTitle, @NonNull TextView tvDeliveryCargoCode) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvDeliveryCargoTitle = tvDeliveryCargoTitle;
    this.tvDeliveryCargoCode = tvDeliveryCargoCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCargoTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated tree is left detached. The caller must attach getRoot()
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCargoTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, and attachment is done separately. This way root
    // stays the layout's LinearLayout, which bind casts. When attachToParent is true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.fragment_cargo_tracking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCargoTrackingBinding bind(@NonNull View rootView) {
    // Always holds the ID of the current lookup, so a failed lookup can be named after the break.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvDeliveryCargoTitle;
      TextView tvDeliveryCargoTitle = rootView.findViewById(id);
      if (tvDeliveryCargoTitle == null) {
        break missingId;
      }

      id = R.id.tvDeliveryCargoCode;
      TextView tvDeliveryCargoCode = rootView.findViewById(id);
      if (tvDeliveryCargoCode == null) {
        break missingId;
      }

      // Throws ClassCastException if the tree's top view is not a LinearLayout.
      return new FragmentCargoTrackingBinding((LinearLayout) rootView, ivClose, tvDeliveryCargoTitle, tvDeliveryCargoCode);
    }
    // Runs only after a break. The ID's full resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
