/*
 * Binds the dialog_masterpass_validation_3d layout, whose LinearLayout root must hold one
 * MasterPassWebView. inflate creates the tree and passes it to bind, which checks for the web view
 * and throws when it is absent.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cardtek.masterpass.attributes.MasterPassWebView;

import com.rennetor.pelroro.R;

public final class DialogMasterpassValidation3dBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MasterPassWebView webView;

  /**
   * Only bind calls this, so webView is never null in a built instance.
   */
  private DialogMasterpassValidation3dBinding(@NonNull LinearLayout rootView,
      @NonNull MasterPassWebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMasterpassValidation3dBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMasterpassValidation3dBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but does not attach; the attach below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_masterpass_validation_3d, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMasterpassValidation3dBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // findViewById searches the root and all its descendants, so the web view may sit at any
      // depth.
      id = R.id.webView;
      MasterPassWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new DialogMasterpassValidation3dBinding((LinearLayout) rootView, webView);
    }
    // Reached only when the lookup above returned null, so the message always ends with "webView".
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
