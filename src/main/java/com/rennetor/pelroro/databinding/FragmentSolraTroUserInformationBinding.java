/*
 * Inflates or wraps the fragment_pelroro_registration_user_information layout and exposes its
 * views. These are a nested toolbar binding, EditText fields, a birth-date row, a Spinner, rows
 * built from RelativeLayout, ImageView and TextView, and a closing MaterialButton. inflate creates
 * the tree, optionally attaches it, and hands the root to bind. bind searches for every view in
 * one fixed order, and only when all are present does it pass them positionally to the private
 * constructor. The first absent id stops the search and raises NullPointerException with that id's
 * resource name, so no partly filled instance is ever returned.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;

import com.rennetor.pelroro.R;

public final class FragmentSolraTroUserInformationBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout after all lookups have succeeded. A root of
   * another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Built by ToolbarPelroroRegisterUserInfoBinding.bind from the include's root view, so the
   * toolbar's own views are reached through this object rather than through fields here.
   */
  @NonNull
  public final ToolbarPelroroRegisterUserInfoBinding toolbar;

  @NonNull
  public final TextView pelroroGencRegistrationWarning;

  /**
   * etUserName, etUserSurname, etEmail and etGsmNo are held as plain EditText references. Reading
   * or checking their text is left to callers.
   */
  @NonNull
  public final EditText etUserName;

  @NonNull
  public final EditText etUserSurname;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etGsmNo;

  /**
   * rlBirthDate, tvBirthDate and clearBirthDate are separate required ids, so removing any one of
   * them from the layout makes bind throw.
   */
  @NonNull
  public final RelativeLayout rlBirthDate;

  @NonNull
  public final TextView tvBirthDate;

  @NonNull
  public final ImageView clearBirthDate;

  /**
   * Holds the Spinner only. A Spinner shows no items until a caller sets an adapter on it.
   */
  @NonNull
  public final Spinner spnGender;

  @NonNull
  public final TextView aptRegistrationWarning;

  /**
   * rlBtnMailSmsPermission and tvEmailSmsPermission are looked up between the registration warning
   * and the separate email and SMS rows.
   */
  @NonNull
  public final RelativeLayout rlBtnMailSmsPermission;

  @NonNull
  public final TextView tvEmailSmsPermission;

  /**
   * rlBtnMailPermission and rlEmailPermission are two distinct RelativeLayouts with different ids,
   * and bind requires both.
   */
  @NonNull
  public final RelativeLayout rlBtnMailPermission;

  @NonNull
  public final RelativeLayout rlEmailPermission;

  /**
   * The email row carries two ImageViews, ivCheckBoxEmailPermission and
   * imgCheckBoxEmailPermissionSecond. Each is looked up and stored independently, and this class
   * does not link their states.
   */
  @NonNull
  public final ImageView ivCheckBoxEmailPermission;

  @NonNull
  public final TextView aptEmailPermission;

  @NonNull
  public final ImageView imgCheckBoxEmailPermissionSecond;

  @NonNull
  public final RelativeLayout rlBtnSmsPermission;

  /**
   * The SMS row repeats the email row's shape: a container, an ImageView, a TextView and a second
   * ImageView, looked up in that order.
   */
  @NonNull
  public final ImageView ivCheckBoxSmsPermission;

  @NonNull
  public final TextView aptSmsPermission;

  @NonNull
  public final ImageView imgCheckBoxSmsPermissionSecond;

  /**
   * From here on each row is a RelativeLayout container, one ImageView and one TextView, declared
   * and looked up in that order.
   */
  @NonNull
  public final RelativeLayout rlBtnClarificationText;

  @NonNull
  public final ImageView imgCheckBoxClarificationText;

  @NonNull
  public final TextView tvClarificationText;

  @NonNull
  public final RelativeLayout rlMembershipAgreement;

  @NonNull
  public final ImageView imgCheckBoxMembershipAgreement;

  @NonNull
  public final TextView aptMembershipAgreementText;

  /**
   * The Group2 row has its own three ids, distinct from rlMembershipAgreement,
   * imgCheckBoxMembershipAgreement and aptMembershipAgreementText. Both rows must exist in the
   * layout for bind to succeed.
   */
  @NonNull
  public final RelativeLayout rlMembershipAgreementGroup2;

  @NonNull
  public final ImageView imgCheckBoxMembershipAgreementGroup2;

  @NonNull
  public final TextView aptMembershipAgreementTextGroup2;

  @NonNull
  public final RelativeLayout rlBtnUserAgreementPermission;

  @NonNull
  public final ImageView imgCheckBoxUserAgreementPermission;

  @NonNull
  public final TextView aptUserAgreementPermissionText;

  @NonNull
  public final RelativeLayout rlBtnUserSegmentationPurposes;

  @NonNull
  public final ImageView imgCheckBoxUserSegmentationPurposes;

  @NonNull
  public final TextView aptUserSegmentationPurposes;

  @NonNull
  public final RelativeLayout rlBtnUserTransferredAbroad;

  @NonNull
  public final ImageView imgCheckBoxUserTransferredAbroad;

  @NonNull
  public final TextView aptUserTransferredAbroad;

  /**
   * The last view bind looks up, so if it alone is absent every other lookup has already run
   * before the throw.
   */
  @NonNull
  public final MaterialButton btnPelroroRegister;

  /**
   * Private and called only from bind. Arguments are positional, and many share a type
   * (RelativeLayout, ImageView, TextView), so reordering them here or in the call would still
   * compile but store views under the wrong fields.
   */
  private FragmentSolraTroUserInformationBinding(@NonNull LinearLayout rootView, @NonNull ToolbarPelroroRegisterUserInfoBinding toolbar, @NonNull TextView pelroroGencRegistrationWarning, @NonNull EditText etUserName, @NonNull EditText etUserSurname, @NonNull EditText etEmail, @NonNull EditText etGsmNo, @NonNull RelativeLayout rlBirthDate, @NonNull TextView tvBirthDate, @NonNull ImageView clearBirthDate, @NonNull Spinner spnGender, @NonNull TextView aptRegistrationWarning, @NonNull RelativeLayout rlBtnMailSmsPermission, @NonNull TextView tvEmailSmsPermission, @NonNull RelativeLayout rlBtnMailPermission, @NonNull RelativeLayout rlEmailPermission, @NonNull ImageView ivCheckBoxEmailPermission, @NonNull TextView aptEmailPermission, @NonNull ImageView imgCheckBoxEmailPermissionSecond, @NonNull RelativeLayout rlBtnSmsPermission, @NonNull ImageView ivCheckBoxSmsPermission, @NonNull TextView aptSmsPermission, @NonNull ImageView imgCheckBoxSmsPermissionSecond, @NonNull RelativeLayout rlBtnClarificationText, @NonNull ImageView imgCheckBoxClarificationText, @NonNull TextView tvClarificationText, @NonNull RelativeLayout rlMembershipAgreement, @NonNull ImageView imgCheckBoxMembershipAgreement, @NonNull TextView aptMembershipAgreementText, @NonNull RelativeLayout rlMembershipAgreementGroup2, @NonNull ImageView imgCheckBoxMembershipAgreementGroup2, @NonNull TextView aptMembershipAgreementTextGroup2, @NonNull RelativeLayout rlBtnUserAgreementPermission, @NonNull ImageView imgCheckBoxUserAgreementPermission, @NonNull TextView aptUserAgreementPermissionText, @NonNull RelativeLayout rlBtnUserSegmentationPurposes, @NonNull ImageView imgCheckBoxUserSegmentationPurposes, @NonNull TextView aptUserSegmentationPurposes, @NonNull RelativeLayout rlBtnUserTransferredAbroad, @NonNull ImageView imgCheckBoxUserTransferredAbroad, @NonNull TextView aptUserTransferredAbroad, @NonNull MaterialButton btnPelroroRegister) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.pelroroGencRegistrationWarning = pelroroGencRegistrationWarning;
    this.etUserName = etUserName;
    this.etUserSurname = etUserSurname;
    this.etEmail = etEmail;
    this.etGsmNo = etGsmNo;
    this.rlBirthDate = rlBirthDate;
    this.tvBirthDate = tvBirthDate;
    this.clearBirthDate = clearBirthDate;
    this.spnGender = spnGender;
    this.aptRegistrationWarning = aptRegistrationWarning;
    this.rlBtnMailSmsPermission = rlBtnMailSmsPermission;
    this.tvEmailSmsPermission = tvEmailSmsPermission;
    this.rlBtnMailPermission = rlBtnMailPermission;
    this.rlEmailPermission = rlEmailPermission;
    this.ivCheckBoxEmailPermission = ivCheckBoxEmailPermission;
    this.aptEmailPermission = aptEmailPermission;
    this.imgCheckBoxEmailPermissionSecond = imgCheckBoxEmailPermissionSecond;
    this.rlBtnSmsPermission = rlBtnSmsPermission;
    this.ivCheckBoxSmsPermission = ivCheckBoxSmsPermission;
    this.aptSmsPermission = aptSmsPermission;
    this.imgCheckBoxSmsPermissionSecond = imgCheckBoxSmsPermissionSecond;
    this.rlBtnClarificationText = rlBtnClarificationText;
    this.imgCheckBoxClarificationText = imgCheckBoxClarificationText;
    this.tvClarificationText = tvClarificationText;
    this.rlMembershipAgreement = rlMembershipAgreement;
    this.imgCheckBoxMembershipAgreement = imgCheckBoxMembershipAgreement;
    this.aptMembershipAgreementText = aptMembershipAgreementText;
    this.rlMembershipAgreementGroup2 = rlMembershipAgreementGroup2;
    this.imgCheckBoxMembershipAgreementGroup2 = imgCheckBoxMembershipAgreementGroup2;
    this.aptMembershipAgreementTextGroup2 = aptMembershipAgreementTextGroup2;
    this.rlBtnUserAgreementPermission = rlBtnUserAgreementPermission;
    this.imgCheckBoxUserAgreementPermission = imgCheckBoxUserAgreementPermission;
    this.aptUserAgreementPermissionText = aptUserAgreementPermissionText;
    this.rlBtnUserSegmentationPurposes = rlBtnUserSegmentationPurposes;
    this.imgCheckBoxUserSegmentationPurposes = imgCheckBoxUserSegmentationPurposes;
    this.aptUserSegmentationPurposes = aptUserSegmentationPurposes;
    this.rlBtnUserTransferredAbroad = rlBtnUserTransferredAbroad;
    this.imgCheckBoxUserTransferredAbroad = imgCheckBoxUserTransferredAbroad;
    this.aptUserTransferredAbroad = aptUserTransferredAbroad;
    this.btnPelroroRegister = btnPelroroRegister;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSolraTroUserInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument overload with a null parent and attachToParent
    // false: the root gets no LayoutParams from a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSolraTroUserInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself. A non-null parent only
    // supplies LayoutParams here, and attaching with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.fragment_pelroro_registration_user_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSolraTroUserInformationBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break reports the first absent view in this order. For
    // example, if both etEmail and spnGender are missing, the message names etEmail because it is
    // searched first.
    missingId: {
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before any other view is searched, so an exception from the nested bind leaves this
      // method with none of the later views checked.
      ToolbarPelroroRegisterUserInfoBinding binding_toolbar = ToolbarPelroroRegisterUserInfoBinding.bind(toolbar);

      id = R.id.pelroroGencRegistrationWarning;
      TextView pelroroGencRegistrationWarning = rootView.findViewById(id);
      if (pelroroGencRegistrationWarning == null) {
        break missingId;
      }

      id = R.id.etUserName;
      EditText etUserName = rootView.findViewById(id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.etUserSurname;
      EditText etUserSurname = rootView.findViewById(id);
      if (etUserSurname == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etGsmNo;
      EditText etGsmNo = rootView.findViewById(id);
      if (etGsmNo == null) {
        break missingId;
      }

      id = R.id.rlBirthDate;
      RelativeLayout rlBirthDate = rootView.findViewById(id);
      if (rlBirthDate == null) {
        break missingId;
      }

      id = R.id.tvBirthDate;
      TextView tvBirthDate = rootView.findViewById(id);
      if (tvBirthDate == null) {
        break missingId;
      }

      id = R.id.clearBirthDate;
      ImageView clearBirthDate = rootView.findViewById(id);
      if (clearBirthDate == null) {
        break missingId;
      }

      id = R.id.spnGender;
      Spinner spnGender = rootView.findViewById(id);
      if (spnGender == null) {
        break missingId;
      }

      // aptRegistrationWarning is a different id from pelroroGencRegistrationWarning, and each is
      // required by bind.
      id = R.id.aptRegistrationWarning;
      TextView aptRegistrationWarning = rootView.findViewById(id);
      if (aptRegistrationWarning == null) {
        break missingId;
      }

      id = R.id.rlBtnMailSmsPermission;
      RelativeLayout rlBtnMailSmsPermission = rootView.findViewById(id);
      if (rlBtnMailSmsPermission == null) {
        break missingId;
      }

      id = R.id.tvEmailSmsPermission;
      TextView tvEmailSmsPermission = rootView.findViewById(id);
      if (tvEmailSmsPermission == null) {
        break missingId;
      }

      id = R.id.rlBtnMailPermission;
      RelativeLayout rlBtnMailPermission = rootView.findViewById(id);
      if (rlBtnMailPermission == null) {
        break missingId;
      }

      id = R.id.rlEmailPermission;
      RelativeLayout rlEmailPermission = rootView.findViewById(id);
      if (rlEmailPermission == null) {
        break missingId;
      }

      id = R.id.ivCheckBoxEmailPermission;
      ImageView ivCheckBoxEmailPermission = rootView.findViewById(id);
      if (ivCheckBoxEmailPermission == null) {
        break missingId;
      }

      id = R.id.aptEmailPermission;
      TextView aptEmailPermission = rootView.findViewById(id);
      if (aptEmailPermission == null) {
        break missingId;
      }

      // Looked up after aptEmailPermission. A layout that drops this second image fails here even
      // if the rest of the email row is present.
      id = R.id.imgCheckBoxEmailPermissionSecond;
      ImageView imgCheckBoxEmailPermissionSecond = rootView.findViewById(id);
      if (imgCheckBoxEmailPermissionSecond == null) {
        break missingId;
      }

      id = R.id.rlBtnSmsPermission;
      RelativeLayout rlBtnSmsPermission = rootView.findViewById(id);
      if (rlBtnSmsPermission == null) {
        break missingId;
      }

      id = R.id.ivCheckBoxSmsPermission;
      ImageView ivCheckBoxSmsPermission = rootView.findViewById(id);
      if (ivCheckBoxSmsPermission == null) {
        break missingId;
      }

      id = R.id.aptSmsPermission;
      TextView aptSmsPermission = rootView.findViewById(id);
      if (aptSmsPermission == null) {
        break missingId;
      }

      id = R.id.imgCheckBoxSmsPermissionSecond;
      ImageView imgCheckBoxSmsPermissionSecond = rootView.findViewById(id);
      if (imgCheckBoxSmsPermissionSecond == null) {
        break missingId;
      }

      id = R.id.rlBtnClarificationText;
      RelativeLayout rlBtnClarificationText = rootView.findViewById(id);
      if (rlBtnClarificationText == null) {
        break missingId;
      }

      id = R.id.imgCheckBoxClarificationText;
      ImageView imgCheckBoxClarificationText = rootView.findViewById(id);
      if (imgCheckBoxClarificationText == null) {
        break missingId;
      }

      id = R.id.tvClarificationText;
      TextView tvClarificationText = rootView.findViewById(id);
      if (tvClarificationText == null) {
        break missingId;
      }

      id = R.id.rlMembershipAgreement;
      RelativeLayout rlMembershipAgreement = rootView.findViewById(id);
      if (rlMembershipAgreement == null) {
        break missingId;
      }

      id = R.id.imgCheckBoxMembershipAgreement;
      ImageView imgCheckBoxMembershipAgreement = rootView.findViewById(id);
      if (imgCheckBoxMembershipAgreement == null) {
        break missingId;
      }

      id = R.id.aptMembershipAgreementText;
      TextView aptMembershipAgreementText = rootView.findViewById(id);
      if (aptMembershipAgreementText == null) {
        break missingId;
      }

      // Starts the Group2 row. Its three lookups mirror the rlMembershipAgreement row but use
      // their own ids.
      id = R.id.rlMembershipAgreementGroup2;
      RelativeLayout rlMembershipAgreementGroup2 = rootView.findViewById(id);
      if (rlMembershipAgreementGroup2 == null) {
        break missingId;
      }

      id = R.id.imgCheckBoxMembershipAgreementGroup2;
      ImageView imgCheckBoxMembershipAgreementGroup2 = rootView.findViewById(id);
      if (imgCheckBoxMembershipAgreementGroup2 == null) {
        break missingId;
      }

      id = R.id.aptMembershipAgreementTextGroup2;
      TextView aptMembershipAgreementTextGroup2 = rootView.findViewById(id);
      if (aptMembershipAgreementTextGroup2 == null) {
        break missingId;
      }

      id = R.id.rlBtnUserAgreementPermission;
      RelativeLayout rlBtnUserAgreementPermission = rootView.findViewById(id);
      if (rlBtnUserAgreementPermission == null) {
        break missingId;
      }

      id = R.id.imgCheckBoxUserAgreementPermission;
      ImageView imgCheckBoxUserAgreementPermission = rootView.findViewById(id);
      if (imgCheckBoxUserAgreementPermission == null) {
        break missingId;
      }

      id = R.id.aptUserAgreementPermissionText;
      TextView aptUserAgreementPermissionText = rootView.findViewById(id);
      if (aptUserAgreementPermissionText == null) {
        break missingId;
      }

      id = R.id.rlBtnUserSegmentationPurposes;
      RelativeLayout rlBtnUserSegmentationPurposes = rootView.findViewById(id);
      if (rlBtnUserSegmentationPurposes == null) {
        break missingId;
      }

      id = R.id.imgCheckBoxUserSegmentationPurposes;
      ImageView imgCheckBoxUserSegmentationPurposes = rootView.findViewById(id);
      if (imgCheckBoxUserSegmentationPurposes == null) {
        break missingId;
      }

      id = R.id.aptUserSegmentationPurposes;
      TextView aptUserSegmentationPurposes = rootView.findViewById(id);
      if (aptUserSegmentationPurposes == null) {
        break missingId;
      }

      id = R.id.rlBtnUserTransferredAbroad;
      RelativeLayout rlBtnUserTransferredAbroad = rootView.findViewById(id);
      if (rlBtnUserTransferredAbroad == null) {
        break missingId;
      }

      id = R.id.imgCheckBoxUserTransferredAbroad;
      ImageView imgCheckBoxUserTransferredAbroad = rootView.findViewById(id);
      if (imgCheckBoxUserTransferredAbroad == null) {
        break missingId;
      }

      id = R.id.aptUserTransferredAbroad;
      TextView aptUserTransferredAbroad = rootView.findViewById(id);
      if (aptUserTransferredAbroad == null) {
        break missingId;
      }

      // findViewById returns whatever view has this id. If it is not a MaterialButton, the
      // assignment fails with ClassCastException rather than the NullPointerException used for
      // absent views.
      id = R.id.btnPelroroRegister;
      MaterialButton btnPelroroRegister = rootView.findViewById(id);
      if (btnPelroroRegister == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. Argument order must match the
      // constructor's parameter list one for one.
      return new FragmentSolraTroUserInformationBinding((LinearLayout) rootView, binding_toolbar, pelroroGencRegistrationWarning, etUserName, etUserSurname, etEmail, etGsmNo, rlBirthDate, tvBirthDate, clearBirthDate, spnGender, aptRegistrationWarning, rlBtnMailSmsPermission, tvEmailSmsPermission, rlBtnMailPermission, rlEmailPermission, ivCheckBoxEmailPermission, aptEmailPermission, imgCheckBoxEmailPermissionSecond, rlBtnSmsPermission, ivCheckBoxSmsPermission, aptSmsPermission, imgCheckBoxSmsPermissionSecond, rlBtnClarificationText, imgCheckBoxClarificationText, tvClarificationText, rlMembershipAgreement, imgCheckBoxMembershipAgreement, aptMembershipAgreementText, rlMembershipAgreementGroup2, imgCheckBoxMembershipAgreementGroup2, aptMembershipAgreementTextGroup2, rlBtnUserAgreementPermission, imgCheckBoxUserAgreementPermission, aptUserAgreementPermissionText, rlBtnUserSegmentationPurposes, imgCheckBoxUserSegmentationPurposes, aptUserSegmentationPurposes, rlBtnUserTransferredAbroad, imgCheckBoxUserTransferredAbroad, aptUserTransferredAbroad, btnPelroroRegister);
    }
    // getResourceName maps the failed id to its package:id/name string, for example ending in
    // :id/btnPelroroRegister when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
