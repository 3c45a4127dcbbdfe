/*
 * Value object for a story navigation step, carrying a deep link and an optional banner
 * collection. equals, hashCode and toString all derive from these two fields, so equal actions
 * hash alike.
 */
package stories;

import com.rennetor.pelroro.features.deeplink.domain.uimodel.GetDeeplinkUiModel;
import com.rennetor.pelroro.features.home.domain.uimodel.banners.BannerCollectionUiModel;

import com.rennetor.pelroro.features.story.presentation.adapter.StoryNavigation;

import kotlin.jvm.internal.Intrinsics;

public final class NavigateAction implements StoryNavigation {
    /**
     * hashCode calls this field's hashCode directly, so it must be non-null, unlike
     * bannerCollection.
     */
    public final GetDeeplinkUiModel appDeepLink;
    public final BannerCollectionUiModel bannerCollection;

    public NavigateAction(GetDeeplinkUiModel appDeepLink, BannerCollectionUiModel bannerCollection) {
        this.appDeepLink = appDeepLink;
        this.bannerCollection = bannerCollection;
    }

    /**
     * Two actions are equal when both appDeepLink and bannerCollection compare equal through
     * Intrinsics.areEqual. An identical reference returns true at once.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof NavigateAction)) {
                return false;
            }
            NavigateAction navigateAction = (NavigateAction) obj;
            if (!Intrinsics.areEqual(this.appDeepLink, navigateAction.appDeepLink) || !Intrinsics.areEqual(this.bannerCollection, navigateAction.bannerCollection)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes 31 times the deep link's hash plus the collection's hash, using 0 for a null
        // collection. Example: hashes 2 and 5 give 67.
        int hashCode = this.appDeepLink.hashCode() * 31;
        BannerCollectionUiModel bannerCollectionUiModel = this.bannerCollection;
        return hashCode + (bannerCollectionUiModel == null ? 0 : bannerCollectionUiModel.hashCode());
    }

    @Override
    public final String toString() {
        // The label is Navigate, not the class name, which matters for any log or test that
        // matches this text.
        return "Navigate(appDeepLink=" + this.appDeepLink + ", bannerCollection=" + this.bannerCollection + ")";
    }
}
