/*
 * Base for the product-detail fragment that attaches Hilt-style injection to the fragment
 * lifecycle. Either onAttach overload first ensures a component context wrapper around the host
 * context, then runs injectFragment once. injectFragment builds the fragment component on demand
 * and fills the concrete ProductDetailFragment with client preferences, an analytics tracker and a
 * new TalkbackManager. The same wrapper backs getContext and the layout inflater, and the default
 * view-model factory is routed through DefaultViewModelFactories. Subclasses supply their view
 * model through getProductViewModel.
 */
package app.ui.click2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import accessibility.TalkbackManager;
import analytics.AnalyticsTracker;
import app.di.AppBindings;
import app.di.AppComponent;
import app.di.BaseFragment;
import app.di.ClientPreferences;
import app.di.DeeplinkNavigator;

import com.rennetor.pelroro.features.productdetail.presentation.ProductDetailFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.components.FragmentComponent;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function3;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class ProductDetailFragmentBase<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager<Object> {

    public ContextWrapper componentManager;


    /**
     * Copy of the FragmentGetContextFix disabled flag, taken when the wrapper is made. getContext
     * returns null only when this is false and the fragment has no context of its own.
     */
    public boolean componentContextReady;

    /**
     * Created lazily by generatedComponent. It is volatile so that the unlocked first read sees a
     * fully built manager.
     */
    public volatile FragmentComponentManager componentManagerHolder;


    public final Object componentLock = new Object();


    public boolean injected = false;

    public ProductDetailFragmentBase(Function3<LayoutInflater, ViewGroup, Boolean, VB> factory) {
        super(factory);
    }

    /** The fragment's own view model. */
    public abstract androidx.lifecycle.ViewModel getProductViewModel();

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.componentManager;
        // The state check passes only on the first attach, or when the existing wrapper resolves
        // to the same activity. A retained instance moved to a new activity therefore throws.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManagerHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerHolder == null) {
                    this.componentManagerHolder = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManagerHolder.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentManager() {
        // Runs once per instance, so later attaches reuse the wrapper built from the first host
        // context.
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = FragmentComponentManager.createContextWrapper(context, this);
            componentContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !componentContextReady) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    public final void injectFragment() {
        if (!injected) {
            // The flag is set before any field is assigned. A second onAttach, or both overloads
            // firing in one attach, therefore never injects twice.
            injected = true;
            FragmentComponent injector = (FragmentComponent) generatedComponent();
            ProductDetailFragment productDetailFragment = (ProductDetailFragment) this;
            AppBindings appBindings = (AppBindings) injector;
            AppComponent appComponent = appBindings.appComponent;
            productDetailFragment.preferences = appComponent.clientPreferences.get();
            productDetailFragment.analyticsHelper = appComponent.analyticsTrackerProvider.get();
            DeeplinkNavigator deeplinkNavigator = (DeeplinkNavigator) appComponent.deeplinkNavigatorProvider.get();
            // Each injection creates its own TalkbackManager rather than taking one from the
            // component.
            productDetailFragment.talkbackManager = new TalkbackManager();
        }
    }
}
