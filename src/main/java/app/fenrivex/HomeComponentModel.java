/*
 * Value object pairing a home-screen ComponentType with an optional order number, its component
 * data and optional MelsaZoUiModel data. It provides value-based equality, hashing and a readable
 * string. equals and hashCode cover the same four fields, so equal models hash alike. Because
 * orderNumber can be reassigned, changing it on a model already used as a hash key makes that
 * entry unfindable.
 */
package app.fenrivex;

import com.rennetor.pelroro.features.home.domain.uimodel.melsazo.MelsaZoUiModel;
import com.rennetor.pelroro.features.home.presentation.adapter.ComponentType;
import kotlin.jvm.internal.Intrinsics;

public final class HomeComponentModel
{
    public final ComponentType componentType;
    public Integer orderNumber;
    public final Object componentData;
    public final Object optionalData;
    
    public HomeComponentModel(final ComponentType ComponeneType, final Integer orderNumber, final Object componentData, final MelsaZoUiModel optionalData) {
        this.componentType = ComponeneType;
        this.orderNumber = orderNumber;
        this.componentData = componentData;
        this.optionalData = optionalData;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HomeComponentModel)) {
            return false;
        }
        final HomeComponentModel homeComponentModel = (HomeComponentModel)o;
        // The enum type is compared by identity. The other three fields go through
        // Intrinsics.areEqual, which treats two nulls as equal.
        return componentType == homeComponentModel.componentType && Intrinsics.areEqual(orderNumber, homeComponentModel.orderNumber) && Intrinsics.areEqual(componentData, homeComponentModel.componentData) && Intrinsics.areEqual(optionalData, homeComponentModel.optionalData);
    }
    
    @Override
    public final int hashCode() {
        // A 31-multiplier fold that uses 0 for each null field. With all four fields null the
        // result is 0. With only orderNumber = 2 set, it is ((0*31+2)*31+0)*31+0 = 1922.
        int hashCode = componentType == null ? 0 : componentType.hashCode();
        final Integer orderNumber = this.orderNumber;
        int hashCode2 = 0;
        int hashCode3;
        if (orderNumber == null) {
            hashCode3 = 0;
        }
        else {
            hashCode3 = orderNumber.hashCode();
        }
        int hashCode4 = (hashCode * 31 + hashCode3) * 31;
        final Object componentData = this.componentData;
        int hashCode5;
        if (componentData == null) {
            hashCode5 = 0;
        }
        else {
            hashCode5 = componentData.hashCode();
        }
        final int n = (hashCode4 + hashCode5) * 31;
        final Object optionalData = this.optionalData;
        if (optionalData != null) {
            hashCode2 = optionalData.hashCode();
        }
        return n + hashCode2;
    }
    
    @Override
    public final String toString() {
        // The text is labelled FenriVexUiModel rather than the class name, so that is the name
        // that appears in logs and debug output.
        return new StringBuilder().append("FenriVexUiModel(componentType=").append(this.componentType).append(", orderNumber=").append(this.orderNumber).append(", componentData=").append(this.componentData).append(", optionalData=").append(this.optionalData).append(')').toString();
    }
}
