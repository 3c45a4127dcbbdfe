/*
 * Gives typed access to the views of the click-and-collect store list item layout, a LinearLayout
 * root holding ApTextView fields, an arrow ImageView, a LinearLayout and several RelativeLayout
 * rows. Each inflate overload inflates the layout and passes the root to bind. bind looks up every
 * required view by id in a fixed order and throws a NullPointerException naming the first missing
 * id. When all are found, it builds an instance whose final fields never change afterwards.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;
import com.rennetor.pelroro.custom_view.ApTextView;

public final class ItemClickAndCollectStoreListBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that type once all child lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The text fields use the app's ApTextView type, so the layout must declare these ids with that
   * type or a subclass; any other view type under the same id makes the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final ApTextView aptSelectionStore;

  @NonNull
  public final ApTextView aptShowMaps;

  @NonNull
  public final ApTextView aptShowMapsKm;

  @NonNull
  public final ApTextView aptStoreAddress;

  @NonNull
  public final ApTextView aptStoreName;

  @NonNull
  public final ApTextView aptStoreWorkingHours;

  @NonNull
  public final ImageView ivArrowDown;

  @NonNull
  public final LinearLayout llWorkingHourSearch;

  @NonNull
  public final RelativeLayout rlSelectionStore;

  @NonNull
  public final RelativeLayout rlShowMaps;

  @NonNull
  public final RelativeLayout rlStoreAddress;

  @NonNull
  public final RelativeLayout rlStoreName;

  @NonNull
  public final RelativeLayout rlStoreWorkingHours;

  /**
   * Private, so the only way to get an instance is through bind, after each argument has passed
   * its null check.
   */
  private ItemClickAndCollectStoreListBinding(@NonNull LinearLayout rootView,
      @NonNull ApTextView aptSelectionStore, @NonNull ApTextView aptShowMaps,
      @NonNull ApTextView aptShowMapsKm, @NonNull ApTextView aptStoreAddress,
      @NonNull ApTextView aptStoreName, @NonNull ApTextView aptStoreWorkingHours,
      @NonNull ImageView ivArrowDown, @NonNull LinearLayout llWorkingHourSearch,
      @NonNull RelativeLayout rlSelectionStore, @NonNull RelativeLayout rlShowMaps,
      @NonNull RelativeLayout rlStoreAddress, @NonNull RelativeLayout rlStoreName,
      @NonNull RelativeLayout rlStoreWorkingHours) {
    this.rootView = rootView;
    this.aptSelectionStore = aptSelectionStore;
    this.aptShowMaps = aptShowMaps;
    this.aptShowMapsKm = aptShowMapsKm;
    this.aptStoreAddress = aptStoreAddress;
    this.aptStoreName = aptStoreName;
    this.aptStoreWorkingHours = aptStoreWorkingHours;
    this.ivArrowDown = ivArrowDown;
    this.llWorkingHourSearch = llWorkingHourSearch;
    this.rlSelectionStore = rlSelectionStore;
    this.rlShowMaps = rlShowMaps;
    this.rlStoreAddress = rlStoreAddress;
    this.rlStoreName = rlStoreName;
    this.rlStoreWorkingHours = rlStoreWorkingHours;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClickAndCollectStoreListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_* attributes are not turned into LayoutParams and the view
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClickAndCollectStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; attaching is handled by the addView below, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_click_and_collect_store_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the addView, so a layout missing a required id still throws even though its
    // root may already be inside parent.
    return bind(root);
  }

  @NonNull
  public static ItemClickAndCollectStoreListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order matches the constructor parameters. For example, if only rlStoreWorkingHours
      // is absent, every earlier lookup succeeds, id ends as R.id.rlStoreWorkingHours, and the
      // message ends with "rlStoreWorkingHours".
      id = R.id.aptSelectionStore;
      ApTextView aptSelectionStore = rootView.findViewById(id);
      if (aptSelectionStore == null) {
        break missingId;
      }

      id = R.id.aptShowMaps;
      ApTextView aptShowMaps = rootView.findViewById(id);
      if (aptShowMaps == null) {
        break missingId;
      }

      id = R.id.aptShowMapsKm;
      ApTextView aptShowMapsKm = rootView.findViewById(id);
      if (aptShowMapsKm == null) {
        break missingId;
      }

      id = R.id.aptStoreAddress;
      ApTextView aptStoreAddress = rootView.findViewById(id);
      if (aptStoreAddress == null) {
        break missingId;
      }

      id = R.id.aptStoreName;
      ApTextView aptStoreName = rootView.findViewById(id);
      if (aptStoreName == null) {
        break missingId;
      }

      id = R.id.aptStoreWorkingHours;
      ApTextView aptStoreWorkingHours = rootView.findViewById(id);
      if (aptStoreWorkingHours == null) {
        break missingId;
      }

      id = R.id.ivArrowDown;
      ImageView ivArrowDown = rootView.findViewById(id);
      if (ivArrowDown == null) {
        break missingId;
      }

      id = R.id.llWorkingHourSearch;
      LinearLayout llWorkingHourSearch = rootView.findViewById(id);
      if (llWorkingHourSearch == null) {
        break missingId;
      }

      id = R.id.rlSelectionStore;
      RelativeLayout rlSelectionStore = rootView.findViewById(id);
      if (rlSelectionStore == null) {
        break missingId;
      }

      id = R.id.rlShowMaps;
      RelativeLayout rlShowMaps = rootView.findViewById(id);
      if (rlShowMaps == null) {
        break missingId;
      }

      id = R.id.rlStoreAddress;
      RelativeLayout rlStoreAddress = rootView.findViewById(id);
      if (rlStoreAddress == null) {
        break missingId;
      }

      id = R.id.rlStoreName;
      RelativeLayout rlStoreName = rootView.findViewById(id);
      if (rlStoreName == null) {
        break missingId;
      }

      id = R.id.rlStoreWorkingHours;
      RelativeLayout rlStoreWorkingHours = rootView.findViewById(id);
      if (rlStoreWorkingHours == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a missing child is reported ahead of a
      // wrong root type.
      return new ItemClickAndCollectStoreListBinding((LinearLayout) rootView, aptSelectionStore,
          aptShowMaps, aptShowMapsKm, aptStoreAddress, aptStoreName, aptStoreWorkingHours,
          ivArrowDown, llWorkingHourSearch, rlSelectionStore, rlShowMaps, rlStoreAddress,
          rlStoreName, rlStoreWorkingHours);
    }
    // Converts the failing numeric id back to its resource entry name so the message names the
    // view rather than a raw number.
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
