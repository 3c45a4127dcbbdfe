/*
 * Represents navigation to a CMS slider on the home page. Each instance is keyed by a banner
 * collection, an optional url and order number, and a required index. Its value methods compare,
 * hash and print those four fields. The slider type is treated as a fixed part of every instance
 * rather than a stored field.
 */
package com.rennetor.pelroro.features.home.presentation;

import com.rennetor.pelroro.features.home.domain.uimodel.banners.BannerCollectionUiModel;

import app.text.ObjectFactory;
import app.text.StringConcatHelper;
import kotlin.jvm.internal.Intrinsics;

public final class CmsSlider extends HomePageNavigation {
    public final BannerCollectionUiModel bannerCollection;
    public final String index;
    public final String orderNumber;
    public final String url;

    /**
     * Parameters map to bannerCollection, url, orderNumber and index, in that order. Only the
     * collection and the index are checked, and hashCode later dereferences both.
     */
    public CmsSlider(BannerCollectionUiModel bannerCollectionUiModel, String string, String string2, String string3) {
        Intrinsics.checkNotNullParameter((Object)bannerCollectionUiModel, "bannerCollection");
        Intrinsics.checkNotNullParameter((Object)string3, "index");
        this.bannerCollection = bannerCollectionUiModel;
        this.url = string;
        this.orderNumber = string2;
        this.index = string3;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CmsSlider)) {
            return false;
        }
        CmsSlider cmsSlider = (CmsSlider)object;
        if (!Intrinsics.areEqual((Object)this.bannerCollection, (Object)cmsSlider.bannerCollection)) return false;
        // Compares url with areEqual, so either side's url may be null.
        if (!Intrinsics.areEqual((Object)this.url, (Object)cmsSlider.url)) return false;
        if (!Intrinsics.areEqual((Object)this.orderNumber, (Object)cmsSlider.orderNumber)) return false;
        if (!Intrinsics.areEqual((Object)this.index, (Object)cmsSlider.index)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The collection gets no null test here because the constructor has already rejected null.
        int n = this.bannerCollection.hashCode() * 31;
        int n2 = StringConcatHelper.hashCombineString(n, 31, this.url);
        String string2 = this.orderNumber;
        // the fixed type contributes a constant hash
        int n3 = ((n2 + (string2 == null ? 0 : string2.hashCode())) * 31 + 1764947127) * 31;
        return this.index.hashCode() + n3;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("CmsSlider(bannerCollection=");
        stringBuilder.append(this.bannerCollection);
        stringBuilder.append(", url=");
        stringBuilder.append(this.url);
        stringBuilder.append(", orderNumber=");
        // The type exists only as a literal in this text, so every instance prints type=CMS_SLIDER
        // whatever its fields hold.
        return ObjectFactory.append4(stringBuilder, this.orderNumber, ", type=CMS_SLIDER, index=", this.index, ")");
    }
}
