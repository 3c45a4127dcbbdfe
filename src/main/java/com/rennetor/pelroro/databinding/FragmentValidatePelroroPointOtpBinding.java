/*
 * Gives typed access to the fragment_validate_pelroro_point_otp layout, whose ConstraintLayout
 * root contains an OTP entry view, related text views, a close icon and a button. Both inflate
 * paths finish in bind. bind looks up the six children in order and either builds the binding from
 * them or throws a NullPointerException that names the first id not found.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.rennetor.pelroro.common.customview.OTPCodeView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

public final class FragmentValidatePelroroPointOtpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvOtpDescription;

  @NonNull
  public final OTPCodeView otpCodeView;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvResendOtp;

  @NonNull
  public final Button btnUpdate;

  /**
   * Private; bind is the only place instances are made, after each view has been confirmed
   * present.
   */
  private FragmentValidatePelroroPointOtpBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose, @NonNull TextView tvOtpDescription, @NonNull OTPCodeView otpCodeView, @NonNull TextView tvCountdown, @NonNull TextView tvResendOtp, @NonNull Button btnUpdate) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvOtpDescription = tvOtpDescription;
    this.otpCodeView = otpCodeView;
    this.tvCountdown = tvCountdown;
    this.tvResendOtp = tvResendOtp;
    this.btnUpdate = btnUpdate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentValidatePelroroPointOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentValidatePelroroPointOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the inflated root, not the parent, is what reaches bind. The
    // optional manual attach that follows needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_validate_pelroro_point_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentValidatePelroroPointOtpBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id before it tests for null, so a break out of this block leaves id naming
    // the missing child for the message below.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvOtpDescription;
      TextView tvOtpDescription = rootView.findViewById(id);
      if (tvOtpDescription == null) {
        break missingId;
      }

      id = R.id.otpCodeView;
      // Declared as OTPCodeView, so a view of any other class at this id causes a
      // ClassCastException.
      OTPCodeView otpCodeView = rootView.findViewById(id);
      if (otpCodeView == null) {
        break missingId;
      }

      id = R.id.tvCountdown;
      TextView tvCountdown = rootView.findViewById(id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tvResendOtp;
      TextView tvResendOtp = rootView.findViewById(id);
      if (tvResendOtp == null) {
        break missingId;
      }

      id = R.id.btnUpdate;
      Button btnUpdate = rootView.findViewById(id);
      if (btnUpdate == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new FragmentValidatePelroroPointOtpBinding((ConstraintLayout) rootView, ivClose, tvOtpDescription, otpCodeView, tvCountdown, tvResendOtp, btnUpdate);
    }
    // Example: if ivClose is absent, the very first check breaks, id is R.id.ivClose, and no later
    // lookups run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
