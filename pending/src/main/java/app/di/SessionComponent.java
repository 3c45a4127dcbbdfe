package app.di;

import di.component.ViewModelProviderTarget;

import inject.Provider2;
import providers.ProviderCache;

public final class SessionComponent implements retained.RetainedComponent, retained.RetainedEntryPoint, ViewModelProviderTarget {
    public final AppComponent appComponent;


    public final SessionComponent self = this;


    public final Provider2 sessionHolder;


    public SessionComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
        // Each SessionComponent gets its own ServiceProvider, passed through ProviderCache.wrap
        // before being stored.
        this.sessionHolder = ProviderCache.wrap(new ServiceProvider());
    }
}
