/*
 * Holds one product from a search response, together with the return and change selections stored
 * on it, and lets Android pass it between components as a Parcel. writeToParcel flattens every
 * field in one fixed order. The protected Parcel constructor, reached through CREATOR, reads the
 * fields back in exactly that order, so the two methods must always change together. Nullable
 * Double and Integer values travel as a presence byte followed by the number, and nullable Boolean
 * values as a single three-way byte. The remaining methods are getters and setters over the same
 * fields, and some of them are second names that read or write a field already exposed by another
 * accessor.
 */
package com.rennetor.pelroro.Model.ResponseModel.SearchModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.rennetor.pelroro.Model.HomePageModels.AppMediaModel;
import com.rennetor.pelroro.Model.ResponseModel.ProductModel.BadgeModel;
import com.rennetor.pelroro.Model.ResponseModel.ProductModel.BadgeModel3;
import com.rennetor.pelroro.Model.ResponseModel.ProductModel.BaseOptionsModel;
import com.rennetor.pelroro.Model.ResponseModel.ProductModel.CategoryModel;
import com.rennetor.pelroro.Model.ResponseModel.ProductModel.ColourModel;
import com.rennetor.pelroro.Model.ResponseModel.ProductModel.CuffModel;
import com.rennetor.pelroro.Model.ResponseModel.ProductModel.DetailBadgeListModel;
import com.rennetor.pelroro.Model.ResponseModel.ProductModel.FitModel;
import com.rennetor.pelroro.Model.ResponseModel.ProductModel.GalleryImagesModel;
import com.rennetor.pelroro.Model.ResponseModel.ProductModel.GenderModel;
import com.rennetor.pelroro.Model.ResponseModel.ProductModel.ImageModel;
import com.rennetor.pelroro.Model.ResponseModel.ProductModel.MainColourGroupModel;
import com.rennetor.pelroro.Model.ResponseModel.ProductModel.ModelMeasurements;
import com.rennetor.pelroro.Model.ResponseModel.ProductModel.PotentialPromotionsModel;
import com.rennetor.pelroro.Model.ResponseModel.ProductModel.PriceModel;
import com.rennetor.pelroro.Model.ResponseModel.ProductModel.ProductColourModel;
import com.rennetor.pelroro.Model.ResponseModel.ProductModel.ProductionSiteModel;
import com.rennetor.pelroro.Model.ResponseModel.ProductModel.ReferenceDetailTabComponentModel;
import com.rennetor.pelroro.Model.ResponseModel.ProductModel.StockModel;
import com.rennetor.pelroro.Model.ResponseModel.ProductModel.SubCategoryModel;
import com.rennetor.pelroro.Model.ResponseModel.ProductModel.TopMenuNavigationNode;
import com.rennetor.pelroro.Model.ResponseModel.ProductModel.VariantOptionModel;
import com.rennetor.pelroro.Model.ResponseModel.ProductModel.WaistModel;
import com.rennetor.pelroro.Model.ResponseModel.ThemeModel;

import java.util.ArrayList;
import java.util.List;

/**
 * This class  used for search product ResponseBody
 * **/
