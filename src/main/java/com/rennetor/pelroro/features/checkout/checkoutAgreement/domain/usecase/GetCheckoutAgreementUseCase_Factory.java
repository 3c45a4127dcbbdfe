/*
 * Builds GetCheckoutAgreementUseCase instances from a CheckoutAgreementRepositoryImpl provider and
 * a ClientPreferences provider. Either create overload only stores the providers; values are
 * fetched lazily in get and handed to newInstance, repository first.
 */
package com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.usecase;

import dagger.internal.Providers;
import com.rennetor.pelroro.features.checkout.checkoutAgreement.data.CheckoutAgreementRepositoryImpl;

import app.di.ClientPreferences;

import dagger.internal.Provider;

public final class GetCheckoutAgreementUseCase_Factory implements Provider {
    private final Provider checkoutAgreementRepositoryImplProvider;
    private final Provider preferencesProvider;

    public GetCheckoutAgreementUseCase_Factory(Provider checkoutAgreementRepositoryImplProvider, Provider preferencesProvider) {
        this.checkoutAgreementRepositoryImplProvider = checkoutAgreementRepositoryImplProvider;
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * Adapts javax.inject providers with Providers.asDaggerProvider so both create overloads end
     * up with the same field type.
     */
    public static GetCheckoutAgreementUseCase_Factory create(javax.inject.Provider checkoutAgreementRepositoryImplProvider, javax.inject.Provider preferencesProvider) {
        return new GetCheckoutAgreementUseCase_Factory(Providers.asDaggerProvider(checkoutAgreementRepositoryImplProvider), Providers.asDaggerProvider(preferencesProvider));
    }

    /**
     * Direct construction path; a new use case comes out of every call.
     */
    public static GetCheckoutAgreementUseCase newInstance(CheckoutAgreementRepositoryImpl checkoutAgreementRepositoryImpl, ClientPreferences clientPreferences) {
        return new GetCheckoutAgreementUseCase(checkoutAgreementRepositoryImpl, clientPreferences);
    }

    public static GetCheckoutAgreementUseCase_Factory create(Provider checkoutAgreementRepositoryImplProvider, Provider preferencesProvider) {
        return new GetCheckoutAgreementUseCase_Factory(checkoutAgreementRepositoryImplProvider, preferencesProvider);
    }

    @Override
    public GetCheckoutAgreementUseCase get() {
        // Fetches fresh values from both providers on each call; sharing of instances is decided
        // by the providers' scopes. A provider of the wrong type fails at the cast.
        return newInstance((CheckoutAgreementRepositoryImpl) this.checkoutAgreementRepositoryImplProvider.get(), (ClientPreferences) this.preferencesProvider.get());
    }
}
