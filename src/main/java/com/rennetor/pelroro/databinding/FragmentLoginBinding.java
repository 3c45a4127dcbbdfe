/*
 * Binds fragment_login under a LinearLayout root. It holds email and password EditTexts, an
 * AppCompatTextView tvForgotPassword, a login button, a TextView tvGuestCheckoutMessage and a
 * nested LinearLayout. The inflate overloads create the layout and pass the root to bind. bind
 * finds the six children in that order and throws a NullPointerException naming the first id it
 * misses.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMail;

  @NonNull
  public final EditText etPassword;

  /**
   * The lookup in bind casts to AppCompatTextView, so a view under R.id.tvForgotPassword of
   * another class fails with a ClassCastException.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvForgotPassword;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final TextView tvGuestCheckoutMessage;

  /**
   * Typed LinearLayout, so the view under R.id.constraintLayoutPhoneType must be a LinearLayout or
   * a subclass, or bind throws a ClassCastException.
   */
  @NonNull
  public final LinearLayout constraintLayoutPhoneType;

  private FragmentLoginBinding(@NonNull LinearLayout rootView, @NonNull EditText etMail, @NonNull EditText etPassword, @NonNull androidx.appcompat.widget.AppCompatTextView tvForgotPassword, @NonNull Button btnLogin, @NonNull TextView tvGuestCheckoutMessage, @NonNull LinearLayout constraintLayoutPhoneType) {
    this.rootView = rootView;
    this.etMail = etMail;
    this.etPassword = etPassword;
    this.tvForgotPassword = tvForgotPassword;
    this.btnLogin = btnLogin;
    this.tvGuestCheckoutMessage = tvGuestCheckoutMessage;
    this.constraintLayoutPhoneType = constraintLayoutPhoneType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the root as the return value for bind. The view joins parent only
    // through the addView below.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first miss. If etMail exists but etPassword does not, the break leaves
    // id as R.id.etPassword and the later views are never searched.
    missingId: {
      id = R.id.etMail;
      EditText etMail = rootView.findViewById(id);
      if (etMail == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.tvForgotPassword;
      androidx.appcompat.widget.AppCompatTextView tvForgotPassword = rootView.findViewById(id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.tvGuestCheckoutMessage;
      TextView tvGuestCheckoutMessage = rootView.findViewById(id);
      if (tvGuestCheckoutMessage == null) {
        break missingId;
      }

      id = R.id.constraintLayoutPhoneType;
      LinearLayout constraintLayoutPhoneType = rootView.findViewById(id);
      if (constraintLayoutPhoneType == null) {
        break missingId;
      }

      // Reached only after all six lookups found a view.
      return new FragmentLoginBinding((LinearLayout) rootView, etMail, etPassword, tvForgotPassword, btnLogin, tvGuestCheckoutMessage, constraintLayoutPhoneType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
