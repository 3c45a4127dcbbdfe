/*
 * Binds the other-products layout, a LinearLayout root holding a ViewPager2 and a TabLayout, to
 * typed fields. inflate builds the tree and passes it to bind, which looks up rvOtherProducts and
 * then tabLayout, throwing a NullPointerException that names the first one missing. Nothing here
 * links the tabs to the pager.
 */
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

public final class ItemOtherProductsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind casts this lookup to ViewPager2, so the layout must declare that type under the
   * rvOtherProducts ID.
   */
  @NonNull
  public final ViewPager2 rvOtherProducts;

  @NonNull
  public final TabLayout tabLayout;

  private ItemOtherProductsBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 rvOtherProducts, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.rvOtherProducts = rvOtherProducts;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, while attaching waits for the addView below.
    View root = inflater.inflate(R.layout.item_other_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherProductsBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "rvOtherProducts";
      ViewPager2 rvOtherProducts = (ViewPager2) rootView.findViewById(R.id.rvOtherProducts);
      if (rvOtherProducts == null) {
        break missingId;
      }

      missingId = "tabLayout";
      TabLayout tabLayout = (TabLayout) rootView.findViewById(R.id.tabLayout);
      if (tabLayout == null) {
        break missingId;
      }

      // Reached only after both lookups returned non-null. The root must be a LinearLayout for the
      // cast.
      return new ItemOtherProductsBinding((LinearLayout) rootView, rvOtherProducts, tabLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
