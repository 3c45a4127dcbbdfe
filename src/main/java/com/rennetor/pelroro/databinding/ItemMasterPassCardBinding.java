/*
 * Binds the item_master_pass_card layout, rooted at a ConstraintLayout, to two ApTextViews, two
 * ImageViews and two LinearLayouts held as final public fields. Callers get an instance through
 * either inflate overload, both of which end in bind, or by calling bind on an existing view. bind
 * resolves the six children in a fixed order. It either returns a fully populated binding or
 * throws a NullPointerException naming the first child it could not find.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;
import com.rennetor.pelroro.custom_view.ApTextView;

public final class ItemMasterPassCardBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which narrows ViewBinding's View to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ApTextView aptMasterPassCardName;

  @NonNull
  public final ApTextView aptMasterPassCardNumber;

  @NonNull
  public final ImageView ivMasterPassImage;

  @NonNull
  public final ImageView ivRadioMasterPass;

  @NonNull
  public final LinearLayout llMasterPassCardContainer;

  @NonNull
  public final LinearLayout llMasterPassCardImages;

  private ItemMasterPassCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ApTextView aptMasterPassCardName, @NonNull ApTextView aptMasterPassCardNumber,
      @NonNull ImageView ivMasterPassImage, @NonNull ImageView ivRadioMasterPass,
      @NonNull LinearLayout llMasterPassCardContainer,
      @NonNull LinearLayout llMasterPassCardImages) {
    this.rootView = rootView;
    this.aptMasterPassCardName = aptMasterPassCardName;
    this.aptMasterPassCardNumber = aptMasterPassCardNumber;
    this.ivMasterPassImage = ivMasterPassImage;
    this.ivRadioMasterPass = ivRadioMasterPass;
    this.llMasterPassCardContainer = llMasterPassCardContainer;
    this.llMasterPassCardImages = llMasterPassCardImages;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMasterPassCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMasterPassCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_master_pass_card, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws a NullPointerException
      // from addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMasterPassCardBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its name in missingId.
    String missingId;
    missingId: {
      missingId = "aptMasterPassCardName";
      // findViewById searches rootView and all its descendants, so a duplicated id yields
      // whichever match the search reaches first.
      ApTextView aptMasterPassCardName =
          (ApTextView) rootView.findViewById(R.id.aptMasterPassCardName);
      if (aptMasterPassCardName == null) {
        break missingId;
      }

      missingId = "aptMasterPassCardNumber";
      ApTextView aptMasterPassCardNumber =
          (ApTextView) rootView.findViewById(R.id.aptMasterPassCardNumber);
      if (aptMasterPassCardNumber == null) {
        break missingId;
      }

      missingId = "ivMasterPassImage";
      ImageView ivMasterPassImage = (ImageView) rootView.findViewById(R.id.ivMasterPassImage);
      if (ivMasterPassImage == null) {
        break missingId;
      }

      missingId = "ivRadioMasterPass";
      ImageView ivRadioMasterPass = (ImageView) rootView.findViewById(R.id.ivRadioMasterPass);
      if (ivRadioMasterPass == null) {
        break missingId;
      }

      // Each step overwrites missingId before its lookup, so at the break it holds the name of the
      // view that just failed, for example llMasterPassCardContainer when only that child is
      // absent.
      missingId = "llMasterPassCardContainer";
      LinearLayout llMasterPassCardContainer =
          (LinearLayout) rootView.findViewById(R.id.llMasterPassCardContainer);
      if (llMasterPassCardContainer == null) {
        break missingId;
      }

      missingId = "llMasterPassCardImages";
      LinearLayout llMasterPassCardImages =
          (LinearLayout) rootView.findViewById(R.id.llMasterPassCardImages);
      if (llMasterPassCardImages == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root cast throws ClassCastException if
      // the inflated root is not a ConstraintLayout.
      return new ItemMasterPassCardBinding((ConstraintLayout) rootView, aptMasterPassCardName,
          aptMasterPassCardNumber, ivMasterPassImage, ivRadioMasterPass, llMasterPassCardContainer,
          llMasterPassCardImages);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
