/*
 * Base fragment that gives a MelsaZoFragment its Hilt component and a context wrapped for
 * injection. Both onAttach variants first build the wrapped component context once through
 * initializeInjector, then on the first attach fetch the component from generatedComponent().
 * generatedComponent() lazily creates a single FragmentComponentManager under a lock. getContext
 * and onGetLayoutInflater hand out the wrapped context, and getDefaultViewModelProviderFactory
 * routes view model creation through Hilt. The injected flag limits the component lookup to once
 * per instance.
 */
package app.melsazo;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.BaseFragment;

import com.rennetor.pelroro.features.explore.presentation.melsazo.MelsaZoFragment;

import kotlin.jvm.functions.Function3;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.components.FragmentComponent;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class MelsaZoFragmentBase<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager<Object>
{
    public ContextWrapper componentContext;
    /**
     * Set from FragmentGetContextFix when the wrapper is first built. When it is true, getContext
     * keeps returning the wrapper even after the host context is gone.
     */
    public boolean contextInjected;
    /**
     * Guards the creation of componentManager. It is final so that every thread locks the same
     * object.
     */
    public final Object componentLock;
    /**
     * Volatile so the double-checked creation in generatedComponent() hands other threads a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Set before the component is fetched, so a later onAttach skips the lookup.
     */
    public boolean injected;
    
    public MelsaZoFragmentBase(final Function3<LayoutInflater, ViewGroup, Boolean, VB> inflate) {
		super(inflate);
        componentLock = new Object();
        this.injected = false;
    }
	
	// --------- Override (Activity Context) ----------
	
	@Override
	public final void onAttach(final Activity activity) {
		super.onAttach(activity);
		final Context componentContext = this.componentContext;
		// Passes only on first attach or when FragmentComponentManager.findActivity of the existing wrapper is this same activity.
		Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		// Runs after the check, so a second attach keeps the first wrapper instead of wrapping the
		// new context.
		this.initializeInjector();
		if (!this.injected) {
			this.injected = true;
			FragmentComponent injector = (FragmentComponent)this.generatedComponent();
			// The cast throws ClassCastException if any class other than MelsaZoFragment extends
			// this base.
			final MelsaZoFragment fragment = (MelsaZoFragment)this;
			// getClass() dereferences the injector, so a null from generatedComponent() fails here with
			// NullPointerException.
			injector.getClass();
		}
	}
	
	// --------- Override (Base Context) ----------
	
	@Override
    public final void onAttach(final Context context) {
        // Follows the same steps as the Activity variant, but without the same-activity check.
        super.onAttach(context);
        this.initializeInjector();
        if (!this.injected) {
            this.injected = true;
            FragmentComponent injector = (FragmentComponent)this.generatedComponent();
            final MelsaZoFragment fragment = (MelsaZoFragment)this;
            injector.getClass();
        }
    }
	
	// --------- Override (LayoutInflater Context) ----------
	
	@Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // The clone keeps the inflater's settings but uses the Hilt wrapper as its context, so
        // views inflated through it receive that context.
        layoutInflater = layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
		return layoutInflater;
    }
	
	// --------- Generated Component ----------
	
	@Override
    public final Object generatedComponent() {
        // Double-checked creation. The unlocked read skips the lock once a manager exists, and the
        // second check inside the lock stops two threads from each creating one.
        if (this.componentManager == null) {
            final Object componentLock = this.componentLock;
            synchronized (componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
	
	// --------- Default View Model Provider Factory ----------
	
	@Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass's default factory to Hilt's fragment factory. The result is the
        // factory used for ViewModelProvider lookups made without an explicit factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
	
	// --------- Component Context ----------
	
	public final void initializeInjector() {
		// Builds the wrapper only once; later calls keep the first wrapper even if the host
		// context has changed.
		if (componentContext == null) {
			this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}
	
	// --------- Nullable Context ----------
	
	@Override
    public final Context getContext() {
        // Returns null only when there is no host context and contextInjected is false. Otherwise
        // it builds the wrapper if needed and returns it.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        this.initializeInjector();
        return this.componentContext;
    }
}
