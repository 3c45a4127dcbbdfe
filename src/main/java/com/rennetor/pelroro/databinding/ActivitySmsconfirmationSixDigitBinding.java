/*
 * Gives typed access to six id-bearing views of activity_smsconfirmation_six_digit: one ApTextView
 * (aptCountDownText), one ApPinEntryEditText (etPinCode), two RelativeLayout views and two
 * TextView views. There are two ways to get an instance. The inflate overloads create the view
 * tree from the layout, while bind wraps a tree that is already inflated. Each route ends in
 * ViewDataBinding with R.layout.activity_smsconfirmation_six_digit, and the result is returned as
 * this type. ActivitySmsconfirmationSixDigitBindingImpl reads the views from its slot array and
 * passes them through the protected constructor. That constructor stores them in public final
 * fields, which callers can use directly without further lookups.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennetor.pelroro.R;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.rennetor.pelroro.custom_view.ApPinEntryEditText;
import com.rennetor.pelroro.custom_view.ApTextView;

/**
 * Abstract data binding of activity_smsconfirmation_six_digit; its Impl fills the views.
 */
public abstract class ActivitySmsconfirmationSixDigitBinding extends ViewDataBinding {
  @NonNull
  public final ApTextView aptCountDownText;

  @NonNull
  public final ApPinEntryEditText etPinCode;

  @NonNull
  public final RelativeLayout rlBackButtonFromSixDigitConfirmation;

  @NonNull
  public final RelativeLayout rlReSendSmsCodeButton;

  @NonNull
  public final TextView tvEnterYourCode;

  @NonNull
  public final TextView tvUpdateInformation;

  /**
   * Parameter order must match the slots the subclass reads: aptCountDownText from 1, etPinCode
   * from 2, the two RelativeLayout views from 3 and 4, and the two TextView views from 5 and 6.
   */
  protected ActivitySmsconfirmationSixDigitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ApTextView aptCountDownText,
      ApPinEntryEditText etPinCode,
      RelativeLayout rlBackButtonFromSixDigitConfirmation,
      RelativeLayout rlReSendSmsCodeButton,
      TextView tvEnterYourCode,
      TextView tvUpdateInformation) {
    // _localFieldCount goes unchanged to ViewDataBinding. The subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.aptCountDownText = aptCountDownText;
    this.etPinCode = etPinCode;
    this.rlBackButtonFromSixDigitConfirmation = rlBackButtonFromSixDigitConfirmation;
    this.rlReSendSmsCodeButton = rlReSendSmsCodeButton;
    this.tvEnterYourCode = tvEnterYourCode;
    this.tvUpdateInformation = tvUpdateInformation;
  }

  /**
   * Uses the default component. The new tree joins root only when attachToRoot is true and root is
   * not null.
   */
  @NonNull
  public static ActivitySmsconfirmationSixDigitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. Sends the layout id, root, attach flag and the given component straight to
   * inflateInternal.
   */
  @Deprecated
  @NonNull
  public static ActivitySmsconfirmationSixDigitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySmsconfirmationSixDigitBinding>inflateInternal(inflater, R.layout.activity_smsconfirmation_six_digit, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so layout parameters from a container are not applied and the
   * caller attaches the returned root.
   */
  @NonNull
  public static ActivitySmsconfirmationSixDigitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that always passes a null parent and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ActivitySmsconfirmationSixDigitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySmsconfirmationSixDigitBinding>inflateInternal(inflater, R.layout.activity_smsconfirmation_six_digit, null, false, component);
  }

  /**
   * For a view tree already inflated from activity_smsconfirmation_six_digit, with the default
   * component.
   */
  @NonNull
  public static ActivitySmsconfirmationSixDigitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySmsconfirmationSixDigitBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the inherited bind's general return type to this binding class.
    return (ActivitySmsconfirmationSixDigitBinding)bind(component, view, R.layout.activity_smsconfirmation_six_digit);
  }
}
