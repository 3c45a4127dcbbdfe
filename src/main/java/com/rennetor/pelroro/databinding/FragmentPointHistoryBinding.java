/*
 * Gives typed access to the point history layout: four TextViews, a RelativeLayout and a
 * RecyclerView under a LinearLayout root. inflate builds the layout and passes its root to bind.
 * bind checks the six ids in declaration order and returns an instance only when all are present;
 * otherwise it throws a NullPointerException naming the first id not found.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

public final class FragmentPointHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvPelroroPoint;

  @NonNull
  public final TextView tvNotificationPermissionDesc;

  /**
   * Typed as RelativeLayout, so the layout must declare this id on a RelativeLayout or a subclass
   * for the typed lookup to hold.
   */
  @NonNull
  public final RelativeLayout rlFilter;

  @NonNull
  public final RecyclerView rvPointHistory;

  @NonNull
  public final TextView selectionView;

  private FragmentPointHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvPelroroPoint, @NonNull TextView tvNotificationPermissionDesc, @NonNull RelativeLayout rlFilter, @NonNull RecyclerView rvPointHistory, @NonNull TextView selectionView) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvPelroroPoint = tvPelroroPoint;
    this.tvNotificationPermissionDesc = tvNotificationPermissionDesc;
    this.rlFilter = rlFilter;
    this.rvPointHistory = rvPointHistory;
    this.selectionView = selectionView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPointHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPointHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; when attachToParent is true the parent must be
    // non-null, or addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_point_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPointHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. For example, with tvNotificationPermissionDesc and
    // selectionView both missing, the exception names tvNotificationPermissionDesc.
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvPelroroPoint;
      TextView tvPelroroPoint = rootView.findViewById(id);
      if (tvPelroroPoint == null) {
        break missingId;
      }

      id = R.id.tvNotificationPermissionDesc;
      TextView tvNotificationPermissionDesc = rootView.findViewById(id);
      if (tvNotificationPermissionDesc == null) {
        break missingId;
      }

      id = R.id.rlFilter;
      RelativeLayout rlFilter = rootView.findViewById(id);
      if (rlFilter == null) {
        break missingId;
      }

      id = R.id.rvPointHistory;
      RecyclerView rvPointHistory = rootView.findViewById(id);
      if (rvPointHistory == null) {
        break missingId;
      }

      id = R.id.selectionView;
      TextView selectionView = rootView.findViewById(id);
      if (selectionView == null) {
        break missingId;
      }

      // All six children exist at this point; the root is cast to LinearLayout, which throws
      // ClassCastException for any other root type.
      return new FragmentPointHistoryBinding((LinearLayout) rootView, tvTitle, tvPelroroPoint, tvNotificationPermissionDesc, rlFilter, rvPointHistory, selectionView);
    }
    // getResourceName expands the numeric id to package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
