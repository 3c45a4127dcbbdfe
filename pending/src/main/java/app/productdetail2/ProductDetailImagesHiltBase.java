package app.productdetail2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.rennetor.pelroro.features.productdetail.presentation.productdetailimages.ProductDetailImagesFragment;

import analytics.AnalyticsTracker;
import app.di.AppBindings;
import app.di.BaseFragment;

import app.hilt.ComponentContextWrapper;
import app.hilt.FragmentComponentManager;

import app.pelroro.core.ContextUtils;
import app.pelroro.core.HiltViewModelFactories;
import app.pelroro.core.Preconditions;

import di.component.GeneratedComponentManager;

import functions.TernaryFunction;

/**
 * Base for ProductDetailImagesFragment that gives it a component-aware context and injects its
 * tracker. The cast in inject() fails for any other subclass.
 */
public abstract class ProductDetailImagesHiltBase extends BaseFragment implements GeneratedComponentManager {

    public ComponentContextWrapper componentContext;
    public boolean contextInjected;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * The binding inflater is passed to BaseFragment unchanged.
     */
    public ProductDetailImagesHiltBase(TernaryFunction bindingInflater) {
        super(bindingInflater);
    }

    @Override
    public final void M(Activity activity) {
        F = true;
        // Rejects a second call whose activity differs from the one the existing wrapper was built
        // for.
        Preconditions.checkArgument(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public final void N(Context context) {
        super.N(context);
        initContextWrapper();
        inject();
    }

    /**
     * One-shot: injected is set first, so later calls skip the lookup even if the first one threw.
     */
    public final void inject() {
        if (!injected) {
            injected = true;
            ProductDetailImagesEntryPoint entryPoint = (ProductDetailImagesEntryPoint) generatedComponent();
            ((ProductDetailImagesFragment) this).analyticsTracker = (AnalyticsTracker) ((AppBindings) entryPoint).appComponent.analyticsTrackerProvider.get();
        }
    }

    @Override
    public final LayoutInflater T(Bundle bundle) {
        LayoutInflater inflater = super.T(bundle);
        // Inflated views get a context that resolves to this fragment's component.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The first read skips the lock once the manager exists; the second read under the lock
        // stops two threads from each building one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) componentManager = new FragmentComponentManager(this);
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory e() {
        return HiltViewModelFactories.createFactory(this, super.e());
    }

    @Override
    public final Context x() {
        // Null is returned only when there is no base context and the earlier wrapper did not come
        // from a wrapped context.
        if (super.x() == null && !contextInjected) return null;
        initContextWrapper();
        return componentContext;
    }

    public final void initContextWrapper() {
        // The wrapper is created once and never replaced.
        if (componentContext == null) {
            Context context = super.x();
            componentContext = new ComponentContextWrapper(context, this);
            contextInjected = ContextUtils.isHiltWrapper(super.x());
        }
    }
}
