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
    public final AppModule contextModule;
    public final StoreDeliveryStateCompanion storage;
    public final NetworkComponent networkComponent;
    public final ConfigModule config;
    public final Provider2<ClientPreferences> clientPreferences;
    public final Provider2<ClientPreferences> clientPreferencesProvider;
    public final Provider2 networkClientManager;
    public final Provider2 providerForId1;
    public final Provider2 providerForId5;
    public final Provider2 providerForId4;
    public final Provider2 providerForId6;
    public final Provider2 providerForId7;
    public final Provider2 providerForId8;
    public final Provider2 providerForId3;
    public final Provider2 providerForId9;
    public final Provider2 providerForId11;
    public final Provider2 providerForId12;
    public final Provider2 providerForId13;
    public final Provider2 providerForId14;
    public final Provider2 providerForId10;
    // The same providers under the names the graph's users read them by.
    public final Provider2 analyticsServiceProvider;
    public final Provider2 analyticsParamsProvider;
    public final Provider2 remoteAnalyticsTrackerProvider;
    public final Provider2 localAnalyticsTrackerProvider;
    public final Provider2 auxiliaryAnalyticsTrackerProvider;
    public final Provider2 jsonAnalyticsTrackerProvider;
    public final Provider2<AnalyticsTracker> analyticsTrackerProvider;
    public final Provider2<AnalyticsTracker> analyticsTracker;
    public final Provider2<AnalyticsTracker> publicTrackerProvider;
    /** The same provider under the name the checkout agreement's Hilt base reads. */
    public final Provider2<AnalyticsTracker> AnalyticsHelperProvider;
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
        this.contextModule = appModule;
        this.storage = storage;
        this.networkComponent = networkComponent;
        this.config = configModule;
        // The int passed to ProviderFactory selects the binding, and field order differs from id
        // order. Match providers by id, not by position: networkClientManager is id 2, while
        // providerForId1 is assigned after it.
        this.clientPreferences = ProviderHelper.scoped(new ProviderFactory(this, 0));
        this.clientPreferencesProvider = this.clientPreferences;
        this.networkClientManager = ProviderHelper.scoped(new ProviderFactory(this, 2));
        this.providerForId1 = ProviderHelper.scoped(new ProviderFactory(this, 1));
        this.providerForId5 = ProviderHelper.scoped(new ProviderFactory(this, 5));
        this.providerForId4 = ProviderHelper.scoped(new ProviderFactory(this, 4));
        this.providerForId6 = ProviderHelper.scoped(new ProviderFactory(this, 6));
        this.providerForId7 = ProviderHelper.scoped(new ProviderFactory(this, 7));
        this.providerForId8 = ProviderHelper.scoped(new ProviderFactory(this, 8));
        this.providerForId3 = ProviderHelper.scoped(new ProviderFactory(this, 3));
        this.providerForId9 = ProviderHelper.scoped(new ProviderFactory(this, 9));
        this.providerForId11 = ProviderHelper.scoped(new ProviderFactory(this, 11));
        this.providerForId12 = ProviderHelper.scoped(new ProviderFactory(this, 12));
        this.providerForId13 = ProviderHelper.scoped(new ProviderFactory(this, 13));
        this.providerForId14 = ProviderHelper.scoped(new ProviderFactory(this, 14));
        this.providerForId10 = ProviderHelper.scoped(new ProviderFactory(this, 10));
        this.analyticsServiceProvider = this.providerForId1;
        this.analyticsParamsProvider = this.providerForId5;
        this.remoteAnalyticsTrackerProvider = this.providerForId4;
        this.localAnalyticsTrackerProvider = this.providerForId6;
        this.auxiliaryAnalyticsTrackerProvider = this.providerForId7;
        this.jsonAnalyticsTrackerProvider = this.providerForId8;
        this.analyticsTrackerProvider = this.providerForId3;
        this.analyticsTracker = this.providerForId3;
        this.publicTrackerProvider = this.providerForId3;
        this.AnalyticsHelperProvider = this.providerForId3;
        this.deeplinkNavigatorProvider = this.providerForId9;
        this.tokenInterceptorProvider = this.providerForId11;
        this.loggingInterceptorProvider = this.providerForId12;
        this.authenticatorProvider = this.providerForId13;
        this.urlNormalizerInterceptorProvider = this.providerForId14;
        this.networkClientFactoryProvider = this.providerForId10;
    }

    /** The app module, which the header interceptor reads the app's context from. */
    public final AppModule appInfo() {
        return this.contextProvider;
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
