package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.rennetor.pelroro.R;

public final class FragmentProductInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TabLayout tabLayoutProductInformation;

  @NonNull
  public final ViewPager2 vpProductInformation;

  private FragmentProductInformationBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull TabLayout tabLayoutProductInformation, @NonNull ViewPager2 vpProductInformation) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tabLayoutProductInformation = tabLayoutProductInformation;
    this.vpProductInformation = vpProductInformation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_product_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductInformationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tabLayoutProductInformation;
      TabLayout tabLayoutProductInformation = rootView.findViewById(id);
      if (tabLayoutProductInformation == null) {
        break missingId;
      }

      id = R.id.vpProductInformation;
      ViewPager2 vpProductInformation = rootView.findViewById(id);
      if (vpProductInformation == null) {
        break missingId;
      }

      return new FragmentProductInformationBinding((LinearLayout) rootView, ivBack, tabLayoutProductInformation, vpProductInformation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
