/*
 * Wraps the user_address_spinner_item layout, a LinearLayout root with a single TextView, in an
 * object with typed fields. The inflate overloads build the tree and call bind. bind looks up
 * tvUserAddressTitle by ID and returns the binding if it exists, or throws a NullPointerException
 * naming it if not.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

public final class UserAddressSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvUserAddressTitle;

  private UserAddressSpinnerItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvUserAddressTitle) {
    this.rootView = rootView;
    this.tvUserAddressTitle = tvUserAddressTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserAddressSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserAddressSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the LinearLayout; the manual addView that follows needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.user_address_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserAddressSpinnerItemBinding bind(@NonNull View rootView) {
    // The name of each view is recorded before its lookup so a missing one can be reported.
    String missingId;
    missingId: {
      missingId = "tvUserAddressTitle";
      TextView tvUserAddressTitle = (TextView) rootView.findViewById(R.id.tvUserAddressTitle);
      if (tvUserAddressTitle == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed.
      return new UserAddressSpinnerItemBinding((LinearLayout) rootView, tvUserAddressTitle);
    }
    // With a single lookup, missingId is always "tvUserAddressTitle" when this line is reached.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
