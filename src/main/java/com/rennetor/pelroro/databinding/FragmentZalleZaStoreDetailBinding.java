/*
 * Binds the views of R.layout.fragment_nearest_mavi_store_detail, a layout rooted in a
 * NestedScrollView, to final fields: a back image, three text views, two constraint layouts and a
 * linear layout. Either inflate overload builds the tree and passes it to bind. bind finds the
 * seven children in a fixed order and returns a binding only when none is null; otherwise it
 * throws, naming the first one it could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

public final class FragmentZalleZaStoreDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the top view of the tree, and bind requires it to be a
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView aptStoreNearlName;

  @NonNull
  public final TextView aptStoreNearlyAddress;

  @NonNull
  public final TextView aptNearlyShowMapsKm;

  @NonNull
  public final ConstraintLayout clShowMaps;

  @NonNull
  public final ConstraintLayout clWorkingHours;

  @NonNull
  public final LinearLayout llWorkingHour;

  private FragmentZalleZaStoreDetailBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivBack, @NonNull TextView aptStoreNearlName, @NonNull TextView aptStoreNearlyAddress, @NonNull TextView aptNearlyShowMapsKm, @NonNull ConstraintLayout clShowMaps, @NonNull ConstraintLayout clWorkingHours, @NonNull LinearLayout llWorkingHour) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.aptStoreNearlName = aptStoreNearlName;
    this.aptStoreNearlyAddress = aptStoreNearlyAddress;
    this.aptNearlyShowMapsKm = aptNearlyShowMapsKm;
    this.clShowMaps = clShowMaps;
    this.clWorkingHours = clWorkingHours;
    this.llWorkingHour = llWorkingHour;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent, so the root gets no layout parameters from a
   * container and nothing is attached.
   */
  @NonNull
  public static FragmentZalleZaStoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZalleZaStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_nearest_mavi_store_detail, parent, false);
    // The view is added here rather than through the inflater's attach flag because an attaching
    // inflate returns the parent instead of the inflated layout, and bind must receive the
    // layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZalleZaStoreDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as an early exit: break jumps past the return to the throw, with id
    // holding the ID that was not found.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.aptStoreNearlName;
      TextView aptStoreNearlName = rootView.findViewById(id);
      if (aptStoreNearlName == null) {
        break missingId;
      }

      id = R.id.aptStoreNearlyAddress;
      TextView aptStoreNearlyAddress = rootView.findViewById(id);
      if (aptStoreNearlyAddress == null) {
        break missingId;
      }

      id = R.id.aptNearlyShowMapsKm;
      TextView aptNearlyShowMapsKm = rootView.findViewById(id);
      if (aptNearlyShowMapsKm == null) {
        break missingId;
      }

      id = R.id.clShowMaps;
      ConstraintLayout clShowMaps = rootView.findViewById(id);
      if (clShowMaps == null) {
        break missingId;
      }

      id = R.id.clWorkingHours;
      ConstraintLayout clWorkingHours = rootView.findViewById(id);
      if (clWorkingHours == null) {
        break missingId;
      }

      id = R.id.llWorkingHour;
      LinearLayout llWorkingHour = rootView.findViewById(id);
      if (llWorkingHour == null) {
        break missingId;
      }

      return new FragmentZalleZaStoreDetailBinding((NestedScrollView) rootView, ivBack, aptStoreNearlName, aptStoreNearlyAddress, aptNearlyShowMapsKm, clShowMaps, clWorkingHours, llWorkingHour);
    }
    // Reached only after a break; when every view is found, the method returns before this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
