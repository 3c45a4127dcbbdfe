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

import on.f_2;
import on.j_2;

import app.pelroro.core.ed;
import app.pelroro.core.lf;
import app.pelroro.core.qb_2;
import dagger.hilt.android.components.FragmentComponent;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function3;

/**
 * Base for Hilt injection. It builds the component context once and fills the concrete fragment's
 * fields on the first attach.
 */
public abstract class BuyGiftCardFragmentBase<VB extends ViewBinding> extends BaseFragment<VB> implements qn.b_2 {
	/**
	 * The field is volatile so that the double-checked locking in c() publishes a fully built
	 * instance to other threads.
	 */
	public volatile f_2 fragmentComponentManager;

	public final Object componentLock = new Object();

	public j_2 componentManager;

	public boolean isContextInjected;

	public boolean isInjected = false;

	public BuyGiftCardFragmentBase(Function3<LayoutInflater, ViewGroup, Boolean, VB> bindingInflater) {
		super(bindingInflater);
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		j_2 componentManager = this.componentManager;
		lf.a((componentManager == null || f_2.d(componentManager) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initializeComponentContext();
		// Both attach overloads call inject last. When both fire, isInjected turns the second call
		// into a no-op.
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
		return layoutInflater.cloneInContext(new j_2(layoutInflater, this));
	}

	@Override
	public final Object c() {
		// Double-checked locking so the component manager is created only once.
		if (this.fragmentComponentManager == null)
			synchronized (this.componentLock) {
				if (this.fragmentComponentManager == null)
					this.fragmentComponentManager = new f_2(this);
			}
		return this.fragmentComponentManager.c();
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return ed.a(this, super.getDefaultViewModelProviderFactory());
	}

	public final void inject() {
		// The flag is set before resolving, so a re-entrant call cannot inject twice.
		if (!this.isInjected) {
			this.isInjected = true;
			FragmentComponent pageReducer = (FragmentComponent) c();
			// The cast throws ClassCastException for any subclass other than BuyGiftCardFragment.
			BuyGiftCardFragment fragment = (BuyGiftCardFragment) this;
			AppComponent appComponent = ((AppBindings) pageReducer).appComponent;
			fragment.preferences = (ClientPreferences) appComponent.clientPreferences.get();
			fragment.analyticsHelper = (AnalyticsTracker) appComponent.analyticsTrackerProvider.get();
		}
	}

	public final void initializeComponentContext() {
		// The context is created only once, so later attaches reuse the first one.
		if (this.componentManager == null) {
			Context context = super.getContext();
			this.componentManager = new j_2(context, this);
			this.isContextInjected = qb_2.a(super.getContext());
		}
	}

	@Override
	public final Context getContext() {
		// Returns null only while the base context is null and isContextInjected is false.
		if (super.getContext() == null && !this.isContextInjected) {
			return null;
		}
		initializeComponentContext();
		return this.componentManager;
	}
}
