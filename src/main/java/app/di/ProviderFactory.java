/*
 * Implements every app-level dependency provider in one class, where each instance's fixed id
 * picks which object get builds. Each case takes its inputs from appComponent's other providers,
 * so whether an input is shared or rebuilt depends on how appComponent wraps those providers.
 * Together the cases form a dependency graph: preferences, then analytics parameters, then
 * trackers, then the combined tracker, and the network pieces on top of preferences. An id outside
 * 0 to 14 fails only when get is called.
 */
package app.di;

import android.content.Context;

import analytics.AnalyticsTracker;

import analytics2.ExternalAnalyticsTracker;
import analytics2.FirebaseAnalyticsTracker;
import analytics2.InsiderTracker;
import analytics2.LoggingAnalytics;

import app.advertising.CreativeCdnTagApi;
import app.media.TrackingHelper;
import app.product.ProductSizeUtils;
import app.util.CommonUtils;

import com.rennetor.pelroro.common.analytics.AdTrackingContext;
import com.rennetor.pelroro.core.TokenInterceptor;
import com.rennetor.pelroro.core.TokenRepositoryImpl;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import mobi.ixlato.androidcore.data.remote.AuthRemote;

import network.NetworkComponent;

import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;

// Creates the dependency that belongs to providerId.
public final class ProviderFactory implements Provider {
    /**
     * Shared by every provider instance, so cases can reach each other's results through its
     * provider fields.
     */
    public final AppComponent appComponent;
    public final int providerId;


    public ProviderFactory(AppComponent appComponent, int id) {
        this.appComponent = appComponent;
        this.providerId = id;
    }

