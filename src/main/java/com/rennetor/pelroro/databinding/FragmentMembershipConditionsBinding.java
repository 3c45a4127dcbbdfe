/*
 * Holds typed references to the back-button container, the title text and the WebView of the
 * fragment_membership_conditions layout, whose root is a LinearLayout. Both inflate overloads end
 * in bind, which resolves the three views in a fixed order and either returns a fully populated
 * binding or throws.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

public final class FragmentMembershipConditionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlBackButtonFromMembershipConditions;

  @NonNull
  public final TextView tvAgreementTitle;

  @NonNull
  public final WebView webViewAgreement;

  private FragmentMembershipConditionsBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlBackButtonFromMembershipConditions, @NonNull TextView tvAgreementTitle, @NonNull WebView webViewAgreement) {
    this.rootView = rootView;
    this.rlBackButtonFromMembershipConditions = rlBackButtonFromMembershipConditions;
    this.tvAgreementTitle = tvAgreementTitle;
    this.webViewAgreement = webViewAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMembershipConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMembershipConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, attaching is left to the explicit addView below, so the root is added to parent
    // at most once.
    View root = inflater.inflate(R.layout.fragment_membership_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMembershipConditionsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the identifier that failed, so the message names the first absent view in the order
    // below.
    missingId: {
      id = R.id.rlBackButtonFromMembershipConditions;
      RelativeLayout rlBackButtonFromMembershipConditions = rootView.findViewById(id);
      if (rlBackButtonFromMembershipConditions == null) {
        break missingId;
      }

      id = R.id.tvAgreementTitle;
      TextView tvAgreementTitle = rootView.findViewById(id);
      if (tvAgreementTitle == null) {
        break missingId;
      }

      id = R.id.webViewAgreement;
      WebView webViewAgreement = rootView.findViewById(id);
      if (webViewAgreement == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new FragmentMembershipConditionsBinding((LinearLayout) rootView, rlBackButtonFromMembershipConditions, tvAgreementTitle, webViewAgreement);
    }
    // getResourceName turns the numeric id into a package:type/entry string; for example, an
    // absent title gives a message ending in id/tvAgreementTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
