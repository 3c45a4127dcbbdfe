/*
 * Declares three typed view fields for one layout and the static factories that either inflate
 * that layout or bind a view already inflated from it. The non-deprecated overloads fill in
 * DataBindingUtil's default component and delegate to the deprecated ones. Those call
 * inflateInternal or the base bind with the layout id. A concrete subclass supplies the views
 * through the protected constructor.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennetor.pelroro.R;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract data binding of activity_masterpass_select_card; its Impl fills the views.
 */
public abstract class ActivityMasterpassSelectCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCloseButton;

  @NonNull
  public final RelativeLayout rlContinue;

  @NonNull
  public final RecyclerView rvMasterPassCards;

  /**
   * The subclass passes the views in its slot order, close button, continue container, then list;
   * the fields are final, so they stay fixed for the life of the binding.
   */
  protected ActivityMasterpassSelectCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCloseButton,
      RelativeLayout rlContinue,
      RecyclerView rvMasterPassCards) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCloseButton = ivCloseButton;
    this.rlContinue = rlContinue;
    this.rvMasterPassCards = rvMasterPassCards;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root, which may be
   * null, only supplies layout params for the new view.
   */
  @NonNull
  public static ActivityMasterpassSelectCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMasterpassSelectCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMasterpassSelectCardBinding>inflateInternal(inflater, R.layout.activity_masterpass_select_card, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the caller must add getRoot() to a view tree itself.
   */
  @NonNull
  public static ActivityMasterpassSelectCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMasterpassSelectCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMasterpassSelectCardBinding>inflateInternal(inflater, R.layout.activity_masterpass_select_card, null, false, component);
  }

  /**
   * Wraps a view that already came from this layout instead of inflating a new one, and casts the
   * base result to this type.
   */
  @NonNull
  public static ActivityMasterpassSelectCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMasterpassSelectCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMasterpassSelectCardBinding)bind(component, view, R.layout.activity_masterpass_select_card);
  }
}
