/*
 * Binds the registration toolbar layout, a Toolbar root with two TextViews, a title and a
 * skip-step label. bind resolves and checks both before building the instance.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

public final class ToolbarPelroroRegistrationBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final TextView tvSkipThisStep;

  private ToolbarPelroroRegistrationBinding(@NonNull Toolbar rootView, @NonNull TextView tvToolbarTitle, @NonNull TextView tvSkipThisStep) {
    this.rootView = rootView;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvSkipThisStep = tvSkipThisStep;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarPelroroRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarPelroroRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this method decides attaching itself. A true attachToParent with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.toolbar_pelroro_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarPelroroRegistrationBinding bind(@NonNull View rootView) {
    int id;
    // tvToolbarTitle is searched before tvSkipThisStep. Since id is set before each search, a
    // missing skip label leaves id at R.id.tvSkipThisStep for the message.
    missingId: {
      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = rootView.findViewById(id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvSkipThisStep;
      TextView tvSkipThisStep = rootView.findViewById(id);
      if (tvSkipThisStep == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a Toolbar.
      return new ToolbarPelroroRegistrationBinding((Toolbar) rootView, tvToolbarTitle, tvSkipThisStep);
    }
    // getResourceName gives the full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
