/*
 * Binds fragment_register, whose root LinearLayout holds two included sections, each wrapped by
 * its own binding class, plus the btnRegister button. bind resolves the two include roots and then
 * the button, in that order, and wraps each include as soon as it is found. It builds the object
 * only when all three exist; otherwise it throws a NullPointerException naming the first missing
 * ID. Both inflate overloads finish in bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import com.rennetor.pelroro.R;

public final class FragmentRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding over the view with ID layoutEmailAndPassword; the section's own children are
   * read through its fields.
   */
  @NonNull
  public final LayoutRegisterEmailAndPasswordBinding layoutEmailAndPassword;

  @NonNull
  public final LayoutRegisterUserInformationBinding layoutUserInformation;

  @NonNull
  public final AppCompatButton btnRegister;

  private FragmentRegisterBinding(@NonNull LinearLayout rootView, @NonNull LayoutRegisterEmailAndPasswordBinding layoutEmailAndPassword, @NonNull LayoutRegisterUserInformationBinding layoutUserInformation, @NonNull AppCompatButton btnRegister) {
    this.rootView = rootView;
    this.layoutEmailAndPassword = layoutEmailAndPassword;
    this.layoutUserInformation = layoutUserInformation;
    this.btnRegister = btnRegister;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added to it below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so after a break it names the missing view.
    int id;
    // Labeled block: a null lookup breaks out to the exception below, and the success path returns
    // from inside the block.
    missingId: {
      id = R.id.layoutEmailAndPassword;
      View layoutEmailAndPassword = rootView.findViewById(id);
      if (layoutEmailAndPassword == null) {
        break missingId;
      }
      // Each include is wrapped by passing only that include's root view to its binding class.
      LayoutRegisterEmailAndPasswordBinding binding_layoutEmailAndPassword = LayoutRegisterEmailAndPasswordBinding.bind(layoutEmailAndPassword);

      id = R.id.layoutUserInformation;
      View layoutUserInformation = rootView.findViewById(id);
      if (layoutUserInformation == null) {
        break missingId;
      }
      LayoutRegisterUserInformationBinding binding_layoutUserInformation = LayoutRegisterUserInformationBinding.bind(layoutUserInformation);

      id = R.id.btnRegister;
      AppCompatButton btnRegister = rootView.findViewById(id);
      if (btnRegister == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentRegisterBinding((LinearLayout) rootView, binding_layoutEmailAndPassword, binding_layoutUserInformation, btnRegister);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
