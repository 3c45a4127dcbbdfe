package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

public final class BaseOtpAlertDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aptCountDownText;

  private BaseOtpAlertDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView aptCountDownText) {
    this.rootView = rootView;
    this.aptCountDownText = aptCountDownText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseOtpAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseOtpAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_otp_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseOtpAlertDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.aptCountDownText;
      TextView aptCountDownText = rootView.findViewById(id);
      if (aptCountDownText == null) {
        break missingId;
      }

      return new BaseOtpAlertDialogBinding((LinearLayout) rootView, aptCountDownText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
