/*
 * Base fragment that attaches a Hilt fragment component to CheckoutDeliveryFragment and fills its
 * fields from that component. When the fragment attaches, inject wraps the host context once, and
 * injectFragment then builds or reuses the component and assigns the analytics tracker and a new
 * TalkbackManager. getContext and the layout inflater both hand out the wrapped context, so code
 * using them sees the component. The component manager is created lazily under a lock and shared
 * by every later call.
 */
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

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import kotlin.jvm.functions.Function3;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.components.FragmentComponent;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltFragmentBase<VB extends ViewBinding>
    extends app.di.BaseFragment<VB>
    implements GeneratedComponentManager<Object> {
  /**
   * Created once by inject and reused afterwards. A non-null value also marks that the fragment
   * has been attached before.
   */
  public ContextWrapper componentContext;

  public boolean hasHiltContext;

  /**
   * Volatile so the unlocked null check in generatedComponent sees a manager fully built by
   * another thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Guards injectFragment so fields are assigned only on the first attach.
   */
  public boolean injected = false;

  public HiltFragmentBase(Function3<LayoutInflater, ViewGroup, Boolean, VB> bindingFactory) {
    super(bindingFactory);
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);

    // Hilt fragments must not be reattached to a different activity
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // If both attach overloads run for one attach, the guards in inject and injectFragment make
    // the second pass do nothing.
    inject();
    injectFragment();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    inject();
    injectFragment();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a Hilt wrapper so views inflated through it get a context tied
    // to this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the fast path skips the lock, and the second check inside it ensures
    // only one manager is ever created.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory wraps the superclass's default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void inject() {
    // Runs only while no wrapper exists, so a later host context is never rewrapped.
    if (componentContext == null) {
      final var context = super.getContext();
      componentContext = FragmentComponentManager.createContextWrapper(context, this);
      // Read from the unwrapped context. getContext relies on it when the host context is null.
      hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // With no host context, null is returned unless hasHiltContext is true. In that case the
    // stored wrapper is returned.
    if (super.getContext() == null && !hasHiltContext) {
      return null;
    }
    inject();
    return componentContext;
  }

  public final void injectFragment() {
    if (!injected) {
      // The flag is set before the lookups, so if one of them throws, it is not retried on a later
      // attach.
      injected = true;
      FragmentComponent injectBindings = (FragmentComponent) generatedComponent();
      // The cast ties this base to CheckoutDeliveryFragment. Any other subclass fails here with
      // ClassCastException.
      CheckoutDeliveryFragment fragment = (CheckoutDeliveryFragment) this;

      // The tracker is taken from the application component reached through AppBindings.
      // TalkbackManager is constructed directly, not obtained from the component.
      fragment.analyticsHelper = ((AppBindings) injectBindings).appComponent.analyticsTrackerProvider.get();
      fragment.talkbackManager = new TalkbackManager();
    }
  }
}
