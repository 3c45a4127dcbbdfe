/*
 * Binds the user information registration form into final fields: the name and phone inputs, the
 * birth date views, the gender spinner, a warning text and a series of checkbox rows. inflate
 * builds the tree and passes it to bind. bind looks up all 27 child views in constructor order and
 * builds the binding only when each one is present. A missing view stops the lookup at that point
 * and raises a NullPointerException naming its id, so a partly filled binding is never returned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import com.rennetor.pelroro.R;

public final class LayoutRegisterUserInformationBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText aetFirstName;

  @NonNull
  public final AppCompatEditText aetLastName;

  @NonNull
  public final AppCompatEditText aetPhoneNumber;

  /**
   * rlBtnUserBirthDate and tvUserBirthDate are separate views, and bind finds each on its own, so
   * both ids must exist in the layout even if one sits inside the other.
   */
  @NonNull
  public final RelativeLayout rlBtnUserBirthDate;

  @NonNull
  public final TextView tvUserBirthDate;

  /**
   * Typed AppCompatSpinner, so the view at spnGender must be that class or a subclass of it; any
   * other view there makes bind fail with a ClassCastException rather than the missing-view
   * exception.
   */
  @NonNull
  public final AppCompatSpinner spnGender;

  @NonNull
  public final AppCompatTextView aptRegistrationWarning;

  /**
   * This pair has an ImageView and a text view but no RelativeLayout field. Each of the rows that
   * follow keeps a RelativeLayout, an ImageView and a text view, in that order.
   */
  @NonNull
  public final ImageView imgCheckBoxSmsPermission;

  @NonNull
  public final AppCompatTextView tvSmsPermission;

  @NonNull
  public final RelativeLayout rlBtnUserAgreementPermission;

  @NonNull
  public final ImageView imgCheckBoxUserAgreementPermission;

  @NonNull
  public final AppCompatTextView aptUserAgreementPermissionText;

  @NonNull
  public final RelativeLayout rlMembershipAgreement;

  @NonNull
  public final ImageView imgCheckBoxMembershipAgreement;

  @NonNull
  public final AppCompatTextView aptMembershipAgreementText;

  @NonNull
  public final RelativeLayout rlBtnClarificationText;

  @NonNull
  public final ImageView imgCheckBoxClarificationText;

  /**
   * Declared as a plain TextView while the neighbouring texts are AppCompatTextView, so any
   * TextView subclass placed at this id is accepted.
   */
  @NonNull
  public final TextView tvClarificationText;

  @NonNull
  public final RelativeLayout rlBtnUserSegmentationPurposes;

  @NonNull
  public final ImageView imgCheckBoxUserSegmentationPurposes;

  @NonNull
  public final AppCompatTextView aptUserSegmentationPurposes;

  @NonNull
  public final RelativeLayout rlBtnUserTransferredAbroad;

  @NonNull
  public final ImageView imgCheckBoxUserTransferredAbroad;

  @NonNull
  public final AppCompatTextView aptUserTransferredAbroad;

  /**
   * The Group2 row repeats the structure of the rlMembershipAgreement row with its own three ids;
   * the two rows are bound to different fields and share no views.
   */
  @NonNull
  public final RelativeLayout rlMembershipAgreementGroup2;

  @NonNull
  public final ImageView imgCheckBoxMembershipAgreementGroup2;

  @NonNull
  public final AppCompatTextView aptMembershipAgreementTextGroup2;

  /**
   * Private, so instances come only from bind, which has checked each argument against null before
   * calling it.
   */
  private LayoutRegisterUserInformationBinding(@NonNull LinearLayout rootView, @NonNull AppCompatEditText aetFirstName, @NonNull AppCompatEditText aetLastName, @NonNull AppCompatEditText aetPhoneNumber, @NonNull RelativeLayout rlBtnUserBirthDate, @NonNull TextView tvUserBirthDate, @NonNull AppCompatSpinner spnGender, @NonNull AppCompatTextView aptRegistrationWarning, @NonNull ImageView imgCheckBoxSmsPermission, @NonNull AppCompatTextView tvSmsPermission, @NonNull RelativeLayout rlBtnUserAgreementPermission, @NonNull ImageView imgCheckBoxUserAgreementPermission, @NonNull AppCompatTextView aptUserAgreementPermissionText, @NonNull RelativeLayout rlMembershipAgreement, @NonNull ImageView imgCheckBoxMembershipAgreement, @NonNull AppCompatTextView aptMembershipAgreementText, @NonNull RelativeLayout rlBtnClarificationText, @NonNull ImageView imgCheckBoxClarificationText, @NonNull TextView tvClarificationText, @NonNull RelativeLayout rlBtnUserSegmentationPurposes, @NonNull ImageView imgCheckBoxUserSegmentationPurposes, @NonNull AppCompatTextView aptUserSegmentationPurposes, @NonNull RelativeLayout rlBtnUserTransferredAbroad, @NonNull ImageView imgCheckBoxUserTransferredAbroad, @NonNull AppCompatTextView aptUserTransferredAbroad, @NonNull RelativeLayout rlMembershipAgreementGroup2, @NonNull ImageView imgCheckBoxMembershipAgreementGroup2, @NonNull AppCompatTextView aptMembershipAgreementTextGroup2) {
    this.rootView = rootView;
    this.aetFirstName = aetFirstName;
    this.aetLastName = aetLastName;
    this.aetPhoneNumber = aetPhoneNumber;
    this.rlBtnUserBirthDate = rlBtnUserBirthDate;
    this.tvUserBirthDate = tvUserBirthDate;
    this.spnGender = spnGender;
    this.aptRegistrationWarning = aptRegistrationWarning;
    this.imgCheckBoxSmsPermission = imgCheckBoxSmsPermission;
    this.tvSmsPermission = tvSmsPermission;
    this.rlBtnUserAgreementPermission = rlBtnUserAgreementPermission;
    this.imgCheckBoxUserAgreementPermission = imgCheckBoxUserAgreementPermission;
    this.aptUserAgreementPermissionText = aptUserAgreementPermissionText;
    this.rlMembershipAgreement = rlMembershipAgreement;
    this.imgCheckBoxMembershipAgreement = imgCheckBoxMembershipAgreement;
    this.aptMembershipAgreementText = aptMembershipAgreementText;
    this.rlBtnClarificationText = rlBtnClarificationText;
    this.imgCheckBoxClarificationText = imgCheckBoxClarificationText;
    this.tvClarificationText = tvClarificationText;
    this.rlBtnUserSegmentationPurposes = rlBtnUserSegmentationPurposes;
    this.imgCheckBoxUserSegmentationPurposes = imgCheckBoxUserSegmentationPurposes;
    this.aptUserSegmentationPurposes = aptUserSegmentationPurposes;
    this.rlBtnUserTransferredAbroad = rlBtnUserTransferredAbroad;
    this.imgCheckBoxUserTransferredAbroad = imgCheckBoxUserTransferredAbroad;
    this.aptUserTransferredAbroad = aptUserTransferredAbroad;
    this.rlMembershipAgreementGroup2 = rlMembershipAgreementGroup2;
    this.imgCheckBoxMembershipAgreementGroup2 = imgCheckBoxMembershipAgreementGroup2;
    this.aptMembershipAgreementTextGroup2 = aptMembershipAgreementTextGroup2;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, which bind guaranteed by its cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRegisterUserInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRegisterUserInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand through addView rather than by the inflater; passing the parent
    // still lets the inflater build layout params for the root. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.layout_register_user_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRegisterUserInformationBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up; when a lookup returns null, the break leaves id pointing at
    // that view for the error message.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call straight to the
    // throw. The block can only end by returning or by breaking, so the throw runs only after a
    // failed lookup.
    missingId: {
      id = R.id.aetFirstName;
      // findViewById searches rootView itself and its descendants and returns the first match, so
      // a duplicated id binds whichever view is found first.
      AppCompatEditText aetFirstName = rootView.findViewById(id);
      if (aetFirstName == null) {
        break missingId;
      }

      id = R.id.aetLastName;
      AppCompatEditText aetLastName = rootView.findViewById(id);
      if (aetLastName == null) {
        break missingId;
      }

      id = R.id.aetPhoneNumber;
      AppCompatEditText aetPhoneNumber = rootView.findViewById(id);
      if (aetPhoneNumber == null) {
        break missingId;
      }

      id = R.id.rlBtnUserBirthDate;
      RelativeLayout rlBtnUserBirthDate = rootView.findViewById(id);
      if (rlBtnUserBirthDate == null) {
        break missingId;
      }

      // Example: if the layout lacked tvUserBirthDate, the first four lookups succeed, id is set
      // to R.id.tvUserBirthDate, the null check breaks out, and the exception message ends with
      // that id's resource name.
      id = R.id.tvUserBirthDate;
      TextView tvUserBirthDate = rootView.findViewById(id);
      if (tvUserBirthDate == null) {
        break missingId;
      }

      id = R.id.spnGender;
      AppCompatSpinner spnGender = rootView.findViewById(id);
      if (spnGender == null) {
        break missingId;
      }

      id = R.id.aptRegistrationWarning;
      // Assigning the generic findViewById result to an AppCompatTextView inserts a cast, so a
      // plain TextView at this id throws ClassCastException here instead of the
      // NullPointerException below.
      AppCompatTextView aptRegistrationWarning = rootView.findViewById(id);
      if (aptRegistrationWarning == null) {
        break missingId;
      }

      id = R.id.imgCheckBoxSmsPermission;
      ImageView imgCheckBoxSmsPermission = rootView.findViewById(id);
      if (imgCheckBoxSmsPermission == null) {
        break missingId;
      }

      id = R.id.tvSmsPermission;
      AppCompatTextView tvSmsPermission = rootView.findViewById(id);
      if (tvSmsPermission == null) {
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
      AppCompatTextView aptUserAgreementPermissionText = rootView.findViewById(id);
      if (aptUserAgreementPermissionText == null) {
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
      AppCompatTextView aptMembershipAgreementText = rootView.findViewById(id);
      if (aptMembershipAgreementText == null) {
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
      AppCompatTextView aptUserSegmentationPurposes = rootView.findViewById(id);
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
      AppCompatTextView aptUserTransferredAbroad = rootView.findViewById(id);
      if (aptUserTransferredAbroad == null) {
        break missingId;
      }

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
      AppCompatTextView aptMembershipAgreementTextGroup2 = rootView.findViewById(id);
      if (aptMembershipAgreementTextGroup2 == null) {
        break missingId;
      }

      // The arguments follow the constructor's order exactly; the LinearLayout cast throws
      // ClassCastException if the layout's root is of another type.
      return new LayoutRegisterUserInformationBinding((LinearLayout) rootView, aetFirstName, aetLastName, aetPhoneNumber, rlBtnUserBirthDate, tvUserBirthDate, spnGender, aptRegistrationWarning, imgCheckBoxSmsPermission, tvSmsPermission, rlBtnUserAgreementPermission, imgCheckBoxUserAgreementPermission, aptUserAgreementPermissionText, rlMembershipAgreement, imgCheckBoxMembershipAgreement, aptMembershipAgreementText, rlBtnClarificationText, imgCheckBoxClarificationText, tvClarificationText, rlBtnUserSegmentationPurposes, imgCheckBoxUserSegmentationPurposes, aptUserSegmentationPurposes, rlBtnUserTransferredAbroad, imgCheckBoxUserTransferredAbroad, aptUserTransferredAbroad, rlMembershipAgreementGroup2, imgCheckBoxMembershipAgreementGroup2, aptMembershipAgreementTextGroup2);
    }
    // getResourceName gives the id's full package:type/entry name for the message, so the log
    // shows which layout entry is absent rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
