/*
 * Wraps the fragment_pelroro_genc_verify layout. It gives typed access to the root LinearLayout,
 * to a nested binding for the included toolbar, and to eleven child views, among them the etTckn
 * text field, tvBirthDate, a checkbox image with its text, and btnPelroro. Both inflate overloads
 * end in bind, which checks each view in turn and uses the private constructor only once all are
 * present. The first absent ID ends in a NullPointerException carrying its resource name. The
 * toolbar field is a binding of its own rather than a View, so the toolbar's children are reached
 * through it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.google.android.material.button.MaterialButton;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;
import com.rennetor.pelroro.databinding.ToolbarPelroroRegistrationBinding;

public final class FragmentPelroroGencVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Built in bind from the view with ID toolbar by ToolbarPelroroRegistrationBinding.bind, so the
   * included layout's children are reached through this object rather than through this class.
   */
  @NonNull
  public final ToolbarPelroroRegistrationBinding toolbar;

  @NonNull
  public final ImageView imagePelroroGenc;

  @NonNull
  public final TextView pelroroGencRegistrationWarning;

  @NonNull
  public final TextView cameraInfo;

  @NonNull
  public final RelativeLayout rlTckn;

  @NonNull
  public final EditText etTckn;

  @NonNull
  public final TextView tvBirthDate;

  @NonNull
  public final TextView tvWarning;

  /**
   * bind casts the lookup result to AppCompatImageView, so a plain ImageView under this ID in the
   * layout would throw ClassCastException rather than return null.
   */
  @NonNull
  public final AppCompatImageView imgCheckBoxClarificationText;

  @NonNull
  public final AppCompatTextView tvClarificationText;

  @NonNull
  public final TextView aptRegistrationWarning;

  @NonNull
  public final MaterialButton btnPelroro;

  /**
   * Private; instances are made only by bind, once every view below has passed its null check.
   */
  private FragmentPelroroGencVerifyBinding(@NonNull LinearLayout rootView, @NonNull ToolbarPelroroRegistrationBinding toolbar, @NonNull ImageView imagePelroroGenc, @NonNull TextView pelroroGencRegistrationWarning, @NonNull TextView cameraInfo, @NonNull RelativeLayout rlTckn, @NonNull EditText etTckn, @NonNull TextView tvBirthDate, @NonNull TextView tvWarning, @NonNull AppCompatImageView imgCheckBoxClarificationText, @NonNull AppCompatTextView tvClarificationText, @NonNull TextView aptRegistrationWarning, @NonNull MaterialButton btnPelroro) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.imagePelroroGenc = imagePelroroGenc;
    this.pelroroGencRegistrationWarning = pelroroGencRegistrationWarning;
    this.cameraInfo = cameraInfo;
    this.rlTckn = rlTckn;
    this.etTckn = etTckn;
    this.tvBirthDate = tvBirthDate;
    this.tvWarning = tvWarning;
    this.imgCheckBoxClarificationText = imgCheckBoxClarificationText;
    this.tvClarificationText = tvClarificationText;
    this.aptRegistrationWarning = aptRegistrationWarning;
    this.btnPelroro = btnPelroro;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is neither attached nor given parent layout params.
   */
  @NonNull
  public static FragmentPelroroGencVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPelroroGencVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment is done separately below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pelroro_genc_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPelroroGencVerifyBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup so that, after a break, the error path can report which
    // view was missing.
    int id;
    missingId: {
      // The toolbar is checked first, so a missing toolbar is reported ahead of any other missing
      // view.
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is made straight after the toolbar's null check and before the later
      // lookups, and it receives only the toolbar view as its root.
      ToolbarPelroroRegistrationBinding binding_toolbar = ToolbarPelroroRegistrationBinding.bind(toolbar);

      id = R.id.imagePelroroGenc;
      ImageView imagePelroroGenc = rootView.findViewById(id);
      if (imagePelroroGenc == null) {
        break missingId;
      }

      id = R.id.pelroroGencRegistrationWarning;
      TextView pelroroGencRegistrationWarning = rootView.findViewById(id);
      if (pelroroGencRegistrationWarning == null) {
        break missingId;
      }

      id = R.id.cameraInfo;
      TextView cameraInfo = rootView.findViewById(id);
      if (cameraInfo == null) {
        break missingId;
      }

      id = R.id.rlTckn;
      RelativeLayout rlTckn = rootView.findViewById(id);
      if (rlTckn == null) {
        break missingId;
      }

      id = R.id.etTckn;
      EditText etTckn = rootView.findViewById(id);
      if (etTckn == null) {
        break missingId;
      }

      id = R.id.tvBirthDate;
      TextView tvBirthDate = rootView.findViewById(id);
      if (tvBirthDate == null) {
        break missingId;
      }

      id = R.id.tvWarning;
      TextView tvWarning = rootView.findViewById(id);
      if (tvWarning == null) {
        break missingId;
      }

      id = R.id.imgCheckBoxClarificationText;
      AppCompatImageView imgCheckBoxClarificationText = rootView.findViewById(id);
      if (imgCheckBoxClarificationText == null) {
        break missingId;
      }

      id = R.id.tvClarificationText;
      // Like the checkbox image, this view must be an AppCompatTextView or a subclass of it, or
      // the implicit cast fails.
      AppCompatTextView tvClarificationText = rootView.findViewById(id);
      if (tvClarificationText == null) {
        break missingId;
      }

      id = R.id.aptRegistrationWarning;
      TextView aptRegistrationWarning = rootView.findViewById(id);
      if (aptRegistrationWarning == null) {
        break missingId;
      }

      id = R.id.btnPelroro;
      MaterialButton btnPelroro = rootView.findViewById(id);
      if (btnPelroro == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentPelroroGencVerifyBinding((LinearLayout) rootView, binding_toolbar, imagePelroroGenc, pelroroGencRegistrationWarning, cameraInfo, rlTckn, etTckn, tvBirthDate, tvWarning, imgCheckBoxClarificationText, tvClarificationText, aptRegistrationWarning, btnPelroro);
    }
    // Converts the numeric ID of the first missing view into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
