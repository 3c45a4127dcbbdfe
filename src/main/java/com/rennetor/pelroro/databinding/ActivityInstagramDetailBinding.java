/*
 * Abstract data binding for the Instagram detail layout, holding five typed view fields that a
 * generated subclass fills in. Every static inflate and bind overload passes this layout's ID to
 * ViewDataBinding. The non-deprecated overloads fill in DataBindingUtil's default component and
 * delegate to the deprecated ones.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennetor.pelroro.R;

public abstract class ActivityInstagramDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView aptThisCombine;

  @NonNull
  public final ImageView ivInstagramPhoto;

  @NonNull
  public final ImageView rlBackButtonInstagram;

  @NonNull
  public final RelativeLayout rlBackContainer;

  @NonNull
  public final RecyclerView rvInstagramProductDetails;

  /**
   * _localFieldCount is forwarded to ViewDataBinding, which sizes its tracking of observable
   * fields from it.
   */
  protected ActivityInstagramDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView aptThisCombine, ImageView ivInstagramPhoto,
      ImageView rlBackButtonInstagram, RelativeLayout rlBackContainer,
      RecyclerView rvInstagramProductDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aptThisCombine = aptThisCombine;
    this.ivInstagramPhoto = ivInstagramPhoto;
    this.rlBackButtonInstagram = rlBackButtonInstagram;
    this.rlBackContainer = rlBackContainer;
    this.rvInstagramProductDetails = rvInstagramProductDetails;
  }

  @NonNull
  public static ActivityInstagramDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which can be null when none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInstagramDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout ID so the data binding mapper can create the concrete subclass for this
    // layout.
    return ViewDataBinding.<ActivityInstagramDetailBinding>inflateInternal(inflater, R.layout.activity_instagram_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInstagramDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInstagramDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach match the single-argument inflate that delegates here.
    return ViewDataBinding.<ActivityInstagramDetailBinding>inflateInternal(inflater, R.layout.activity_instagram_detail, null, false, component);
  }

  @NonNull
  public static ActivityInstagramDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInstagramDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast narrows the ViewDataBinding
    // returned by the inherited bind.
    return (ActivityInstagramDetailBinding)bind(component, view, R.layout.activity_instagram_detail);
  }
}
