/*
 * Binds the web-service component toolbar layout, a Toolbar root with a single back ImageView that
 * bind checks before construction.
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

public final class ToolbarWebServiceComponentBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView ivBack;

  private ToolbarWebServiceComponentBinding(@NonNull Toolbar rootView, @NonNull ImageView ivBack) {
    this.rootView = rootView;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarWebServiceComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarWebServiceComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so attaching is left to the check below, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.toolbar_web_service_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarWebServiceComponentBinding bind(@NonNull View rootView) {
    int id;
    // Only ivBack is required, so a break always refers to it and id still holds R.id.ivBack.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // This cast needs the layout's root to be a Toolbar.
      return new ToolbarWebServiceComponentBinding((Toolbar) rootView, ivBack);
    }
    // The exception message carries the package-qualified name, e.g.
    // com.rennetor.pelroro:id/ivBack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
