/*
 * Holds the two lists that a search response delivers together, non-denim category components and
 * simple banners, and carries them between Android components as a Parcelable. The Parcel
 * constructor and writeToParcel must handle the two lists in the same order, because a Parcel is
 * read back by position. CREATOR is how the framework, or an enclosing parcel, rebuilds an
 * instance.
 */
package com.rennetor.pelroro.Model.ResponseModel.SearchModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.rennetor.pelroro.Model.HomePageModels.SimpleBannerModel;

import java.util.ArrayList;

public class AppComponents implements Parcelable {
    private ArrayList<NonDenimCategoryComponents> nonDenimCategoryComponents;
    private ArrayList<SimpleBannerModel> simpleBanners;

    protected AppComponents(Parcel in) {
        // Each list is rebuilt through its element type's CREATOR. A null list is written by
        // writeTypedList as a count of -1, and createTypedArrayList then returns null rather than
        // an empty list.
        nonDenimCategoryComponents = in.createTypedArrayList(NonDenimCategoryComponents.CREATOR);
        simpleBanners = in.createTypedArrayList(SimpleBannerModel.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(nonDenimCategoryComponents);
        dest.writeTypedList(simpleBanners);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AppComponents> CREATOR = new Creator<AppComponents>() {
        @Override
        public AppComponents createFromParcel(Parcel in) {
            return new AppComponents(in);
        }

        @Override
        public AppComponents[] newArray(int size) {
            return new AppComponents[size];
        }
    };

    public ArrayList<NonDenimCategoryComponents> getNonDenimCategoryComponents() {
        return nonDenimCategoryComponents;
    }

    public void setNonDenimCategoryComponents(ArrayList<NonDenimCategoryComponents> nonDenimCategoryComponents) {
        this.nonDenimCategoryComponents = nonDenimCategoryComponents;
    }

    public ArrayList<SimpleBannerModel> getSimpleBanners() {
        return simpleBanners;
    }

    public void setSimpleBanners(ArrayList<SimpleBannerModel> simpleBanners) {
        this.simpleBanners = simpleBanners;
    }
}
