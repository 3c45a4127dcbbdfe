/*
 * Keeps references to the four views of the fragment_campaigns layout, with a LinearLayout as its
 * top view. A caller inflates the layout through an inflate method, or passes an existing tree to
 * bind. bind looks up the four IDs in order and throws at the first absent one, naming it.
 * Otherwise it builds the instance with all four fields set.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

public final class FragmentCampaignsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNotificationPermissionTitle;

  @NonNull
  public final Button btnManageNotifications;

  @NonNull
  public final LinearLayout llEmptyCampaigns;

  @NonNull
  public final RecyclerView rvCampaigns;

  /**
   * Private, so bind is the only caller. It stores the views exactly as bind found them.
   */
  private FragmentCampaignsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNotificationPermissionTitle, @NonNull Button btnManageNotifications, @NonNull LinearLayout llEmptyCampaigns, @NonNull RecyclerView rvCampaigns) {
    this.rootView = rootView;
    this.tvNotificationPermissionTitle = tvNotificationPermissionTitle;
    this.btnManageNotifications = btnManageNotifications;
    this.llEmptyCampaigns = llEmptyCampaigns;
    this.rvCampaigns = rvCampaigns;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCampaignsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached and the caller has to attach getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCampaignsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false keeps root as the layout's own top view while letting
    // the inflater use parent for layout params. If attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.fragment_campaigns, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCampaignsBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID that returned null.
    int id;
    missingId: {
      id = R.id.tvNotificationPermissionTitle;
      TextView tvNotificationPermissionTitle = rootView.findViewById(id);
      if (tvNotificationPermissionTitle == null) {
        break missingId;
      }

      id = R.id.btnManageNotifications;
      Button btnManageNotifications = rootView.findViewById(id);
      if (btnManageNotifications == null) {
        break missingId;
      }

      id = R.id.llEmptyCampaigns;
      LinearLayout llEmptyCampaigns = rootView.findViewById(id);
      if (llEmptyCampaigns == null) {
        break missingId;
      }

      id = R.id.rvCampaigns;
      RecyclerView rvCampaigns = rootView.findViewById(id);
      if (rvCampaigns == null) {
        break missingId;
      }

      // Reached only if all four lookups returned views. The cast fails with ClassCastException if
      // the top view is not a LinearLayout.
      return new FragmentCampaignsBinding((LinearLayout) rootView, tvNotificationPermissionTitle, btnManageNotifications, llEmptyCampaigns, rvCampaigns);
    }
    // getResourceName expands the numeric ID into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
