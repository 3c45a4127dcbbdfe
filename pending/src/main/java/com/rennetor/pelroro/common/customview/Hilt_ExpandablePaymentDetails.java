package com.rennetor.pelroro.common.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import on.f_2;

import di.component.b_2;

public abstract class Hilt_ExpandablePaymentDetails extends LinearLayout
    implements b_2 {
  public f_2 componentManager;

  public boolean injected;

  @Override
  public final Object c() {
    if (componentManager == null) {
      componentManager = new f_2(this);
    }
    return componentManager.c();
  }

  public Hilt_ExpandablePaymentDetails(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
