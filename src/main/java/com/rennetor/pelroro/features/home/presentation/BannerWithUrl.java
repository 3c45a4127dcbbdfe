/*
 * Holds a home-page navigation target for a banner with a URL, plus its order number, parameter,
 * localized link, page, type, fast-delivery flag and index. Instances act as plain values. equals,
 * hashCode and toString walk the same eight fields in the same order: url, orderNumber, parameter,
 * appLocalizedUrlLink, page, isFastDelivery, type, index. So two banners that match field by field
 * are interchangeable as set elements or map keys.
 */
package com.rennetor.pelroro.features.home.presentation;

import app.text.ObjectFactory;
import app.text.StringConcatHelper;
import app.util.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class BannerWithUrl extends HomePageNavigation {
    /**
     * Required key of the banner. The constructor rejects it when null, and hashCode dereferences
     * it without a null test.
     */
    public final String index;
    public final String orderNumber;
    public final String page;
    public final String parameter;
    public final String url;
    public final String appLocalizedUrlLink;
    public final boolean isFastDelivery;
    public final String type;

    /**
     * Arguments come in a different order from the field declarations: url first, isFastDelivery
     * sixth and index last. All seven strings share one type, so a positional swap by a caller
     * still compiles and only shows up as wrong data.
     */
    public BannerWithUrl(String url, String orderNumber, String parameter,
                         String appLocalizedUrlLink, String page, boolean isFastDelivery,
                         String type, String index) {
        // Only index is checked here. The other strings may be null.
        Intrinsics.checkNotNullParameter(index, "index");
        this.url = url;
        this.orderNumber = orderNumber;
        this.parameter = parameter;
        this.appLocalizedUrlLink = appLocalizedUrlLink;
        this.page = page;
        this.isFastDelivery = isFastDelivery;
        this.type = type;
        this.index = index;
    }

    @Override
    public final boolean equals(Object obj) {
        // Field-by-field comparison that returns false at the first mismatch. Strings go through
        // null-tolerant areEqual and the boolean is compared directly, so two banners that differ
        // only in isFastDelivery are not equal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BannerWithUrl)) {
            return false;
        }
        BannerWithUrl other = (BannerWithUrl) obj;
        if (!Intrinsics.areEqual(this.url, other.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orderNumber, other.orderNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.parameter, other.parameter)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appLocalizedUrlLink, other.appLocalizedUrlLink)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.page, other.page)) {
            return false;
        }
        if (this.isFastDelivery != other.isFastDelivery) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, other.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.index, other.index)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is a 31-multiplier chain in field order: url, orderNumber, parameter,
        // appLocalizedUrlLink, page, isFastDelivery, type, index. Null strings add 0.
        int n = StringConcatHelper.hashCombineString((this.url == null ? 0 : this.url.hashCode()) * 31, 31, this.orderNumber);
        String parameter = this.parameter;
        int n2 = (n + (parameter == null ? 0 : parameter.hashCode())) * 31;
        String appLocalizedUrlLink = this.appLocalizedUrlLink;
        int n3 = (n2 + (appLocalizedUrlLink == null ? 0 : ((Object) appLocalizedUrlLink).hashCode())) * 31;
        String page = this.page;
        int n4 = (n3 + (page != null ? page.hashCode() : 0)) * 31;
        // The chain folds in isFastDelivery and then type. index is added last without a final
        // multiply, which keeps the hash consistent with equals over the same eight fields.
        int n5 = StringConcatHelper.hashCombineString(ObjectFactory.hashCombineBool(this.isFastDelivery, n4, 31), 31, this.type);
        return this.index.hashCode() + n5;
    }

    @Override
    public final String toString() {
        // Produces text such as BannerWithUrl(url=null, orderNumber=3, ..., index=0). A null
        // string prints as the word null.
        StringBuilder stringBuilder2 = StringConcatHelper.newBuilder("BannerWithUrl(url=", this.url, ", orderNumber=", this.orderNumber, ", parameter=");
        CommonUtils.appendFour(stringBuilder2, this.parameter, ", appLocalizedUrlLink=", this.appLocalizedUrlLink, ", page=");
        stringBuilder2.append(this.page);
        stringBuilder2.append(", isFastDelivery=");
        stringBuilder2.append(this.isFastDelivery);
        stringBuilder2.append(", type=");
        return ObjectFactory.append4(stringBuilder2, this.type, ", index=", this.index, ")");
    }
}
