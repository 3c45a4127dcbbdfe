/*
 * Gives typed access to the card barcode layout: a LinearLayout container, two ImageViews and two
 * TextViews under a LinearLayout root. inflate builds the layout and hands its root to bind. bind
 * resolves the five ids in declaration order and returns an instance only when every one is found;
 * otherwise it throws a NullPointerException naming the first missing id.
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
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

public final class FragmentPelroroCardBarcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout, so the lookup in bind relies on the layout declaring this id on a
   * LinearLayout or a subclass of it.
   */
  @NonNull
  public final LinearLayout llCloseBtn;

  @NonNull
  public final ImageView ivMaviPelroroCard;

  @NonNull
  public final TextView aptCustomerName;

  @NonNull
  public final TextView aptPelroroCardNumber;

  @NonNull
  public final ImageView ivCode;

  private FragmentPelroroCardBarcodeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCloseBtn, @NonNull ImageView ivMaviPelroroCard, @NonNull TextView aptCustomerName, @NonNull TextView aptPelroroCardNumber, @NonNull ImageView ivCode) {
    this.rootView = rootView;
    this.llCloseBtn = llCloseBtn;
    this.ivMaviPelroroCard = ivMaviPelroroCard;
    this.aptCustomerName = aptCustomerName;
    this.aptPelroroCardNumber = aptPelroroCardNumber;
    this.ivCode = ivCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPelroroCardBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPelroroCardBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes only layout parameters; a true attachToParent then adds the root, and
    // with a null parent that step throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_pelroro_card_barcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPelroroCardBarcodeBinding bind(@NonNull View rootView) {
    int id;
    // The five lookups stop at the first null; if ivMaviPelroroCard and ivCode are both absent,
    // only ivMaviPelroroCard is reported.
    missingId: {
      id = R.id.llCloseBtn;
      LinearLayout llCloseBtn = rootView.findViewById(id);
      if (llCloseBtn == null) {
        break missingId;
      }

      id = R.id.ivMaviPelroroCard;
      ImageView ivMaviPelroroCard = rootView.findViewById(id);
      if (ivMaviPelroroCard == null) {
        break missingId;
      }

      id = R.id.aptCustomerName;
      TextView aptCustomerName = rootView.findViewById(id);
      if (aptCustomerName == null) {
        break missingId;
      }

      id = R.id.aptPelroroCardNumber;
      TextView aptPelroroCardNumber = rootView.findViewById(id);
      if (aptPelroroCardNumber == null) {
        break missingId;
      }

      id = R.id.ivCode;
      ImageView ivCode = rootView.findViewById(id);
      if (ivCode == null) {
        break missingId;
      }

      // Reached only after all five views were found; the root cast to LinearLayout throws
      // ClassCastException for any other root type.
      return new FragmentPelroroCardBarcodeBinding((LinearLayout) rootView, llCloseBtn, ivMaviPelroroCard, aptCustomerName, aptPelroroCardNumber, ivCode);
    }
    // Turns the failing numeric id into its package:id/entry name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
