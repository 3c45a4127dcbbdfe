/*
 * Holds a FrameLayout root plus the start-shopping button, its ConstraintLayout holder, the orders
 * RecyclerView and the no-order text. Instances come only from the public constructor, which
 * stores each argument as given.
 */
package com.rennetor.pelroro.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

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

  /**
   * Arguments follow the same order as the fields, and getRoot returns the first one.
   */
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
}
