/*
 * Binds the fragment_web_service_component layout, a LinearLayout holding a nested toolbar binding
 * and one RecyclerView. inflate creates the view tree and passes it to bind. bind finds the
 * toolbar, wraps it, then finds the list, throwing a NullPointerException naming the first missing
 * id.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

public final class FragmentWebServiceComponentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The included toolbar is exposed through its own binding, so its children are reached as fields
   * of that object.
   */
  @NonNull
  public final ToolbarWebServiceComponentBinding toolbar;

  @NonNull
  public final RecyclerView rvWebComponentPageComponent;

  private FragmentWebServiceComponentBinding(@NonNull LinearLayout rootView, @NonNull ToolbarWebServiceComponentBinding toolbar, @NonNull RecyclerView rvWebComponentPageComponent) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.rvWebComponentPageComponent = rvWebComponentPageComponent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebServiceComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebServiceComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the returned view is the layout root. Attaching is done afterwards
    // only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_web_service_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebServiceComponentBinding bind(@NonNull View rootView) {
    int id;
    // Assigning id before each lookup means a break out of this block leaves it set to the view
    // that was not found.
    missingId: {
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar binding is built right after the toolbar is found and before the RecyclerView
      // lookup.
      ToolbarWebServiceComponentBinding binding_toolbar = ToolbarWebServiceComponentBinding.bind(toolbar);

      id = R.id.rvWebComponentPageComponent;
      RecyclerView rvWebComponentPageComponent = rootView.findViewById(id);
      if (rvWebComponentPageComponent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentWebServiceComponentBinding((LinearLayout) rootView, binding_toolbar, rvWebComponentPageComponent);
    }
    // Example: if the toolbar is present but rvWebComponentPageComponent is not, id ends as
    // R.id.rvWebComponentPageComponent and that full name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
