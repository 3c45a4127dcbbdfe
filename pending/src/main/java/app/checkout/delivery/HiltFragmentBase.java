package app.checkout.delivery;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import accessibility.TalkbackManager;

import analytics.AnalyticsTracker;

import app.di.AppBindings;

import com.rennetor.pelroro.features.checkout.checkoutDelivery.presentation.CheckoutDeliveryFragment;

import on.f_2;
import on.j_2;

import kotlin.jvm.functions.Function3;

import app.pelroro.core.ed;
import app.pelroro.core.lf;
import app.pelroro.core.qb_2;

/**
 * Shared setup for CheckoutDeliveryFragment. injectFragment casts this to that class, so any other
 * subclass would fail there with a ClassCastException.
 */
public abstract class HiltFragmentBase
    extends app.di.BaseFragment
    implements qn.b_2 {
  public j_2 componentContext;

  public boolean hasHiltContext;

  public volatile f_2 componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public HiltFragmentBase(Function3 bindingFactory) {
    super(bindingFactory);
  }

  @Override
  public final void M(Activity activity) {
    F = true;

    // Hilt fragments must not be reattached to a different activity
    lf.a(componentContext == null || f_2.d(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    inject();
    injectFragment();
  }

  @Override
  public final void N(Context context) {
    super.N(context);
    inject();
    injectFragment();
  }

  @Override
  public final LayoutInflater T(Bundle savedInstanceState) {
    final LayoutInflater inflater = super.T(savedInstanceState);
    // Views inflated through the returned inflater get a context that wraps the original inflater
    // and this fragment, not the plain host context.
    return inflater.cloneInContext(new j_2(inflater, this));
  }

  @Override
  public final Object c() {
    // Double-checked locking. The volatile field lets the unlocked read see a fully built manager,
    // and the lock stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new f_2(this);
        }
      }
    }
    return componentManager.c();
  }

  @Override
  public final ViewModelProvider.Factory e() {
    return ed.a(this, super.e());
  }

  public final void inject() {
    // The wrapped context is built only once, so every later call returns the same instance.
    if (componentContext == null) {
      final var context = super.x();
      componentContext = new j_2(context, this);
      hasHiltContext = qb_2.a(super.x());
    }
  }

  @Override
  public final Context x() {
    // Returns null only before attach, when there is no host context and no Hilt context was
    // recorded.
    if (super.x() == null && !hasHiltContext) {
      return null;
    }
    inject();
    return componentContext;
  }

  public final void injectFragment() {
    if (!injected) {
      // Both attach paths call this. Setting the flag first makes the second call a no-op, so
      // fields are injected once.
      injected = true;
      CheckoutDeliveryEntryPoint injectBindings = (CheckoutDeliveryEntryPoint) c();
      CheckoutDeliveryFragment fragment = (CheckoutDeliveryFragment) this;

      fragment.analyticsHelper = (AnalyticsTracker) ((AppBindings) injectBindings).appComponent.analyticsTrackerProvider.get();
      fragment.talkbackManager = new TalkbackManager();
    }
  }
}
