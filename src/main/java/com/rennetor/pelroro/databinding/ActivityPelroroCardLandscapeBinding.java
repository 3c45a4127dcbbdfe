/*
 * Gives typed access to the five id-bearing views of activity_pelroro_card_landscape: two text
 * views, two image views and one linear layout. The field names and types match the portrait card
 * binding, but this layout id and class are separate. Instances come from the inflate overloads,
 * which build the tree from the layout, or from bind, which wraps a tree that already exists. Both
 * routes pass R.layout.activity_pelroro_card_landscape to ViewDataBinding. In this document
 * ActivityPelroroCardLandscapeBindingImpl and ActivityPelroroCardLandscapeBindingLandImpl both
 * extend this class, and both fill these fields through the protected constructor.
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
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Abstract data binding of activity_pelroro_card_landscape; its Impl fills the views.
 */
public abstract class ActivityPelroroCardLandscapeBinding extends ViewDataBinding {
  @NonNull
  public final TextView aptCustomerName;

  @NonNull
  public final TextView aptPelroroCardNumber;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivMaviPelroroCard;

  @NonNull
  public final LinearLayout llCloseBtn;

  /**
   * Both subclasses call this with the views read from slots 1 to 5, in parameter order. The
   * fields are final, so they are set once here.
   */
  protected ActivityPelroroCardLandscapeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aptCustomerName,
      TextView aptPelroroCardNumber,
      ImageView ivCode,
      ImageView ivMaviPelroroCard,
      LinearLayout llCloseBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aptCustomerName = aptCustomerName;
    this.aptPelroroCardNumber = aptPelroroCardNumber;
    this.ivCode = ivCode;
    this.ivMaviPelroroCard = ivMaviPelroroCard;
    this.llCloseBtn = llCloseBtn;
  }

  /**
   * Attaches the inflated tree to root only when attachToRoot is true and root is non-null. Uses
   * the default binding component.
   */
  @NonNull
  public static ActivityPelroroCardLandscapeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. The component is forwarded as given, which may be null.
   */
  @Deprecated
  @NonNull
  public static ActivityPelroroCardLandscapeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPelroroCardLandscapeBinding>inflateInternal(inflater, R.layout.activity_pelroro_card_landscape, root, attachToRoot, component);
  }

  /**
   * Always inflates with a null parent and attachToRoot false.
   */
  @NonNull
  public static ActivityPelroroCardLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPelroroCardLandscapeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPelroroCardLandscapeBinding>inflateInternal(inflater, R.layout.activity_pelroro_card_landscape, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from the landscape layout.
   */
  @NonNull
  public static ActivityPelroroCardLandscapeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPelroroCardLandscapeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the inherited bind's general return type to this class.
    return (ActivityPelroroCardLandscapeBinding)bind(component, view, R.layout.activity_pelroro_card_landscape);
  }
}
