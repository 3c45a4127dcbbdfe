/*
 * Performs Hilt field injection for three fragment subclasses and picks the branch by kind. On
 * attach it creates a context wrapper once. injectFragment then asks generatedComponent for the
 * fragment component, casts this to the matching subclass and fills its fields from the app
 * component, and the injected flag keeps this to one run. getContext hands out that wrapper and
 * onGetLayoutInflater wraps the inflater the same way, so code using either reaches this
 * fragment's component. Attach must happen before injection, and kind must match the real
 * subclass, or the casts in injectFragment throw ClassCastException.
 */
package hilt.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.rennetor.pelroro.features.authentication.presentation.AuthenticationFragment;
import com.rennetor.pelroro.features.productdetail.presentation.dialogs.ProductInformationFragment;
import com.rennetor.pelroro.features.story.presentation.StoryFragment;

import app.di.AppBindings;
import app.di.ClientPreferences;
import app.di.AppComponent;
import app.di.DeeplinkNavigator;

import analytics.AnalyticsTracker;

import app.alrinia.Injectable;


import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class InjectableFragment extends Fragment implements GeneratedComponentManager {
    // selects which subclass this instance injects: 0 story, 1 authentication, else product information
    public final int kind;
    /**
     * Context wrapper created from the first attached context; it stays set for the life of the
     * instance and is what getContext returns.
     */
    public ContextWrapper componentManager;
    /**
     * volatile, so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentSupplier;
    /**
     * True when the get-context fix flag is disabled; getContext then keeps returning the wrapper
     * even after the base context is gone.
     */
    public boolean contextWrapperNeeded;
    /**
     * Keeps injection to one run per instance, however many onAttach calls arrive.
     */
    public boolean injected;
    /**
     * Monitor used only by generatedComponent while it creates componentSupplier.
     */
    public final Object lock;

    public InjectableFragment(int kind) {
        this.kind = kind;
        this.lock = new Object();
        this.injected = false;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        switch (this.kind) {
            case 0: {
                super.onAttach(activity);
                ContextWrapper componentContextWrapper = this.componentManager;
                // If a wrapper exists from an earlier attach, the new activity must be the one it
                // wraps; a different one throws IllegalStateException with this message.
                Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManagerVariant0();
                // injectFragment does nothing after its first call, so reaching it again through
                // the other onAttach overload has no effect.
                injectFragment();
                return;
            }
            case 1: {
                super.onAttach(activity);
                ContextWrapper componentContextWrapper = this.componentManager;
                Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManagerVariant1();
                injectFragment();
                return;
            }
            default: {
                super.onAttach(activity);
                ContextWrapper componentContextWrapper = this.componentManager;
                Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManagerVariant2();
                injectFragment();
                return;
            }
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        switch (this.kind) {
            case 0:
                super.onAttach(context);
                // Unlike the Activity overload, this path does not check that the context matches
                // an earlier attach.
                ensureComponentManagerVariant0();
                injectFragment();
                return;
            case 1:
                super.onAttach(context);
                ensureComponentManagerVariant1();
                injectFragment();
                return;
            default:
                super.onAttach(context);
                ensureComponentManagerVariant2();
                injectFragment();
                return;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (this.kind) {
            case 0:
                // Wraps the default factory so that view models are created through Hilt's factory
                // for this fragment; the three branches are identical.
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 1:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            default:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        switch (this.kind) {
            case 0: {
                LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
                // A new wrapper is made on each call; the cloned inflater's context is tied to
                // this fragment, so views inflated through it can look up its component.
                return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
            }
            case 1: {
                LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
                return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
            }
            default: {
                LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
                return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        switch (this.kind) {
            case 0:
                // Double-checked locking: the outer check skips the lock once the manager exists,
                // and the inner one stops two threads that both saw null from each creating a
                // manager.
                if (this.componentSupplier == null) {
                    synchronized (this.lock) {
                        if (this.componentSupplier == null) {
                            this.componentSupplier = new FragmentComponentManager(this);
                        }
                    }
                }
                return this.componentSupplier.generatedComponent();
            case 1:
                if (this.componentSupplier == null) {
                    synchronized (this.lock) {
                        if (this.componentSupplier == null) {
                            this.componentSupplier = new FragmentComponentManager(this);
                        }
                    }
                }
                return this.componentSupplier.generatedComponent();
            default:
                if (this.componentSupplier == null) {
                    synchronized (this.lock) {
                        if (this.componentSupplier == null) {
                            this.componentSupplier = new FragmentComponentManager(this);
                        }
                    }
                }
                return this.componentSupplier.generatedComponent();
        }
    }

    public final void injectFragment() {
        switch (this.kind) {
            case 0:
                if (!this.injected) {
                    this.injected = true;
                    FragmentComponent storyComponent = (FragmentComponent) generatedComponent();
                    // This cast holds only when kind 0 belongs to a StoryFragment.
                    StoryFragment storyFragment = (StoryFragment) this;
                    AppComponent appComponent = ((AppBindings) storyComponent).appComponent;
                    // Each provider's get runs here, at attach time, and its result is stored in
                    // the fragment's field.
                    storyFragment.analyticsHelper = appComponent.analyticsTrackerProvider.get();
                    storyFragment.deeplinkNavigationManager = (DeeplinkNavigator) appComponent.deeplinkNavigatorProvider.get();
                    return;
                }
                return;
            case 1:
                if (!this.injected) {
                    this.injected = true;
                    FragmentComponent authenticationComponent = (FragmentComponent) generatedComponent();
                    AuthenticationFragment authenticationFragment = (AuthenticationFragment) this;
                    AppComponent appComponent2 = ((AppBindings) authenticationComponent).appComponent;
                    // kind 1 gets the client preferences and the analytics tracker from the app
                    // component.
                    authenticationFragment.clientPreferences = appComponent2.clientPreferences.get();
                    authenticationFragment.analyticsHelper = appComponent2.analyticsTrackerProvider.get();
                    return;
                }
                return;
            default:
                // The product information fragment takes only the analytics tracker, and its
                // component is cast through Injectable rather than FragmentComponent before
                // reaching AppBindings.
                if (!this.injected) {
                    this.injected = true;
                    ((ProductInformationFragment) this).analyticsHelper = ((AppBindings) ((Injectable) generatedComponent())).appComponent.analyticsTrackerProvider.get();
                    return;
                }
                return;
        }
    }

    public void ensureComponentManagerVariant0() {
        // Runs only while componentManager is null, so the wrapper and the flag are fixed at first
        // attach; super.getContext is used because this class's getContext calls back into this
        // method and would recurse.
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextWrapperNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Same as ensureComponentManagerVariant0; the three variants differ only in name.
     */
    public void ensureComponentManagerVariant1() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextWrapperNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void ensureComponentManagerVariant2() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextWrapperNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        switch (this.kind) {
            case 0:
                // Null is returned only when there is no base context and the fix flag is enabled,
                // for example after detach with contextWrapperNeeded false; otherwise the wrapper
                // is created if needed and returned.
                if (super.getContext() == null && !this.contextWrapperNeeded) {
                    return null;
                }
                ensureComponentManagerVariant0();
                return this.componentManager;
            case 1:
                if (super.getContext() == null && !this.contextWrapperNeeded) {
                    return null;
                }
                ensureComponentManagerVariant1();
                return this.componentManager;
            default:
                if (super.getContext() == null && !this.contextWrapperNeeded) {
                    return null;
                }
                ensureComponentManagerVariant2();
                return this.componentManager;
        }
    }
}
