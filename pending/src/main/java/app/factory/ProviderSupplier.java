/*
 * Returns one object per call, chosen by kind. Kinds 0 to 3 read a fixed field of the w_2 held in
 * source and reject null; any other kind delegates to the Lazy in source. The source must match
 * the kind, or the cast throws ClassCastException.
 */
package app.factory;

import com.google.firebase.messaging.w_2;

import core.AppComponent;

import dagger.internal.Provider;

import lazy.Lazy;

import providers.ComponentProvider;

import registry.RegistryComponent;

public final class ProviderSupplier implements Provider {
    public final int kind;
    public final Object source;

    public ProviderSupplier(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object get() {
        // Example: kind 2 returns source's c field as a ComponentProvider; kind 7 returns the
        // Lazy's get().
        switch (this.kind) {
            case 0:
                w_2 holder = (w_2) this.source;
                AppComponent obj = (AppComponent) holder.a;
                // A null field throws NullPointerException here instead of reaching the caller.
                dagger.internal.Preconditions.checkNotNullFromProvides(obj);
                return obj;
            case 1:
                w_2 holder2 = (w_2) this.source;
                RegistryComponent obj2 = (RegistryComponent) holder2.b;
                dagger.internal.Preconditions.checkNotNullFromProvides(obj2);
                return obj2;
            case 2:
                w_2 holder3 = (w_2) this.source;
                ComponentProvider obj3 = (ComponentProvider) holder3.c;
                dagger.internal.Preconditions.checkNotNullFromProvides(obj3);
                return obj3;
            case 3:
                w_2 holder4 = (w_2) this.source;
                ComponentProvider obj4 = (ComponentProvider) holder4.d;
                dagger.internal.Preconditions.checkNotNullFromProvides(obj4);
                return obj4;
            default:
                // Negative kinds also land here, so source must then be a Lazy.
                return ((Lazy) this.source).get();
        }
    }
}
