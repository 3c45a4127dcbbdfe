/*
 * Inflates the email and password registration layout and binds its seven required views into
 * final fields in one pass. inflate creates the view tree and hands it to bind. bind looks up each
 * id in a fixed order and builds the binding only when every view is found; otherwise it throws,
 * naming the first id that was missing. getRoot then returns the LinearLayout that bind was given.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import com.rennetor.pelroro.R;

public final class LayoutRegisterEmailAndPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText aetRegisterEmail;

  @NonNull
  public final AppCompatEditText aetRegisterPassword;

  @NonNull
  public final AppCompatEditText aetRetypeRegisterPassword;

  @NonNull
  public final ImageView ivCheckBoxEmailPermission;

  @NonNull
  public final AppCompatTextView aptEmailPermission;

  @NonNull
  public final TextView tvGuestCheckoutMessage;

  @NonNull
  public final AppCompatButton btnGoOn;

  private LayoutRegisterEmailAndPasswordBinding(@NonNull LinearLayout rootView, @NonNull AppCompatEditText aetRegisterEmail, @NonNull AppCompatEditText aetRegisterPassword, @NonNull AppCompatEditText aetRetypeRegisterPassword, @NonNull ImageView ivCheckBoxEmailPermission, @NonNull AppCompatTextView aptEmailPermission, @NonNull TextView tvGuestCheckoutMessage, @NonNull AppCompatButton btnGoOn) {
    this.rootView = rootView;
    this.aetRegisterEmail = aetRegisterEmail;
    this.aetRegisterPassword = aetRegisterPassword;
    this.aetRetypeRegisterPassword = aetRetypeRegisterPassword;
    this.ivCheckBoxEmailPermission = ivCheckBoxEmailPermission;
    this.aptEmailPermission = aptEmailPermission;
    this.tvGuestCheckoutMessage = tvGuestCheckoutMessage;
    this.btnGoOn = btnGoOn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static LayoutRegisterEmailAndPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRegisterEmailAndPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, while
    // attaching is left to the explicit addView below. When attachToParent is true, parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.layout_register_email_and_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRegisterEmailAndPasswordBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it names the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.aetRegisterEmail;
      AppCompatEditText aetRegisterEmail = rootView.findViewById(id);
      if (aetRegisterEmail == null) {
        break missingId;
      }

      id = R.id.aetRegisterPassword;
      AppCompatEditText aetRegisterPassword = rootView.findViewById(id);
      if (aetRegisterPassword == null) {
        break missingId;
      }

      id = R.id.aetRetypeRegisterPassword;
      AppCompatEditText aetRetypeRegisterPassword = rootView.findViewById(id);
      if (aetRetypeRegisterPassword == null) {
        break missingId;
      }

      id = R.id.ivCheckBoxEmailPermission;
      ImageView ivCheckBoxEmailPermission = rootView.findViewById(id);
      if (ivCheckBoxEmailPermission == null) {
        break missingId;
      }

      id = R.id.aptEmailPermission;
      AppCompatTextView aptEmailPermission = rootView.findViewById(id);
      if (aptEmailPermission == null) {
        break missingId;
      }

      id = R.id.tvGuestCheckoutMessage;
      TextView tvGuestCheckoutMessage = rootView.findViewById(id);
      if (tvGuestCheckoutMessage == null) {
        break missingId;
      }

      id = R.id.btnGoOn;
      AppCompatButton btnGoOn = rootView.findViewById(id);
      if (btnGoOn == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new LayoutRegisterEmailAndPasswordBinding((LinearLayout) rootView, aetRegisterEmail, aetRegisterPassword, aetRetypeRegisterPassword, ivCheckBoxEmailPermission, aptEmailPermission, tvGuestCheckoutMessage, btnGoOn);
    }
    // Reached only through a break. For example, if aetRetypeRegisterPassword is absent, id still
    // holds that id, and getResourceName turns it into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
