/*
 * Declares typed fields for the four views of the item_result_voice layout on top of the data
 * binding library's ViewDataBinding, while a concrete subclass holds the binding logic. The static
 * inflate and bind methods hand the layout id to the library, which inflates or maps the views and
 * returns the matching subclass instance. The overloads that take no component pass
 * DataBindingUtil's default component.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennetor.pelroro.R;

public abstract class ItemResultVoiceBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView text;

  /**
   * Called by a subclass with views it has already located; _bindingComponent, _root and
   * _localFieldCount go straight to ViewDataBinding.
   */
  protected ItemResultVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, LinearLayout linear, TextView status, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.linear = linear;
    this.status = status;
    this.text = text;
  }

  @NonNull
  public static ItemResultVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemResultVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_result_voice and asks the library for the binding class
    // registered for that layout id, typed here as this class.
    return ViewDataBinding.<ItemResultVoiceBinding>inflateInternal(inflater, R.layout.item_result_voice, root, attachToRoot, component);
  }

  @NonNull
  public static ItemResultVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemResultVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no container layout
    // parameters.
    return ViewDataBinding.<ItemResultVoiceBinding>inflateInternal(inflater, R.layout.item_result_voice, null, false, component);
  }

  public static ItemResultVoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemResultVoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind builds the binding registered for this layout id around the view. The
    // cast assumes the view came from item_result_voice.
    return (ItemResultVoiceBinding)bind(component, view, R.layout.item_result_voice);
  }
}
