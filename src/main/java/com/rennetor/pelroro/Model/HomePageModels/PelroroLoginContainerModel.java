/*
 * Bundles one banner and two paragraph blocks and parcels them as three nested Parcelables, always
 * in the order banner, first paragraph, second paragraph, on both the write and the read side.
 */
package com.rennetor.pelroro.Model.HomePageModels;

import android.os.Parcel;
import android.os.Parcelable;

public class PelroroLoginContainerModel implements Parcelable {

    /**
     * Package-private, so other classes in this package can also reach these fields without going
     * through the accessors.
     */
    SimpleBannerModel simpleBanner;

    ParagraphModel paragraphText1, paragraphText2;

    public SimpleBannerModel getSimpleBanner() {
        return simpleBanner;
    }

    public void setSimpleBanner(SimpleBannerModel simpleBanner) {
        this.simpleBanner = simpleBanner;
    }

    public ParagraphModel getParagraphText1() {
        return paragraphText1;
    }

    public void setParagraphText1(ParagraphModel paragraphText1) {
        this.paragraphText1 = paragraphText1;
    }

    public ParagraphModel getParagraphText2() {
        return paragraphText2;
    }

    public void setParagraphText2(ParagraphModel paragraphText2) {
        this.paragraphText2 = paragraphText2;
    }


    /**
     * The only constructor. Each readParcelable uses the given class's loader to resolve the class
     * recorded in the parcel, and a null written by writeParcelable reads back as null.
     */
    protected PelroroLoginContainerModel(Parcel in) {
        simpleBanner = in.readParcelable(SimpleBannerModel.class.getClassLoader());
        paragraphText1 = in.readParcelable(ParagraphModel.class.getClassLoader());
        paragraphText2 = in.readParcelable(ParagraphModel.class.getClassLoader());
    }

    public static final Creator<PelroroLoginContainerModel> CREATOR = new Creator<PelroroLoginContainerModel>() {
        @Override
        public PelroroLoginContainerModel createFromParcel(Parcel in) {
            return new PelroroLoginContainerModel(in);
        }

        @Override
        public PelroroLoginContainerModel[] newArray(int size) {
            return new PelroroLoginContainerModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is forwarded to every nested writeParcelable call, so each nested object
     * is written with the same context.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(simpleBanner, i);
        parcel.writeParcelable(paragraphText1, i);
        parcel.writeParcelable(paragraphText2, i);
    }
}
