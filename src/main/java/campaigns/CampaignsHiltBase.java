/*
 * Fragment base that connects a fragment to a Hilt fragment component and fills its preferences
 * field on attach. inject() builds one context wrapper tied to this fragment, and getContext()
 * then returns it in place of the host context. generatedComponent() lazily creates the component
 * manager, and injectFragment() reads the preferences from the app component once. Both onAttach
 * overloads call inject() before injectFragment().
 */
package campaigns;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.rennetor.pelroro.features.kartuscard.presentation.campaigns.CampaignsFragment;

import app.di.AppBindings;
import app.di.BaseFragment;
import app.di.ClientPreferences;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import di.component.GeneratedComponentManager;

import kotlin.jvm.functions.Function3;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.components.FragmentComponent;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;

public abstract class CampaignsHiltBase<VB extends ViewBinding> extends BaseFragment<VB>
        implements GeneratedComponentManager {
    public ContextWrapper componentContextWrapper;
    public boolean contextWrapperReady;
    /**
     * volatile so the unlocked null check in generatedComponent() sees a manager that another
     * thread finished creating.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public CampaignsHiltBase(Function3<LayoutInflater, ViewGroup, Boolean, VB> bindingInflater) {
        super(bindingInflater);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContextWrapper;
        // A repeat attach passes only if the existing wrapper belongs to this same activity;
        // otherwise checkState throws IllegalStateException with this message.
        Preconditions.checkState((contextWrapper == null) || (FragmentComponentManager.findActivity(contextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this clone get a context wrapped around this fragment instead of
        // the plain inflater context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer test keeps the usual path lock-free, and the inner one
        // keeps two racing threads from each creating a manager.
        if (componentManager == null) {
            Object lock;
            lock = this.componentLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        if (componentContextWrapper == null) {
            Context context;
            context = super.getContext();
            componentContextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            // Stored so getContext() knows whether to keep handing out the wrapper after the
            // fragment loses its base context.
            contextWrapperReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        if ((super.getContext() == null) && (!contextWrapperReady)) {
            return null;
        }
        inject();
        return this.componentContextWrapper;
    }

    public final void injectFragment() {
        // The flag makes injection run once per instance even when onAttach runs again; the casts
        // require this to be a CampaignsFragment and the component to be AppBindings, or
        // ClassCastException follows.
        if (!injected) {
            injected = true;
            FragmentComponent component = ((FragmentComponent) generatedComponent());
            ((CampaignsFragment) this).preferences = ((AppBindings) component).appComponent.clientPreferences.get();
        }
    }
}