    /**
     * Every case except case 1 builds a new object with new on each call. Caching across calls
     * must come from a wrapper around this provider.
     */
    @Override
    public Object get() {
        AppComponent appComponent = this.appComponent;
        int id = this.providerId;
        // Valid ids are 0 to 14. ProductSizeUtils needs ClientPreferences, the trackers need
        // ProductSizeUtils, AnalyticsTracker needs all four trackers, and DeeplinkNavigator
        // needs AnalyticsTracker, so these providers must not form a cycle.
        switch (id) {
            // ClientPreferences needs only the context, which lets the other cases depend on it
            // without forming a cycle.
            case 0:
                {
                    Context context = appComponent.contextModule.context;
                    return new ClientPreferences(context);
                }
            case 1:
                {
                    // The ad tracking service is created from whatever RetrofitHolder the
                    // appComponent provider returns.
                    return (CreativeCdnTagApi) CommonUtils.resolveService((RetrofitHolder) appComponent.networkClientManager.get(), "networkClientManager", CreativeCdnTagApi.class, "create(...)");
                }
            case 2:
                return new RetrofitHolder(appComponent.clientPreferencesProvider.get());
            case 3:
                {
                    // Each cast assumes the provider returns that exact type. A mismatch throws
                    // ClassCastException here, when get is called.
                    ExternalAnalyticsTracker remoteTracker = (ExternalAnalyticsTracker) appComponent.remoteAnalyticsTrackerProvider.get();
                    InsiderTracker localTracker = (InsiderTracker) appComponent.localAnalyticsTrackerProvider.get();
                    FirebaseAnalyticsTracker auxiliaryTracker = (FirebaseAnalyticsTracker) appComponent.auxiliaryAnalyticsTrackerProvider.get();
                    LoggingAnalytics jsonTracker = (LoggingAnalytics) appComponent.jsonAnalyticsTrackerProvider.get();
                    ProductSizeUtils analyticsParams = (ProductSizeUtils) appComponent.analyticsParamsProvider.get();
                    return new AnalyticsTracker(remoteTracker, localTracker, auxiliaryTracker, jsonTracker, analyticsParams);
                }
            case 4:
                {
                    CreativeCdnTagApi analyticsService = (CreativeCdnTagApi) appComponent.analyticsServiceProvider.get();
                    CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                    CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
                    // Throws NullPointerException before a null IO dispatcher can reach
                    // AdTrackingContext.
                    dagger.internal.Preconditions.checkNotNullFromProvides(ioDispatcher);
                    // The data source pairs the ad tracking service with the IO dispatcher, and
                    // the tracker also shares the same analytics parameters provider as the other
                    // trackers.
                    AdTrackingContext dataSource = new AdTrackingContext(analyticsService, ioDispatcher);
                    ProductSizeUtils analyticsParams = (ProductSizeUtils) appComponent.analyticsParamsProvider.get();
                    return new ExternalAnalyticsTracker(dataSource, analyticsParams);
                }
            case 5:
                {
                    ClientPreferences clientPreferences = appComponent.clientPreferencesProvider.get();
                    Context context = appComponent.contextModule.context;
                    return new ProductSizeUtils(clientPreferences, context);
                }
            case 6:
                {
                    // The insider, Firebase and logging trackers all take the same two inputs,
                    // ClientPreferences and ProductSizeUtils. Case 8 adds its own TrackingHelper.
                    ClientPreferences clientPreferences = appComponent.clientPreferencesProvider.get();
                    ProductSizeUtils analyticsParams = (ProductSizeUtils) appComponent.analyticsParamsProvider.get();
                    return new InsiderTracker(clientPreferences, analyticsParams);
                }
            case 7:
                {
                    ClientPreferences clientPreferences = appComponent.clientPreferencesProvider.get();
                    ProductSizeUtils analyticsParams = (ProductSizeUtils) appComponent.analyticsParamsProvider.get();
                    return new FirebaseAnalyticsTracker(clientPreferences, analyticsParams);
                }
            case 8:
                {
                    // Unlike the other inputs, TrackingHelper is built directly, so each
                    // LoggingAnalytics gets a separate one.
                    TrackingHelper jsonMapper = new TrackingHelper();
                    ClientPreferences clientPreferences = appComponent.clientPreferencesProvider.get();
                    ProductSizeUtils analyticsParams = (ProductSizeUtils) appComponent.analyticsParamsProvider.get();
                    return new LoggingAnalytics(jsonMapper, clientPreferences, analyticsParams);
                }
            case 9:
                {
                    ClientPreferences clientPreferences = appComponent.clientPreferencesProvider.get();
                    // Getting the AnalyticsTracker can run case 3 and, through it, every tracker
                    // case if that provider does not cache.
                    AnalyticsTracker analyticsManager = appComponent.analyticsTrackerProvider.get();
                    Context context = appComponent.contextModule.context;
                    return new DeeplinkNavigator(context, clientPreferences, analyticsManager);
                }
            case 10:
                {
                    NetworkComponent networkModule = appComponent.networkComponent;
                    Interceptor tokenInterceptor = (Interceptor) appComponent.tokenInterceptorProvider.get();
                    HttpLoggingInterceptor loggingInterceptor = (HttpLoggingInterceptor) appComponent.loggingInterceptorProvider.get();
                    ClientPreferences clientPreferences = appComponent.clientPreferencesProvider.get();
                    // The token interceptor, logging interceptor and authenticator come from the
                    // id 11, 12 and 13 style providers, and the URL normalizer from an id 14 style
                    // provider, all read from appComponent.
                    AuthRemote authenticator = (AuthRemote) appComponent.authenticatorProvider.get();
                    // HeaderInterceptor is constructed here rather than obtained from a provider,
                    // so every NetworkClientFactory built here gets its own instance.
                    HeaderInterceptor headerInterceptor = new HeaderInterceptor(appComponent.appInfo(), appComponent.clientPreferencesProvider.get());
                    RetrofitHolder networkClientManager = (RetrofitHolder) appComponent.networkClientManager.get();
                    UrlNormalizerInterceptor urlNormalizerInterceptor = (UrlNormalizerInterceptor) appComponent.urlNormalizerInterceptorProvider.get();
                    // Argument order must match the NetworkClientFactory constructor: token,
                    // logging, preferences, authenticator, header, URL normalizer, then network
                    // client manager.
                    return new NetworkClientFactory(tokenInterceptor, loggingInterceptor, clientPreferences, authenticator, headerInterceptor, urlNormalizerInterceptor, networkClientManager);
                }
            case 11:
                {
                    NetworkComponent networkModule = appComponent.networkComponent;
                    ClientPreferences clientPreferences = appComponent.clientPreferencesProvider.get();
                    return new TokenInterceptor(clientPreferences);
                }
            case 12:
                {
                    NetworkComponent networkModule = appComponent.networkComponent;
                    // OkHttp's HttpLoggingInterceptor defaults to level NONE, so it logs nothing
                    // until a level is set elsewhere.
                    return new HttpLoggingInterceptor();
                }
            case 13:
                {
                    NetworkComponent networkModule = appComponent.networkComponent;
                    ClientPreferences clientPreferences = appComponent.clientPreferencesProvider.get();
                    TokenRepositoryImpl authenticationHandler = new TokenRepositoryImpl(clientPreferences);
                    // Each AuthRemote gets a new TokenRepositoryImpl built on the
                    // provided ClientPreferences.
                    return new AuthRemote(authenticationHandler);
                }
            case 14:
                // Has no constructor inputs, so it needs no other provider.
                return new UrlNormalizerInterceptor();
            default:
                // The error carries the bad id. For example, an instance built with id 15
                // constructs fine but throws AssertionError(15) on its first get.
                throw new AssertionError(id);
        }
    }
}
