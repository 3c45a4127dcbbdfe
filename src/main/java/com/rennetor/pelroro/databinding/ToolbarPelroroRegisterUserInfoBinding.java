/*
 * Binds the register-user-info toolbar layout, a Toolbar root with a back ImageView and a title
 * TextView, both checked in bind so any instance has every field set.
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

public final class ToolbarPelroroRegisterUserInfoBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  private ToolbarPelroroRegisterUserInfoBinding(@NonNull Toolbar rootView, @NonNull ImageView ivBack, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarPelroroRegisterUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarPelroroRegisterUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is explicit below and needs the
    // parent to be non-null.
    View root = inflater.inflate(R.layout.toolbar_pelroro_register_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarPelroroRegisterUserInfoBinding bind(@NonNull View rootView) {
    int id;
    // ivBack is looked up first, then tvTitle. On a break, id still holds the ID that failed,
    // which the message then names.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting to Toolbar assumes the layout's root is a Toolbar.
      return new ToolbarPelroroRegisterUserInfoBinding((Toolbar) rootView, ivBack, tvTitle);
    }
    // The message carries the package-qualified ID from getResourceName, e.g.
    // com.rennetor.pelroro:id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
