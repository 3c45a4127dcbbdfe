package app.di;

import android.content.Context;

import analyticsapi.AnalyticsService;
import analyticsdata.AnalyticsParams;

import com.rennetor.pelroro.common.analytics.AnalyticsRemoteDataSource;
import com.rennetor.pelroro.core.AuthenticationHandler;

import coroutines.CoroutineDispatchers;
import httpclient.HttpInterceptor;
import json.JsonMapper;
import logging.LoggingInterceptor;

import mobi.ixlato.androidcore.data.remote.NetworkAuthenticator;

import modules.ApiServiceModule;
import network.NetworkModule;
import inject.Provider2;
import scheduling.IoSchedulerDispatcher;
import scheduling.SchedulerDispatcher;
import servicecreation.ServiceCreator;
import trackers.AuxiliaryAnalyticsTracker;
import trackers.JsonAnalyticsTracker;
import trackers.LocalAnalyticsTracker;
import trackers.RemoteAnalyticsTracker;
import tracking.AnalyticsManager;

// Creates the dependency that belongs to providerId.
public final class ProviderFactory implements Provider2 {
    public final AppComponent appComponent;
    public final int providerId;


    public ProviderFactory(AppComponent appComponent, int id) {
        this.appComponent = appComponent;
        this.providerId = id;
    }

