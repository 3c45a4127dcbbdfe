/*
 * Binds fragment_invoice_information under a LinearLayout root. It holds a RelativeLayout
 * rlBackButton, an invoice number EditText, a warning TextView and a save button. bind resolves
 * these four in order and throws a NullPointerException naming the first missing id; inflate only
 * creates the layout and calls bind.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

public final class FragmentInvoiceInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RelativeLayout, so the view under R.id.rlBackButton must be a RelativeLayout or the
   * assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final RelativeLayout rlBackButton;

  @NonNull
  public final EditText etInvoiceNumber;

  @NonNull
  public final TextView tvWarningValidInvoice;

  @NonNull
  public final Button btnSave;

  private FragmentInvoiceInformationBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlBackButton, @NonNull EditText etInvoiceNumber, @NonNull TextView tvWarningValidInvoice, @NonNull Button btnSave) {
    this.rootView = rootView;
    this.rlBackButton = rlBackButton;
    this.etInvoiceNumber = etInvoiceNumber;
    this.tvWarningValidInvoice = tvWarningValidInvoice;
    this.btnSave = btnSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvoiceInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvoiceInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the return value is the layout root. Adding it to parent below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_invoice_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvoiceInformationBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id before searching, so the error path reports the first view that is
    // missing. For example, a missing tvWarningValidInvoice gives R.id.tvWarningValidInvoice in
    // the message.
    missingId: {
      id = R.id.rlBackButton;
      RelativeLayout rlBackButton = rootView.findViewById(id);
      if (rlBackButton == null) {
        break missingId;
      }

      id = R.id.etInvoiceNumber;
      EditText etInvoiceNumber = rootView.findViewById(id);
      if (etInvoiceNumber == null) {
        break missingId;
      }

      id = R.id.tvWarningValidInvoice;
      TextView tvWarningValidInvoice = rootView.findViewById(id);
      if (tvWarningValidInvoice == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      return new FragmentInvoiceInformationBinding((LinearLayout) rootView, rlBackButton, etInvoiceNumber, tvWarningValidInvoice, btnSave);
    }
    // Resolves id to its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
