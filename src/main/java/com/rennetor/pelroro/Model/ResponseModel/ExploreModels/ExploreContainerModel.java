/*
 * Groups a list of CmsSliderModel entries and a list of SimpleBannerModel entries, and carries
 * both through an Android Parcel. The only declared constructor takes a Parcel, so instances come
 * from CREATOR or from code in this package or a subclass. The public setters can replace either
 * list afterwards.
 */
package com.rennetor.pelroro.Model.ResponseModel.ExploreModels;

import android.os.Parcel;
import android.os.Parcelable;

import com.rennetor.pelroro.Model.HomePageModels.CmsSliderModel;
import com.rennetor.pelroro.Model.HomePageModels.SimpleBannerModel;

import java.util.List;

public class ExploreContainerModel implements Parcelable {

    public List<CmsSliderModel> getCmsSliders() {
        return cmsSliders;
    }

    public void setCmsSliders(List<CmsSliderModel> cmsSliders) {
        this.cmsSliders = cmsSliders;
    }

    public List<SimpleBannerModel> getSimpleBanners() {
        return simpleBanners;
    }

    public void setSimpleBanners(List<SimpleBannerModel> simpleBanners) {
        this.simpleBanners = simpleBanners;
    }

    /**
     * Package-private, so other classes in this package can read or assign the lists without going
     * through the accessors.
     */
    List<CmsSliderModel> cmsSliders;
    List<SimpleBannerModel> simpleBanners;
    public static final Creator<ExploreContainerModel> CREATOR = new Creator<ExploreContainerModel>() {
        @Override
        public ExploreContainerModel createFromParcel(Parcel in) {
            return new ExploreContainerModel(in);
        }

        @Override
        public ExploreContainerModel[] newArray(int size) {
            return new ExploreContainerModel[size];
        }
    };

    protected ExploreContainerModel(Parcel in) {
        // Banners are read before sliders, the reverse of the declaration order, because
        // writeToParcel writes them that way. A list written as null comes back as null.
        simpleBanners = in.createTypedArrayList(SimpleBannerModel.CREATOR);
        cmsSliders = in.createTypedArrayList(CmsSliderModel.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeTypedList(simpleBanners);
        dest.writeTypedList(cmsSliders);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
