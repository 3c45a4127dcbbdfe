/*
 * Binds the item_checkout_cargo layout. inflate builds the view tree from that resource, bind
 * looks up its eleven required children by ID, and the private constructor stores them in final
 * public fields next to the RelativeLayout root. One group of fields holds name, description and
 * price texts with a radio image, container and information layout; a second group has its own
 * name text, radio image, two containers and information layout. This class puts no data into any
 * of them. A binding exists only if every child was found; otherwise bind throws.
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
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

public final class ItemCheckoutCargoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView aptCargoCompanyName;

  @NonNull
  public final TextView aptCargoDescription;

  @NonNull
  public final TextView aptCargoPrice;

  @NonNull
  public final TextView aptHepsiEkspressCargoCompanyName;

  /**
   * Typed as plain ImageView rather than a compound button, so it keeps no checked state of its
   * own.
   */
  @NonNull
  public final ImageView ivHepsiEkspressRadioCargo;

  @NonNull
  public final ImageView ivRadioCargo;

  @NonNull
  public final LinearLayout llCargoItemContainer;

  @NonNull
  public final LinearLayout llHepsiEkspressCargoItemContainer;

  @NonNull
  public final LinearLayout llHepsiEkspressItemContainer;

  @NonNull
  public final RelativeLayout rlCargoInformation;

  @NonNull
  public final RelativeLayout rlHepsiEkspressCargoInformation;

  /**
   * Private, so instances come only from bind. Each argument is stored unchanged, with no checks
   * of its own.
   */
  private ItemCheckoutCargoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView aptCargoCompanyName, @NonNull TextView aptCargoDescription,
      @NonNull TextView aptCargoPrice, @NonNull TextView aptHepsiEkspressCargoCompanyName,
      @NonNull ImageView ivHepsiEkspressRadioCargo, @NonNull ImageView ivRadioCargo,
      @NonNull LinearLayout llCargoItemContainer,
      @NonNull LinearLayout llHepsiEkspressCargoItemContainer,
      @NonNull LinearLayout llHepsiEkspressItemContainer,
      @NonNull RelativeLayout rlCargoInformation,
      @NonNull RelativeLayout rlHepsiEkspressCargoInformation) {
    this.rootView = rootView;
    this.aptCargoCompanyName = aptCargoCompanyName;
    this.aptCargoDescription = aptCargoDescription;
    this.aptCargoPrice = aptCargoPrice;
    this.aptHepsiEkspressCargoCompanyName = aptHepsiEkspressCargoCompanyName;
    this.ivHepsiEkspressRadioCargo = ivHepsiEkspressRadioCargo;
    this.ivRadioCargo = ivRadioCargo;
    this.llCargoItemContainer = llCargoItemContainer;
    this.llHepsiEkspressCargoItemContainer = llHepsiEkspressCargoItemContainer;
    this.llHepsiEkspressItemContainer = llHepsiEkspressItemContainer;
    this.rlCargoInformation = rlCargoInformation;
    this.rlHepsiEkspressCargoInformation = rlHepsiEkspressCargoInformation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means layout_* attributes on the root element are not applied.
   */
  @NonNull
  public static ItemCheckoutCargoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckoutCargoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the item root, not the parent. The
    // parent, when given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.item_checkout_cargo, parent, false);
    // If attachToParent is true, parent must be non-null or addView throws NullPointerException,
    // and the view is attached before bind can reject it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckoutCargoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String missingId;
    // Any failed lookup breaks to the throw after this block. Only the path with all eleven views
    // found returns, so the throw runs only after a break.
    missingId: {
      // Set before the lookup, so that a break right after it reports this exact ID.
      missingId = "aptCargoCompanyName";
      TextView aptCargoCompanyName = rootView.findViewById(R.id.aptCargoCompanyName);
      if (aptCargoCompanyName == null) {
        break missingId;
      }

      missingId = "aptCargoDescription";
      TextView aptCargoDescription = rootView.findViewById(R.id.aptCargoDescription);
      if (aptCargoDescription == null) {
        break missingId;
      }

      missingId = "aptCargoPrice";
      TextView aptCargoPrice = rootView.findViewById(R.id.aptCargoPrice);
      if (aptCargoPrice == null) {
        break missingId;
      }

      missingId = "aptHepsiEkspressCargoCompanyName";
      TextView aptHepsiEkspressCargoCompanyName = rootView.findViewById(R.id.aptHepsiEkspressCargoCompanyName);
      if (aptHepsiEkspressCargoCompanyName == null) {
        break missingId;
      }

      missingId = "ivHepsiEkspressRadioCargo";
      ImageView ivHepsiEkspressRadioCargo = rootView.findViewById(R.id.ivHepsiEkspressRadioCargo);
      if (ivHepsiEkspressRadioCargo == null) {
        break missingId;
      }

      missingId = "ivRadioCargo";
      ImageView ivRadioCargo = rootView.findViewById(R.id.ivRadioCargo);
      if (ivRadioCargo == null) {
        break missingId;
      }

      missingId = "llCargoItemContainer";
      LinearLayout llCargoItemContainer = rootView.findViewById(R.id.llCargoItemContainer);
      if (llCargoItemContainer == null) {
        break missingId;
      }

      missingId = "llHepsiEkspressCargoItemContainer";
      LinearLayout llHepsiEkspressCargoItemContainer = rootView.findViewById(R.id.llHepsiEkspressCargoItemContainer);
      if (llHepsiEkspressCargoItemContainer == null) {
        break missingId;
      }

      missingId = "llHepsiEkspressItemContainer";
      LinearLayout llHepsiEkspressItemContainer = rootView.findViewById(R.id.llHepsiEkspressItemContainer);
      if (llHepsiEkspressItemContainer == null) {
        break missingId;
      }

      missingId = "rlCargoInformation";
      RelativeLayout rlCargoInformation = rootView.findViewById(R.id.rlCargoInformation);
      if (rlCargoInformation == null) {
        break missingId;
      }

      missingId = "rlHepsiEkspressCargoInformation";
      RelativeLayout rlHepsiEkspressCargoInformation = rootView.findViewById(R.id.rlHepsiEkspressCargoInformation);
      if (rlHepsiEkspressCargoInformation == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even when all
      // children exist. Arguments are passed in the constructor's parameter order.
      return new ItemCheckoutCargoBinding((RelativeLayout) rootView, aptCargoCompanyName,
          aptCargoDescription, aptCargoPrice, aptHepsiEkspressCargoCompanyName,
          ivHepsiEkspressRadioCargo, ivRadioCargo, llCargoItemContainer,
          llHepsiEkspressCargoItemContainer, llHepsiEkspressItemContainer, rlCargoInformation,
          rlHepsiEkspressCargoInformation);
    }
    // Reports only the first absent view in lookup order. For example, if both aptCargoPrice and
    // ivRadioCargo are missing, the message ends in aptCargoPrice.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
