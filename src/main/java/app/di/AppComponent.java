package app.di;

import android.app.Service;
import android.content.Context;

import analytics.AnalyticsTracker;

import config.ConfigModule;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import inject.Provider2;
import inject.ProviderHelper;
import device.id.DeviceIdProvider;
import network.NetworkComponent;
import storage.StoreDeliveryStateCompanion;

import java.util.Collections;
import java.util.Set;

/**
 * Root graph object. It keeps the four modules passed in and one Provider2 per ProviderFactory id,
 * 0 through 14, with each id used exactly once.
 */
public final class AppComponent implements SingletonComponent, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, GeneratedComponent {

    public final AppComponent self;
    public final AppModule contextProvider;
    public final StoreDeliveryStateCompanion storage;
    public final NetworkComponent networkComponent;
    public final ConfigModule config;
    public final Provider2<ClientPreferences> clientPreferences;
    public final Provider2 networkClientManager;
    public final Provider2 analyticsServiceProvider;
    public final Provider2 analyticsParamsProvider;
    public final Provider2 remoteAnalyticsTrackerProvider;
    public final Provider2 localAnalyticsTrackerProvider;
    public final Provider2 auxiliaryAnalyticsTrackerProvider;
    public final Provider2 jsonAnalyticsTrackerProvider;
    public final Provider2<AnalyticsTracker> analyticsTrackerProvider;
    // The same provider, under the name that several screens' Hilt bases read.
    public final Provider2<AnalyticsTracker> analyticsTracker;
    public final Provider2 deeplinkNavigatorProvider;
    public final Provider2 tokenInterceptorProvider;
    public final Provider2 loggingInterceptorProvider;
    public final Provider2 authenticatorProvider;
    public final Provider2 urlNormalizerInterceptorProvider;
    public final Provider2 networkClientFactoryProvider;

    public AppComponent(NetworkComponent networkComponent, AppModule appModule, StoreDeliveryStateCompanion storage, ConfigModule configModule) {
        // self always refers to this same instance, so code holding only the field reaches the
        // component it came from.
        this.self = this;
        this.contextProvider = appModule;
        this.storage = storage;
        this.networkComponent = networkComponent;
        this.config = configModule;
        // The int passed to ProviderFactory selects the binding, and field order differs from id
        // order. Match providers by id, not by position: networkClientManager is id 2, while
        // analyticsServiceProvider (id 1) is assigned after it.
        this.clientPreferences = ProviderHelper.scoped(new ProviderFactory(this, 0));
        this.networkClientManager = ProviderHelper.scoped(new ProviderFactory(this, 2));
        this.analyticsServiceProvider = ProviderHelper.scoped(new ProviderFactory(this, 1));
        this.analyticsParamsProvider = ProviderHelper.scoped(new ProviderFactory(this, 5));
        this.remoteAnalyticsTrackerProvider = ProviderHelper.scoped(new ProviderFactory(this, 4));
        this.localAnalyticsTrackerProvider = ProviderHelper.scoped(new ProviderFactory(this, 6));
        this.auxiliaryAnalyticsTrackerProvider = ProviderHelper.scoped(new ProviderFactory(this, 7));
        this.jsonAnalyticsTrackerProvider = ProviderHelper.scoped(new ProviderFactory(this, 8));
        this.analyticsTrackerProvider = ProviderHelper.scoped(new ProviderFactory(this, 3));
        this.analyticsTracker = this.analyticsTrackerProvider;
        this.deeplinkNavigatorProvider = ProviderHelper.scoped(new ProviderFactory(this, 9));
        this.tokenInterceptorProvider = ProviderHelper.scoped(new ProviderFactory(this, 11));
        this.loggingInterceptorProvider = ProviderHelper.scoped(new ProviderFactory(this, 12));
        this.authenticatorProvider = ProviderHelper.scoped(new ProviderFactory(this, 13));
        this.urlNormalizerInterceptorProvider = ProviderHelper.scoped(new ProviderFactory(this, 14));
        this.networkClientFactoryProvider = ProviderHelper.scoped(new ProviderFactory(this, 10));
    }

    /**
     * Builds a new DeviceIdProvider from the module's context on every call; nothing here keeps or
     * reuses the instance.
     */
    public final DeviceIdProvider provideSessionStore() {
        Context context = this.contextProvider.context;
        return new DeviceIdProvider(context);
    }

    /**
     * The fragment getContext() fix stays on: no binding disables it.
     */
    @Override
    public final Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }

    /**
     * Each activity (kept across configuration changes by Hilt) gets its own SessionComponent.
     */
    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return () -> new SessionComponent(this);
    }

    /**
     * Services and Hilt views share one component kind that keeps only this component.
     */
    @Override
    public final ServiceComponentBuilder serviceComponentBuilder() {
        return new ServiceComponentBuilder() {
            @Override
            public ServiceComponentBuilder service(Service service) {
                return this;
            }

            @Override
            public ServiceComponent build() {
                return new ServiceComponent(AppComponent.this);
            }
        };
    }
}
