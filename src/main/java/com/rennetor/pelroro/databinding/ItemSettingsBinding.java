/*
 * Gives typed access to the item_settings layout: a TextView, an ImageView and a RelativeLayout
 * under a LinearLayout root. Both inflate overloads create the root and defer to bind. bind finds
 * the three children by id in order and either builds an instance or throws a NullPointerException
 * naming the first one absent.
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

public final class ItemSettingsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root view to LinearLayout when building the instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aptFieldName;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final RelativeLayout rlFieldsButton;

  /**
   * The constructor is private and used only by bind once all three views are found.
   */
  private ItemSettingsBinding(@NonNull LinearLayout rootView, @NonNull TextView aptFieldName,
      @NonNull ImageView ivArrowRight, @NonNull RelativeLayout rlFieldsButton) {
    this.rootView = rootView;
    this.aptFieldName = aptFieldName;
    this.ivArrowRight = ivArrowRight;
    this.rlFieldsButton = rlFieldsButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is left unattached and has no parent layout parameters.
   */
  @NonNull
  public static ItemSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes only to the inflater for layout parameters. The manual addView needs parent
    // to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its view name so a missing view can be reported by name.
    String missingId;
    // Each null lookup breaks to the throw with missingId naming that view. For example, if
    // ivArrowRight is absent, aptFieldName is found first and the message ends in "ivArrowRight".
    missingId: {
      missingId = "aptFieldName";
      TextView aptFieldName = rootView.findViewById(R.id.aptFieldName);
      if (aptFieldName == null) {
        break missingId;
      }

      missingId = "ivArrowRight";
      ImageView ivArrowRight = rootView.findViewById(R.id.ivArrowRight);
      if (ivArrowRight == null) {
        break missingId;
      }

      missingId = "rlFieldsButton";
      RelativeLayout rlFieldsButton = rootView.findViewById(R.id.rlFieldsButton);
      if (rlFieldsButton == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The root cast to LinearLayout happens here.
      return new ItemSettingsBinding((LinearLayout) rootView, aptFieldName, ivArrowRight,
          rlFieldsButton);
    }
    // Only a break from the block leads here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
