/*
 * Gives typed access to the order return summary layout: a toolbar, a RecyclerView and an
 * AppCompatButton under a LinearLayout root. Either inflate overload builds the layout and passes
 * its root to bind. bind finds each required child by id in a fixed order and returns an instance
 * holding them all, or throws a NullPointerException naming the first id it could not find. The
 * toolbar view is handed to ToolbarFastDeliveryBinding.bind, so callers reach its inner views
 * through that nested binding.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

public final class FragmentOrderReturnFormSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included toolbar, created in bind as soon as its view is found and
   * before the list or button is looked up.
   */
  @NonNull
  public final ToolbarFastDeliveryBinding toolbar;

  @NonNull
  public final RecyclerView rvOrderReturnItems;

  @NonNull
  public final AppCompatButton btnSubmit;

  private FragmentOrderReturnFormSummaryBinding(@NonNull LinearLayout rootView, @NonNull ToolbarFastDeliveryBinding toolbar, @NonNull RecyclerView rvOrderReturnItems, @NonNull AppCompatButton btnSubmit) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.rvOrderReturnItems = rvOrderReturnItems;
    this.btnSubmit = btnSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderReturnFormSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderReturnFormSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so the parent only supplies layout parameters for the root;
    // attaching, when asked, happens on the next line through addView.
    View root = inflater.inflate(R.layout.fragment_order_return_form_summary, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or this throws NullPointerException
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderReturnFormSummaryBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the view it was seeking,
    // which the error path below turns into a readable name.
    missingId: {
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarFastDeliveryBinding binding_toolbar = ToolbarFastDeliveryBinding.bind(toolbar);

      id = R.id.rvOrderReturnItems;
      RecyclerView rvOrderReturnItems = rootView.findViewById(id);
      if (rvOrderReturnItems == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      // The cast to LinearLayout matches getRoot's return type; a root of any other type throws
      // ClassCastException here even after every child was found.
      return new FragmentOrderReturnFormSummaryBinding((LinearLayout) rootView, binding_toolbar, rvOrderReturnItems, btnSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
