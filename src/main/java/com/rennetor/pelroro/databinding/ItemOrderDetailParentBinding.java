/*
 * Binds the order detail parent layout to typed references for a button, two nested
 * ConstraintLayout containers, two ApTextView labels and a RecyclerView of consignments. Inflating
 * routes through bind, which checks six IDs in a fixed order and builds the binding only when
 * every one resolves. Otherwise it throws a NullPointerException naming the first absent ID. The
 * fields are final and set once in the private constructor, so a binding always refers to the
 * views of the tree it was built from.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;
import com.rennetor.pelroro.custom_view.ApTextView;

public final class ItemOrderDetailParentBinding implements ViewBinding {
  /**
   * Kept apart from constraintLayout and constraintLayout2, which bind looks up by their own IDs
   * starting from this root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmitNew;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ApTextView packageDeliveryText;

  @NonNull
  public final RecyclerView rvConsignments;

  @NonNull
  public final ApTextView tvConsignmentNo;

  private ItemOrderDetailParentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmitNew, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ApTextView packageDeliveryText,
      @NonNull RecyclerView rvConsignments, @NonNull ApTextView tvConsignmentNo) {
    this.rootView = rootView;
    this.btnSubmitNew = btnSubmitNew;
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.packageDeliveryText = packageDeliveryText;
    this.rvConsignments = rvConsignments;
    this.tvConsignmentNo = tvConsignmentNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailParentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. When attachToParent is true the addView below attaches
    // it, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_order_detail_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailParentBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId always names the lookup in progress. For example, if btnSubmitNew and
    // constraintLayout resolve but constraintLayout2 does not, the message ends with
    // constraintLayout2.
    missingId: {
      missingId = "btnSubmitNew";
      Button btnSubmitNew = (Button) rootView.findViewById(R.id.btnSubmitNew);
      if (btnSubmitNew == null) {
        break missingId;
      }

      missingId = "constraintLayout";
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView.findViewById(R.id.constraintLayout);
      if (constraintLayout == null) {
        break missingId;
      }

      missingId = "constraintLayout2";
      ConstraintLayout constraintLayout2 = (ConstraintLayout) rootView.findViewById(R.id.constraintLayout2);
      if (constraintLayout2 == null) {
        break missingId;
      }

      missingId = "packageDeliveryText";
      ApTextView packageDeliveryText = (ApTextView) rootView.findViewById(R.id.packageDeliveryText);
      if (packageDeliveryText == null) {
        break missingId;
      }

      missingId = "rvConsignments";
      // rvConsignments is only located here; nothing in this class sets its adapter or layout
      // manager.
      RecyclerView rvConsignments = (RecyclerView) rootView.findViewById(R.id.rvConsignments);
      if (rvConsignments == null) {
        break missingId;
      }

      missingId = "tvConsignmentNo";
      ApTextView tvConsignmentNo = (ApTextView) rootView.findViewById(R.id.tvConsignmentNo);
      if (tvConsignmentNo == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout.
      return new ItemOrderDetailParentBinding((ConstraintLayout) rootView, btnSubmitNew,
          constraintLayout, constraintLayout2, packageDeliveryText, rvConsignments, tvConsignmentNo);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
