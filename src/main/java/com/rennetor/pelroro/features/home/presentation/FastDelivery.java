/*
 * Holds one url for a home navigation item and builds value equality on it alone: equals, hashCode
 * and toString each read only that field, so two instances whose urls are equal, or both null, act
 * as the same key in hashed collections.
 */
package com.rennetor.pelroro.features.home.presentation;

import app.text.StringConcatHelper;
import kotlin.jvm.internal.Intrinsics;

/**
 * Single-field home item, so equality follows url alone.
 */
public final class FastDelivery extends HomePageNavigation {
    public final String url;

    /**
     * No null check is made, so url may be null; equals and hashCode both handle that case.
     */
    public FastDelivery(String string) {
        super();
        this.url = string;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FastDelivery)) {
            return false;
        }
        FastDelivery fastDelivery = (FastDelivery)object;
        if (!Intrinsics.areEqual((Object)this.url, (Object)fastDelivery.url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes url, treating null as 0, consistent with equals accepting null.
        return this.url == null ? 0 : this.url.hashCode();
    }

    @Override
    public final String toString() {
        return StringConcatHelper.concat3("FastDelivery(url=", this.url, ")");
    }
}
