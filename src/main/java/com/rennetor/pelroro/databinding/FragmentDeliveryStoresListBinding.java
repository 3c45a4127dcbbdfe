/*
 * Binds the delivery stores list layout: a LinearLayout root holding a RelativeLayout rlBack and a
 * RecyclerView rvStore. inflate creates the tree and delegates to bind, which looks both views up
 * in order. It throws a NullPointerException naming the first missing id, or otherwise returns a
 * binding holding them.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

public final class FragmentDeliveryStoresListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RecyclerView rvStore;

  private FragmentDeliveryStoresListBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlBack, @NonNull RecyclerView rvStore) {
    this.rootView = rootView;
    this.rlBack = rlBack;
    this.rvStore = rvStore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryStoresListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryStoresListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_delivery_stores_list, parent, false);
    // parent must be non-null when attachToParent is true; attaching here keeps root as the
    // layout's own top view for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryStoresListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rlBack;
      RelativeLayout rlBack = rootView.findViewById(id);
      if (rlBack == null) {
        break missingId;
      }

      // Only reached once rlBack was found, so a missing rvStore is reported only when rlBack
      // exists.
      id = R.id.rvStore;
      RecyclerView rvStore = rootView.findViewById(id);
      if (rvStore == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or ClassCastException is thrown
      // here.
      return new FragmentDeliveryStoresListBinding((LinearLayout) rootView, rlBack, rvStore);
    }
    // id still holds whichever lookup failed, rlBack or rvStore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
