/*
 * Declares seven typed view fields for one layout and the static factories that inflate it or bind
 * a view already inflated from it. The fields hold a WebView, a plain TextView, an ApTextView, an
 * image and three RelativeLayout containers. Each non-deprecated overload adds DataBindingUtil's
 * default component and calls the deprecated twin. That twin calls inflateInternal or the base
 * bind with the layout id. The concrete subclass fills the final fields through the protected
 * constructor.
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
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.rennetor.pelroro.custom_view.ApTextView;

/**
 * Abstract data binding of activity_pelroro_agreement; its Impl fills the views.
 */
public abstract class ActivityPelroroAgreementBinding extends ViewDataBinding {
  /**
   * Typed as a plain TextView, unlike the ApTextView below, so any code that needs ApTextView
   * members must go through aptAgreementTitle.
   */
  @NonNull
  public final TextView aptAgreementText;

  @NonNull
  public final ApTextView aptAgreementTitle;

  @NonNull
  public final ImageView imgCheckBoxUserAgreementPermission;

  @NonNull
  public final RelativeLayout rlBackButtonFromAgreementActivity;

  @NonNull
  public final RelativeLayout rlBtnConfirm;

  @NonNull
  public final RelativeLayout rlBtnUserAgreementPermission;

  @NonNull
  public final WebView vwAgreementText;

  /**
   * The subclass passes slots 1 to 7 in this parameter order; the three RelativeLayout parameters
   * share a type, so swapping them compiles but wires the wrong containers.
   */
  protected ActivityPelroroAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aptAgreementText,
      ApTextView aptAgreementTitle,
      ImageView imgCheckBoxUserAgreementPermission,
      RelativeLayout rlBackButtonFromAgreementActivity,
      RelativeLayout rlBtnConfirm,
      RelativeLayout rlBtnUserAgreementPermission,
      WebView vwAgreementText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aptAgreementText = aptAgreementText;
    this.aptAgreementTitle = aptAgreementTitle;
    this.imgCheckBoxUserAgreementPermission = imgCheckBoxUserAgreementPermission;
    this.rlBackButtonFromAgreementActivity = rlBackButtonFromAgreementActivity;
    this.rlBtnConfirm = rlBtnConfirm;
    this.rlBtnUserAgreementPermission = rlBtnUserAgreementPermission;
    this.vwAgreementText = vwAgreementText;
  }

  /**
   * With attachToRoot true the view is added to root; with false, root, which may be null, only
   * supplies layout params.
   */
  @NonNull
  public static ActivityPelroroAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPelroroAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPelroroAgreementBinding>inflateInternal(inflater, R.layout.activity_pelroro_agreement, root, attachToRoot, component);
  }

  /**
   * No parent and no attach, so the caller must add getRoot() to a view tree.
   */
  @NonNull
  public static ActivityPelroroAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPelroroAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPelroroAgreementBinding>inflateInternal(inflater, R.layout.activity_pelroro_agreement, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout and casts the base result to this type.
   */
  @NonNull
  public static ActivityPelroroAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPelroroAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPelroroAgreementBinding)bind(component, view, R.layout.activity_pelroro_agreement);
  }
}
