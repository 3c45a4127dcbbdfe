/*
 * Exposes the child views of the fragment_validate_gift_card_otp layout as final fields beside its
 * LinearLayout root. These are an OTP entry view, text views, a message row, a WebView and a
 * button. Both inflate overloads end in bind. bind looks each view up by id in declaration order.
 * It returns a fully populated instance only if every lookup succeeds; otherwise it throws, naming
 * the first id it could not find.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;
import com.rennetor.pelroro.common.customview.OTPCodeView;

public final class FragmentValidateGiftCardOtpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
  public final RelativeLayout rlMessage;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final WebView vwGiftCardContract;

  @NonNull
  public final Button btnUpdate;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentValidateGiftCardOtpBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull TextView tvOtpDescription, @NonNull OTPCodeView otpCodeView, @NonNull TextView tvCountdown, @NonNull TextView tvResendOtp, @NonNull RelativeLayout rlMessage, @NonNull TextView tvMessage, @NonNull WebView vwGiftCardContract, @NonNull Button btnUpdate) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvOtpDescription = tvOtpDescription;
    this.otpCodeView = otpCodeView;
    this.tvCountdown = tvCountdown;
    this.tvResendOtp = tvResendOtp;
    this.rlMessage = rlMessage;
    this.tvMessage = tvMessage;
    this.vwGiftCardContract = vwGiftCardContract;
    this.btnUpdate = btnUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentValidateGiftCardOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is left detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentValidateGiftCardOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so that inflate returns the layout root rather than the parent.
    // Attaching, if requested, is done by hand below and requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_validate_gift_card_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentValidateGiftCardOtpBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so whichever check breaks out of the block leaves id
    // pointing at the view that was missing.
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
      // The result is assigned to an OTPCodeView variable, so a view of another class at this id
      // causes a ClassCastException instead of a null check failure.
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

      id = R.id.rlMessage;
      RelativeLayout rlMessage = rootView.findViewById(id);
      if (rlMessage == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.vwGiftCardContract;
      // A WebView is required like every other child; a layout without vwGiftCardContract fails
      // here even if the earlier views are present.
      WebView vwGiftCardContract = rootView.findViewById(id);
      if (vwGiftCardContract == null) {
        break missingId;
      }

      id = R.id.btnUpdate;
      Button btnUpdate = rootView.findViewById(id);
      if (btnUpdate == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all nine
      // lookups have passed.
      return new FragmentValidateGiftCardOtpBinding((LinearLayout) rootView, ivClose, tvOtpDescription, otpCodeView, tvCountdown, tvResendOtp, rlMessage, tvMessage, vwGiftCardContract, btnUpdate);
    }
    // Example: if only btnUpdate is missing, the eight earlier lookups succeed, id ends as
    // R.id.btnUpdate, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
