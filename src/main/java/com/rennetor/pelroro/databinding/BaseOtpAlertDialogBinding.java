/*
 * Holds an OTP dialog's FrameLayout root, four AppCompatTextViews, a MaterialButton and two more
 * FrameLayouts. It has no inflate or bind method, so the caller must find every view itself and
 * pass them to the public constructor, which only stores them.
 */
package com.rennetor.pelroro.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/** The views of base_otp_alert_dialog, looked up by core.BaseOtpAlertDialogInflater. */
public final class BaseOtpAlertDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final AppCompatTextView aptCountDownText;

  @NonNull
  public final MaterialButton btn;

  @NonNull
  public final FrameLayout otpContainer;

  @NonNull
  public final FrameLayout rlCloseButton;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvError;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Argument order matters: four arguments share the AppCompatTextView type and three the
   * FrameLayout type, so mixing them up compiles but wires the wrong views.
   */
  public BaseOtpAlertDialogBinding(@NonNull FrameLayout root, @NonNull AppCompatTextView aptCountDownText,
      @NonNull MaterialButton btn, @NonNull FrameLayout otpContainer, @NonNull FrameLayout rlCloseButton,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvError,
      @NonNull AppCompatTextView tvTitle) {
    this.root = root;
    this.aptCountDownText = aptCountDownText;
    this.btn = btn;
    this.otpContainer = otpContainer;
    this.rlCloseButton = rlCloseButton;
    this.tvDescription = tvDescription;
    this.tvError = tvError;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same FrameLayout held in the public root field.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }
}
