/*
 * Binds the fragment_account_info layout into a holder of eighteen typed views under a
 * ConstraintLayout root, among them four TextInputEditText inputs, a Spinner, a CardView, an
 * AppCompatButton and several image and text views. Callers either inflate the layout through one
 * of the two inflate methods or pass an existing root to bind, and both paths end in the same
 * sequence of findViewById calls. That sequence runs in a fixed order and aborts at the first
 * null, throwing a NullPointerException that carries the resource name of the missing ID.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.rennetor.pelroro.R;

public final class FragmentAccountInfoBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is the same object bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGoBack;

  @NonNull
  public final CardView cardInformation;

  @NonNull
  public final TextView tvEmailVerification;

  @NonNull
  public final TextInputEditText tieFirstName;

  @NonNull
  public final TextInputEditText tieSurname;

  @NonNull
  public final TextInputEditText tieEmail;

  @NonNull
  public final TextInputEditText tiePhoneNumber;

  /**
   * clUserBirthDate is a ConstraintLayout found inside the root, distinct from rootView even
   * though both share the type.
   */
  @NonNull
  public final ConstraintLayout clUserBirthDate;

  @NonNull
  public final TextView tvBirthDate;

  @NonNull
  public final Spinner spinnerGender;

  @NonNull
  public final TextView registrationWarning;

  @NonNull
  public final ImageView imagePelroroGenc;

  @NonNull
  public final ImageView ivCheckBoxEmailPermission;

  @NonNull
  public final TextView tvEmailPermission;

  @NonNull
  public final ImageView ivCheckBoxSmsPermission;

  @NonNull
  public final TextView tvSmsPermission;

  @NonNull
  public final TextView tvPelroroClarificationText;

  @NonNull
  public final AppCompatButton btnUpdate;

  private FragmentAccountInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGoBack, @NonNull CardView cardInformation, @NonNull TextView tvEmailVerification, @NonNull TextInputEditText tieFirstName, @NonNull TextInputEditText tieSurname, @NonNull TextInputEditText tieEmail, @NonNull TextInputEditText tiePhoneNumber, @NonNull ConstraintLayout clUserBirthDate, @NonNull TextView tvBirthDate, @NonNull Spinner spinnerGender, @NonNull TextView registrationWarning, @NonNull ImageView imagePelroroGenc, @NonNull ImageView ivCheckBoxEmailPermission, @NonNull TextView tvEmailPermission, @NonNull ImageView ivCheckBoxSmsPermission, @NonNull TextView tvSmsPermission, @NonNull TextView tvPelroroClarificationText, @NonNull AppCompatButton btnUpdate) {
    this.rootView = rootView;
    this.ivGoBack = ivGoBack;
    this.cardInformation = cardInformation;
    this.tvEmailVerification = tvEmailVerification;
    this.tieFirstName = tieFirstName;
    this.tieSurname = tieSurname;
    this.tieEmail = tieEmail;
    this.tiePhoneNumber = tiePhoneNumber;
    this.clUserBirthDate = clUserBirthDate;
    this.tvBirthDate = tvBirthDate;
    this.spinnerGender = spinnerGender;
    this.registrationWarning = registrationWarning;
    this.imagePelroroGenc = imagePelroroGenc;
    this.ivCheckBoxEmailPermission = ivCheckBoxEmailPermission;
    this.tvEmailPermission = tvEmailPermission;
    this.ivCheckBoxSmsPermission = ivCheckBoxSmsPermission;
    this.tvSmsPermission = tvSmsPermission;
    this.tvPelroroClarificationText = tvPelroroClarificationText;
    this.btnUpdate = btnUpdate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a container the inflater has no parent to build layout params from, and the returned
    // root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only shapes layout params. Attaching happens below, so
    // with attachToParent true a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_account_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup; breaking out of this labeled block skips the
    // constructor call and leaves id at the view that failed.
    missingId: {
      id = R.id.ivGoBack;
      ImageView ivGoBack = rootView.findViewById(id);
      if (ivGoBack == null) {
        break missingId;
      }

      id = R.id.cardInformation;
      CardView cardInformation = rootView.findViewById(id);
      if (cardInformation == null) {
        break missingId;
      }

      id = R.id.tvEmailVerification;
      // The four TextInputEditText lookups assign to the Material input subclass, so a plain
      // EditText under these IDs fails the cast with ClassCastException.
      TextView tvEmailVerification = rootView.findViewById(id);
      if (tvEmailVerification == null) {
        break missingId;
      }

      id = R.id.tieFirstName;
      TextInputEditText tieFirstName = rootView.findViewById(id);
      if (tieFirstName == null) {
        break missingId;
      }

      id = R.id.tieSurname;
      TextInputEditText tieSurname = rootView.findViewById(id);
      if (tieSurname == null) {
        break missingId;
      }

      id = R.id.tieEmail;
      TextInputEditText tieEmail = rootView.findViewById(id);
      if (tieEmail == null) {
        break missingId;
      }

      id = R.id.tiePhoneNumber;
      TextInputEditText tiePhoneNumber = rootView.findViewById(id);
      if (tiePhoneNumber == null) {
        break missingId;
      }

      id = R.id.clUserBirthDate;
      ConstraintLayout clUserBirthDate = rootView.findViewById(id);
      if (clUserBirthDate == null) {
        break missingId;
      }

      id = R.id.tvBirthDate;
      TextView tvBirthDate = rootView.findViewById(id);
      if (tvBirthDate == null) {
        break missingId;
      }

      // The Spinner is matched by ID only; the result is cast to the declared local type, so a
      // view of another class under this ID throws ClassCastException.
      id = R.id.spinnerGender;
      Spinner spinnerGender = rootView.findViewById(id);
      if (spinnerGender == null) {
        break missingId;
      }

      id = R.id.registrationWarning;
      TextView registrationWarning = rootView.findViewById(id);
      if (registrationWarning == null) {
        break missingId;
      }

      id = R.id.imagePelroroGenc;
      ImageView imagePelroroGenc = rootView.findViewById(id);
      if (imagePelroroGenc == null) {
        break missingId;
      }

      id = R.id.ivCheckBoxEmailPermission;
      ImageView ivCheckBoxEmailPermission = rootView.findViewById(id);
      if (ivCheckBoxEmailPermission == null) {
        break missingId;
      }

      id = R.id.tvEmailPermission;
      TextView tvEmailPermission = rootView.findViewById(id);
      if (tvEmailPermission == null) {
        break missingId;
      }

      id = R.id.ivCheckBoxSmsPermission;
      ImageView ivCheckBoxSmsPermission = rootView.findViewById(id);
      if (ivCheckBoxSmsPermission == null) {
        break missingId;
      }

      id = R.id.tvSmsPermission;
      TextView tvSmsPermission = rootView.findViewById(id);
      if (tvSmsPermission == null) {
        break missingId;
      }

      id = R.id.tvPelroroClarificationText;
      TextView tvPelroroClarificationText = rootView.findViewById(id);
      if (tvPelroroClarificationText == null) {
        break missingId;
      }

      // btnUpdate is checked last, so it is reported as missing only when every earlier view was
      // found.
      id = R.id.btnUpdate;
      AppCompatButton btnUpdate = rootView.findViewById(id);
      if (btnUpdate == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; two of the same type, such as the
      // TextInputEditText ones, could trade places and still compile, so order must be kept in
      // step with the constructor.
      return new FragmentAccountInfoBinding((ConstraintLayout) rootView, ivGoBack, cardInformation, tvEmailVerification, tieFirstName, tieSurname, tieEmail, tiePhoneNumber, clUserBirthDate, tvBirthDate, spinnerGender, registrationWarning, imagePelroroGenc, ivCheckBoxEmailPermission, tvEmailPermission, ivCheckBoxSmsPermission, tvSmsPermission, tvPelroroClarificationText, btnUpdate);
    }
    // Example: if tieEmail is absent, the break fires with id equal to R.id.tieEmail, and the
    // message reads "Missing required view with ID: " followed by a name ending in id/tieEmail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
