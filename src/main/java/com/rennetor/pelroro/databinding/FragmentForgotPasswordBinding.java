/*
 * Binds fragment_forgot_password: a close image, a phone number EditText and a send button under a
 * LinearLayout root. The inflate overloads create the layout and pass the root to bind, which
 * finds the three views in that order and throws a NullPointerException naming the first missing
 * id.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

public final class FragmentForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final EditText aetPhoneNumberForgotPassword;

  @NonNull
  public final Button btnSend;

  private FragmentForgotPasswordBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull EditText aetPhoneNumberForgotPassword, @NonNull Button btnSend) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.aetPhoneNumberForgotPassword = aetPhoneNumberForgotPassword;
    this.btnSend = btnSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the return value, so bind gets the layout and
    // not the parent.
    View root = inflater.inflate(R.layout.fragment_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each break carries the id last assigned into the message built below; for example, it
    // carries R.id.btnSend when only the button is absent.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.aetPhoneNumberForgotPassword;
      EditText aetPhoneNumberForgotPassword = rootView.findViewById(id);
      if (aetPhoneNumberForgotPassword == null) {
        break missingId;
      }

      id = R.id.btnSend;
      Button btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      return new FragmentForgotPasswordBinding((LinearLayout) rootView, ivClose, aetPhoneNumberForgotPassword, btnSend);
    }
    // Converts the numeric id to its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
