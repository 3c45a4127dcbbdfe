/*
 * Wraps a single Instagram post model as a home-page navigation target. Equality, hashing and the
 * printed form all delegate to that post, so two wrappers around equal posts are equal.
 */
package com.rennetor.pelroro.features.home.presentation;

import com.rennetor.pelroro.features.home.domain.uimodel.melsazo.InstagramPostUiModel;

import kotlin.jvm.internal.Intrinsics;

public final class InstagramPostDetail extends HomePageNavigation {
    public final InstagramPostUiModel instagramPost;

    public InstagramPostDetail(InstagramPostUiModel instagramPostUiModel) {
        // A null post is rejected here, and hashCode depends on that because it calls the post's
        // hashCode directly.
        Intrinsics.checkNotNullParameter((Object)instagramPostUiModel, "instagramPost");
        this.instagramPost = instagramPostUiModel;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof InstagramPostDetail)) {
            return false;
        }
        InstagramPostDetail instagramPostDetail = (InstagramPostDetail)object;
        if (!Intrinsics.areEqual((Object)this.instagramPost, (Object)instagramPostDetail.instagramPost)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.instagramPost.hashCode();
    }

    @Override
    public final String toString() {
        return "InstagramPostDetail(instagramPost=" + this.instagramPost + ")";
    }
}
