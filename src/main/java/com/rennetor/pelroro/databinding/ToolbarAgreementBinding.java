/*
 * Binds the agreement toolbar layout, a Toolbar root with back and close ImageViews and a title
 * TextView. bind checks all three before construction, so every field of an instance is set.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

public final class ToolbarAgreementBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView ivBackButton;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  private ToolbarAgreementBinding(@NonNull Toolbar rootView, @NonNull ImageView ivBackButton, @NonNull ImageView ivClose, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBackButton = ivBackButton;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent shorthand: the toolbar is inflated without a parent's layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params. Attaching happens below, and requires a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.toolbar_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarAgreementBinding bind(@NonNull View rootView) {
    int id;
    // Three lookups in the order ivBackButton, ivClose, tvTitle. If ivClose is absent, id equals
    // R.id.ivClose and the message ends in com.rennetor.pelroro:id/ivClose.
    missingId: {
      id = R.id.ivBackButton;
      ImageView ivBackButton = rootView.findViewById(id);
      if (ivBackButton == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to Toolbar, so a layout with another root type throws ClassCastException
      // here.
      return new ToolbarAgreementBinding((Toolbar) rootView, ivBackButton, ivClose, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
