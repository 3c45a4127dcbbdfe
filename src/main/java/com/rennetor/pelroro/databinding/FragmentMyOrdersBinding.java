package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.rennetor.pelroro.R;

public final class FragmentMyOrdersBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnStartShopping;

  @NonNull
  public final ConstraintLayout clBtnShopping;

  @NonNull
  public final RecyclerView rvMyOrders;

  @NonNull
  public final AppCompatTextView tvNoOrder;

  public FragmentMyOrdersBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton btnStartShopping,
      @NonNull ConstraintLayout clBtnShopping, @NonNull RecyclerView rvMyOrders,
      @NonNull AppCompatTextView tvNoOrder) {
    this.rootView = rootView;
    this.btnStartShopping = btnStartShopping;
    this.clBtnShopping = clBtnShopping;
    this.rvMyOrders = rvMyOrders;
    this.tvNoOrder = tvNoOrder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyOrdersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnStartShopping;
      MaterialButton btnStartShopping = rootView.findViewById(id);
      if (btnStartShopping == null) {
        break missingId;
      }

      id = R.id.clBtnShopping;
      ConstraintLayout clBtnShopping = rootView.findViewById(id);
      if (clBtnShopping == null) {
        break missingId;
      }

      id = R.id.ivLeftArrow;
      AppCompatImageView ivLeftArrow = rootView.findViewById(id);
      if (ivLeftArrow == null) {
        break missingId;
      }

      id = R.id.rvMyOrders;
      RecyclerView rvMyOrders = rootView.findViewById(id);
      if (rvMyOrders == null) {
        break missingId;
      }

      id = R.id.tvNoOrder;
      AppCompatTextView tvNoOrder = rootView.findViewById(id);
      if (tvNoOrder == null) {
        break missingId;
      }

      return new FragmentMyOrdersBinding((FrameLayout) rootView, btnStartShopping, clBtnShopping, rvMyOrders,
          tvNoOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
