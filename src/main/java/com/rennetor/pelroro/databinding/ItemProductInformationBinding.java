/*
 * Binds the item_product_information layout, whose ConstraintLayout root must contain a
 * RecyclerView with id rvProductInformation, and exposes that list as a field. inflate builds the
 * layout and passes it to bind, which throws naming rvProductInformation if it is absent.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

public final class ItemProductInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvProductInformation;

  private ItemProductInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvProductInformation) {
    this.rootView = rootView;
    this.rvProductInformation = rvProductInformation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, so bind gets the layout's root.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_product_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductInformationBinding bind(@NonNull View rootView) {
    String id;
    missingId: {
      RecyclerView rvProductInformation = rootView.findViewById(R.id.rvProductInformation);
      if (rvProductInformation == null) {
        id = "rvProductInformation";
        break missingId;
      }
      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new ItemProductInformationBinding((ConstraintLayout) rootView, rvProductInformation);
    }
    // With a single lookup, this message can only name rvProductInformation.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
