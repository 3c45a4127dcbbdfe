/*
 * Holds one product entry for a list and makes it Parcelable so lists of entries can be handed
 * between screens. It carries ratings, code, flags, fit and cuff details, images, name, current
 * and last price, review counts and reviews, url, waist, and an inList flag. Parcel has no boxed
 * primitives, so the nullable Double and Boolean fields need explicit null handling. Each Double
 * is preceded by a 0/1 presence byte, and each Boolean is packed into one byte of 0, 1 or 2. The
 * constructor and writeToParcel walk the same sequence, with inList last on both sides even though
 * it is declared first. ReferenceDetailTabComponentModel relies on CREATOR to rebuild its list of
 * these.
 */
package com.rennetor.pelroro.Model.ResponseModel.ProductModel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.rennetor.pelroro.Model.HomePageModels.AppMediaModel;

import java.util.ArrayList;
import java.util.List;

public class ProductDataListModel implements Parcelable{
    /**
     * A boxed Boolean, so an absent value stays distinct from false; the parcel code below encodes
     * that three-way state.
     */
    private Boolean inList;

    public Boolean getInList() {
        return inList;
    }

    public void setInList(Boolean inList) {
        this.inList = inList;
    }
    /**
     * Boxed Doubles, so a missing rating stays null instead of becoming 0.0.
     */
    private Double averageGeneralRating;
    private Double averageLengthRating;
    private Double averageRating;
    private Double averageSizeRating;
    private String code;
    private Boolean comingSoon;
    private CuffModel cuff;
    private FitModel fit;
    private PriceModel lastPrice;
    private AppMediaModel mainImage;
    private AppMediaModel mainMedia;
    private String name;
    private PriceModel price;
    private String productTitle;
    /**
     * Review counts are kept as strings and parceled with writeString, so callers must parse them
     * if they need numbers.
     */
    private String reviewCommentsCount;
    private String reviewRatingCount;
    private List<ReviewsModel> reviews;
    private ArrayList<Object> specialCampaignCode1;
    private String url;
    private WaistModel waist;

    protected ProductDataListModel(Parcel in) {
        // A flag byte of 0 means the writer had null and wrote no double after it; any other value
        // means a double follows. For example, averageGeneralRating 4.5 is written as byte 1 then
        // 4.5 and read back here as 4.5, while null is the single byte 0.
        if (in.readByte() == 0) {
            averageGeneralRating = null;
        } else {
            averageGeneralRating = in.readDouble();
        }
        if (in.readByte() == 0) {
            averageLengthRating = null;
        } else {
            averageLengthRating = in.readDouble();
        }
        if (in.readByte() == 0) {
            averageRating = null;
        } else {
            averageRating = in.readDouble();
        }
        if (in.readByte() == 0) {
            averageSizeRating = null;
        } else {
            averageSizeRating = in.readDouble();
        }
        code = in.readString();
        // Decodes comingSoon from one byte: 0 becomes null, 1 becomes true, and any other value
        // becomes false, mirroring the 0/1/2 encoding in writeToParcel.
        byte tmpComingSoon = in.readByte();
        comingSoon = tmpComingSoon == 0 ? null : tmpComingSoon == 1;
        // Nested objects are read with their own class loaders, in the order writeToParcel wrote
        // them.
        cuff = in.readParcelable(CuffModel.class.getClassLoader());
        fit = in.readParcelable(FitModel.class.getClassLoader());
        lastPrice = in.readParcelable(PriceModel.class.getClassLoader());
        // mainImage and mainMedia share the AppMediaModel type. Swapping their order on one side
        // would not fail; it would exchange the two values.
        mainImage = in.readParcelable(AppMediaModel.class.getClassLoader());
        mainMedia = in.readParcelable(AppMediaModel.class.getClassLoader());
        name = in.readString();
        price = in.readParcelable(PriceModel.class.getClassLoader());
        productTitle = in.readString();
        reviewCommentsCount = in.readString();
        reviewRatingCount = in.readString();
        // Rebuilds the review list through ReviewsModel.CREATOR; a list written as null, with
        // length -1, comes back as null.
        reviews = in.createTypedArrayList(ReviewsModel.CREATOR);
        url = in.readString();
        waist = in.readParcelable(WaistModel.class.getClassLoader());
        // inList is read last because writeToParcel writes it last, even though the field is
        // declared first.
        byte tmpInList=in.readByte();
        inList=tmpInList==0?null:tmpInList==1;
    }

