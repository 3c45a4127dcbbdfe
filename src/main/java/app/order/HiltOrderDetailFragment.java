/*
 * Base fragment that gives OrderDetailFragment a Hilt fragment component and injects its analytics
 * tracker. Attaching runs inject, which wraps the host context once, and then injectFragment,
 * which gets the component and assigns the field a single time. getContext and the layout inflater
 * return the wrapped context so anything built from them can reach the component. The component
 * manager is created lazily under a lock and reused for the fragment's lifetime.
 */
package app.order;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import analytics.AnalyticsTracker;

import app.di.AppBindings;

import com.rennetor.pelroro.features.order.presentation.orderdetail.OrderDetailFragment;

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

public abstract class HiltOrderDetailFragment<VB extends ViewBinding, VM>
    extends app.di.BaseFragment<VB>
    implements GeneratedComponentManager<Object> {
  /**
   * Set by the first inject call and never replaced. A non-null value means the fragment was
   * attached before.
   */
  public ContextWrapper componentContext;

  public boolean hasHiltContext;

  /**
   * Volatile so a thread skipping the lock in generatedComponent never sees a partly built
   * manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Keeps injectFragment from reassigning fields on a later attach.
   */
  public boolean injected = false;

  public HiltOrderDetailFragment(Function3<LayoutInflater, ViewGroup, Boolean, VB> bindingFactory) {
    super(bindingFactory);
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);

    // Hilt fragments must not be reattached to a different activity
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // Should both attach overloads run, the guards make the second call a no-op.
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
    // Cloning the inflater with the Hilt wrapper gives inflated views a context tied to this
    // fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // The first check avoids locking once the manager exists. The check repeated under the lock
    // stops two threads from each creating one.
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
    // The superclass's default factory is wrapped by Hilt's fragment factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void inject() {
    // Only the first call builds the wrapper. Later calls keep it even if the host context
    // changes.
    if (componentContext == null) {
      final var context = super.getContext();
      componentContext = FragmentComponentManager.createContextWrapper(context, this);
      // Stored for getContext, which checks it when the host context is null.
      hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Returns null only when there is no host context and hasHiltContext is false. Otherwise the
    // stored wrapper is returned.
    if (super.getContext() == null && !hasHiltContext) {
      return null;
    }
    inject();
    return componentContext;
  }

  public final void injectFragment() {
    if (!injected) {
      // Set first, so a failing lookup below is not retried on the next attach.
      injected = true;
      FragmentComponent injectBindings = (FragmentComponent) generatedComponent();
      // Only OrderDetailFragment may extend this base. Any other subclass throws
      // ClassCastException here.
      OrderDetailFragment fragment = (OrderDetailFragment) this;

      fragment.analyticsHelper = ((AppBindings) injectBindings).appComponent.analyticsTrackerProvider.get();
    }
  }
}
