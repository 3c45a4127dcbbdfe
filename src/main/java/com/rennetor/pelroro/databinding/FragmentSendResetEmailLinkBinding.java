/*
 * Inflates or wraps the fragment_send_reset_email_link layout and keeps references to its
 * ImageView, two TextViews and Button. The inflate overloads only create and optionally attach the
 * tree; bind does the lookups in a fixed order and then calls the private constructor. bind throws
 * NullPointerException naming the first absent id.
 */
package com.rennetor.pelroro.databinding;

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

public final class FragmentSendResetEmailLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvSendPasswordResetLink;

  @NonNull
  public final TextView tvSendPasswordMessage;

  @NonNull
  public final Button btnSendAgain;

  /**
   * Private and reached only from bind, after each argument has been found non-null.
   */
  private FragmentSendResetEmailLinkBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull TextView tvSendPasswordResetLink, @NonNull TextView tvSendPasswordMessage, @NonNull Button btnSendAgain) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvSendPasswordResetLink = tvSendPasswordResetLink;
    this.tvSendPasswordMessage = tvSendPasswordMessage;
    this.btnSendAgain = btnSendAgain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSendResetEmailLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendResetEmailLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root. Attaching happens on the next line
    // only when asked, and with a null parent that call throws.
    View root = inflater.inflate(R.layout.fragment_send_reset_email_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendResetEmailLinkBinding bind(@NonNull View rootView) {
    int id;
    // A break from any failed lookup skips the constructor call and lands at the throw, with id
    // still set to the view just searched for, for example R.id.tvSendPasswordMessage if only it
    // is absent.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvSendPasswordResetLink;
      TextView tvSendPasswordResetLink = rootView.findViewById(id);
      if (tvSendPasswordResetLink == null) {
        break missingId;
      }

      id = R.id.tvSendPasswordMessage;
      TextView tvSendPasswordMessage = rootView.findViewById(id);
      if (tvSendPasswordMessage == null) {
        break missingId;
      }

      id = R.id.btnSendAgain;
      Button btnSendAgain = rootView.findViewById(id);
      if (btnSendAgain == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new FragmentSendResetEmailLinkBinding((LinearLayout) rootView, ivClose, tvSendPasswordResetLink, tvSendPasswordMessage, btnSendAgain);
    }
    // The message carries the package:id/name form of the absent id, as returned by
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
