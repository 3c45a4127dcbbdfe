/*
 * Carries the data for one featured product in search results: code, name, URL, current and last
 * price, fit, three media slots, review counts as strings, two badges, coming-soon and in-list
 * flags, and two untyped lists. It is built only from a Parcel via CREATOR and is then read or
 * changed through getters and setters. writeToParcel and the Parcel constructor move the fields in
 * one identical sequence that differs from the declaration order, so a new field must be added at
 * the same position in both.
 */
package com.rennetor.pelroro.Model.ResponseModel.SearchModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.rennetor.pelroro.Model.HomePageModels.AppMediaModel;
import com.rennetor.pelroro.Model.ResponseModel.ProductModel.BadgeModel;
import com.rennetor.pelroro.Model.ResponseModel.ProductModel.FitModel;
import com.rennetor.pelroro.Model.ResponseModel.ProductModel.PriceModel;

import java.util.ArrayList;

public class HeroProductModel implements Parcelable {
    private String code;
    /**
     * Boxed Boolean rather than boolean, so an absent value can stay null. The parcel code keeps
     * this third state.
     */
    private Boolean comingSoon;
    private FitModel fit;
    private PriceModel lastPrice;
    private AppMediaModel mainImage;
    private AppMediaModel mainMedia;
    private AppMediaModel heroProductMobileImage;
    private String name;
    private PriceModel price;
    private String reviewCommentsCount;
    private String reviewRatingCount;
    /**
     * The elements are plain Objects, so writeList and readArrayList must tag and resolve each
     * element's type themselves. The constructor resolves parcelable classes with this class's
     * loader.
     */
    private ArrayList<Object> reviews;
    private ArrayList<Object> specialCampaignCode1;
    private String url;
    private Boolean inList;
    private BadgeModel badge1;
    private BadgeModel badge2;


    /**
     * Protected and the only constructor, so code outside the package and subclasses obtains
     * instances only through CREATOR.
     */
    protected HeroProductModel(Parcel in) {
        code = in.readString();
        // 0 = null, 1 = true, 2 = false
        byte tmpComingSoon = in.readByte();
        // For example, a written byte of 2 fails both checks and becomes Boolean false, while 0
        // restores null instead of falling back to false.
        comingSoon = tmpComingSoon == 0 ? null : tmpComingSoon == 1;
        // inList is read straight after comingSoon because writeToParcel writes both flags before
        // fit. Moving either line misaligns every field that follows.
        byte tmpInList = in.readByte();
        inList = tmpInList == 0 ? null : tmpInList == 1;
        fit = in.readParcelable(FitModel.class.getClassLoader());
        lastPrice = in.readParcelable(PriceModel.class.getClassLoader());
        mainImage = in.readParcelable(AppMediaModel.class.getClassLoader());
        mainMedia = in.readParcelable(AppMediaModel.class.getClassLoader());
        heroProductMobileImage = in.readParcelable(AppMediaModel.class.getClassLoader());
        name = in.readString();
        price = in.readParcelable(PriceModel.class.getClassLoader());
        reviewCommentsCount = in.readString();
        reviewRatingCount = in.readString();
        url = in.readString();
        badge1 = in.readParcelable(BadgeModel.class.getClassLoader());
        badge2 = in.readParcelable(BadgeModel.class.getClassLoader());
        // Both lists come last, in the same order that writeToParcel ends with. A list written as
        // null comes back from readArrayList as null.
        reviews = in.readArrayList(HeroProductModel.class.getClassLoader());
        specialCampaignCode1 = in.readArrayList(HeroProductModel.class.getClassLoader());

    }


    public AppMediaModel getHeroProductMobileImage() {
        return heroProductMobileImage;
    }

    public void setHeroProductMobileImage(AppMediaModel heroProductMobileImage) {
        this.heroProductMobileImage = heroProductMobileImage;
    }

    public BadgeModel getBadge1() {
        return badge1;
    }

    public void setBadge1(BadgeModel badge1) {
        this.badge1 = badge1;
    }

    public BadgeModel getBadge2() {
        return badge2;
    }

    public void setBadge2(BadgeModel badge2) {
        this.badge2 = badge2;
    }

    public Boolean getInList() {
        return inList;
    }

    public void setInList(Boolean inList) {
        this.inList = inList;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Boolean getComingSoon() {
        return comingSoon;
    }

    public void setComingSoon(Boolean comingSoon) {
        this.comingSoon = comingSoon;
    }

    public FitModel getFit() {
        return fit;
    }

    public void setFit(FitModel fit) {
        this.fit = fit;
    }

    public PriceModel getLastPrice() {
        return lastPrice;
    }

    public void setLastPrice(PriceModel lastPrice) {
        this.lastPrice = lastPrice;
    }

    public AppMediaModel getMainImage() {
        return mainImage;
    }

    public void setMainImage(AppMediaModel mainImage) {
        this.mainImage = mainImage;
    }

    public AppMediaModel getMainMedia() {
        return mainMedia;
    }

    public void setMainMedia(AppMediaModel mainMedia) {
        this.mainMedia = mainMedia;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public PriceModel getPrice() {
        return price;
    }

    public void setPrice(PriceModel price) {
        this.price = price;
    }

    public String getReviewCommentsCount() {
        return reviewCommentsCount;
    }

    public void setReviewCommentsCount(String reviewCommentsCount) {
        this.reviewCommentsCount = reviewCommentsCount;
    }

    public String getReviewRatingCount() {
        return reviewRatingCount;
    }

    public void setReviewRatingCount(String reviewRatingCount) {
        this.reviewRatingCount = reviewRatingCount;
    }

    public ArrayList<Object> getReviews() {
        return reviews;
    }

    public void setReviews(ArrayList<Object> reviews) {
        this.reviews = reviews;
    }

    public ArrayList<Object> getSpecialCampaignCode1() {
        return specialCampaignCode1;
    }

    public void setSpecialCampaignCode1(ArrayList<Object> specialCampaignCode1) {
        this.specialCampaignCode1 = specialCampaignCode1;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        // The nested ternary maps null to 0, true to 1 and false to 2; Boolean.FALSE, for example,
        // writes 2. Unboxing happens only after the null check, so a null field does not throw.
        dest.writeByte((byte) (comingSoon == null ? 0 : comingSoon ? 1 : 2));
        dest.writeByte((byte) (inList == null ? 0 : inList ? 1 : 2));
        // writeParcelable records each nested object's class name first, so the reader can find
        // its CREATOR, and writes a null marker instead when the field is null.
        dest.writeParcelable(fit, flags);
        dest.writeParcelable(lastPrice, flags);
        dest.writeParcelable(mainImage, flags);
        dest.writeParcelable(mainMedia, flags);
        dest.writeParcelable(heroProductMobileImage, flags);
        dest.writeString(name);
        dest.writeParcelable(price, flags);
        // Review counts travel as strings, so whatever text was held, including null, passes
        // through without any numeric parsing.
        dest.writeString(reviewCommentsCount);
        dest.writeString(reviewRatingCount);
        dest.writeString(url);
        dest.writeParcelable(badge1, flags);
        dest.writeParcelable(badge2, flags);
        dest.writeList(reviews);
        dest.writeList(specialCampaignCode1);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<HeroProductModel> CREATOR = new Creator<HeroProductModel>() {
        @Override
        public HeroProductModel createFromParcel(Parcel in) {
            return new HeroProductModel(in);
        }

        @Override
        public HeroProductModel[] newArray(int size) {
            return new HeroProductModel[size];
        }
    };

}
