/*
 * Binds a cargo-option item layout with a RelativeLayout root and seven child views: three
 * TextViews, an ImageView, two LinearLayouts and a nested RelativeLayout. The inflate overloads
 * build the tree from the layout resource and pass its root to bind. bind checks the seven IDs in
 * declaration order and stops at the first that findViewById cannot resolve. Only when all seven
 * resolve does bind call the private constructor, so a binding never holds a null field, and
 * getRoot hands back the root so the caller can place the whole item.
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
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

public final class ItemHepsiekspressCargoOptionBinding implements ViewBinding {
  /**
   * Root of the item; it is the exact view given to bind, narrowed to RelativeLayout by the cast
   * in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView aptHepsiEkspressDeliveryOptionDescription;

  @NonNull
  public final TextView aptHepsiEkspressDeliveryOptionName;

  @NonNull
  public final TextView aptHepsiEkspressDeliveryOptionPrice;

  /**
   * The one ImageView in the item. Like every other child it is searched for from the root, so it
   * may sit at any depth below it.
   */
  @NonNull
  public final ImageView ivHepsiEkspressRadioCargo;

  @NonNull
  public final LinearLayout llHepsiEkspressCargoItemContainer;

  @NonNull
  public final LinearLayout llHepsiEkspressDeliveyOptionHour;

  @NonNull
  public final RelativeLayout rlHepsiEkspressDeliveryOptionInformation;

  /**
   * Stores the views as given without checking them; bind is its only caller and passes only
   * lookups that came back non-null.
   */
  private ItemHepsiekspressCargoOptionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView aptHepsiEkspressDeliveryOptionDescription,
      @NonNull TextView aptHepsiEkspressDeliveryOptionName,
      @NonNull TextView aptHepsiEkspressDeliveryOptionPrice,
      @NonNull ImageView ivHepsiEkspressRadioCargo,
      @NonNull LinearLayout llHepsiEkspressCargoItemContainer,
      @NonNull LinearLayout llHepsiEkspressDeliveyOptionHour,
      @NonNull RelativeLayout rlHepsiEkspressDeliveryOptionInformation) {
    this.rootView = rootView;
    this.aptHepsiEkspressDeliveryOptionDescription = aptHepsiEkspressDeliveryOptionDescription;
    this.aptHepsiEkspressDeliveryOptionName = aptHepsiEkspressDeliveryOptionName;
    this.aptHepsiEkspressDeliveryOptionPrice = aptHepsiEkspressDeliveryOptionPrice;
    this.ivHepsiEkspressRadioCargo = ivHepsiEkspressRadioCargo;
    this.llHepsiEkspressCargoItemContainer = llHepsiEkspressCargoItemContainer;
    this.llHepsiEkspressDeliveyOptionHour = llHepsiEkspressDeliveyOptionHour;
    this.rlHepsiEkspressDeliveryOptionInformation = rlHepsiEkspressDeliveryOptionInformation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHepsiekspressCargoOptionBinding inflate(LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHepsiekspressCargoOptionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that
    // container without adding the root. The addView below does the attaching when asked, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.item_hepsiekspress_cargo_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHepsiekspressCargoOptionBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so a failed lookup can report it.
    String missingId;
    // The labelled block gives bind one exit for failure: any break skips the return and falls
    // through to the throw.
    missingId: {
      missingId = "aptHepsiEkspressDeliveryOptionDescription";
      TextView aptHepsiEkspressDeliveryOptionDescription = rootView.findViewById(R.id.aptHepsiEkspressDeliveryOptionDescription);
      if (aptHepsiEkspressDeliveryOptionDescription == null) {
        break missingId;
      }

      missingId = "aptHepsiEkspressDeliveryOptionName";
      TextView aptHepsiEkspressDeliveryOptionName = rootView.findViewById(R.id.aptHepsiEkspressDeliveryOptionName);
      if (aptHepsiEkspressDeliveryOptionName == null) {
        break missingId;
      }

      missingId = "aptHepsiEkspressDeliveryOptionPrice";
      TextView aptHepsiEkspressDeliveryOptionPrice = rootView.findViewById(R.id.aptHepsiEkspressDeliveryOptionPrice);
      if (aptHepsiEkspressDeliveryOptionPrice == null) {
        break missingId;
      }

      missingId = "ivHepsiEkspressRadioCargo";
      ImageView ivHepsiEkspressRadioCargo = rootView.findViewById(R.id.ivHepsiEkspressRadioCargo);
      if (ivHepsiEkspressRadioCargo == null) {
        break missingId;
      }

      missingId = "llHepsiEkspressCargoItemContainer";
      LinearLayout llHepsiEkspressCargoItemContainer = rootView.findViewById(R.id.llHepsiEkspressCargoItemContainer);
      if (llHepsiEkspressCargoItemContainer == null) {
        break missingId;
      }

      missingId = "llHepsiEkspressDeliveyOptionHour";
      LinearLayout llHepsiEkspressDeliveyOptionHour = rootView.findViewById(R.id.llHepsiEkspressDeliveyOptionHour);
      if (llHepsiEkspressDeliveyOptionHour == null) {
        break missingId;
      }

      missingId = "rlHepsiEkspressDeliveryOptionInformation";
      RelativeLayout rlHepsiEkspressDeliveryOptionInformation = rootView.findViewById(R.id.rlHepsiEkspressDeliveryOptionInformation);
      if (rlHepsiEkspressDeliveryOptionInformation == null) {
        break missingId;
      }

      return new ItemHepsiekspressCargoOptionBinding((RelativeLayout) rootView,
          aptHepsiEkspressDeliveryOptionDescription, aptHepsiEkspressDeliveryOptionName,
          aptHepsiEkspressDeliveryOptionPrice, ivHepsiEkspressRadioCargo,
          llHepsiEkspressCargoItemContainer, llHepsiEkspressDeliveyOptionHour,
          rlHepsiEkspressDeliveryOptionInformation);
    }
    // missingId holds the last name assigned before the break. If the three text views resolve but
    // the image view does not, it holds the fourth name, and the three layouts after it are never
    // looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
