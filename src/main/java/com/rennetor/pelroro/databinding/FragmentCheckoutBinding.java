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

public final class FragmentCheckoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlBtnBack;

  @NonNull
  public final LinearLayout llSteps;

  private FragmentCheckoutBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlTitle, @NonNull RelativeLayout rlBtnBack, @NonNull LinearLayout llSteps) {
    this.rootView = rootView;
    this.rlTitle = rlTitle;
    this.rlBtnBack = rlBtnBack;
    this.llSteps = llSteps;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rlTitle;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rlBtnBack;
      RelativeLayout rlBtnBack = rootView.findViewById(id);
      if (rlBtnBack == null) {
        break missingId;
      }

      id = R.id.llSteps;
      LinearLayout llSteps = rootView.findViewById(id);
      if (llSteps == null) {
        break missingId;
      }

      return new FragmentCheckoutBinding((LinearLayout) rootView, rlTitle, rlBtnBack, llSteps);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
