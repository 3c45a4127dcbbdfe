/*
 * Gives typed access to the views of the item_registered_address_information layout: eight
 * ApTextView fields and an inner LinearLayout, plus the LinearLayout root. Both inflate overloads
 * create the root and pass it to bind. bind looks up each child by id in a fixed order and either
 * builds an instance holding all nine views or throws a NullPointerException naming the first view
 * it did not find. The fields are final, so a built instance never points at different views.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;
import com.rennetor.pelroro.custom_view.ApTextView;

public final class ItemRegisteredAddressInformationBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given root to LinearLayout, so a root of any other type
   * fails there with a ClassCastException before any field is set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ApTextView aptDeleteAddress;

  @NonNull
  public final ApTextView aptEditAddress;

  @NonNull
  public final ApTextView aptSelectAddress;

  @NonNull
  public final ApTextView aptUserAddressDetails;

  @NonNull
  public final ApTextView aptUserAddressPostalCode;

  @NonNull
  public final ApTextView aptUserAddressTitle;

  @NonNull
  public final ApTextView aptUserNameSurnameTitle;

  @NonNull
  public final ApTextView aptUserPhone;

  @NonNull
  public final LinearLayout llAddressContainer;

  /**
   * The constructor is private, so instances come only from bind, and only after all nine lookups
   * have returned non-null views.
   */
  private ItemRegisteredAddressInformationBinding(@NonNull LinearLayout rootView,
      @NonNull ApTextView aptDeleteAddress, @NonNull ApTextView aptEditAddress,
      @NonNull ApTextView aptSelectAddress, @NonNull ApTextView aptUserAddressDetails,
      @NonNull ApTextView aptUserAddressPostalCode, @NonNull ApTextView aptUserAddressTitle,
      @NonNull ApTextView aptUserNameSurnameTitle, @NonNull ApTextView aptUserPhone,
      @NonNull LinearLayout llAddressContainer) {
    this.rootView = rootView;
    this.aptDeleteAddress = aptDeleteAddress;
    this.aptEditAddress = aptEditAddress;
    this.aptSelectAddress = aptSelectAddress;
    this.aptUserAddressDetails = aptUserAddressDetails;
    this.aptUserAddressPostalCode = aptUserAddressPostalCode;
    this.aptUserAddressTitle = aptUserAddressTitle;
    this.aptUserNameSurnameTitle = aptUserNameSurnameTitle;
    this.aptUserPhone = aptUserPhone;
    this.llAddressContainer = llAddressContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root is neither attached nor given layout parameters from a container.
   */
  @NonNull
  public static ItemRegisteredAddressInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegisteredAddressInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach set to false, so it can supply layout parameters
    // while attaching is left to the check below. When attachToParent is true, parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_registered_address_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegisteredAddressInformationBinding bind(@NonNull View rootView) {
    // Each lookup records its view name so a missing view can be reported by name.
    String missingId;
    // A failed lookup breaks out of the labeled block and skips the return, landing on the throw
    // with missingId still set to that view. For example, if only aptEditAddress is absent, the
    // second lookup breaks and the message ends in "aptEditAddress"; later views are never
    // searched.
    missingId: {
      missingId = "aptDeleteAddress";
      // findViewById searches rootView and its descendants and yields null when no view carries
      // the id. The result is cast to ApTextView on assignment.
      ApTextView aptDeleteAddress = rootView.findViewById(R.id.aptDeleteAddress);
      if (aptDeleteAddress == null) {
        break missingId;
      }

      missingId = "aptEditAddress";
      ApTextView aptEditAddress = rootView.findViewById(R.id.aptEditAddress);
      if (aptEditAddress == null) {
        break missingId;
      }

      missingId = "aptSelectAddress";
      ApTextView aptSelectAddress = rootView.findViewById(R.id.aptSelectAddress);
      if (aptSelectAddress == null) {
        break missingId;
      }

      missingId = "aptUserAddressDetails";
      ApTextView aptUserAddressDetails = rootView.findViewById(R.id.aptUserAddressDetails);
      if (aptUserAddressDetails == null) {
        break missingId;
      }

      missingId = "aptUserAddressPostalCode";
      ApTextView aptUserAddressPostalCode = rootView.findViewById(R.id.aptUserAddressPostalCode);
      if (aptUserAddressPostalCode == null) {
        break missingId;
      }

      missingId = "aptUserAddressTitle";
      ApTextView aptUserAddressTitle = rootView.findViewById(R.id.aptUserAddressTitle);
      if (aptUserAddressTitle == null) {
        break missingId;
      }

      missingId = "aptUserNameSurnameTitle";
      ApTextView aptUserNameSurnameTitle = rootView.findViewById(R.id.aptUserNameSurnameTitle);
      if (aptUserNameSurnameTitle == null) {
        break missingId;
      }

      missingId = "aptUserPhone";
      ApTextView aptUserPhone = rootView.findViewById(R.id.aptUserPhone);
      if (aptUserPhone == null) {
        break missingId;
      }

      missingId = "llAddressContainer";
      LinearLayout llAddressContainer = rootView.findViewById(R.id.llAddressContainer);
      if (llAddressContainer == null) {
        break missingId;
      }

      return new ItemRegisteredAddressInformationBinding((LinearLayout) rootView, aptDeleteAddress,
          aptEditAddress, aptSelectAddress, aptUserAddressDetails, aptUserAddressPostalCode,
          aptUserAddressTitle, aptUserNameSurnameTitle, aptUserPhone, llAddressContainer);
    }
    // This line is reached only through a break, because a successful pass returns inside the
    // block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
