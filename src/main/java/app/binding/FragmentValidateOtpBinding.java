/*
 * Binds the fragment_validate_otp layout to fields for a back-button container, a prompt, an
 * OtpView, a countdown row with its text, a resend row with its RelativeLayout button, and
 * btnApprove. Either inflate overload inflates the layout and hands the root to bind. bind looks
 * up these eight views by ID in field order and calls the private constructor once all are found.
 * If any lookup returns null, bind throws a NullPointerException with that view's resource name
 * instead of returning a partial binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;
import com.rennetor.pelroro.common.customview.OtpView;

public final class FragmentValidateOtpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlBackButtonFromSixDigitConfirmation;

  @NonNull
  public final TextView tvEnterYourCode;

  /**
   * bind casts the found view to OtpView, so the layout must declare this custom type under ID
   * otpView.
   */
  @NonNull
  public final OtpView otpView;

  @NonNull
  public final LinearLayout countdownLayout;

  @NonNull
  public final TextView aptCountDownText;

  @NonNull
  public final LinearLayout resendLayout;

  /**
   * Typed as RelativeLayout, not as a button. bind casts the found view to RelativeLayout, so
   * changing the view's type in the layout requires changing this field as well.
   */
  @NonNull
  public final RelativeLayout rlReSendSmsCodeButton;

  @NonNull
  public final Button btnApprove;

  /**
   * Private, so every instance comes from bind with all eight views already checked.
   */
  private FragmentValidateOtpBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlBackButtonFromSixDigitConfirmation, @NonNull TextView tvEnterYourCode, @NonNull OtpView otpView, @NonNull LinearLayout countdownLayout, @NonNull TextView aptCountDownText, @NonNull LinearLayout resendLayout, @NonNull RelativeLayout rlReSendSmsCodeButton, @NonNull Button btnApprove) {
    this.rootView = rootView;
    this.rlBackButtonFromSixDigitConfirmation = rlBackButtonFromSixDigitConfirmation;
    this.tvEnterYourCode = tvEnterYourCode;
    this.otpView = otpView;
    this.countdownLayout = countdownLayout;
    this.aptCountDownText = aptCountDownText;
    this.resendLayout = resendLayout;
    this.rlReSendSmsCodeButton = rlReSendSmsCodeButton;
    this.btnApprove = btnApprove;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is not attached and carries no parent layout params.
   */
  @NonNull
  public static FragmentValidateOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentValidateOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching happens below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_validate_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentValidateOtpBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. For example, if resendLayout were absent, id would
    // hold R.id.resendLayout at the break, and rlReSendSmsCodeButton and btnApprove would not be
    // looked up.
    int id;
    // Labeled block: the success path returns from inside it, so the statements after it run only
    // after a break.
    missingId: {
      id = R.id.rlBackButtonFromSixDigitConfirmation;
      RelativeLayout rlBackButtonFromSixDigitConfirmation = rootView.findViewById(id);
      if (rlBackButtonFromSixDigitConfirmation == null) {
        break missingId;
      }

      id = R.id.tvEnterYourCode;
      TextView tvEnterYourCode = rootView.findViewById(id);
      if (tvEnterYourCode == null) {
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

      id = R.id.aptCountDownText;
      TextView aptCountDownText = rootView.findViewById(id);
      if (aptCountDownText == null) {
        break missingId;
      }

      id = R.id.resendLayout;
      LinearLayout resendLayout = rootView.findViewById(id);
      if (resendLayout == null) {
        break missingId;
      }

      id = R.id.rlReSendSmsCodeButton;
      RelativeLayout rlReSendSmsCodeButton = rootView.findViewById(id);
      if (rlReSendSmsCodeButton == null) {
        break missingId;
      }

      id = R.id.btnApprove;
      Button btnApprove = rootView.findViewById(id);
      if (btnApprove == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentValidateOtpBinding((LinearLayout) rootView, rlBackButtonFromSixDigitConfirmation, tvEnterYourCode, otpView, countdownLayout, aptCountDownText, resendLayout, rlReSendSmsCodeButton, btnApprove);
    }
    // Converts the numeric ID of the missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
