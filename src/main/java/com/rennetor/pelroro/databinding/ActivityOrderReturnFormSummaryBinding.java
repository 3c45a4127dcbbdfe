/*
 * Holds typed references to the views of activity_order_return_form_summary through plain
 * ViewBinding, with no data binding or rebind cycle. inflate builds the layout and passes its root
 * to bind. bind looks up six required views by id and either returns a binding over them or
 * throws, naming the first id it could not find. The root must be a ConstraintLayout, because bind
 * casts it to that type.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;
import com.rennetor.pelroro.custom_view.ApTextView;

public final class ActivityOrderReturnFormSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ApTextView aptOrderDetail;

  @NonNull
  public final Button btnSubmitt;

  @NonNull
  public final ApTextView orderCodeTittlee;

  @NonNull
  public final RelativeLayout rlBackButton;

  @NonNull
  public final RelativeLayout rlToolBar;

  @NonNull
  public final RecyclerView rvItems;

  private ActivityOrderReturnFormSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ApTextView aptOrderDetail, @NonNull Button btnSubmitt,
      @NonNull ApTextView orderCodeTittlee, @NonNull RelativeLayout rlBackButton,
      @NonNull RelativeLayout rlToolBar, @NonNull RecyclerView rvItems) {
    this.rootView = rootView;
    this.aptOrderDetail = aptOrderDetail;
    this.btnSubmitt = btnSubmitt;
    this.orderCodeTittlee = orderCodeTittlee;
    this.rlBackButton = rlBackButton;
    this.rlToolBar = rlToolBar;
    this.rvItems = rvItems;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderReturnFormSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attaching, so the parent only supplies layout
   * parameters, then adds the view itself. If attachToParent is true and parent is null, addView
   * throws a NullPointerException.
   */
  @NonNull
  public static ActivityOrderReturnFormSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_return_form_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are checked in a fixed order inside the labelled block, and the first missing one breaks
   * out with its name, so later views are never looked up. Example: if rlToolBar is absent,
   * missingId becomes "rlToolBar", rvItems is never searched, and the exception reads "Missing
   * required view with ID: rlToolBar".
   */
  @NonNull
  public static ActivityOrderReturnFormSummaryBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      ApTextView aptOrderDetail = rootView.findViewById(R.id.aptOrderDetail);
      if (aptOrderDetail == null) {
        missingId = "aptOrderDetail";
        break missingId;
      }

      Button btnSubmitt = rootView.findViewById(R.id.btnSubmitt);
      if (btnSubmitt == null) {
        missingId = "btnSubmitt";
        break missingId;
      }

      ApTextView orderCodeTittlee = rootView.findViewById(R.id.orderCodeTittlee);
      if (orderCodeTittlee == null) {
        missingId = "orderCodeTittlee";
        break missingId;
      }

      RelativeLayout rlBackButton = rootView.findViewById(R.id.rlBackButton);
      if (rlBackButton == null) {
        missingId = "rlBackButton";
        break missingId;
      }

      RelativeLayout rlToolBar = rootView.findViewById(R.id.rlToolBar);
      if (rlToolBar == null) {
        missingId = "rlToolBar";
        break missingId;
      }

      RecyclerView rvItems = rootView.findViewById(R.id.rvItems);
      if (rvItems == null) {
        missingId = "rvItems";
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws a ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityOrderReturnFormSummaryBinding((ConstraintLayout) rootView, aptOrderDetail,
          btnSubmitt, orderCodeTittlee, rlBackButton, rlToolBar, rvItems);
    }
    // Reachable only through a break, so missingId is always set here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
