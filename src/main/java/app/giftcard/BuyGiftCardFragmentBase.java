/*
 * Gives the gift-card purchase fragment Hilt dependency injection. On attach it first builds a
 * context wrapper tied to the fragment, then injects the client preferences and the analytics
 * tracker from the component's appComponent, once per instance. A single component manager,
 * created lazily under a lock, supplies that component. The same wrapper is returned from
 * getContext and is used to clone the layout inflater, and Hilt's factory is placed in front of
 * the default view-model factory.
 */
package app.giftcard;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.rennetor.pelroro.features.giftcard.presentation.buygiftcard.BuyGiftCardFragment;

import app.di.AppBindings;
import app.di.AppComponent;
import app.di.BaseFragment;
import app.di.ClientPreferences;

import analytics.AnalyticsTracker;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.components.FragmentComponent;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function3;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BuyGiftCardFragmentBase<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager<Object> {
	/**
	 * The field is volatile so that the double-checked locking in generatedComponent() publishes a fully built
	 * instance to other threads.
	 */
	public volatile FragmentComponentManager fragmentComponentManager;

	public final Object componentLock = new Object();

	/**
	 * Created once in initializeComponentContext and reused after that; getContext returns it
	 * instead of the raw host context.
	 */
	public ContextWrapper componentManager;

	/**
	 * Records whether Hilt's getContext fix is disabled; while it is false, getContext returns
	 * null once the host context is gone.
	 */
	public boolean isContextInjected;

	/**
	 * Guards inject so that a repeated onAttach does not assign the dependencies a second time.
	 */
	public boolean isInjected = false;

	public BuyGiftCardFragmentBase(Function3<LayoutInflater, ViewGroup, Boolean, VB> bindingInflater) {
		super(bindingInflater);
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		ContextWrapper componentManager = this.componentManager;
		// A wrapper left from an earlier attach must belong to this same activity; a different
		// activity means the fragment outlived its host, and checkState throws.
		Preconditions.checkState((componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initializeComponentContext();
		inject();
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		initializeComponentContext();
		inject();
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
		// Views inflated through this inflater get a context that wraps this fragment, so Hilt can
		// resolve their dependencies from the fragment's component.
		return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
	}

	@Override
	public final Object generatedComponent() {
		// Double-checked locking so the component manager is created only once.
		if (this.fragmentComponentManager == null)
			synchronized (this.componentLock) {
				if (this.fragmentComponentManager == null)
					this.fragmentComponentManager = new FragmentComponentManager(this);
			}
		return this.fragmentComponentManager.generatedComponent();
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// The default factory still serves any view model that Hilt does not provide.
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	public final void inject() {
		if (!this.isInjected) {
			this.isInjected = true;
			// The casts require the concrete fragment to be BuyGiftCardFragment and the component
			// to be AppBindings; any other type throws ClassCastException.
			FragmentComponent pageReducer = (FragmentComponent) generatedComponent();
			BuyGiftCardFragment fragment = (BuyGiftCardFragment) this;
			AppComponent appComponent = ((AppBindings) pageReducer).appComponent;
			fragment.preferences = appComponent.clientPreferences.get();
			fragment.analyticsHelper = appComponent.analyticsTrackerProvider.get();
		}
	}

	public final void initializeComponentContext() {
		if (this.componentManager == null) {
			Context context = super.getContext();
			this.componentManager = FragmentComponentManager.createContextWrapper(context, this);
			// Read once from the unwrapped host context, at the same time the wrapper is built.
			this.isContextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public final Context getContext() {
		if (super.getContext() == null && !this.isContextInjected) {
			return null;
		}
		initializeComponentContext();
		return this.componentManager;
	}
}
