/*
 * Wraps the fragment_other_products layout, a ConstraintLayout holding one RecyclerView. Both
 * inflate overloads build the tree and pass it to bind, which finds the list by id and stores it
 * with the root, or throws a NullPointerException naming the missing view.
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

public final class FragmentOtherProductsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvImageProducts;

  private FragmentOtherProductsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvImageProducts) {
    this.rootView = rootView;
    this.rvImageProducts = rvImageProducts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtherProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtherProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params; the addView below does the attaching when it is
    // requested.
    View root = inflater.inflate(R.layout.fragment_other_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtherProductsBinding bind(@NonNull View rootView) {
    // Remembers the name of the view being looked up, for the error message.
    String missingId;
    missingId: {
      missingId = "rvImageProducts";
      RecyclerView rvImageProducts = (RecyclerView) rootView.findViewById(R.id.rvImageProducts);
      if (rvImageProducts == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a root of any other type throws
      // ClassCastException here.
      return new FragmentOtherProductsBinding((ConstraintLayout) rootView, rvImageProducts);
    }
    // This line is reached only through the break above, so the message reads "Missing required
    // view with ID: rvImageProducts".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
