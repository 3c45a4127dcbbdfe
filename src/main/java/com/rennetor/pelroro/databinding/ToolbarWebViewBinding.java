/*
 * Binds the web-view toolbar layout, a Toolbar root with three ImageViews: go-back, ivMidMaviIcon
 * and close. bind checks all three, so no instance exists with a view left unset.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

public final class ToolbarWebViewBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView ivGoBack;

  @NonNull
  public final ImageView ivMidMaviIcon;

  @NonNull
  public final ImageView ivClose;

  private ToolbarWebViewBinding(@NonNull Toolbar rootView, @NonNull ImageView ivGoBack, @NonNull ImageView ivMidMaviIcon, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.ivGoBack = ivGoBack;
    this.ivMidMaviIcon = ivMidMaviIcon;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only provides layout params during inflation. The explicit addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.toolbar_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarWebViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run ivGoBack, ivMidMaviIcon, ivClose, with id updated before each. If ivMidMaviIcon
    // and ivClose are both missing, only ivMidMaviIcon is reported because the block exits at the
    // first failure.
    missingId: {
      id = R.id.ivGoBack;
      ImageView ivGoBack = rootView.findViewById(id);
      if (ivGoBack == null) {
        break missingId;
      }

      id = R.id.ivMidMaviIcon;
      ImageView ivMidMaviIcon = rootView.findViewById(id);
      if (ivMidMaviIcon == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // A root that is not a Toolbar makes this cast throw ClassCastException.
      return new ToolbarWebViewBinding((Toolbar) rootView, ivGoBack, ivMidMaviIcon, ivClose);
    }
    // getResourceName supplies the full package:type/entry form of the failing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
