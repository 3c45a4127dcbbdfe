/*
 * Binds a layout whose root is a LinearLayout to eleven required child views: three EditTexts, a
 * Button, two RelativeLayouts, three TextViews, one ApTextView and one plain View. The inflate
 * overloads inflate the layout unattached, add the root to a parent only when asked, and pass it
 * to bind. bind looks up the eleven views in sequence and, on the first null, throws a
 * NullPointerException naming that view; otherwise it builds the immutable holder whose public
 * final fields expose them.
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
import com.rennetor.pelroro.custom_view.ApTextView;

public final class IbanInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as ApTextView, so bind requires the view with this ID to be that class or a subclass
   * of it.
   */
  @NonNull
  public final ApTextView apTextView5;

  @NonNull
  public final TextView aptCheckoutTitle;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText edtBank;

  @NonNull
  public final EditText edtIban;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final RelativeLayout rlBtnBack;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView txtKVKK;

  /**
   * Typed as a plain View, so a view of any class under this ID satisfies bind; only its absence
   * makes bind fail.
   */
  @NonNull
  public final View vvv;

  private IbanInformationBinding(@NonNull LinearLayout rootView, @NonNull ApTextView apTextView5,
      @NonNull TextView aptCheckoutTitle, @NonNull Button btnSubmit, @NonNull EditText edtBank,
      @NonNull EditText edtIban, @NonNull EditText edtName, @NonNull RelativeLayout relativeLayout2,
      @NonNull RelativeLayout rlBtnBack, @NonNull TextView textView, @NonNull TextView txtKVKK,
      @NonNull View vvv) {
    this.rootView = rootView;
    this.apTextView5 = apTextView5;
    this.aptCheckoutTitle = aptCheckoutTitle;
    this.btnSubmit = btnSubmit;
    this.edtBank = edtBank;
    this.edtIban = edtIban;
    this.edtName = edtName;
    this.relativeLayout2 = relativeLayout2;
    this.rlBtnBack = rlBtnBack;
    this.textView = textView;
    this.txtKVKK = txtKVKK;
    this.vvv = vvv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IbanInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IbanInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed at false so inflate returns the layout's LinearLayout root for bind; parent,
    // if given, only supplies layout params.
    View root = inflater.inflate(R.layout.iban_information, parent, false);
    // attachToParent true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IbanInformationBinding bind(@NonNull View rootView) {
    // Each lookup records its view name so the failure message can report it.
    String missingId;
    missingId: {
      missingId = "apTextView5";
      // The implicit cast to ApTextView throws ClassCastException, before the null check runs, if
      // a view of a different class carries this ID.
      ApTextView apTextView5 = rootView.findViewById(R.id.apTextView5);
      if (apTextView5 == null) {
        break missingId;
      }

      missingId = "aptCheckoutTitle";
      TextView aptCheckoutTitle = rootView.findViewById(R.id.aptCheckoutTitle);
      if (aptCheckoutTitle == null) {
        break missingId;
      }

      missingId = "btnSubmit";
      Button btnSubmit = rootView.findViewById(R.id.btnSubmit);
      if (btnSubmit == null) {
        break missingId;
      }

      missingId = "edtBank";
      EditText edtBank = rootView.findViewById(R.id.edtBank);
      if (edtBank == null) {
        break missingId;
      }

      missingId = "edtIban";
      EditText edtIban = rootView.findViewById(R.id.edtIban);
      if (edtIban == null) {
        break missingId;
      }

      missingId = "edtName";
      EditText edtName = rootView.findViewById(R.id.edtName);
      if (edtName == null) {
        break missingId;
      }

      missingId = "relativeLayout2";
      RelativeLayout relativeLayout2 = rootView.findViewById(R.id.relativeLayout2);
      if (relativeLayout2 == null) {
        break missingId;
      }

      missingId = "rlBtnBack";
      RelativeLayout rlBtnBack = rootView.findViewById(R.id.rlBtnBack);
      if (rlBtnBack == null) {
        break missingId;
      }

      missingId = "textView";
      TextView textView = rootView.findViewById(R.id.textView);
      if (textView == null) {
        break missingId;
      }

      missingId = "txtKVKK";
      TextView txtKVKK = rootView.findViewById(R.id.txtKVKK);
      if (txtKVKK == null) {
        break missingId;
      }

      missingId = "vvv";
      View vvv = rootView.findViewById(R.id.vvv);
      if (vvv == null) {
        break missingId;
      }

      // The arguments are positional, and the three EditTexts and three TextViews share types, so
      // a swap compiles silently; keep the order identical to the constructor's parameters.
      return new IbanInformationBinding((LinearLayout) rootView, apTextView5, aptCheckoutTitle,
          btnSubmit, edtBank, edtIban, edtName, relativeLayout2, rlBtnBack, textView, txtKVKK, vvv);
    }
    // A layout missing edtIban but holding every view before it yields "Missing required view with
    // ID: edtIban".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
