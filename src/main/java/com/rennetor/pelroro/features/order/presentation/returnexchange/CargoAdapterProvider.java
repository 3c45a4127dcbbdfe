/*
 * Builds the cargo list adapter for the return exchange screen when invoked and wires cargo
 * selection back into the fragment. The fragment's cargoSelection preferences must be set before
 * invoke runs.
 */
package com.rennetor.pelroro.features.order.presentation.returnexchange;

import returnexchange.CargoAdapter;

import app.di.ClientPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class CargoAdapterProvider implements Function0 {
    public final ReturnExchangeFragment fragment;

    public CargoAdapterProvider(ReturnExchangeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ReturnExchangeFragment fragmentContext = fragment;

        ClientPreferences preferences = fragmentContext.cargoSelection;
        if (preferences == null) {
            // This helper always throws for an unset property, so the throw null after it is never
            // reached.
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }

        return new CargoAdapter(fragmentContext, preferences, cargo -> {
            // The chosen cargo is sent with the form and shows the address section where it needs one.
            fragmentContext.selectedCargoCode = cargo.getCode();
            // The code is stored on the fragment first; the submit listener later requires it to
            // be non-empty before it navigates.
            new AddressSectionVisibilityCallback(fragmentContext).invoke(false, cargo.getCode());
            return Unit.INSTANCE;
        });
    }
}
