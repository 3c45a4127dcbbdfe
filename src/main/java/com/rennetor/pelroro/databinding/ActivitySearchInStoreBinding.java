/*
 * Connects activity_search_in_store to five views under a LinearLayout root: a back-button image,
 * a container, a RecyclerView and two TextViews. inflate creates the layout and hands it to bind.
 * bind finds each view by ID in declaration order and either returns a binding holding all five or
 * throws a NullPointerException naming the first one it could not find.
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

/**
 * A view binding class for the layout file {@code activity_search_in_store.xml}.
 */
public final class ActivitySearchInStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBackButtonSearchInStore;

  @NonNull
  public final LinearLayout llExistsStore;

  @NonNull
  public final RecyclerView rvAvailableStores;

  @NonNull
  public final TextView tvSizeSelection;

  @NonNull
  public final TextView tvThereIsNoStoreSale;

  /**
   * The constructor is private, so the only way in is bind, which passes it only non-null views.
   */
  private ActivitySearchInStoreBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBackButtonSearchInStore, @NonNull LinearLayout llExistsStore,
      @NonNull RecyclerView rvAvailableStores, @NonNull TextView tvSizeSelection,
      @NonNull TextView tvThereIsNoStoreSale) {
    this.rootView = rootView;
    this.ivBackButtonSearchInStore = ivBackButtonSearchInStore;
    this.llExistsStore = llExistsStore;
    this.rvAvailableStores = rvAvailableStores;
    this.tvSizeSelection = tvSizeSelection;
    this.tvThereIsNoStoreSale = tvThereIsNoStoreSale;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchInStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchInStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; adding the view happens next and then requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.activity_search_in_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchInStoreBinding bind(@NonNull View rootView) {
    // Set to the next view's name before each lookup, so that after a break it names the view that
    // was not found.
    String missingId;
    missingId: {
      missingId = "ivBackButtonSearchInStore";
      // A null result means neither rootView nor any of its descendants has this ID; a view of
      // another class under the ID throws ClassCastException here instead.
      ImageView ivBackButtonSearchInStore = rootView.findViewById(R.id.ivBackButtonSearchInStore);
      if (ivBackButtonSearchInStore == null) {
        break missingId;
      }

      missingId = "llExistsStore";
      LinearLayout llExistsStore = rootView.findViewById(R.id.llExistsStore);
      if (llExistsStore == null) {
        break missingId;
      }

      missingId = "rvAvailableStores";
      RecyclerView rvAvailableStores = rootView.findViewById(R.id.rvAvailableStores);
      if (rvAvailableStores == null) {
        break missingId;
      }

      missingId = "tvSizeSelection";
      TextView tvSizeSelection = rootView.findViewById(R.id.tvSizeSelection);
      if (tvSizeSelection == null) {
        break missingId;
      }

      missingId = "tvThereIsNoStoreSale";
      TextView tvThereIsNoStoreSale = rootView.findViewById(R.id.tvThereIsNoStoreSale);
      if (tvThereIsNoStoreSale == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. rootView must be a LinearLayout for this
      // cast.
      return new ActivitySearchInStoreBinding((LinearLayout) rootView, ivBackButtonSearchInStore,
          llExistsStore, rvAvailableStores, tvSizeSelection, tvThereIsNoStoreSale);
    }
    // Example: if only tvSizeSelection is absent, the first three lookups pass and the message
    // ends with "tvSizeSelection"; tvThereIsNoStoreSale is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
