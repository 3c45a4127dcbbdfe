/*
 * Holds a bottom sheet made of a LinearLayout root and three LinearLayout rows. Both inflate
 * overloads create the view tree and pass it to bind. bind finds each row with findViewById in a
 * fixed order and throws on the first missing one, so a returned binding has all three.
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

/**
 * Final view fields and a private constructor make bind the only way to build one.
 */
public final class BottomSheetCustomerServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutPhoneService;

  @NonNull
  public final LinearLayout layoutEmailService;

  @NonNull
  public final LinearLayout layoutWhatsAppService;

  private BottomSheetCustomerServiceBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutPhoneService, @NonNull LinearLayout layoutEmailService, @NonNull LinearLayout layoutWhatsAppService) {
    this.rootView = rootView;
    this.layoutPhoneService = layoutPhoneService;
    this.layoutEmailService = layoutEmailService;
    this.layoutWhatsAppService = layoutWhatsAppService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root is attached below when asked, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_customer_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCustomerServiceBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup; if layoutEmailService is missing, the break leaves id
    // at R.id.layoutEmailService and its resource name goes into the exception.
    missingId: {
      id = R.id.layoutPhoneService;
      LinearLayout layoutPhoneService = rootView.findViewById(id);
      if (layoutPhoneService == null) {
        break missingId;
      }

      id = R.id.layoutEmailService;
      LinearLayout layoutEmailService = rootView.findViewById(id);
      if (layoutEmailService == null) {
        break missingId;
      }

      id = R.id.layoutWhatsAppService;
      LinearLayout layoutWhatsAppService = rootView.findViewById(id);
      if (layoutWhatsAppService == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top view is a LinearLayout.
      return new BottomSheetCustomerServiceBinding((LinearLayout) rootView, layoutPhoneService, layoutEmailService, layoutWhatsAppService);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