    @Override
    public Object get() {
        AppComponent appComponent = this.appComponent;
        int id = this.providerId;
        // Valid ids are 0 to 14. AnalyticsParams needs ClientPreferences, the trackers need
        // AnalyticsParams, AnalyticsManager needs all four trackers, and AnalyticsSessionHandler
        // needs AnalyticsManager, so these providers must not form a cycle.
        switch (id) {
            case 0:
                {
                    Context context = appComponent.contextModule.context;
                    return new ClientPreferences(context);
                }
            case 1:
                {
                    ApiServiceModule apiServiceModule = appComponent.apiServiceModule;
                    // The analytics service is created from whatever NetworkClientManager the
                    // appComponent provider returns.
                    return (AnalyticsService) ServiceCreator.create((NetworkClientManager) appComponent.networkClientManagerProvider.get(), "networkClientManager", AnalyticsService.class, "create(...)");
                }
            case 2:
                return new NetworkClientManager();
            case 3:
                {
                    RemoteAnalyticsTracker remoteTracker = (RemoteAnalyticsTracker) appComponent.remoteAnalyticsTrackerProvider.get();
                    LocalAnalyticsTracker localTracker = (LocalAnalyticsTracker) appComponent.localAnalyticsTrackerProvider.get();
                    AuxiliaryAnalyticsTracker auxiliaryTracker = (AuxiliaryAnalyticsTracker) appComponent.auxiliaryAnalyticsTrackerProvider.get();
                    JsonAnalyticsTracker jsonTracker = (JsonAnalyticsTracker) appComponent.jsonAnalyticsTrackerProvider.get();
                    AnalyticsParams analyticsParams = (AnalyticsParams) appComponent.analyticsParamsProvider.get();
                    return new AnalyticsManager(remoteTracker, localTracker, auxiliaryTracker, jsonTracker, analyticsParams);
                }
            case 4:
                {
                    AnalyticsService analyticsService = (AnalyticsService) appComponent.analyticsServiceProvider.get();
                    SchedulerDispatcher defaultDispatcher = CoroutineDispatchers.defaultDispatcher;
                    IoSchedulerDispatcher ioDispatcher = IoSchedulerDispatcher.instance;
                    com.bumptech.glide.c_2.b(ioDispatcher);
                    // Remote analytics calls are given the IO dispatcher.
                    AnalyticsRemoteDataSource dataSource = new AnalyticsRemoteDataSource(analyticsService, ioDispatcher);
                    AnalyticsParams analyticsParams = (AnalyticsParams) appComponent.analyticsParamsProvider.get();
                    return new RemoteAnalyticsTracker(dataSource, analyticsParams);
                }
            case 5:
                {
                    ClientPreferences clientPreferences = (ClientPreferences) appComponent.clientPreferencesProvider.get();
                    Context context = appComponent.contextModule.context;
                    return new AnalyticsParams(clientPreferences, context);
                }
            case 6:
                {
                    ClientPreferences clientPreferences = (ClientPreferences) appComponent.clientPreferencesProvider.get();
                    AnalyticsParams analyticsParams = (AnalyticsParams) appComponent.analyticsParamsProvider.get();
                    return new LocalAnalyticsTracker(clientPreferences, analyticsParams);
                }
            case 7:
                {
                    ClientPreferences clientPreferences = (ClientPreferences) appComponent.clientPreferencesProvider.get();
                    AnalyticsParams analyticsParams = (AnalyticsParams) appComponent.analyticsParamsProvider.get();
                    return new AuxiliaryAnalyticsTracker(clientPreferences, analyticsParams);
                }
            case 8:
                {
                    JsonMapper jsonMapper = new JsonMapper();
                    ClientPreferences clientPreferences = (ClientPreferences) appComponent.clientPreferencesProvider.get();
                    AnalyticsParams analyticsParams = (AnalyticsParams) appComponent.analyticsParamsProvider.get();
                    return new JsonAnalyticsTracker(jsonMapper, clientPreferences, analyticsParams);
                }
            case 9:
                {
                    ClientPreferences clientPreferences = (ClientPreferences) appComponent.clientPreferencesProvider.get();
                    AnalyticsManager analyticsManager = (AnalyticsManager) appComponent.analyticsManagerProvider.get();
                    Context context = appComponent.contextModule.context;
                    return new AnalyticsSessionHandler(context, clientPreferences, analyticsManager);
                }
            case 10:
                {
                    NetworkModule networkModule = appComponent.networkModule;
                    HttpInterceptor tokenInterceptor = (HttpInterceptor) appComponent.tokenInterceptorProvider.get();
                    LoggingInterceptor loggingInterceptor = (LoggingInterceptor) appComponent.loggingInterceptorProvider.get();
                    ClientPreferences clientPreferences = (ClientPreferences) appComponent.clientPreferencesProvider.get();
                    NetworkAuthenticator authenticator = (NetworkAuthenticator) appComponent.authenticatorProvider.get();
                    // HeaderInterceptor is constructed here rather than obtained from a provider,
                    // so every HttpClientFactory built here gets its own instance.
                    HeaderInterceptor headerInterceptor = new HeaderInterceptor(appComponent.appInfo(), (ClientPreferences) appComponent.clientPreferencesProvider.get());
                    NetworkClientManager networkClientManager = (NetworkClientManager) appComponent.networkClientManagerProvider.get();
                    UrlNormalizerInterceptor urlNormalizerInterceptor = (UrlNormalizerInterceptor) appComponent.urlNormalizerInterceptorProvider.get();
                    // The HTTP client factory combines the token, logging, header and URL
                    // normalizer interceptors with the authenticator, preferences and client
                    // manager, all pulled from providers at this call.
                    return new HttpClientFactory(tokenInterceptor, loggingInterceptor, clientPreferences, authenticator, headerInterceptor, urlNormalizerInterceptor, networkClientManager);
                }
            case 11:
                {
                    NetworkModule networkModule = appComponent.networkModule;
                    ClientPreferences clientPreferences = (ClientPreferences) appComponent.clientPreferencesProvider.get();
                    return new TokenInterceptor(clientPreferences);
                }
            case 12:
                {
                    NetworkModule networkModule = appComponent.networkModule;
                    return new LoggingInterceptor();
                }
            case 13:
                {
                    NetworkModule networkModule = appComponent.networkModule;
                    ClientPreferences clientPreferences = (ClientPreferences) appComponent.clientPreferencesProvider.get();
                    AuthenticationHandler authenticationHandler = new AuthenticationHandler(clientPreferences);
                    // Each NetworkAuthenticator gets a new AuthenticationHandler built on the
                    // provided ClientPreferences.
                    return new NetworkAuthenticator(authenticationHandler);
                }
            case 14:
                // Takes no dependencies, so it can be built without touching appComponent.
                return new UrlNormalizerInterceptor();
            default:
                // Any id outside 0 to 14 fails immediately, and the error carries the bad id.
                throw new AssertionError(id);
        }
    }
}
