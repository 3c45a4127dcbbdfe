/*
 * Binds fragment_my_return_orders: a FrameLayout root with the returns RecyclerView and a
 * no-return AppCompatTextView. Both inflate overloads finish in bind, which fetches the two views
 * in order and throws an exception naming the first one that is absent.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

public final class FragmentMyReturnOrdersBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvMyReturns;

  /**
   * The field is tvNoReturn, but bind looks it up under R.id.tvNoReturnOrder, so the layout must
   * keep that id rather than one matching the field name.
   */
  @NonNull
  public final AppCompatTextView tvNoReturn;

  private FragmentMyReturnOrdersBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvMyReturns,
      @NonNull AppCompatTextView tvNoReturn) {
    this.rootView = rootView;
    this.rvMyReturns = rvMyReturns;
    this.tvNoReturn = tvNoReturn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyReturnOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyReturnOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the layout params at this step; attaching happens through addView
    // just after.
    View root = inflater.inflate(R.layout.fragment_my_return_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyReturnOrdersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvMyReturns;
      RecyclerView rvMyReturns = rootView.findViewById(id);
      if (rvMyReturns == null) {
        break missingId;
      }

      // This is checked only after rvMyReturns is found, so if both views are absent the message
      // names rvMyReturns.
      id = R.id.tvNoReturnOrder;
      AppCompatTextView tvNoReturn = rootView.findViewById(id);
      if (tvNoReturn == null) {
        break missingId;
      }

      return new FragmentMyReturnOrdersBinding((FrameLayout) rootView, rvMyReturns, tvNoReturn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
