/*
 * Gives a LinearLayout-based view a Hilt component and fills its clientPreferences field from that
 * component during construction. generatedComponent creates a ViewComponentManager on its first
 * call and reuses it after that.
 */
package com.rennetor.pelroro.common.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import app.di.ServiceComponent;
import app.di.ClientPreferences;
import app.ui3.ExpandablePaymentDetailsEntryPoint;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_ExpandablePaymentDetails extends LinearLayout
    implements GeneratedComponentManager<Object> {
  public ViewComponentManager componentManager;

  public boolean injected;

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      componentManager = new ViewComponentManager(this, false);
    }
    return componentManager.generatedComponent();
  }

  public Hilt_ExpandablePaymentDetails(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  // Fills the view's fields once, while it is being constructed.
  public final void inject() {
    if (!injected) {
      injected = true;
      // The component is cast to the entry point and then to ServiceComponent to reach the
      // preferences provider, and the cast of this requires the instance to be an
      // ExpandablePaymentDetails.
      ExpandablePaymentDetailsEntryPoint entryPoint = (ExpandablePaymentDetailsEntryPoint) generatedComponent();
      ((ExpandablePaymentDetails) this).clientPreferences = (ClientPreferences) ((ServiceComponent) entryPoint).appComponent.clientPreferences.get();
    }
  }
}
