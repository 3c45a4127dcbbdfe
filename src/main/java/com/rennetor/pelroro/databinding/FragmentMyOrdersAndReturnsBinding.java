package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.rennetor.pelroro.R;

public final class FragmentMyOrdersAndReturnsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarFastDeliveryBinding toolbar;

  @NonNull
  public final TabLayout tabLayoutOrdersAndReturns;

  @NonNull
  public final ViewPager2 viewPagerOrdersAndReturns;

  private FragmentMyOrdersAndReturnsBinding(@NonNull LinearLayout rootView, @NonNull ToolbarFastDeliveryBinding toolbar, @NonNull TabLayout tabLayoutOrdersAndReturns, @NonNull ViewPager2 viewPagerOrdersAndReturns) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tabLayoutOrdersAndReturns = tabLayoutOrdersAndReturns;
    this.viewPagerOrdersAndReturns = viewPagerOrdersAndReturns;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyOrdersAndReturnsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyOrdersAndReturnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_orders_and_returns, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyOrdersAndReturnsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarFastDeliveryBinding binding_toolbar = ToolbarFastDeliveryBinding.bind(toolbar);

      id = R.id.tabLayoutOrdersAndReturns;
      TabLayout tabLayoutOrdersAndReturns = rootView.findViewById(id);
      if (tabLayoutOrdersAndReturns == null) {
        break missingId;
      }

      id = R.id.viewPagerOrdersAndReturns;
      ViewPager2 viewPagerOrdersAndReturns = rootView.findViewById(id);
      if (viewPagerOrdersAndReturns == null) {
        break missingId;
      }

      return new FragmentMyOrdersAndReturnsBinding((LinearLayout) rootView, binding_toolbar, tabLayoutOrdersAndReturns, viewPagerOrdersAndReturns);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
