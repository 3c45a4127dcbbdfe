/*
 * Holds typed references to the 15 views of the activity_story layout. Alongside plain Views,
 * layouts and ApTextViews, these include a StoriesProgressView and a ProgressImageView from
 * outside libraries. Static factories either inflate R.layout.activity_story or attach to an
 * already inflated tree, and each one ends in a ViewDataBinding helper keyed by that layout id.
 * The default-component overloads delegate to the deprecated ones, which take the component
 * explicitly. The constructor is protected, so instances come from these factories or from a
 * subclass that supplies every view.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennetor.pelroro.R;
import com.rennetor.pelroro.custom_view.ApTextView;

import jp.shts.android.storiesprogressview.StoriesProgressView;

import safety.com.br.progressimageview.ProgressImageView;

public abstract class ActivityStoryBinding extends ViewDataBinding {
  @NonNull
  public final ApTextView aptAgreementTitle;

  @NonNull
  public final ApTextView aptName;

  @NonNull
  public final ApTextView aptOriginalPrice;

  @NonNull
  public final ApTextView aptPrice;

  @NonNull
  public final ApTextView aptSalePrice;

  /**
   * exitStories, reverse and skip are typed only as View, so callers get no widget-specific
   * methods on them.
   */
  @NonNull
  public final View exitStories;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivCloseStory;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final View reverse;

  @NonNull
  public final RelativeLayout rlBtnClose;

  @NonNull
  public final View skip;

  @NonNull
  public final StoriesProgressView stories;

  @NonNull
  public final ProgressImageView storiesProfile;

  protected ActivityStoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ApTextView aptAgreementTitle, ApTextView aptName, ApTextView aptOriginalPrice,
      ApTextView aptPrice, ApTextView aptSalePrice, View exitStories, ImageView image,
      ImageView ivCloseStory, LinearLayout llMore, LinearLayout llPrice, View reverse,
      RelativeLayout rlBtnClose, View skip, StoriesProgressView stories,
      ProgressImageView storiesProfile) {
    // Views are taken positionally, so a subclass must pass them in exactly this parameter order.
    // Several views share a type, so a swap would still compile but put a view in the wrong field.
    super(_bindingComponent, _root, _localFieldCount);
    this.aptAgreementTitle = aptAgreementTitle;
    this.aptName = aptName;
    this.aptOriginalPrice = aptOriginalPrice;
    this.aptPrice = aptPrice;
    this.aptSalePrice = aptSalePrice;
    this.exitStories = exitStories;
    this.image = image;
    this.ivCloseStory = ivCloseStory;
    this.llMore = llMore;
    this.llPrice = llPrice;
    this.reverse = reverse;
    this.rlBtnClose = rlBtnClose;
    this.skip = skip;
    this.stories = stories;
    this.storiesProfile = storiesProfile;
  }

  @NonNull
  public static ActivityStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the overload that inflates. A non-null root also
    // supplies layout parameters for the inflated top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type.
   */
  @NonNull
  @Deprecated
  public static ActivityStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStoryBinding>inflateInternal(inflater, R.layout.activity_story, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no attach, and leaves placement to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type.
   */
  @NonNull
  @Deprecated
  public static ActivityStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStoryBinding>inflateInternal(inflater, R.layout.activity_story, null, false, component);
  }

  public static ActivityStoryBinding bind(@NonNull View view) {
    // Binds to a tree that is already inflated. The view has to be the root of an activity_story
    // layout, because the binding is looked up by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type.
   */
  @Deprecated
  public static ActivityStoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStoryBinding)bind(component, view, R.layout.activity_story);
  }
}
