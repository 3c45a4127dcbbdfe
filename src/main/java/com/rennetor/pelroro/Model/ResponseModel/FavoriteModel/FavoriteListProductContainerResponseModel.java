/*
 * Holds one favourite-list product and serialises all of it through an Android Parcel. It carries
 * a code, name, description, prices and discount rate; colour, fit and gender details; images,
 * promotions, and variant and base options; three boolean flags and four further nested objects.
 * The Parcel constructor and writeToParcel list the fields in one shared order, from baseOptions
 * through to badge2, and that order, not the declaration order, defines the parcel layout.
 * FavoriteListContainerResponseModel rebuilds lists of these through CREATOR. The accessors read
 * and write fields with no checks, so whatever is set in memory goes into the parcel unchanged.
 */
package com.rennetor.pelroro.Model.ResponseModel.FavoriteModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.rennetor.pelroro.Model.ResponseModel.ProductModel.BadgeModel;
import com.rennetor.pelroro.Model.ResponseModel.ProductModel.BaseOptionsModel;
import com.rennetor.pelroro.Model.ResponseModel.ProductModel.ColourModel;
import com.rennetor.pelroro.Model.ResponseModel.ProductModel.CuffModel;
import com.rennetor.pelroro.Model.ResponseModel.ProductModel.FitModel;
import com.rennetor.pelroro.Model.ResponseModel.ProductModel.GalleryImagesModel;
import com.rennetor.pelroro.Model.ResponseModel.ProductModel.GenderModel;
import com.rennetor.pelroro.Model.ResponseModel.ProductModel.MainColourGroupModel;
import com.rennetor.pelroro.Model.ResponseModel.ProductModel.PotentialPromotionsModel;
import com.rennetor.pelroro.Model.ResponseModel.ProductModel.PriceModel;
import com.rennetor.pelroro.Model.ResponseModel.ProductModel.VariantOptionModel;
import com.rennetor.pelroro.Model.ResponseModel.ProductModel.WaistModel;

import java.util.List;

public class FavoriteListProductContainerResponseModel implements Parcelable {

    /**
     * Used by FavoriteListContainerResponseModel's createTypedArrayList for every product in a
     * list. newArray only allocates the array and fills no slots.
     */
    public static final Creator<FavoriteListProductContainerResponseModel> CREATOR = new Creator<FavoriteListProductContainerResponseModel>() {
        @Override
        public FavoriteListProductContainerResponseModel createFromParcel(Parcel in) {
            return new FavoriteListProductContainerResponseModel(in);
        }

        @Override
        public FavoriteListProductContainerResponseModel[] newArray(int size) {
            return new FavoriteListProductContainerResponseModel[size];
        }
    };
    private List<BaseOptionsModel> baseOptions;
    private String code;
    private ColourModel colour;
    private String description;
    /**
     * A primitive int, so it is 0 when never set, and it is parcelled with writeInt, never as
     * null.
     */
    private int discountRate;
    private FitModel fit;
    private List<GalleryImagesModel> galleryImages;
    private GenderModel gender;
    private boolean inList;
    private MainColourGroupModel mainColourGroup;
    private String name;
    private List<PotentialPromotionsModel> potentialPromotions;
    private PriceModel price;
    private PriceModel salePrice;
    private String url;
    private List<VariantOptionModel> variantOptions;
    private boolean activityStatus;
    /**
     * Starts as true only for objects made by the no-argument constructor. The Parcel constructor
     * overwrites it with the byte that was written, so a false value survives the round trip.
     */
    private boolean isFavorite = true;
    private boolean comingSoon;

    public boolean isComingSoon() {
        return comingSoon;
    }

    public void setComingSoon(boolean comingSoon) {
        this.comingSoon = comingSoon;
    }


    public BadgeModel getBadge2() {
        return badge2;
    }

    public void setBadge2(BadgeModel badge2) {
        this.badge2 = badge2;
    }

    /**
     * Declared after its accessors, but in the parcel it is the very last field, following waist
     * and cuff.
     */
    private BadgeModel badge2;

    public WaistModel getWaist() {
        return waist;
    }

    public void setWaist(WaistModel waist) {
        this.waist = waist;
    }

    public CuffModel getCuff() {
        return cuff;
    }

    public void setCuff(CuffModel cuff) {
        this.cuff = cuff;
    }

    private WaistModel waist;
    private CuffModel cuff;

