/*
 * Gives typed access to the fragment_update_account_info_otp layout under its LinearLayout root: a
 * close icon, a description, the custom OtpView, a countdown row and a resend row each with its
 * text, and the btnUpdate button. Either inflate overload leads into bind, which finds the eight
 * children in declaration order and constructs the binding only if none is missing. The first
 * missing ID stops the lookup and is reported by resource name in a NullPointerException, so a
 * returned binding has all eight fields set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;
import com.rennetor.pelroro.common.customview.OtpView;

public final class FragmentUpdateAccountInfoOtpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvOtpDescription;

  /**
   * A custom view type. bind casts the lookup result to OtpView, so the layout must use this class
   * or a subclass under ID otpView.
   */
  @NonNull
  public final OtpView otpView;

  @NonNull
  public final LinearLayout countdownLayout;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final LinearLayout resendLayout;

  @NonNull
  public final TextView tvResendOtp;

  @NonNull
  public final Button btnUpdate;

  /**
   * Private; the only caller is bind, after all eight lookups have succeeded.
   */
  private FragmentUpdateAccountInfoOtpBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull TextView tvOtpDescription, @NonNull OtpView otpView, @NonNull LinearLayout countdownLayout, @NonNull TextView tvCountdown, @NonNull LinearLayout resendLayout, @NonNull TextView tvResendOtp, @NonNull Button btnUpdate) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvOtpDescription = tvOtpDescription;
    this.otpView = otpView;
    this.countdownLayout = countdownLayout;
    this.tvCountdown = tvCountdown;
    this.resendLayout = resendLayout;
    this.tvResendOtp = tvResendOtp;
    this.btnUpdate = btnUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root is not attached and gets no parent-derived layout
   * params.
   */
  @NonNull
  public static FragmentUpdateAccountInfoOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateAccountInfoOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attachment is done separately below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_update_account_info_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateAccountInfoOtpBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so the error path can name the view whose lookup returned
    // null.
    int id;
    // Labeled block: success returns from inside it, and any break falls through to the exception
    // after it.
    missingId: {
      // The order below fixes which view is reported: for example, if both tvCountdown and
      // btnUpdate were missing, only tvCountdown would be named, because the search stops at the
      // first null.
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

      id = R.id.otpView;
      OtpView otpView = rootView.findViewById(id);
      if (otpView == null) {
        break missingId;
      }

      id = R.id.countdownLayout;
      LinearLayout countdownLayout = rootView.findViewById(id);
      if (countdownLayout == null) {
        break missingId;
      }

      id = R.id.tvCountdown;
      TextView tvCountdown = rootView.findViewById(id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.resendLayout;
      LinearLayout resendLayout = rootView.findViewById(id);
      if (resendLayout == null) {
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

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentUpdateAccountInfoOtpBinding((LinearLayout) rootView, ivClose, tvOtpDescription, otpView, countdownLayout, tvCountdown, resendLayout, tvResendOtp, btnUpdate);
    }
    // Resolves the missing ID into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
