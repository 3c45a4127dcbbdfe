/*
 * Binds the agreement screen: an included toolbar, a text view and a confirm button under a
 * LinearLayout root. The inflate overloads create the tree from the agreement layout and pass it
 * to bind. bind finds each child by id, wraps the toolbar's view in its own nested binding, and
 * throws naming the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;
import com.rennetor.pelroro.databinding.ToolbarAgreementBinding;

public final class FragmentAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a view. Callers reach the toolbar's children through it.
   */
  @NonNull
  public final ToolbarAgreementBinding toolbar;

  @NonNull
  public final TextView tvAgreementText;

  @NonNull
  public final Button btnConfirm;

  private FragmentAgreementBinding(@NonNull LinearLayout rootView, @NonNull ToolbarAgreementBinding toolbar, @NonNull TextView tvAgreementText, @NonNull Button btnConfirm) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvAgreementText = tvAgreementText;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout parameters only, and attaching happens below. attachToParent true with a
    // null parent would fail at addView.
    View root = inflater.inflate(R.layout.fragment_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgreementBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the id being searched, so a break leaves it on the missing one for the message.
    missingId: {
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is bound as soon as its view is found, before tvAgreementText and btnConfirm
      // are checked. Anything ToolbarAgreementBinding.bind throws propagates ahead of those
      // lookups.
      ToolbarAgreementBinding binding_toolbar = ToolbarAgreementBinding.bind(toolbar);

      id = R.id.tvAgreementText;
      TextView tvAgreementText = rootView.findViewById(id);
      if (tvAgreementText == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      return new FragmentAgreementBinding((LinearLayout) rootView, binding_toolbar, tvAgreementText, btnConfirm);
    }
    // getResourceName gives the full package:type/entry form of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
