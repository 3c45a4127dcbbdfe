/*
 * Binds R.layout.layout_cms_slider, a LinearLayout holding a ViewPager2 and a CircleIndicator3
 * page indicator. inflate creates the layout, and bind returns a binding only when both views are
 * found. The binding only holds the references and links nothing, so connecting the indicator to
 * the pager is left to its users.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.rennetor.pelroro.R;
import me.relex.circleindicator.CircleIndicator3;

public final class LayoutCmsSliderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleIndicator3 indicator;

  @NonNull
  public final ViewPager2 viewPagerCmsSliders;

  private LayoutCmsSliderBinding(@NonNull LinearLayout rootView,
      @NonNull CircleIndicator3 indicator,
      @NonNull ViewPager2 viewPagerCmsSliders) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.viewPagerCmsSliders = viewPagerCmsSliders;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Only the three-argument form is offered; with attachToParent true the parent must be non-null.
   */
  @NonNull
  public static LayoutCmsSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_cms_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCmsSliderBinding bind(@NonNull View rootView) {
    int id;
    // The indicator is looked up before the pager, so if both are absent the error names the
    // indicator.
    missingId: {
      id = R.id.indicator;
      CircleIndicator3 indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.viewPagerCmsSliders;
      ViewPager2 viewPagerCmsSliders = rootView.findViewById(id);
      if (viewPagerCmsSliders == null) {
        break missingId;
      }

      return new LayoutCmsSliderBinding((LinearLayout) rootView, indicator, viewPagerCmsSliders);
    }
    // Only the entry name of the missing ID goes into the message, not its package or type.
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
