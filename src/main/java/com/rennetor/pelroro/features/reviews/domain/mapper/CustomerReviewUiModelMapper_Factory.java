/*
 * Dagger provider for CustomerReviewUiModelMapper, which needs no dependencies: one shared factory
 * lives in a nested holder class, created when that class is first loaded, and each get builds a
 * new mapper.
 */
package com.rennetor.pelroro.features.reviews.domain.mapper;

import dagger.internal.Provider;

public final class CustomerReviewUiModelMapper_Factory implements Provider {

    public static final class InstanceHolder {
        static final CustomerReviewUiModelMapper_Factory INSTANCE = new CustomerReviewUiModelMapper_Factory();

        private InstanceHolder() {
        }
    }

    public static CustomerReviewUiModelMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static CustomerReviewUiModelMapper newInstance() {
        return new CustomerReviewUiModelMapper();
    }

    @Override
    public CustomerReviewUiModelMapper get() {
        return newInstance();
    }
}
