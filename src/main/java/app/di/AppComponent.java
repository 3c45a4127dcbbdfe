/*
 * Holds the app-wide dependency graph. The constructor stores the four modules it is given and
 * wraps each ProviderFactory id in DoubleCheck.provider, so each binding is created once, on its
 * first get(), and then reused. It then copies those providers into alias fields. Other components
 * read these fields directly: FeatureModule takes its network holder from networkClientManager and
 * its ClientPreferences from clientPreferences. The session and service components built here
 * receive this instance as their parent. Each alias is assigned after the provider it copies, and
 * the constructor itself never calls get().
 */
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

import dagger.internal.Provider;
import dagger.internal.DoubleCheck;
import device.id.DeviceIdProvider;
import network.NetworkComponent;
import storage.StoreDeliveryStateCompanion;

import java.util.Collections;
import java.util.Set;

/**
 * Root graph object. It keeps the four modules passed in and one Provider per ProviderFactory id,
 * 0 through 14, with each id used exactly once.
 */
public final class AppComponent implements SingletonComponent, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, GeneratedComponent {

    public final AppComponent self;
    /**
     * contextProvider and contextModule hold the same AppModule; appInfo() and
     * provideSessionStore() read only contextProvider.
     */
    public final AppModule contextProvider;
    public final AppModule contextModule;
    public final StoreDeliveryStateCompanion storage;
    public final NetworkComponent networkComponent;
    public final ConfigModule config;
    public final Provider<ClientPreferences> clientPreferences;
    /**
     * Same memoized provider as clientPreferences, so reading either name yields one shared
     * ClientPreferences instance.
     */
    public final Provider<ClientPreferences> clientPreferencesProvider;
    /**
     * Built from ProviderFactory id 2. FeatureModule casts what get() returns to RetrofitHolder
     * and takes every API from it, so all its repositories share one holder.
     */
    public final Provider networkClientManager;
    public final Provider providerForId1;
    public final Provider providerForId5;
    public final Provider providerForId4;
    public final Provider providerForId6;
    public final Provider providerForId7;
    public final Provider providerForId8;
    public final Provider providerForId3;
    public final Provider providerForId9;
    public final Provider providerForId11;
    public final Provider providerForId12;
    public final Provider providerForId13;
    public final Provider providerForId14;
    public final Provider providerForId10;
    // The same providers under the names the graph's users read them by.
    public final Provider analyticsServiceProvider;
    public final Provider analyticsParamsProvider;
    public final Provider remoteAnalyticsTrackerProvider;
    public final Provider localAnalyticsTrackerProvider;
    public final Provider auxiliaryAnalyticsTrackerProvider;
    public final Provider jsonAnalyticsTrackerProvider;
    /**
     * analyticsTrackerProvider, analyticsTracker, publicTrackerProvider and
     * AnalyticsHelperProvider all alias providerForId3, so each of the four yields the same single
     * tracker instance.
     */
    public final Provider<AnalyticsTracker> analyticsTrackerProvider;
    public final Provider<AnalyticsTracker> analyticsTracker;
    public final Provider<AnalyticsTracker> publicTrackerProvider;
    /** The same provider under the name the checkout agreement's Hilt base reads. */
    public final Provider<AnalyticsTracker> AnalyticsHelperProvider;
    public final Provider deeplinkNavigatorProvider;
    public final Provider tokenInterceptorProvider;
    public final Provider loggingInterceptorProvider;
    public final Provider authenticatorProvider;
    public final Provider urlNormalizerInterceptorProvider;
    public final Provider networkClientFactoryProvider;

    public AppComponent(NetworkComponent networkComponent, AppModule appModule, StoreDeliveryStateCompanion storage, ConfigModule configModule) {
        this.self = this;
        this.contextProvider = appModule;
        this.contextModule = appModule;
        this.storage = storage;
        this.networkComponent = networkComponent;
        this.config = configModule;
        // DoubleCheck.provider defers the factory's get() until the wrapper's first get() and
        // caches that result. Passing this while later fields are still unset therefore works, as
        // long as no get() runs before the constructor ends.
        this.clientPreferences = DoubleCheck.provider(new ProviderFactory(this, 0));
        this.clientPreferencesProvider = this.clientPreferences;
        this.networkClientManager = DoubleCheck.provider(new ProviderFactory(this, 2));
        this.providerForId1 = DoubleCheck.provider(new ProviderFactory(this, 1));
        this.providerForId5 = DoubleCheck.provider(new ProviderFactory(this, 5));
        this.providerForId4 = DoubleCheck.provider(new ProviderFactory(this, 4));
        this.providerForId6 = DoubleCheck.provider(new ProviderFactory(this, 6));
        this.providerForId7 = DoubleCheck.provider(new ProviderFactory(this, 7));
        this.providerForId8 = DoubleCheck.provider(new ProviderFactory(this, 8));
        this.providerForId3 = DoubleCheck.provider(new ProviderFactory(this, 3));
        this.providerForId9 = DoubleCheck.provider(new ProviderFactory(this, 9));
        this.providerForId11 = DoubleCheck.provider(new ProviderFactory(this, 11));
        this.providerForId12 = DoubleCheck.provider(new ProviderFactory(this, 12));
        this.providerForId13 = DoubleCheck.provider(new ProviderFactory(this, 13));
        this.providerForId14 = DoubleCheck.provider(new ProviderFactory(this, 14));
        this.providerForId10 = DoubleCheck.provider(new ProviderFactory(this, 10));
        // Aliases are copied only after all fifteen memoized providers exist. Moving an alias line
        // above its source would copy null into a final field, because this.x reads the default
        // value there.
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
        // FeatureModule.provideBuildSaveCustomerRequestUseCase calls this, so each such use case
        // gets its own DeviceIdProvider.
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
        // The lambda captures this root. Each build() on the returned builder makes a fresh
        // SessionComponent, so two builds never share one.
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
                // AppComponent.this is required here because a plain this inside the anonymous
                // builder would name the builder, not the component.
                return new ServiceComponent(AppComponent.this);
            }
        };
    }
}
