/*
 * Inflates or wraps the fragment_profile_settings layout and keeps typed references to an
 * ImageView, a RecyclerView, a nested LayoutProfileSettingsOtherBinding and a TextView found in
 * it. Both inflate overloads end in bind. bind is the one place that looks the views up and calls
 * the private constructor, so an instance only exists once every lookup has returned a view. A
 * layout lacking any looked-up id makes bind throw NullPointerException naming that id.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

public final class FragmentProfileSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGoBack;

  @NonNull
  public final RecyclerView rvProfileSettingNodes;

  @NonNull
  public final LayoutProfileSettingsOtherBinding layoutProfileSettingsOther;

  @NonNull
  public final TextView tvAppVersion;

  private FragmentProfileSettingsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGoBack, @NonNull RecyclerView rvProfileSettingNodes, @NonNull LayoutProfileSettingsOtherBinding layoutProfileSettingsOther, @NonNull TextView tvAppVersion) {
    this.rootView = rootView;
    this.ivGoBack = ivGoBack;
    this.rvProfileSettingNodes = rvProfileSettingNodes;
    this.layoutProfileSettingsOther = layoutProfileSettingsOther;
    this.tvAppVersion = tvAppVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root itself, where true
    // would return parent. A non-null parent still supplies LayoutParams for the root. Passing
    // attachToParent true with a null parent fails in addView with NullPointerException.
    View root = inflater.inflate(R.layout.fragment_profile_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileSettingsBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the latest lookup, so a break out of this labeled block leaves the
    // throw below with exactly the view that was not found. When several are absent, the first one
    // in lookup order is the one reported.
    missingId: {
      id = R.id.ivGoBack;
      ImageView ivGoBack = rootView.findViewById(id);
      if (ivGoBack == null) {
        break missingId;
      }

      id = R.id.rvProfileSettingNodes;
      RecyclerView rvProfileSettingNodes = rootView.findViewById(id);
      if (rvProfileSettingNodes == null) {
        break missingId;
      }

      id = R.id.layoutProfileSettingsOther;
      View layoutProfileSettingsOther = rootView.findViewById(id);
      if (layoutProfileSettingsOther == null) {
        break missingId;
      }
      // The include's root View goes to the nested binding's bind. Any exception from that call
      // leaves this method before tvAppVersion is checked.
      LayoutProfileSettingsOtherBinding binding_layoutProfileSettingsOther = LayoutProfileSettingsOtherBinding.bind(layoutProfileSettingsOther);

      id = R.id.tvAppVersion;
      TextView tvAppVersion = rootView.findViewById(id);
      if (tvAppVersion == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, so bind must receive the
      // layout's root and not one of its children.
      return new FragmentProfileSettingsBinding((LinearLayout) rootView, ivGoBack, rvProfileSettingNodes, binding_layoutProfileSettingsOther, tvAppVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
