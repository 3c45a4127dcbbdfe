/*
 * Binds the checkout summary layout, whose LinearLayout root must contain a RelativeLayout with id
 * rlBtnNext. inflate builds the tree and passes it to bind, which either returns the binding or
 * throws when that view is absent.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

public final class FragmentCheckoutSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlBtnNext;

  private FragmentCheckoutSummaryBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlBtnNext) {
    this.rootView = rootView;
    this.rlBtnNext = rlBtnNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckoutSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckoutSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies layout params; attaching happens below, so
    // bind still receives the layout root.
    View root = inflater.inflate(R.layout.fragment_checkout_summary, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckoutSummaryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById also matches the root itself, and a view of another class under this id
      // throws ClassCastException at this assignment.
      id = R.id.rlBtnNext;
      RelativeLayout rlBtnNext = rootView.findViewById(id);
      if (rlBtnNext == null) {
        break missingId;
      }

      return new FragmentCheckoutSummaryBinding((LinearLayout) rootView, rlBtnNext);
    }
    // With a single lookup, rlBtnNext is the only id that can be reported here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
