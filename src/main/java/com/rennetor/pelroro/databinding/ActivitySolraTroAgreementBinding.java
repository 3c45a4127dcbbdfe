/*
 * Gives typed access to the three id'd views of the activity_pelroro_registration_agreement
 * layout. The class name and the layout name differ, so the layout id passed in the factory
 * methods, not the class name, decides which layout is inflated or expected. The plain inflate and
 * bind overloads forward to deprecated versions with DataBindingUtil.getDefaultComponent(), which
 * call into the ViewDataBinding base.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennetor.pelroro.R;
import com.rennetor.pelroro.custom_view.ApTextView;

/**
 * Holds the views of activity_pelroro_registration_agreement that have ids. There are three, each
 * final and marked non-null.
 */
public abstract class ActivitySolraTroAgreementBinding extends ViewDataBinding {
  @NonNull
  public final ApTextView aptRegisteredAgreementText;

  @NonNull
  public final ApTextView aptRegisteredAgreementTitle;

  @NonNull
  public final RelativeLayout rlBackButtonFromOptionsActivity;

  /**
   * The two ApTextView parameters share a type, so passing them in swapped order compiles but
   * assigns title and text the wrong way round.
   */
  protected ActivitySolraTroAgreementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ApTextView aptRegisteredAgreementText,
      ApTextView aptRegisteredAgreementTitle, RelativeLayout rlBackButtonFromOptionsActivity) {
    // The concrete subclass passes 0 observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.aptRegisteredAgreementText = aptRegisteredAgreementText;
    this.aptRegisteredAgreementTitle = aptRegisteredAgreementTitle;
    this.rlBackButtonFromOptionsActivity = rlBackButtonFromOptionsActivity;
  }

  /**
   * With a non-null root and attachToRoot true the hierarchy is added to root; with false, root
   * only supplies layout parameters.
   */
  @NonNull
  public static ActivitySolraTroAgreementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySolraTroAgreementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Returns the binding the base class creates after inflating this layout id, typed as this
    // class.
    return ViewDataBinding.<ActivitySolraTroAgreementBinding>inflateInternal(inflater, R.layout.activity_pelroro_registration_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySolraTroAgreementBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySolraTroAgreementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the hierarchy without adding it to any parent.
    return ViewDataBinding.<ActivitySolraTroAgreementBinding>inflateInternal(inflater, R.layout.activity_pelroro_registration_agreement, null, false, component);
  }

  public static ActivitySolraTroAgreementBinding bind(@NonNull View view) {
    // view is expected to be the root of an activity_pelroro_registration_agreement layout. The
    // result may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySolraTroAgreementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Cast needed because the base bind returns a ViewDataBinding for the given layout id.
    return (ActivitySolraTroAgreementBinding)bind(component, view, R.layout.activity_pelroro_registration_agreement);
  }
}
