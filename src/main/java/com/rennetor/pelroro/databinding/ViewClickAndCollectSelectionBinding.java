/*
 * Binds the R.layout.view_click_and_collect_selection layout, whose root must be a LinearLayout,
 * to eight typed fields, among them two Spinners and a RecyclerView. The inflate overloads inflate
 * the layout and pass its root to bind, and bind can also be called directly on an existing view.
 * bind checks each id in declaration order, throws on the first one that is absent and otherwise
 * builds the immutable binding through the private constructor.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

public final class ViewClickAndCollectSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aptClickAndCollectTitle;

  @NonNull
  public final ImageView imgFindNearMavi;

  @NonNull
  public final RelativeLayout rlBtnSearchStore;

  @NonNull
  public final RelativeLayout rlBtnSearchStoreNearly;

  @NonNull
  public final RecyclerView rvStoreList;

  @NonNull
  public final Spinner spnCity;

  @NonNull
  public final Spinner spnTown;

  @NonNull
  public final TextView tvShowStores;

  private ViewClickAndCollectSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView aptClickAndCollectTitle, @NonNull ImageView imgFindNearMavi,
      @NonNull RelativeLayout rlBtnSearchStore, @NonNull RelativeLayout rlBtnSearchStoreNearly,
      @NonNull RecyclerView rvStoreList, @NonNull Spinner spnCity, @NonNull Spinner spnTown,
      @NonNull TextView tvShowStores) {
    this.rootView = rootView;
    this.aptClickAndCollectTitle = aptClickAndCollectTitle;
    this.imgFindNearMavi = imgFindNearMavi;
    this.rlBtnSearchStore = rlBtnSearchStore;
    this.rlBtnSearchStoreNearly = rlBtnSearchStoreNearly;
    this.rvStoreList = rvStoreList;
    this.spnCity = spnCity;
    this.spnTown = spnTown;
    this.tvShowStores = tvShowStores;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewClickAndCollectSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewClickAndCollectSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach off gives the root LayoutParams from parent while
    // returning the root itself; addView below does the attaching and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_click_and_collect_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast: the first absent id stops the lookups, so views after it are never queried.
   */
  @NonNull
  public static ViewClickAndCollectSelectionBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first; a missing view breaks out to the error below.
    String missingId;
    missingId: {
      missingId = "aptClickAndCollectTitle";
      TextView aptClickAndCollectTitle = (TextView) rootView.findViewById(R.id.aptClickAndCollectTitle);
      if (aptClickAndCollectTitle == null) {
        break missingId;
      }

      missingId = "imgFindNearMavi";
      ImageView imgFindNearMavi = (ImageView) rootView.findViewById(R.id.imgFindNearMavi);
      if (imgFindNearMavi == null) {
        break missingId;
      }

      missingId = "rlBtnSearchStore";
      RelativeLayout rlBtnSearchStore = (RelativeLayout) rootView.findViewById(R.id.rlBtnSearchStore);
      if (rlBtnSearchStore == null) {
        break missingId;
      }

      missingId = "rlBtnSearchStoreNearly";
      RelativeLayout rlBtnSearchStoreNearly = (RelativeLayout) rootView.findViewById(R.id.rlBtnSearchStoreNearly);
      if (rlBtnSearchStoreNearly == null) {
        break missingId;
      }

      missingId = "rvStoreList";
      // The cast targets the androidx RecyclerView, so the layout must use that class for this id
      // or a ClassCastException is thrown.
      RecyclerView rvStoreList = (RecyclerView) rootView.findViewById(R.id.rvStoreList);
      if (rvStoreList == null) {
        break missingId;
      }

      missingId = "spnCity";
      Spinner spnCity = (Spinner) rootView.findViewById(R.id.spnCity);
      if (spnCity == null) {
        break missingId;
      }

      missingId = "spnTown";
      Spinner spnTown = (Spinner) rootView.findViewById(R.id.spnTown);
      if (spnTown == null) {
        break missingId;
      }

      missingId = "tvShowStores";
      TextView tvShowStores = (TextView) rootView.findViewById(R.id.tvShowStores);
      if (tvShowStores == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all eight children were found.
      return new ViewClickAndCollectSelectionBinding((LinearLayout) rootView,
          aptClickAndCollectTitle, imgFindNearMavi, rlBtnSearchStore, rlBtnSearchStoreNearly,
          rvStoreList, spnCity, spnTown, tvShowStores);
    }
    // For example, a layout that holds every earlier view but lacks spnTown throws with a message
    // ending in "spnTown".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
