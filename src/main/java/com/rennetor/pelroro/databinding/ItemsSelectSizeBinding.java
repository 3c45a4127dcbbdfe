/*
 * Binds the items_select_size layout, a ConstraintLayout root with ten child views, to typed
 * fields. Either inflate overload builds the tree from the resource and passes its root to bind.
 * bind looks up all ten children in the order they are declared, stops at the first one missing,
 * and otherwise builds the binding. The fields are final and set once, so the binding keeps the
 * same view references for as long as it lives.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

public final class ItemsSelectSizeBinding implements ViewBinding {
  /**
   * Returned by getRoot, typed as the layout's top-level ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFindYourSize;

  /**
   * Declared as LinearLayout whatever its name says; bind casts the view with this id to
   * LinearLayout, so the layout must use that class here.
   */
  @NonNull
  public final LinearLayout constraintLayout6;

  /**
   * Also typed LinearLayout; the same rule applies to the element carrying this id.
   */
  @NonNull
  public final LinearLayout constraintLayout7;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout llBuyCombin;

  @NonNull
  public final LinearLayout llSearchInStore;

  @NonNull
  public final RelativeLayout rlChooseSizeAndHeight;

  /**
   * A plain TextView; only its type is enforced here, not its text.
   */
  @NonNull
  public final TextView textView8;

  /**
   * Private, so bind is the only path that creates a binding, and it guarantees all ten arguments
   * are non-null.
   */
  private ItemsSelectSizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFindYourSize, @NonNull LinearLayout constraintLayout6,
      @NonNull LinearLayout constraintLayout7, @NonNull ImageView imageView2,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout llBuyCombin, @NonNull LinearLayout llSearchInStore,
      @NonNull RelativeLayout rlChooseSizeAndHeight, @NonNull TextView textView8) {
    this.rootView = rootView;
    this.clFindYourSize = clFindYourSize;
    this.constraintLayout6 = constraintLayout6;
    this.constraintLayout7 = constraintLayout7;
    this.imageView2 = imageView2;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.llBuyCombin = llBuyCombin;
    this.llSearchInStore = llSearchInStore;
    this.rlChooseSizeAndHeight = rlChooseSizeAndHeight;
    this.textView8 = textView8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsSelectSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // The overload with no parent gives the root no parent-derived LayoutParams; the caller must
    // supply them when adding the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsSelectSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with attachToRoot false so the parent only shapes LayoutParams; the
    // explicit addView below attaches the root.
    View root = inflater.inflate(R.layout.items_select_size, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or addView throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsSelectSizeBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its field name.
    int id;
    String missingName;
    // A break from any step jumps straight to the throw after this block.
    missingId: {
      id = R.id.clFindYourSize;
      missingName = "clFindYourSize";
      // findViewById matches rootView itself as well as its descendants, and a view with this id
      // of a different class throws ClassCastException here.
      ConstraintLayout clFindYourSize = rootView.findViewById(id);
      if (clFindYourSize == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      missingName = "constraintLayout6";
      // A view with this id that is not a LinearLayout, even a ConstraintLayout, fails the cast
      // here.
      LinearLayout constraintLayout6 = rootView.findViewById(id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.constraintLayout7;
      missingName = "constraintLayout7";
      LinearLayout constraintLayout7 = rootView.findViewById(id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      missingName = "imageView2";
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      missingName = "linearLayout";
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      missingName = "linearLayout2";
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.llBuyCombin;
      missingName = "llBuyCombin";
      LinearLayout llBuyCombin = rootView.findViewById(id);
      if (llBuyCombin == null) {
        break missingId;
      }

      id = R.id.llSearchInStore;
      missingName = "llSearchInStore";
      LinearLayout llSearchInStore = rootView.findViewById(id);
      if (llSearchInStore == null) {
        break missingId;
      }

      id = R.id.rlChooseSizeAndHeight;
      missingName = "rlChooseSizeAndHeight";
      RelativeLayout rlChooseSizeAndHeight = rootView.findViewById(id);
      if (rlChooseSizeAndHeight == null) {
        break missingId;
      }

      id = R.id.textView8;
      missingName = "textView8";
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      // Casting the root requires a ConstraintLayout root; a different root fails only after every
      // child has been found.
      return new ItemsSelectSizeBinding((ConstraintLayout) rootView, clFindYourSize,
          constraintLayout6, constraintLayout7, imageView2, linearLayout, linearLayout2, llBuyCombin,
          llSearchInStore, rlChooseSizeAndHeight, textView8);
    }
    // For example, if llBuyCombin is absent, the six lookups before it succeed, the three after it
    // are skipped, and the message ends in "llBuyCombin".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