public class ProductModel implements Parcelable {
    /**
     * Kept as text rather than a flag, like purchasable. It is parcelled with writeString, so a
     * null value comes back as null after a round trip.
     */
    private String availableForPickup;
    /**
     * Parcelled as a single byte: 1 for true and 0 for false. The reader treats any nonzero byte
     * as true.
     */
    private boolean volumePricesFlag;
    private String purchasable;
    private String code;
    private GenderModel gender;
    private MainColourGroupModel mainColourGroup;
    private String description;
    private String flexibility;
    private String fabricDefinition;
    private String description2;
    private String washingDefinition;
    private List<ModelMeasurements> modelMeasurements;
    private String fullDescription;
    private List<SubCategoryModel> subCategories;
    private List<CategoryModel> categories;
    private List<SubCategoryModel> mainCategories;
    private List<ProductColourModel> productColours;
    private String manufacturer;
    private FitModel fit;
    private BadgeModel badge1;
    private BadgeModel badge2;
    private BadgeModel badge4;
    private BadgeModel3 badge3;
    private List<VariantOptionModel> variantOptions;
    private PriceModel price;
    private StockModel stock;
    private String summary;
    private String baseProduct;
    private PriceModel salePrice;
    private String productStatus;
    private String url;
    private String productTitle;
    private String productTitleSuffix;
    private String name;
    private ColourModel colour;
    private List<ImageModel> images;
    private List<PotentialPromotionsModel> potentialPromotions;
    /**
     * Primitive, so it is 0.0 until set and can never be null. getDiscountRate boxes it on the way
     * out, and setDiscountRate(Double) unboxes its argument on the way in.
     */
    private double discountRate;
    private WaistModel waist;
    private CuffModel cuff;
    private String paymentTabContent;
    private String returnAndDeliveryTabContent;
    private List<GalleryImagesModel> galleryImages;
    private GalleryImagesModel galleryGifs;
    private GalleryImagesModel galleryVideos;
    private List<BaseOptionsModel> baseOptions;
    private TopMenuNavigationNode topMenunavigationNode;
    private boolean inList;
    /**
     * The same list is reached through two accessor pairs,
     * getProductReferences/setProductReferences and
     * getProductReferencesTargetModelsList/setProductReferencesTargetModelsList, so setting it
     * through either pair replaces it for both.
     */
    private List<ProductReferencesTargetModel> productReferences;
    private boolean isOutlet;
    /**
     * Public and starts empty on a new instance. The parcel carries it with writeString, so if it
     * was set to null before parcelling, it is null again after unparcelling rather than empty.
     */
    public String desiredSize = "";
    /**
     * Primitive flag exposed through both isNoReturn and getNoReturn. The setNoReturn(Boolean)
     * overload unboxes its argument, so passing null throws NullPointerException.
     */
    private boolean noReturn;
    private String noReturnMessage;
    private ArrayList<AppMediaModel> allMainImage;
    private ArrayList<DetailBadgeListModel> detailBadgeList;
    private ArrayList<ReferenceDetailTabComponentModel> referenceDetailTabComponent;
    private ProductionSiteModel productionSite;
    /**
     * The three average ratings are boxed so that a missing rating can stay null. Both parcel
     * methods put a presence byte in front of each rating to keep null apart from 0.0.
     */
    private Double averageGeneralRating;
    private Double averageLengthRating;
    private Double averageSizeRating;
    /**
     * Both review counts are held as strings and parcelled as strings, with no numeric parsing
     * anywhere in this class.
     */
    private String reviewCommentsCount;
    private String reviewRatingCount;
    private String measurements;
    private String pdpButtonTitle;
    private String pdpButtonTitleURL;
    private boolean comingSoon;
    private ArrayList<ThemeModel> themes;

    /**
     * The public fields from here down hold the return and change choices. They can be assigned
     * directly as well as through setters. Both parcel methods handle them as one trailing block
     * after themes.
     */
    public boolean isReturnBtnSelected = false;
    public boolean isChangeBtnSelected = false;
    public String changeSize = "";
    /**
     * Unlike the neighbouring strings, this one starts as null rather than empty, so readers
     * cannot rely on a non-null default here.
     */
    public String changeSizeCode = null;
    public String returnReason = "";
    public String changeReason = "";
    public String entryNumber;
    /**
     * Boxed and starts at 0. The parcel writes a presence byte first, so a null assigned later is
     * restored as null rather than 0.
     */
    public Integer scrollOfSet = 0;
    /**
     * pleaseChoose, changeSelect and returnSelect are boxed Booleans that start as false. The
     * parcel keeps all three states (null, true, false) with one byte each.
     */
    public Boolean pleaseChoose = false;
    public String returnReasonCode = "";
    public String changeReasonCode = "";
    public Boolean changeSelect = false;
    public Boolean returnSelect = false;

    /**
     * Leaves every response field at null, false or 0.0. The public choice fields keep their
     * declared initial values until they are assigned.
     */
    public ProductModel() {
    }

