/*
 * Gathers the content blocks of a category response: a list of CmsComponent entries, one banner
 * collection and four carousel groups held in the women, men, outlet and child fields. The object
 * is parcelable, so the whole response can travel between Android components. writeToParcel and
 * the Parcel constructor share one fixed order that differs from the field declaration order, so
 * both must change together.
 */
package com.rennetor.pelroro.Model.ResponseModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.rennetor.pelroro.Model.HomePageModels.BannerCollectionModel;
import com.rennetor.pelroro.Model.HomePageModels.CmsCarouselComponents;

import java.util.List;

public class CategoryResponseModel implements Parcelable {

    /**
     * Rebuilt through CmsComponent.CREATOR, so each element must itself be a CmsComponent whose
     * own write and read orders match.
     */
    List<CmsComponent> cmsComponent;
    CmsCarouselComponents womenCmsCarouselComponent;
    CmsCarouselComponents menCmsCarouselComponent;
    CmsCarouselComponents outletCmsCarouselComponent;
    CmsCarouselComponents childCmsCarouselComponent;
    BannerCollectionModel cmsBannerComponent;

    public CategoryResponseModel() {
    }

    public CmsCarouselComponents getWomenCmsCarouselComponent() {
        return womenCmsCarouselComponent;
    }

    public CmsCarouselComponents getMenCmsCarouselComponent() {
        return menCmsCarouselComponent;
    }

    public CmsCarouselComponents getOutletCmsCarouselComponent() {
        return outletCmsCarouselComponent;
    }

    public CmsCarouselComponents getChildCmsCarouselComponent() {
        return childCmsCarouselComponent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.cmsComponent);
        // The banner goes out second, ahead of the four carousels, and the constructor reads it in
        // that same slot; swapping either side alone would hand carousel bytes to the banner.
        dest.writeParcelable(this.cmsBannerComponent, flags);
        dest.writeParcelable(this.womenCmsCarouselComponent, flags);
        dest.writeParcelable(this.menCmsCarouselComponent, flags);
        dest.writeParcelable(this.outletCmsCarouselComponent, flags);
        dest.writeParcelable(this.childCmsCarouselComponent, flags);
    }

    protected CategoryResponseModel(Parcel in) {
        this.cmsComponent = in.createTypedArrayList(CmsComponent.CREATOR);
        this.cmsBannerComponent = in.readParcelable(BannerCollectionModel.class.getClassLoader());
        this.womenCmsCarouselComponent = in.readParcelable(CmsCarouselComponents.class.getClassLoader());
        this.menCmsCarouselComponent = in.readParcelable(CmsCarouselComponents.class.getClassLoader());
        this.outletCmsCarouselComponent = in.readParcelable(CmsCarouselComponents.class.getClassLoader());
        this.childCmsCarouselComponent = in.readParcelable(CmsCarouselComponents.class.getClassLoader());
    }

    public static final Creator<CategoryResponseModel> CREATOR = new Creator<CategoryResponseModel>() {
        @Override
        public CategoryResponseModel createFromParcel(Parcel source) {
            return new CategoryResponseModel(source);
        }

        @Override
        public CategoryResponseModel[] newArray(int size) {
            return new CategoryResponseModel[size];
        }
    };

    /**
     * Returns the stored list itself, so a caller that modifies it changes this model too.
     */
    public List<CmsComponent> getCmsComponent() {
        return cmsComponent;
    }
}
