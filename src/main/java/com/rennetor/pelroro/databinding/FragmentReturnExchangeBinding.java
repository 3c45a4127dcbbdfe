/*
 * Inflates or wraps the fragment_return_exchange layout and exposes its views: the toolbar include
 * as a nested ToolbarFastDeliveryBinding, a NestedScrollView, two RecyclerViews, a LinearLayout, a
 * Spinner, several TextViews and a Button. inflate creates the view tree and hands its root to
 * bind. bind finds each view by id in a fixed order and then calls the private constructor. If any
 * view is absent, bind throws NullPointerException carrying that view's resource name, and no
 * instance is created.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

public final class FragmentReturnExchangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as the nested binding that bind builds from the include's root, not as a plain View.
   */
  @NonNull
  public final ToolbarFastDeliveryBinding toolbar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView rvReturnExchanges;

  @NonNull
  public final TextView tvChooseAddress;

  @NonNull
  public final LinearLayout llSelectAddress;

  @NonNull
  public final Spinner spnAddresses;

  @NonNull
  public final TextView tvSelectedAddress;

  @NonNull
  public final TextView tvCreateNewAddress;

  @NonNull
  public final TextView tvCargoCheck;

  @NonNull
  public final RecyclerView rvDeliveryCargos;

  @NonNull
  public final Button btnSubmit;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each final field gets a
   * non-null view exactly once.
   */
  private FragmentReturnExchangeBinding(@NonNull LinearLayout rootView, @NonNull ToolbarFastDeliveryBinding toolbar, @NonNull NestedScrollView scrollView, @NonNull RecyclerView rvReturnExchanges, @NonNull TextView tvChooseAddress, @NonNull LinearLayout llSelectAddress, @NonNull Spinner spnAddresses, @NonNull TextView tvSelectedAddress, @NonNull TextView tvCreateNewAddress, @NonNull TextView tvCargoCheck, @NonNull RecyclerView rvDeliveryCargos, @NonNull Button btnSubmit) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.scrollView = scrollView;
    this.rvReturnExchanges = rvReturnExchanges;
    this.tvChooseAddress = tvChooseAddress;
    this.llSelectAddress = llSelectAddress;
    this.spnAddresses = spnAddresses;
    this.tvSelectedAddress = tvSelectedAddress;
    this.tvCreateNewAddress = tvCreateNewAddress;
    this.tvCargoCheck = tvCargoCheck;
    this.rvDeliveryCargos = rvDeliveryCargos;
    this.btnSubmit = btnSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReturnExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot turn the root's layout_ attributes into
    // LayoutParams. Whoever later adds the root to a container supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReturnExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root rather than parent. Attaching is
    // done separately by addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_return_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReturnExchangeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, and a failed search breaks straight to the
    // throw. For example, if only spnAddresses is absent, the five lookups before it succeed, id
    // ends as R.id.spnAddresses, and the message names spnAddresses.
    missingId: {
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // An exception from the nested bind propagates out of this method before scrollView and the
      // later views are searched.
      ToolbarFastDeliveryBinding binding_toolbar = ToolbarFastDeliveryBinding.bind(toolbar);

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.rvReturnExchanges;
      RecyclerView rvReturnExchanges = rootView.findViewById(id);
      if (rvReturnExchanges == null) {
        break missingId;
      }

      id = R.id.tvChooseAddress;
      TextView tvChooseAddress = rootView.findViewById(id);
      if (tvChooseAddress == null) {
        break missingId;
      }

      id = R.id.llSelectAddress;
      LinearLayout llSelectAddress = rootView.findViewById(id);
      if (llSelectAddress == null) {
        break missingId;
      }

      id = R.id.spnAddresses;
      Spinner spnAddresses = rootView.findViewById(id);
      if (spnAddresses == null) {
        break missingId;
      }

      id = R.id.tvSelectedAddress;
      TextView tvSelectedAddress = rootView.findViewById(id);
      if (tvSelectedAddress == null) {
        break missingId;
      }

      id = R.id.tvCreateNewAddress;
      TextView tvCreateNewAddress = rootView.findViewById(id);
      if (tvCreateNewAddress == null) {
        break missingId;
      }

      id = R.id.tvCargoCheck;
      TextView tvCargoCheck = rootView.findViewById(id);
      if (tvCargoCheck == null) {
        break missingId;
      }

      id = R.id.rvDeliveryCargos;
      RecyclerView rvDeliveryCargos = rootView.findViewById(id);
      if (rvDeliveryCargos == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      // The cast requires the bound view to be the layout's LinearLayout root. Any other view type
      // raises ClassCastException here, after all lookups have passed.
      return new FragmentReturnExchangeBinding((LinearLayout) rootView, binding_toolbar, scrollView, rvReturnExchanges, tvChooseAddress, llSelectAddress, spnAddresses, tvSelectedAddress, tvCreateNewAddress, tvCargoCheck, rvDeliveryCargos, btnSubmit);
    }
    // getResourceName returns a package:type/entry string, so the message ends in the package
    // followed by :id/ and the entry name, for example btnSubmit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
