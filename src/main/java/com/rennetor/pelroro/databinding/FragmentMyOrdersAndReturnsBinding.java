/*
 * Groups a LinearLayout root with a nested toolbar binding, a TabLayout and a ViewPager2 for the
 * orders-and-returns screen. Its only factory is the public constructor, which the caller fills
 * from views it already holds.
 */
package com.rennetor.pelroro.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class FragmentMyOrdersAndReturnsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarFastDeliveryBinding toolbar;

  @NonNull
  public final TabLayout tabLayoutOrdersAndReturns;

  @NonNull
  public final ViewPager2 vpOrdersAndReturns;

  /**
   * The parameter order differs from the field order: the TabLayout comes before the toolbar
   * binding, so arguments must follow this signature.
   */
  public FragmentMyOrdersAndReturnsBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayoutOrdersAndReturns, @NonNull ToolbarFastDeliveryBinding toolbar, @NonNull ViewPager2 vpOrdersAndReturns) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tabLayoutOrdersAndReturns = tabLayoutOrdersAndReturns;
    this.vpOrdersAndReturns = vpOrdersAndReturns;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
