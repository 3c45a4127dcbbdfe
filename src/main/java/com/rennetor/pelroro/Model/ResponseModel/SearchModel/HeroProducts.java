/*
 * Groups a hero-products block of two Banner1Model banners and four HeroProductModel slots, any of
 * which may be null, and passes it around as a Parcelable. Instances are built only from a Parcel
 * through CREATOR, after which setters can replace single slots. Both parcel methods handle the
 * six fields in one order: banner1, banner2, then heroProduct1 to 4. Each child delegates to its
 * own writeToParcel and CREATOR, so the parcel holds the full bytes of all six children.
 */
package com.rennetor.pelroro.Model.ResponseModel.SearchModel;

import android.os.Parcel;
import android.os.Parcelable;

public class HeroProducts implements Parcelable {
    private Banner1Model banner1;
    private Banner1Model banner2;
    private HeroProductModel heroProduct1;
    private HeroProductModel heroProduct2;
    private HeroProductModel heroProduct3;
    private HeroProductModel heroProduct4;

    public Banner1Model getBanner2() {
        return banner2;
    }

    public void setBanner2(Banner1Model banner2) {
        this.banner2 = banner2;
    }

    public HeroProductModel getHeroProduct3() {
        return heroProduct3;
    }

    public void setHeroProduct3(HeroProductModel heroProduct3) {
        this.heroProduct3 = heroProduct3;
    }

    public HeroProductModel getHeroProduct4() {
        return heroProduct4;
    }

    public void setHeroProduct4(HeroProductModel heroProduct4) {
        this.heroProduct4 = heroProduct4;
    }

    /**
     * Returns the static CREATOR declared below. Static initialisers run when the class loads, so
     * the field is already set before any call.
     */
    public static Creator<HeroProducts> getCREATOR() {
        return CREATOR;
    }

    protected HeroProducts(Parcel in) {
        // Both banners share Banner1Model's loader and all four products share HeroProductModel's.
        // Swapping two reads of the same type would not throw, but it would silently exchange the
        // contents of those slots.
        banner1 = in.readParcelable(Banner1Model.class.getClassLoader());
        banner2 = in.readParcelable(Banner1Model.class.getClassLoader());
        heroProduct1 = in.readParcelable(HeroProductModel.class.getClassLoader());
        heroProduct2 = in.readParcelable(HeroProductModel.class.getClassLoader());
        heroProduct3 = in.readParcelable(HeroProductModel.class.getClassLoader());
        heroProduct4 = in.readParcelable(HeroProductModel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(banner1, flags);
        dest.writeParcelable(banner2, flags);
        dest.writeParcelable(heroProduct1, flags);
        dest.writeParcelable(heroProduct2, flags);
        dest.writeParcelable(heroProduct3, flags);
        dest.writeParcelable(heroProduct4, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<HeroProducts> CREATOR = new Creator<HeroProducts>() {
        @Override
        public HeroProducts createFromParcel(Parcel in) {
            return new HeroProducts(in);
        }

        @Override
        public HeroProducts[] newArray(int size) {
            return new HeroProducts[size];
        }
    };

    public Banner1Model getBanner1() {
        return banner1;
    }

    public void setBanner1(Banner1Model banner1) {
        this.banner1 = banner1;
    }

    public HeroProductModel getHeroProduct1() {
        return heroProduct1;
    }

    public void setHeroProduct1(HeroProductModel heroProduct1) {
        this.heroProduct1 = heroProduct1;
    }

    public HeroProductModel getHeroProduct2() {
        return heroProduct2;
    }

    public void setHeroProduct2(HeroProductModel heroProduct2) {
        this.heroProduct2 = heroProduct2;
    }

}
