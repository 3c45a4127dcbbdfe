/*
 * Gives typed access to the password and security layout: an ImageView, three EditTexts, two
 * Buttons, and a LinearLayout row holding an AppCompatImageView and an AppCompatTextView, all
 * under a LinearLayout root. inflate builds the layout and delegates to bind. bind looks up all
 * nine children by id in declaration order and returns an instance only when every one is present.
 * The first missing id stops the search and is reported in a NullPointerException, so a partly
 * bound instance is never returned.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

public final class FragmentPasswordAndSecurityBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value of getRoot; bind casts whatever view it receives to
   * LinearLayout, so binding a root of another type fails with ClassCastException after all
   * lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGoBack;

  @NonNull
  public final EditText aetCurrentPassword;

  @NonNull
  public final EditText aetNewPassword;

  @NonNull
  public final EditText aetRetypePassword;

  @NonNull
  public final Button btnUpdateThePassword;

  @NonNull
  public final LinearLayout llTwoFactorPermission;

  @NonNull
  public final AppCompatImageView ivCheckBoxTwoFactorPermission;

  @NonNull
  public final AppCompatTextView tvTwoFactorPermission;

  @NonNull
  public final Button btnVerifyTwoFactor;

  private FragmentPasswordAndSecurityBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGoBack, @NonNull EditText aetCurrentPassword, @NonNull EditText aetNewPassword, @NonNull EditText aetRetypePassword, @NonNull Button btnUpdateThePassword, @NonNull LinearLayout llTwoFactorPermission, @NonNull AppCompatImageView ivCheckBoxTwoFactorPermission, @NonNull AppCompatTextView tvTwoFactorPermission, @NonNull Button btnVerifyTwoFactor) {
    this.rootView = rootView;
    this.ivGoBack = ivGoBack;
    this.aetCurrentPassword = aetCurrentPassword;
    this.aetNewPassword = aetNewPassword;
    this.aetRetypePassword = aetRetypePassword;
    this.btnUpdateThePassword = btnUpdateThePassword;
    this.llTwoFactorPermission = llTwoFactorPermission;
    this.ivCheckBoxTwoFactorPermission = ivCheckBoxTwoFactorPermission;
    this.tvTwoFactorPermission = tvTwoFactorPermission;
    this.btnVerifyTwoFactor = btnVerifyTwoFactor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPasswordAndSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPasswordAndSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build layout parameters for the root; attachToRoot
    // stays false so that adding happens below under the caller's flag.
    View root = inflater.inflate(R.layout.fragment_password_and_security, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPasswordAndSecurityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order and the block is left at the first null. For example, if both
    // aetNewPassword and btnVerifyTwoFactor are absent, the exception names aetNewPassword,
    // because the search never reaches the later id.
    missingId: {
      id = R.id.ivGoBack;
      ImageView ivGoBack = rootView.findViewById(id);
      if (ivGoBack == null) {
        break missingId;
      }

      id = R.id.aetCurrentPassword;
      EditText aetCurrentPassword = rootView.findViewById(id);
      if (aetCurrentPassword == null) {
        break missingId;
      }

      id = R.id.aetNewPassword;
      EditText aetNewPassword = rootView.findViewById(id);
      if (aetNewPassword == null) {
        break missingId;
      }

      id = R.id.aetRetypePassword;
      EditText aetRetypePassword = rootView.findViewById(id);
      if (aetRetypePassword == null) {
        break missingId;
      }

      id = R.id.btnUpdateThePassword;
      Button btnUpdateThePassword = rootView.findViewById(id);
      if (btnUpdateThePassword == null) {
        break missingId;
      }

      id = R.id.llTwoFactorPermission;
      LinearLayout llTwoFactorPermission = rootView.findViewById(id);
      if (llTwoFactorPermission == null) {
        break missingId;
      }

      id = R.id.ivCheckBoxTwoFactorPermission;
      AppCompatImageView ivCheckBoxTwoFactorPermission = rootView.findViewById(id);
      if (ivCheckBoxTwoFactorPermission == null) {
        break missingId;
      }

      id = R.id.tvTwoFactorPermission;
      AppCompatTextView tvTwoFactorPermission = rootView.findViewById(id);
      if (tvTwoFactorPermission == null) {
        break missingId;
      }

      id = R.id.btnVerifyTwoFactor;
      Button btnVerifyTwoFactor = rootView.findViewById(id);
      if (btnVerifyTwoFactor == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null, which is what lets every field carry
      // @NonNull.
      return new FragmentPasswordAndSecurityBinding((LinearLayout) rootView, ivGoBack, aetCurrentPassword, aetNewPassword, aetRetypePassword, btnUpdateThePassword, llTwoFactorPermission, ivCheckBoxTwoFactorPermission, tvTwoFactorPermission, btnVerifyTwoFactor);
    }
    // getResourceName gives the full name in the form package:id/entry, so the message reads like
    // "Missing required view with ID: <package>:id/aetNewPassword".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
