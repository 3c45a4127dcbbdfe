/*
 * Keeps references to a CustomStorePickup and a CustomSelectedStore in the
 * fragment_checkout_address_to_store_pickup layout, whose root is a NestedScrollView. The inflate
 * methods create the tree and pass it to bind. bind looks up both IDs in order and throws, naming
 * the first one that is absent. Only when both are present does it build the binding.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;
import com.rennetor.pelroro.common.customview.CustomSelectedStore;
import com.rennetor.pelroro.common.customview.CustomStorePickup;

public final class FragmentCheckoutAddressToStorePickupBinding implements ViewBinding {
  /**
   * Top of the tree. bind's cast requires it to be a NestedScrollView, and getRoot returns this
   * same object.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CustomStorePickup customStorePickup;

  @NonNull
  public final CustomSelectedStore customSelectedStore;

  /**
   * Private, so bind is the only caller, after both lookups have succeeded.
   */
  private FragmentCheckoutAddressToStorePickupBinding(@NonNull NestedScrollView rootView, @NonNull CustomStorePickup customStorePickup, @NonNull CustomSelectedStore customSelectedStore) {
    this.rootView = rootView;
    this.customStorePickup = customStorePickup;
    this.customSelectedStore = customSelectedStore;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckoutAddressToStorePickupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckoutAddressToStorePickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. If attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.fragment_checkout_address_to_store_pickup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckoutAddressToStorePickupBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so the failure message can name it.
    int id;
    missingId: {
      id = R.id.customStorePickup;
      CustomStorePickup customStorePickup = rootView.findViewById(id);
      if (customStorePickup == null) {
        break missingId;
      }

      id = R.id.customSelectedStore;
      CustomSelectedStore customSelectedStore = rootView.findViewById(id);
      if (customSelectedStore == null) {
        break missingId;
      }

      // Throws ClassCastException if the tree's top view is not a NestedScrollView.
      return new FragmentCheckoutAddressToStorePickupBinding((NestedScrollView) rootView, customStorePickup, customSelectedStore);
    }
    // Reached only through a break. getResourceName expands the numeric ID into its full name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
