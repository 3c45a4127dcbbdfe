/*
 * Inflates dialog_campaigns_bottom_sheet or wraps a view already holding it, finding a title text,
 * a description text and a button under a LinearLayout root. bind does the three lookups in order
 * and throws a NullPointerException naming the first missing ID, so a built instance always has
 * all three views.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

public final class DialogCampaignsBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final Button btnGoShopping;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private DialogCampaignsBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvDescription, @NonNull Button btnGoShopping) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvDescription = tvDescription;
    this.btnGoShopping = btnGoShopping;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCampaignsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCampaignsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params fit it; the view is added by hand afterwards, and
    // a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_campaigns_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCampaignsBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.btnGoShopping;
      Button btnGoShopping = rootView.findViewById(id);
      if (btnGoShopping == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; bind called on any other view type
      // throws ClassCastException here.
      return new DialogCampaignsBottomSheetBinding((LinearLayout) rootView, tvTitle, tvDescription, btnGoShopping);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