    /**
     * Package-private no-argument constructor, so code outside this package cannot create an empty
     * instance directly. Fields keep their Java defaults except isFavorite, which starts true.
     */
    FavoriteListProductContainerResponseModel() {
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    public boolean isActivityStatus() {
        return activityStatus;
    }

    public void setActivityStatus(boolean activityStatus) {
        this.activityStatus = activityStatus;
    }

    public List<BaseOptionsModel> getBaseOptions() {
        return baseOptions;
    }

    public void setBaseOptions(List<BaseOptionsModel> baseOptions) {
        this.baseOptions = baseOptions;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public ColourModel getColour() {
        return colour;
    }

    public void setColour(ColourModel colour) {
        this.colour = colour;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getDiscountRate() {
        return discountRate;
    }

    public void setDiscountRate(int discountRate) {
        this.discountRate = discountRate;
    }

    public FitModel getFit() {
        return fit;
    }

    public void setFit(FitModel fit) {
        this.fit = fit;
    }

    public List<GalleryImagesModel> getGalleryImages() {
        return galleryImages;
    }

    public void setGalleryImages(List<GalleryImagesModel> galleryImages) {
        this.galleryImages = galleryImages;
    }

    public GenderModel getGender() {
        return gender;
    }

    public void setGender(GenderModel gender) {
        this.gender = gender;
    }

    public boolean isInList() {
        return inList;
    }

    public void setInList(boolean inList) {
        this.inList = inList;
    }

    public MainColourGroupModel getMainColourGroup() {
        return mainColourGroup;
    }

    public void setMainColourGroup(MainColourGroupModel mainColourGroup) {
        this.mainColourGroup = mainColourGroup;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<PotentialPromotionsModel> getPotentialPromotions() {
        return potentialPromotions;
    }

    public void setPotentialPromotions(List<PotentialPromotionsModel> potentialPromotions) {
        this.potentialPromotions = potentialPromotions;
    }

    public PriceModel getPrice() {
        return price;
    }

    public void setPrice(PriceModel price) {
        this.price = price;
    }

    public PriceModel getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(PriceModel salePrice) {
        this.salePrice = salePrice;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public List<VariantOptionModel> getVariantOptions() {
        return variantOptions;
    }

    public void setVariantOptions(List<VariantOptionModel> variantOptions) {
        this.variantOptions = variantOptions;
    }

    /**
     * Must mirror writeToParcel line for line. Each read consumes the next item in the parcel, so
     * a reordered or missing read here shifts every later field onto the wrong data.
     */
    protected FavoriteListProductContainerResponseModel(Parcel in) {
        // Lists are rebuilt element by element through each model's CREATOR. A list written as
        // null is read back as null, not empty.
        baseOptions = in.createTypedArrayList(BaseOptionsModel.CREATOR);
        code = in.readString();
        colour = in.readParcelable(ColourModel.class.getClassLoader());
        description = in.readString();
        discountRate = in.readInt();
        fit = in.readParcelable(FitModel.class.getClassLoader());
        galleryImages = in.createTypedArrayList(GalleryImagesModel.CREATOR);
        gender = in.readParcelable(GenderModel.class.getClassLoader());
        inList = in.readByte() != 0;
        mainColourGroup = in.readParcelable(MainColourGroupModel.class.getClassLoader());
        name = in.readString();
        potentialPromotions = in.createTypedArrayList(PotentialPromotionsModel.CREATOR);
        price = in.readParcelable(PriceModel.class.getClassLoader());
        // salePrice is a second PriceModel read straight after price, so the two are told apart
        // only by their position in the parcel.
        salePrice = in.readParcelable(PriceModel.class.getClassLoader());
        url = in.readString();
        variantOptions = in.createTypedArrayList(VariantOptionModel.CREATOR);
        // The three flags are read as single bytes in the order activityStatus, isFavorite,
        // comingSoon. Any non-zero byte means true.
        activityStatus = in.readByte() != 0;
        isFavorite = in.readByte() != 0;
        comingSoon = in.readByte() != 0;
        // waist, cuff and badge2 close the layout. Each is resolved with its own class loader and
        // restored as null if null was written.
        waist = in.readParcelable(WaistModel.class.getClassLoader());
        cuff = in.readParcelable(CuffModel.class.getClassLoader());
        badge2 = in.readParcelable(BadgeModel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes in the same sequence the Parcel constructor reads, so any new field has to be
        // added at the same point in both methods.
        dest.writeTypedList(baseOptions);
        dest.writeString(code);
        dest.writeParcelable(colour, flags);
        dest.writeString(description);
        dest.writeInt(discountRate);
        dest.writeParcelable(fit, flags);
        dest.writeTypedList(galleryImages);
        dest.writeParcelable(gender, flags);
        dest.writeByte((byte) (inList ? 1 : 0));
        dest.writeParcelable(mainColourGroup, flags);
        dest.writeString(name);
        dest.writeTypedList(potentialPromotions);
        // price and salePrice share a type, so swapping these two lines would not fail; it would
        // silently exchange the two values after a round trip.
        dest.writeParcelable(price, flags);
        dest.writeParcelable(salePrice, flags);
        dest.writeString(url);
        dest.writeTypedList(variantOptions);
        // Booleans are written as 1 or 0 so the constructor's readByte() != 0 test restores them
        // exactly.
        dest.writeByte((byte) (activityStatus ? 1 : 0));
        dest.writeByte((byte) (isFavorite ? 1 : 0));
        dest.writeByte((byte) (comingSoon ? 1 : 0));
        // flags is passed on to every nested Parcelable. describeContents returns 0, so no file
        // descriptors are declared for this object.
        dest.writeParcelable(waist, flags);
        dest.writeParcelable(cuff, flags);
        dest.writeParcelable(badge2, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
