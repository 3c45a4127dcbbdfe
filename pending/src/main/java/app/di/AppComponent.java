package app.di;

import android.content.Context;
import config.ConfigModule;
import inject.Provider2;
import inject.ProviderHelper;
import injection.Injector;
import members.MemberInjector;
import members.ProviderRegistry;
import network.NetworkComponent;
import session.SessionStore;
import storage.StoreDeliveryStateCompanion;
import di.component.ViewModelProviderTarget;

/**
 * Root graph object. It keeps the four modules passed in and one Provider2 per ProviderFactory id,
 * 0 through 14, with each id used exactly once.
 */
public final class AppComponent implements ScopedComponent, Injector, MemberInjector, ProviderRegistry, ViewModelProviderTarget {

    public final AppComponent self;
    public final AppModule contextProvider;
    public final StoreDeliveryStateCompanion storage;
    public final NetworkComponent networkComponent;
    public final ConfigModule config;
    public final Provider2 clientPreferences;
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
        // providerForId1 is assigned after it.
        this.clientPreferences = ProviderHelper.scoped(new ProviderFactory(this, 0));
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
    }

    /**
     * Builds a new SessionStore from the module's context on every call; nothing here keeps or
     * reuses the instance.
     */
    public final SessionStore provideSessionStore() {
        Context context = this.contextProvider.context;
        return new SessionStore(context);
    }
}
