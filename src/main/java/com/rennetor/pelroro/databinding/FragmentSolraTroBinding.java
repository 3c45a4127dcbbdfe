package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

public final class FragmentSolraTroBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView imagePelroro;

  @NonNull
  public final ImageView imagePelroroGenc;

  @NonNull
  public final TextView tvPelroroInfo;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final RelativeLayout btnPelroroResume;

  @NonNull
  public final TextView tvSkipThisStep;

  private FragmentSolraTroBinding(@NonNull NestedScrollView rootView, @NonNull ImageView imagePelroro, @NonNull ImageView imagePelroroGenc, @NonNull TextView tvPelroroInfo, @NonNull EditText etPhoneNumber, @NonNull RelativeLayout btnPelroroResume, @NonNull TextView tvSkipThisStep) {
    this.rootView = rootView;
    this.imagePelroro = imagePelroro;
    this.imagePelroroGenc = imagePelroroGenc;
    this.tvPelroroInfo = tvPelroroInfo;
    this.etPhoneNumber = etPhoneNumber;
    this.btnPelroroResume = btnPelroroResume;
    this.tvSkipThisStep = tvSkipThisStep;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSolraTroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSolraTroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pelroro_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSolraTroBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imagePelroro;
      ImageView imagePelroro = rootView.findViewById(id);
      if (imagePelroro == null) {
        break missingId;
      }

      id = R.id.imagePelroroGenc;
      ImageView imagePelroroGenc = rootView.findViewById(id);
      if (imagePelroroGenc == null) {
        break missingId;
      }

      id = R.id.tvPelroroInfo;
      TextView tvPelroroInfo = rootView.findViewById(id);
      if (tvPelroroInfo == null) {
        break missingId;
      }

      id = R.id.etPhoneNumber;
      EditText etPhoneNumber = rootView.findViewById(id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.btnPelroroResume;
      RelativeLayout btnPelroroResume = rootView.findViewById(id);
      if (btnPelroroResume == null) {
        break missingId;
      }

      id = R.id.tvSkipThisStep;
      TextView tvSkipThisStep = rootView.findViewById(id);
      if (tvSkipThisStep == null) {
        break missingId;
      }

      return new FragmentSolraTroBinding((NestedScrollView) rootView, imagePelroro, imagePelroroGenc, tvPelroroInfo, etPhoneNumber, btnPelroroResume, tvSkipThisStep);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