    /**
     * Rebuilds a model by reading the Parcel in exactly the order writeToParcel wrote it. Each
     * read consumes a fixed slot, so one read that is out of step shifts every later field. For
     * example, swapping two readString calls would silently exchange their values, while
     * misreading a byte as a string would corrupt everything after it.
     */
    protected ProductModel(Parcel in) {
        availableForPickup = in.readString();
        // Boolean fields come back from a single byte. Any nonzero value means true, which matches
        // the 1 or 0 that writeToParcel emits.
        volumePricesFlag = in.readByte() != 0;
        purchasable = in.readString();
        code = in.readString();
        // Each nested object is read with the class loader of its declared type, so the Parcel can
        // load the class whose name was written ahead of the object. A null written on the other
        // side comes back as null.
        gender = in.readParcelable(GenderModel.class.getClassLoader());
        mainColourGroup = in.readParcelable(MainColourGroupModel.class.getClassLoader());
        description = in.readString();
        flexibility = in.readString();
        fabricDefinition = in.readString();
        description2 = in.readString();
        washingDefinition = in.readString();
        // Lists are rebuilt through the element type's CREATOR. A list written as null comes back
        // as null rather than as an empty list, so callers still need a null check after
        // unparcelling.
        modelMeasurements = in.createTypedArrayList(ModelMeasurements.CREATOR);
        fullDescription = in.readString();
        subCategories = in.createTypedArrayList(SubCategoryModel.CREATOR);
        categories = in.createTypedArrayList(CategoryModel.CREATOR);
        mainCategories = in.createTypedArrayList(SubCategoryModel.CREATOR);
        productColours = in.createTypedArrayList(ProductColourModel.CREATOR);
        manufacturer = in.readString();
        fit = in.readParcelable(FitModel.class.getClassLoader());
        badge1 = in.readParcelable(BadgeModel.class.getClassLoader());
        badge2 = in.readParcelable(BadgeModel.class.getClassLoader());
        // badge4 is read before badge3 because that is the order writeToParcel uses, not because
        // of the numbering. Swapping these two lines alone would put the wrong badges in each
        // slot.
        badge4 = in.readParcelable(BadgeModel.class.getClassLoader());
        badge3 = in.readParcelable(BadgeModel3.class.getClassLoader());
        variantOptions = in.createTypedArrayList(VariantOptionModel.CREATOR);
        price = in.readParcelable(PriceModel.class.getClassLoader());
        stock = in.readParcelable(StockModel.class.getClassLoader());
        summary = in.readString();
        baseProduct = in.readString();
        salePrice = in.readParcelable(PriceModel.class.getClassLoader());
        productStatus = in.readString();
        url = in.readString();
        productTitle = in.readString();
        productTitleSuffix = in.readString();
        name = in.readString();
        colour = in.readParcelable(ColourModel.class.getClassLoader());
        images = in.createTypedArrayList(ImageModel.CREATOR);
        potentialPromotions = in.createTypedArrayList(PotentialPromotionsModel.CREATOR);
        // Read as a raw double with no presence byte, because the field is primitive and was
        // written unconditionally.
        discountRate = in.readDouble();
        waist = in.readParcelable(WaistModel.class.getClassLoader());
        cuff = in.readParcelable(CuffModel.class.getClassLoader());
        paymentTabContent = in.readString();
        returnAndDeliveryTabContent = in.readString();
        galleryImages = in.createTypedArrayList(GalleryImagesModel.CREATOR);
        galleryGifs = in.readParcelable(GalleryImagesModel.class.getClassLoader());
        galleryVideos = in.readParcelable(GalleryImagesModel.class.getClassLoader());
        baseOptions = in.createTypedArrayList(BaseOptionsModel.CREATOR);
        topMenunavigationNode = in.readParcelable(TopMenuNavigationNode.class.getClassLoader());
        inList = in.readByte() != 0;
        productReferences = in.createTypedArrayList(ProductReferencesTargetModel.CREATOR);
        isOutlet = in.readByte() != 0;
        desiredSize = in.readString();
        noReturn = in.readByte() != 0;
        noReturnMessage = in.readString();
        allMainImage = in.createTypedArrayList(AppMediaModel.CREATOR);
        detailBadgeList = in.createTypedArrayList(DetailBadgeListModel.CREATOR);
        referenceDetailTabComponent = in.createTypedArrayList(ReferenceDetailTabComponentModel.CREATOR);
        productionSite = in.readParcelable(ProductionSiteModel.class.getClassLoader());
        // A presence byte of 0 means the rating was null and no double follows. Any other value
        // means a double follows. For example, a rating of 4.5 arrives as byte 1 followed by 4.5,
        // and a null rating arrives as byte 0 alone.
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
            averageSizeRating = null;
        } else {
            averageSizeRating = in.readDouble();
        }
        reviewCommentsCount = in.readString();
        reviewRatingCount = in.readString();
        measurements = in.readString();
        pdpButtonTitle = in.readString();
        pdpButtonTitleURL = in.readString();
        comingSoon = in.readByte() != 0;
        themes = in.createTypedArrayList(ThemeModel.CREATOR);

