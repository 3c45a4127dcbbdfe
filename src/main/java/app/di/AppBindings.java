package app.di;

import app.alrinia.Injectable;
import app.checkout2.CheckoutMarker;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * One object implements all the listed fragment interfaces plus GeneratedComponent. It keeps only
 * the app-level and activity-scope components it is constructed with.
 */
public final class AppBindings implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, CheckoutMarker, Injectable, GeneratedComponent {
    public final AppComponent appComponent;
    public final ViewModelModule activityScopeComponent;

    public AppBindings(AppComponent appComponent, SessionComponent sessionComponent, ViewModelModule activityScopeComponent) {
        this.appComponent = appComponent;
        this.activityScopeComponent = activityScopeComponent;
    }

    /**
     * A fragment's view models come from the same factory as its activity's.
     */
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return activityScopeComponent.getHiltInternalFactoryFactory();
    }
}
