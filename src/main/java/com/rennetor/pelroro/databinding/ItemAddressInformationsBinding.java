/*
 * Binds the item_address_informations layout: a LinearLayout root and seven TextView children that
 * callers read and update directly through public final fields. Both inflate overloads end in
 * bind. It resolves the seven IDs one after another and throws a NullPointerException naming the
 * first missing ID, so a returned instance never holds a null view.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

public final class ItemAddressInformationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All seven children are stored as TextView, so a view of any class extending TextView under
   * these IDs satisfies the lookup, while one of an unrelated class fails the cast in bind.
   */
  @NonNull
  public final TextView aptDeleteAddressItem;

  @NonNull
  public final TextView aptEditAddress;

  @NonNull
  public final TextView aptUserAddressDetails;

  @NonNull
  public final TextView aptUserAddressPostalCode;

  @NonNull
  public final TextView aptUserAddressTitle;

  @NonNull
  public final TextView aptUserNameSurnameTitle;

  @NonNull
  public final TextView aptUserPhone;

  /**
   * Only bind calls this, passing views it has already checked for null.
   */
  private ItemAddressInformationsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView aptDeleteAddressItem, @NonNull TextView aptEditAddress,
      @NonNull TextView aptUserAddressDetails, @NonNull TextView aptUserAddressPostalCode,
      @NonNull TextView aptUserAddressTitle, @NonNull TextView aptUserNameSurnameTitle,
      @NonNull TextView aptUserPhone) {
    this.rootView = rootView;
    this.aptDeleteAddressItem = aptDeleteAddressItem;
    this.aptEditAddress = aptEditAddress;
    this.aptUserAddressDetails = aptUserAddressDetails;
    this.aptUserAddressPostalCode = aptUserAddressPostalCode;
    this.aptUserAddressTitle = aptUserAddressTitle;
    this.aptUserNameSurnameTitle = aptUserNameSurnameTitle;
    this.aptUserPhone = aptUserPhone;
  }

  /**
   * Returns the LinearLayout root given to bind; every child field sits somewhere inside it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout parameters and is not attached
   * anywhere.
   */
  @NonNull
  public static ItemAddressInformationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressInformationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If the inflater were allowed to attach, it would return parent instead of the item root, and
    // bind would then search and cast the parent; passing false and adding by hand avoids that.
    View root = inflater.inflate(R.layout.item_address_informations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressInformationsBinding bind(@NonNull View rootView) {
    String missingId;
    // Checks run in declaration order. A layout missing both aptEditAddress and aptUserPhone
    // reports only aptEditAddress, because the first break skips every later lookup.
    missingId: {
      missingId = "aptDeleteAddressItem";
      TextView aptDeleteAddressItem = rootView.findViewById(R.id.aptDeleteAddressItem);
      if (aptDeleteAddressItem == null) {
        break missingId;
      }

      missingId = "aptEditAddress";
      TextView aptEditAddress = rootView.findViewById(R.id.aptEditAddress);
      if (aptEditAddress == null) {
        break missingId;
      }

      missingId = "aptUserAddressDetails";
      TextView aptUserAddressDetails = rootView.findViewById(R.id.aptUserAddressDetails);
      if (aptUserAddressDetails == null) {
        break missingId;
      }

      missingId = "aptUserAddressPostalCode";
      TextView aptUserAddressPostalCode = rootView.findViewById(R.id.aptUserAddressPostalCode);
      if (aptUserAddressPostalCode == null) {
        break missingId;
      }

      missingId = "aptUserAddressTitle";
      TextView aptUserAddressTitle = rootView.findViewById(R.id.aptUserAddressTitle);
      if (aptUserAddressTitle == null) {
        break missingId;
      }

      missingId = "aptUserNameSurnameTitle";
      TextView aptUserNameSurnameTitle = rootView.findViewById(R.id.aptUserNameSurnameTitle);
      if (aptUserNameSurnameTitle == null) {
        break missingId;
      }

      missingId = "aptUserPhone";
      TextView aptUserPhone = rootView.findViewById(R.id.aptUserPhone);
      if (aptUserPhone == null) {
        break missingId;
      }

      return new ItemAddressInformationsBinding((LinearLayout) rootView, aptDeleteAddressItem,
          aptEditAddress, aptUserAddressDetails, aptUserAddressPostalCode, aptUserAddressTitle,
          aptUserNameSurnameTitle, aptUserPhone);
    }
    // Reached only through a break; concat appends the last assigned name to the fixed message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
