/*
 * Binds fragment_iban_information under a LinearLayout root. It holds a toolbar wrapped in
 * ToolbarAgreementBinding, three EditTexts under the ids etBank, etIban and etName, a TextView
 * tvKVKK and a save button. Callers get an instance only from inflate or bind, since the
 * constructor is private. bind resolves the children in field order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

public final class FragmentIbanInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding object of the included toolbar, built by ToolbarAgreementBinding.bind from the view
   * found under R.id.toolbar.
   */
  @NonNull
  public final ToolbarAgreementBinding toolbar;

  @NonNull
  public final EditText etBank;

  @NonNull
  public final EditText etIban;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView tvKVKK;

  @NonNull
  public final Button btnSaveIbanInformation;

  private FragmentIbanInformationBinding(@NonNull LinearLayout rootView, @NonNull ToolbarAgreementBinding toolbar, @NonNull EditText etBank, @NonNull EditText etIban, @NonNull EditText etName, @NonNull TextView tvKVKK, @NonNull Button btnSaveIbanInformation) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.etBank = etBank;
    this.etIban = etIban;
    this.etName = etName;
    this.tvKVKK = tvKVKK;
    this.btnSaveIbanInformation = btnSaveIbanInformation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIbanInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIbanInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root. It is added to
    // parent afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_iban_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIbanInformationBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order and a break stops at the first failure, so only one missing
    // id is ever reported. For example, if etIban and etName are both missing, id is R.id.etIban
    // at the break.
    missingId: {
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarAgreementBinding binding_toolbar = ToolbarAgreementBinding.bind(toolbar);

      id = R.id.etBank;
      EditText etBank = rootView.findViewById(id);
      if (etBank == null) {
        break missingId;
      }

      id = R.id.etIban;
      EditText etIban = rootView.findViewById(id);
      if (etIban == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.tvKVKK;
      TextView tvKVKK = rootView.findViewById(id);
      if (tvKVKK == null) {
        break missingId;
      }

      id = R.id.btnSaveIbanInformation;
      Button btnSaveIbanInformation = rootView.findViewById(id);
      if (btnSaveIbanInformation == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; otherwise this cast throws a ClassCastException.
      return new FragmentIbanInformationBinding((LinearLayout) rootView, binding_toolbar, etBank, etIban, etName, tvKVKK, btnSaveIbanInformation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
