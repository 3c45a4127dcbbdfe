/*
 * Carries a list of slider models and a position for a story navigation item, with value semantics
 * built from both: equals compares the lists by their own element-wise, order-sensitive equality
 * and then the positions, and hashCode mixes the two so equal instances hash alike.
 */
package com.rennetor.pelroro.features.home.presentation;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Equality uses list contents plus position. Changing the list after construction changes equals
 * and hashCode.
 */
public final class StoryDetail extends HomePageNavigation {
    public final ArrayList<com.rennetor.pelroro.features.home.domain.uimodel.stories.CmsSlidersUiModel> cmsSliders;
    public final int position;

    /**
     * The list is stored by reference, and position is not checked against its size, so any int,
     * including a negative one, is accepted.
     */
    public StoryDetail(int n, ArrayList arrayList) {
        Intrinsics.checkNotNullParameter((Object)arrayList, "cmsSliders");
        this.cmsSliders = arrayList;
        this.position = n;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof StoryDetail)) {
            return false;
        }
        StoryDetail storyDetail = (StoryDetail)object;
        if (!Intrinsics.areEqual((Object)this.cmsSliders, (Object)storyDetail.cmsSliders)) return false;
        if (this.position != storyDetail.position) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: position 2 and a list hash of 10 give 10 * 31 + 2 = 312.
        return Integer.hashCode(this.position) + this.cmsSliders.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "StoryDetail(cmsSliders=" + this.cmsSliders + ", position=" + this.position + ")";
    }
}