        // This block matches the trailing block of writeToParcel. Its order differs from the
        // declaration order: entryNumber is read after pleaseChoose even though it is declared
        // before scrollOfSet.
        isReturnBtnSelected = in.readByte() != 0;
        isChangeBtnSelected = in.readByte() != 0;
        changeSize = in.readString();
        changeSizeCode = in.readString();
        returnReason = in.readString();
        changeReason = in.readString();
        // Same presence-byte scheme as the ratings, but followed by an int. Byte 0 restores null,
        // and otherwise the next int is the value.
        if (in.readByte() == 0) {
            scrollOfSet = null;
        } else {
            scrollOfSet = in.readInt();
        }
        // Three-way byte: 0 gives null, 1 gives true, and any other value gives false.
        // writeToParcel emits 2 for false, so false comes back as false instead of being read as
        // null.
        byte tmpPleaseChoose = in.readByte();
        pleaseChoose = tmpPleaseChoose == 0 ? null : tmpPleaseChoose == 1;
        entryNumber = in.readString();
        returnReasonCode = in.readString();
        changeReasonCode = in.readString();
        // changeSelect and returnSelect use the same three-way encoding as pleaseChoose, one byte
        // each.
        byte tmpChangeSelect = in.readByte();
        changeSelect = tmpChangeSelect == 0 ? null : tmpChangeSelect == 1;
        byte tmpReturnSelect = in.readByte();
        returnSelect = tmpReturnSelect == 0 ? null : tmpReturnSelect == 1;
    }


    /**
     * Android looks up this public static field to recreate the class from a Parcel.
     * createFromParcel delegates to the protected constructor, and newArray supplies empty arrays
     * of the requested size for array reads.
     */
    public static final Creator<ProductModel> CREATOR = new Creator<ProductModel>() {
        @Override
        public ProductModel createFromParcel(Parcel in) {
            return new ProductModel(in);
        }

        @Override
        public ProductModel[] newArray(int size) {
            return new ProductModel[size];
        }
    };

    /**
     * Returns the stored list itself, as every list getter in this class does. Changes made
     * through the returned list therefore change this model, and the matching setter keeps
     * whatever list it is given.
     */
    public ArrayList<ThemeModel> getThemes() {
        return themes;
    }

    public void setThemes(ArrayList<ThemeModel> themes) {
        this.themes = themes;
    }

    public GalleryImagesModel getGalleryVideos() {
        return galleryVideos;
    }

    public void setGalleryVideos(GalleryImagesModel galleryVideos) {
        this.galleryVideos = galleryVideos;
    }

    public boolean isComingSoon() {
        return comingSoon;
    }

    public void setComingSoon(boolean comingSoon) {
        this.comingSoon = comingSoon;
    }

    public BadgeModel getBadge4() {
        return badge4;
    }

    public void setBadge4(BadgeModel badge4) {
        this.badge4 = badge4;
    }

    public GalleryImagesModel getGalleryGifs() {
        return galleryGifs;
    }

    public void setGalleryGifs(GalleryImagesModel galleryGifs) {
        this.galleryGifs = galleryGifs;
    }

    public String getPdpButtonTitle() {
        return pdpButtonTitle;
    }

    public void setPdpButtonTitle(String pdpButtonTitle) {
        this.pdpButtonTitle = pdpButtonTitle;
    }

    public String getPdpButtonTitleURL() {
        return pdpButtonTitleURL;
    }

    public void setPdpButtonTitleURL(String pdpButtonTitleURL) {
        this.pdpButtonTitleURL = pdpButtonTitleURL;
    }

    public ArrayList<DetailBadgeListModel> getDetailBadgeList() {
        return detailBadgeList;
    }

    public void setDetailBadgeList(ArrayList<DetailBadgeListModel> detailBadgeList) {
        this.detailBadgeList = detailBadgeList;
    }

    public String getMeasurements() {
        return measurements;
    }

    public void setMeasurements(String measurements) {
        this.measurements = measurements;
    }

    public String getProductTitleSuffix() {
        return productTitleSuffix;
    }

    public void setProductTitleSuffix(String productTitleSuffix) {
        this.productTitleSuffix = productTitleSuffix;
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

    /**
     * Returns the same instance as the CREATOR field, so it offers no behaviour beyond direct
     * field access.
     */
    public static Creator<ProductModel> getCREATOR() {
        return CREATOR;
    }

    public ProductionSiteModel getProductionSite() {
        return productionSite;
    }

    public void setProductionSite(ProductionSiteModel productionSite) {
        this.productionSite = productionSite;
    }

    public ArrayList<ReferenceDetailTabComponentModel> getReferenceDetailTabComponent() {
        return referenceDetailTabComponent;
    }

    public void setReferenceDetailTabComponent(ArrayList<ReferenceDetailTabComponentModel> referenceDetailTabComponent) {
        this.referenceDetailTabComponent = referenceDetailTabComponent;
    }

    /**
     * Each average-rating getter can return null, both on a fresh instance and after unparcelling
     * a rating that was null when written.
     */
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

    public Double getAverageSizeRating() {
        return averageSizeRating;
    }

    public void setAverageSizeRating(Double averageSizeRating) {
        this.averageSizeRating = averageSizeRating;
    }

    public ArrayList<AppMediaModel> getAllMainImage() {
        return allMainImage;
    }

    public void setAllMainImage(ArrayList<AppMediaModel> allMainImage) {
        this.allMainImage = allMainImage;
    }

    public String getNoReturnMessage() {
        return noReturnMessage;
    }

    public void setNoReturnMessage(String noReturnMessage) {
        this.noReturnMessage = noReturnMessage;
    }

    /**
     * Starts as false but can return null if null was assigned, and the parcel round trip
     * preserves that null.
     */
    public Boolean getChangeSelect() {
        return changeSelect;
    }

    public void setChangeSelect(Boolean changeSelect) {
        this.changeSelect = changeSelect;
    }

    /**
     * Behaves like getChangeSelect: false by default, with null possible and preserved across
     * parcelling.
     */
    public Boolean getReturnSelect() {
        return returnSelect;
    }

    public void setReturnSelect(Boolean returnSelect) {
        this.returnSelect = returnSelect;
    }

    public String getEntryNumber() {
        return entryNumber;
    }

    public void setEntryNumber(String entryNumber) {
        this.entryNumber = entryNumber;
    }

    /**
     * Returns a BadgeModel3, a different type from the other three badges, which all use
     * BadgeModel.
     */
    public BadgeModel3 getBadge3() {

        return badge3;
    }

    public void setBadge3(BadgeModel3 badge3) {
        this.badge3 = badge3;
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

    /**
     * Primitive overload. setDiscountRate(Double) further down stores into the same field but
     * throws NullPointerException when it is given null.
     */
    public void setDiscountRate(double discountRate) {
        this.discountRate = discountRate;
    }

    /**
     * Reads the same field as getInList, so the two always agree.
     */
    public boolean isInList() {
        return inList;
    }

    /**
     * Shares its field with getProductReferencesTargetModelsList, so both return the same list
     * reference.
     */
    public List<ProductReferencesTargetModel> getProductReferences() {
        return productReferences;
    }

    public void setProductReferences(List<ProductReferencesTargetModel> productReferencesTargetModelsList) {
        this.productReferences = productReferencesTargetModelsList;
    }

    /**
     * Can return null after unparcelling even though the field starts as an empty string.
     */
    public String getDesiredSize() {
        return desiredSize;
    }

    public void setDesiredSize(String desiredSize) {
        this.desiredSize = desiredSize;
    }

    public boolean isNoReturn() {
        return noReturn;
    }

    public void setNoReturn(boolean noReturn) {
        this.noReturn = noReturn;
    }

    /**
     * This method has the same name as the public field it reads, which Java allows because fields
     * and methods live in separate namespaces.
     */
    public boolean isReturnBtnSelected() {
        return isReturnBtnSelected;
    }

    public void setReturnBtnSelected(boolean returnBtnSelected) {
        isReturnBtnSelected = returnBtnSelected;
    }

    public boolean isChangeBtnSelected() {
        return isChangeBtnSelected;
    }

    public void setChangeBtnSelected(boolean changeBtnSelected) {
        isChangeBtnSelected = changeBtnSelected;
    }

    public String getChangeSize() {
        return changeSize;
    }

    public void setChangeSize(String changeSize) {
        this.changeSize = changeSize;
    }

    public String getChangeSizeCode() {
        return changeSizeCode;
    }

    public void setChangeSizeCode(String changeSizeCode) {
        this.changeSizeCode = changeSizeCode;
    }

    public String getReturnReason() {
        return returnReason;
    }

    public void setReturnReason(String returnReason) {
        this.returnReason = returnReason;
    }

    public String getChangeReason() {
        return changeReason;
    }

    public void setChangeReason(String changeReason) {
        this.changeReason = changeReason;
    }

    /**
     * May return null after setScrollOfSet(null) or after unparcelling a null, so unboxing the
     * result needs a check first.
     */
    public Integer getScrollOfSet() {
        return scrollOfSet;
    }

    public void setScrollOfSet(Integer scrollOfSet) {
        this.scrollOfSet = scrollOfSet;
    }

    /**
     * Three-state result: true, false or null, with false as the initial value.
     */
    public Boolean getPleaseChoose() {
        return pleaseChoose;
    }

    public void setPleaseChoose(Boolean pleaseChoose) {
        this.pleaseChoose = pleaseChoose;
    }

    /**
     * Boxes the primitive noReturn field, so it never returns null. It always agrees with
     * isNoReturn.
     */
    public Boolean getNoReturn() {
        return noReturn;
    }

    /**
     * Unboxes its argument into the primitive field. A null argument throws NullPointerException
     * instead of clearing the flag.
     */
    public void setNoReturn(Boolean noReturn) {
        this.noReturn = noReturn;
    }

    /**
     * Second getter for productReferences, returning the same list as getProductReferences.
     */
    public List<ProductReferencesTargetModel> getProductReferencesTargetModelsList() {
        return productReferences;
    }


    public String getProductStatus() {
        return productStatus;
    }

    public void setProductStatus(String productStatus) {
        this.productStatus = productStatus;
    }

    /**
     * Replaces the same field as setProductReferences.
     */
    public void setProductReferencesTargetModelsList(List<ProductReferencesTargetModel> productReferencesTargetModelsList) {
        this.productReferences = productReferencesTargetModelsList;
    }

    /**
     * Same value as isInList, offered under the get naming style.
     */
    public boolean getInList() {
        return inList;
    }

    public void setInList(boolean inList) {
        this.inList = inList;
    }

    public TopMenuNavigationNode getTopMenunavigationNode() {
        return topMenunavigationNode;
    }

    public void setTopMenunavigationNode(TopMenuNavigationNode topMenunavigationNode) {
        this.topMenunavigationNode = topMenunavigationNode;
    }

    public List<BaseOptionsModel> getBaseOptions() {
        return baseOptions;
    }

    public void setBaseOptions(List<BaseOptionsModel> baseOptions) {
        this.baseOptions = baseOptions;
    }

    /**
     * Boxes the primitive field, so it never returns null. It gives 0.0 when nothing has been set.
     */
    public Double getDiscountRate() {
        return discountRate;
    }

    /**
     * Unboxes its argument. Passing null throws NullPointerException, unlike the primitive
     * overload, which cannot receive null at all.
     */
    public void setDiscountRate(Double discountRate) {
        this.discountRate = discountRate;
    }

    public List<PotentialPromotionsModel> getPotentialPromotions() {
        return potentialPromotions;
    }

    public void setPotentialPromotions(List<PotentialPromotionsModel> potentialPromotions) {
        this.potentialPromotions = potentialPromotions;
    }

    /**
     * Returns text rather than a boolean. Any meaning of its value is left to the caller to parse.
     */
    public String getAvailableForPickup() {
        return availableForPickup;
    }

    public void setAvailableForPickup(String availableForPickup) {
        this.availableForPickup = availableForPickup;
    }

    public boolean isVolumePricesFlag() {
        return volumePricesFlag;
    }

    public void setVolumePricesFlag(boolean volumePricesFlag) {
        this.volumePricesFlag = volumePricesFlag;
    }

    public String getReturnReasonCode() {
        return returnReasonCode;
    }

    public void setReturnReasonCode(String returnReasonCode) {
        this.returnReasonCode = returnReasonCode;
    }

    public String getChangeReasonCode() {
        return changeReasonCode;
    }

    public void setChangeReasonCode(String changeReasonCode) {
        this.changeReasonCode = changeReasonCode;
    }

    /**
     * Held as text like availableForPickup, so callers compare strings rather than test a flag.
     */
    public String getPurchasable() {
        return purchasable;
    }

    public void setPurchasable(String purchasable) {
        this.purchasable = purchasable;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public GenderModel getGender() {
        return gender;
    }

    public void setGender(GenderModel gender) {
        this.gender = gender;
    }

    public MainColourGroupModel getMainColourGroup() {
        return mainColourGroup;
    }

    public void setMainColourGroup(MainColourGroupModel mainColourGroup) {
        this.mainColourGroup = mainColourGroup;
    }

    public List<ModelMeasurements> getModelMeasurements() {
        return modelMeasurements;
    }

    public void setModelMeasurements(List<ModelMeasurements> modelMeasurements) {
        this.modelMeasurements = modelMeasurements;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Separate from getDescription and getFullDescription. The three are independent fields with
     * no derivation between them.
     */
    public String getDescription2() {
        return description2;
    }

    public String getFlexibility() {
        return flexibility;
    }

    public void setFlexibility(String flexibility) {
        this.flexibility = flexibility;
    }

    public String getFabricDefinition() {
        return fabricDefinition;
    }

    public void setFabricDefinition(String fabricDefinition) {
        this.fabricDefinition = fabricDefinition;
    }

    public void setDescription2(String description2) {
        this.description2 = description2;
    }

    public String getWashingDefinition() {
        return washingDefinition;
    }

    public void setWashingDefinition(String washingDefinition) {
        this.washingDefinition = washingDefinition;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getFullDescription() {
        return fullDescription;
    }

    public void setFullDescription(String fullDescription) {
        this.fullDescription = fullDescription;
    }

    public List<SubCategoryModel> getSubCategories() {
        return subCategories;
    }


    public void setSubCategories(List<SubCategoryModel> subCategories) {
        this.subCategories = subCategories;
    }

    public List<SubCategoryModel> getMainCategories() {
        return mainCategories;
    }

    public List<ProductColourModel> getProductColours() {
        return productColours;
    }

    public void setProductColours(List<ProductColourModel> productColours) {
        this.productColours = productColours;
    }

    public void setMainCategories(List<SubCategoryModel> mainCategories) {
        this.mainCategories = mainCategories;
    }

    public List<CategoryModel> getCategories() {
        return categories;
    }

    public void setCategories(List<CategoryModel> categories) {
        this.categories = categories;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public FitModel getFit() {
        return fit;
    }

    public void setFit(FitModel fit) {
        this.fit = fit;
    }

    public List<VariantOptionModel> getVariantOptions() {
        return variantOptions;
    }

    public void setVariantOptions(List<VariantOptionModel> variantOptions) {
        this.variantOptions = variantOptions;
    }

    public PriceModel getPrice() {
        return price;
    }

    public void setPrice(PriceModel price) {
        this.price = price;
    }

    public StockModel getStock() {
        return stock;
    }

    public void setStock(StockModel stock) {
        this.stock = stock;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getBaseProduct() {
        return baseProduct;
    }

    public void setBaseProduct(String baseProduct) {
        this.baseProduct = baseProduct;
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

    public String getProductTitle() {
        return productTitle;
    }

    public void setProductTitle(String productTitle) {
        this.productTitle = productTitle;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ColourModel getColour() {
        return colour;
    }

    public void setColour(ColourModel colour) {
        this.colour = colour;
    }

    public List<ImageModel> getImages() {
        return images;
    }

    public void setImages(List<ImageModel> images) {
        this.images = images;
    }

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

    public String getPaymentTabContent() {
        return paymentTabContent;
    }

    public void setPaymentTabContent(String paymentTabContent) {
        this.paymentTabContent = paymentTabContent;
    }

    public String getReturnAndDeliveryTabContent() {
        return returnAndDeliveryTabContent;
    }

    public void setReturnAndDeliveryTabContent(String returnAndDeliveryTabContent) {
        this.returnAndDeliveryTabContent = returnAndDeliveryTabContent;
    }

    public List<GalleryImagesModel> getGalleryImages() {
        return galleryImages;
    }

    public void setGalleryImages(List<GalleryImagesModel> galleryImages) {
        this.galleryImages = galleryImages;
    }

    /**
     * Exposes the field isOutlet under the conventional boolean getter name. setOutlet below
     * writes the same field.
     */
    public boolean isOutlet() {
        return isOutlet;
    }

    public void setOutlet(boolean outlet) {
        isOutlet = outlet;
    }

    /**
     * Writes the wire layout that the protected constructor reads. Adding a field means writing it
     * here and reading it there at the same position, and using the same encoding in both places.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(availableForPickup);
        dest.writeByte((byte) (volumePricesFlag ? 1 : 0));
        dest.writeString(purchasable);
        dest.writeString(code);
        // Nested objects are written with their class name followed by their contents, and the
        // flags are passed through to them. A null object is written as a null marker that
        // readParcelable turns back into null.
        dest.writeParcelable(gender, flags);
        dest.writeParcelable(mainColourGroup, flags);
        dest.writeString(description);
        dest.writeString(flexibility);
        dest.writeString(fabricDefinition);
        dest.writeString(description2);
        dest.writeString(washingDefinition);
        // writeTypedList writes a length followed by each element. A null list is written as a -1
        // length, which createTypedArrayList turns back into null.
        dest.writeTypedList(modelMeasurements);
        dest.writeString(fullDescription);
        dest.writeTypedList(subCategories);
        dest.writeTypedList(categories);
        dest.writeTypedList(mainCategories);
        dest.writeTypedList(productColours);
        dest.writeString(manufacturer);
        dest.writeParcelable(fit, flags);
        dest.writeParcelable(badge1, flags);
        dest.writeParcelable(badge2, flags);
        // badge4 is written ahead of badge3 to match the read order in the constructor. The two
        // lines must move together.
        dest.writeParcelable(badge4, flags);
        dest.writeParcelable(badge3, flags);
        dest.writeTypedList(variantOptions);
        dest.writeParcelable(price, flags);
        dest.writeParcelable(stock, flags);
        dest.writeString(summary);
        dest.writeString(baseProduct);
        dest.writeParcelable(salePrice, flags);
        dest.writeString(productStatus);
        dest.writeString(url);
        dest.writeString(productTitle);
        dest.writeString(productTitleSuffix);
        dest.writeString(name);
        dest.writeParcelable(colour, flags);
        dest.writeTypedList(images);
        dest.writeTypedList(potentialPromotions);
        // Written unconditionally because the field is primitive. This is one double slot with no
        // presence byte.
        dest.writeDouble(discountRate);
        dest.writeParcelable(waist, flags);
        dest.writeParcelable(cuff, flags);
        dest.writeString(paymentTabContent);
        dest.writeString(returnAndDeliveryTabContent);
        dest.writeTypedList(galleryImages);
        // The GIF and video galleries are single objects, unlike galleryImages, so they go through
        // writeParcelable rather than writeTypedList.
        dest.writeParcelable(galleryGifs,flags);
        dest.writeParcelable(galleryVideos,flags);
        dest.writeTypedList(baseOptions);
        dest.writeParcelable(topMenunavigationNode, flags);
        // Booleans are written as one byte each, 1 for true and 0 for false.
        dest.writeByte((byte) (inList ? 1 : 0));
        dest.writeTypedList(productReferences);
        dest.writeByte((byte) (isOutlet ? 1 : 0));
        dest.writeString(desiredSize);
        dest.writeByte((byte) (noReturn ? 1 : 0));
        dest.writeString(noReturnMessage);
        dest.writeTypedList(allMainImage);
        dest.writeTypedList(detailBadgeList);
        dest.writeTypedList(referenceDetailTabComponent);
        dest.writeParcelable(productionSite,flags);
        // Each nullable rating is written as byte 0 when null. Otherwise it is written as byte 1
        // followed by the double, so 3.0 becomes the pair (1, 3.0).
        if (averageGeneralRating == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(averageGeneralRating);
        }
        if (averageLengthRating == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(averageLengthRating);
        }
        if (averageSizeRating == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(averageSizeRating);
        }
        dest.writeString(reviewCommentsCount);
        dest.writeString(reviewRatingCount);
        dest.writeString(measurements);
        dest.writeString(pdpButtonTitle);
        dest.writeString(pdpButtonTitleURL);
        dest.writeByte((byte) (comingSoon ? 1 : 0));
        dest.writeTypedList(themes);

        // Start of the trailing block of choice fields. Its order here (entryNumber after
        // pleaseChoose) must match the constructor, not the field declarations.
        dest.writeByte((byte) (isReturnBtnSelected ? 1 : 0));
        dest.writeByte((byte) (isChangeBtnSelected ? 1 : 0));
        dest.writeString(changeSize);
        dest.writeString(changeSizeCode);
        dest.writeString(returnReason);
        dest.writeString(changeReason);
        // Presence byte, then the int only when the value is non-null.
        if (scrollOfSet == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(scrollOfSet);
        }
        // Maps null to 0, true to 1 and false to 2. For example, the default false writes 2, and
        // the reader turns 2 into false because it is neither 0 nor 1.
        dest.writeByte((byte) (pleaseChoose == null ? 0 : pleaseChoose ? 1 : 2));
        dest.writeString(entryNumber);
        dest.writeString(returnReasonCode);
        dest.writeString(changeReasonCode);
        // changeSelect and returnSelect use the same 0/1/2 mapping as pleaseChoose, one byte each,
        // in this order.
        dest.writeByte((byte) (changeSelect == null ? 0 : changeSelect ? 1 : 2));
        dest.writeByte((byte) (returnSelect == null ? 0 : returnSelect ? 1 : 2));
    }

    /**
     * Reports no special contents, such as file descriptors, by returning a zero bit mask.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
