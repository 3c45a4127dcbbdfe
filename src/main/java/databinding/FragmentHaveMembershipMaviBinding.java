/*
 * View binding for the fragment_have_membership_mavi layout. It holds the root LinearLayout and
 * six child views: a mail label, email and password fields, a forgot-password text, a login button
 * and a skip text. inflate builds the view tree and passes it to bind. bind looks up each view by
 * id and fails on the first missing one, naming that id's resource.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.google.android.material.button.MaterialButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

public final class FragmentHaveMembershipMaviBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvUserMail;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final MaterialButton btnLogInWithMaviCom;

  @NonNull
  public final TextView tvBtnSkipThisStep;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private FragmentHaveMembershipMaviBinding(@NonNull LinearLayout rootView, @NonNull TextView tvUserMail, @NonNull EditText emailInput, @NonNull EditText passwordInput, @NonNull TextView tvForgotPassword, @NonNull MaterialButton btnLogInWithMaviCom, @NonNull TextView tvBtnSkipThisStep) {
    this.rootView = rootView;
    this.tvUserMail = tvUserMail;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.tvForgotPassword = tvForgotPassword;
    this.btnLogInWithMaviCom = btnLogInWithMaviCom;
    this.tvBtnSkipThisStep = tvBtnSkipThisStep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHaveMembershipMaviBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHaveMembershipMaviBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand when asked. Either way the
    // root is the layout's top view, which bind casts. Passing attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_have_membership_mavi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHaveMembershipMaviBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any missing view break out with id still holding the lookup that
    // failed. Only a complete set of views reaches the return inside the block.
    missingId: {
      id = R.id.tvUserMail;
      TextView tvUserMail = rootView.findViewById(id);
      if (tvUserMail == null) {
        break missingId;
      }

      id = R.id.emailInput;
      EditText emailInput = rootView.findViewById(id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.passwordInput;
      EditText passwordInput = rootView.findViewById(id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.tvForgotPassword;
      TextView tvForgotPassword = rootView.findViewById(id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.btnLogInWithMaviCom;
      MaterialButton btnLogInWithMaviCom = rootView.findViewById(id);
      if (btnLogInWithMaviCom == null) {
        break missingId;
      }

      id = R.id.tvBtnSkipThisStep;
      TextView tvBtnSkipThisStep = rootView.findViewById(id);
      if (tvBtnSkipThisStep == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout; any other root throws
      // ClassCastException.
      return new FragmentHaveMembershipMaviBinding((LinearLayout) rootView, tvUserMail, emailInput, passwordInput, tvForgotPassword, btnLogInWithMaviCom, tvBtnSkipThisStep);
    }
    // The thrown message carries the resource name of the first id not found, for example one
    // ending in passwordInput.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