    /**
     * Static accessor that returns the same CREATOR instance as the field below.
     */
    public static Creator<ProductDataListModel> getCREATOR() {
        return CREATOR;
    }

    /**
     * Android finds this field by name when unparceling a ProductDataListModel, and
     * ReferenceDetailTabComponentModel passes it explicitly to read its typed list.
     */
    public static final Creator<ProductDataListModel> CREATOR = new Creator<ProductDataListModel>() {
        @Override
        public ProductDataListModel createFromParcel(Parcel in) {
            return new ProductDataListModel(in);
        }

        @Override
        public ProductDataListModel[] newArray(int size) {
            return new ProductDataListModel[size];
        }
    };

    public Double getAverageGeneralRating() {
        return averageGeneralRating;
    }

    public void setAverageGeneralRating(Double averageGeneralRating) {
        this.averageGeneralRating = averageGeneralRating;
    }

    public Double getAverageLengthRating() {
        return averageLengthRating;
    }

    public void setAverageLengthRating(Double averageLengthRating) {
        this.averageLengthRating = averageLengthRating;
    }

    public Double getAverageRating() {
        return averageRating;
    }

    public void setAverageRating(Double averageRating) {
        this.averageRating = averageRating;
    }

    public Double getAverageSizeRating() {
        return averageSizeRating;
    }

    public void setAverageSizeRating(Double averageSizeRating) {
        this.averageSizeRating = averageSizeRating;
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

    public CuffModel getCuff() {
        return cuff;
    }

    public void setCuff(CuffModel cuff) {
        this.cuff = cuff;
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

    public String getProductTitle() {
        return productTitle;
    }

    public void setProductTitle(String productTitle) {
        this.productTitle = productTitle;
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

    public List<ReviewsModel> getReviews() {
        return reviews;
    }

    public void setReviews(List<ReviewsModel> reviews) {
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

    public WaistModel getWaist() {
        return waist;
    }

    public void setWaist(WaistModel waist) {
        this.waist = waist;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // Writes a presence byte before each nullable Double so the reader knows whether a double
        // follows; leaving out the byte would misalign every later read. The four ratings repeat
        // this pattern in a fixed order.
        if (averageGeneralRating == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(averageGeneralRating);
        }
        if (averageLengthRating == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(averageLengthRating);
        }
        if (averageRating == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(averageRating);
        }
        if (averageSizeRating == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(averageSizeRating);
        }
        dest.writeString(code);
        // Packs the three-way Boolean into one byte: null as 0, true as 1 and false as 2. The
        // constructor maps 2 back to false.
        dest.writeByte((byte) (comingSoon == null ? 0 : comingSoon ? 1 : 2));
        // writeParcelable stores the class name before each nested object, which allows null
        // entries and lets readParcelable find the right CREATOR.
        dest.writeParcelable(cuff, flags);
        dest.writeParcelable(fit, flags);
        dest.writeParcelable(lastPrice, flags);
        dest.writeParcelable(mainImage, flags);
        dest.writeParcelable(mainMedia, flags);
        dest.writeString(name);
        dest.writeParcelable(price, flags);
        dest.writeString(productTitle);
        dest.writeString(reviewCommentsCount);
        dest.writeString(reviewRatingCount);
        // writeTypedList relies on each ReviewsModel's own writeToParcel for the items.
        dest.writeTypedList(reviews);
        dest.writeString(url);
        dest.writeParcelable(waist, flags);
        // Uses the same 0/1/2 encoding as comingSoon and stays the final write to match the
        // constructor's final read.
        dest.writeByte((byte) (inList == null ? 0 : inList ? 1 : 2));

    }
}
