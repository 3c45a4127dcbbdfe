/*
 * Binds the card entry form in R.layout.layout_checkout_pay_master_pass_form: a TextInputLayout,
 * five EditText fields and a save button under a LinearLayout. inflate creates the form and passes
 * it to bind, which locates the seven children one after another. It builds the binding only if
 * each lookup succeeds. The first failed lookup ends the search and is reported by full resource
 * name in a NullPointerException. The binding holds only the view references; it never reads or
 * checks the entered text.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.textfield.TextInputLayout;
import com.rennetor.pelroro.R;

public final class LayoutCheckoutPayMasterPassFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by its own ID, separately from etCardNumber; bind does not check that the edit text sits
   * inside this layout.
   */
  @NonNull
  public final TextInputLayout cardNumberLayout;

  @NonNull
  public final EditText etCardNumber;

  @NonNull
  public final EditText etExpiryMonth;

  @NonNull
  public final EditText etExpiryYear;

  @NonNull
  public final EditText cvvInput;

  @NonNull
  public final EditText cardNameInput;

  @NonNull
  public final Button btnSaveCardToMasterPass;

  private LayoutCheckoutPayMasterPassFormBinding(@NonNull LinearLayout rootView, @NonNull TextInputLayout cardNumberLayout, @NonNull EditText etCardNumber, @NonNull EditText etExpiryMonth, @NonNull EditText etExpiryYear, @NonNull EditText cvvInput, @NonNull EditText cardNameInput, @NonNull Button btnSaveCardToMasterPass) {
    this.rootView = rootView;
    this.cardNumberLayout = cardNumberLayout;
    this.etCardNumber = etCardNumber;
    this.etExpiryMonth = etExpiryMonth;
    this.etExpiryYear = etExpiryYear;
    this.cvvInput = cvvInput;
    this.cardNameInput = cardNameInput;
    this.btnSaveCardToMasterPass = btnSaveCardToMasterPass;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCheckoutPayMasterPassFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, or addView throws a NullPointerException
   * before bind runs.
   */
  @NonNull
  public static LayoutCheckoutPayMasterPassFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_checkout_pay_master_pass_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCheckoutPayMasterPassFormBinding bind(@NonNull View rootView) {
    int id;
    // When every view but cvvInput is present, for example, the first four lookups succeed and id
    // then becomes R.id.cvvInput. The break skips cardNameInput and the button, and the error
    // names cvvInput.
    missingId: {
      id = R.id.cardNumberLayout;
      TextInputLayout cardNumberLayout = rootView.findViewById(id);
      if (cardNumberLayout == null) {
        break missingId;
      }

      id = R.id.etCardNumber;
      EditText etCardNumber = rootView.findViewById(id);
      if (etCardNumber == null) {
        break missingId;
      }

      id = R.id.etExpiryMonth;
      EditText etExpiryMonth = rootView.findViewById(id);
      if (etExpiryMonth == null) {
        break missingId;
      }

      id = R.id.etExpiryYear;
      EditText etExpiryYear = rootView.findViewById(id);
      if (etExpiryYear == null) {
        break missingId;
      }

      id = R.id.cvvInput;
      EditText cvvInput = rootView.findViewById(id);
      if (cvvInput == null) {
        break missingId;
      }

      id = R.id.cardNameInput;
      EditText cardNameInput = rootView.findViewById(id);
      if (cardNameInput == null) {
        break missingId;
      }

      id = R.id.btnSaveCardToMasterPass;
      Button btnSaveCardToMasterPass = rootView.findViewById(id);
      if (btnSaveCardToMasterPass == null) {
        break missingId;
      }

      // All seven locals are non-null here, since each passed its check; the root itself must be a
      // LinearLayout or the cast fails.
      return new LayoutCheckoutPayMasterPassFormBinding((LinearLayout) rootView, cardNumberLayout, etCardNumber, etExpiryMonth, etExpiryYear, cvvInput, cardNameInput, btnSaveCardToMasterPass);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
