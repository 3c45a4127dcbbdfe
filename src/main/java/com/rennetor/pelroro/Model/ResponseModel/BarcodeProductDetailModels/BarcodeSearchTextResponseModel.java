/*
 * Holds the product record returned by a barcode or text search and passes it between Android
 * components as a Parcelable. writeToParcel writes the fields one after another in a fixed order.
 * The Parcel constructor, reached through CREATOR, reads them back in that same order. Because a
 * Parcel stores no field names, the two sequences must change together, or every later read is
 * shifted. Nested product parts are Parcelables too and are rebuilt through their own CREATORs or
 * class loaders. The getters and setters only expose the fields and do no checking.
 */
package com.rennetor.pelroro.Model.ResponseModel.BarcodeProductDetailModels;

import android.os.Parcel;
import android.os.Parcelable;

import com.rennetor.pelroro.Model.ResponseModel.ProductModel.BaseOptionsModel;
import com.rennetor.pelroro.Model.ResponseModel.ProductModel.ColourModel;
import com.rennetor.pelroro.Model.ResponseModel.ProductModel.CuffModel;
import com.rennetor.pelroro.Model.ResponseModel.ProductModel.FitModel;
import com.rennetor.pelroro.Model.ResponseModel.ProductModel.GalleryImagesModel;
import com.rennetor.pelroro.Model.ResponseModel.ProductModel.GenderModel;
import com.rennetor.pelroro.Model.ResponseModel.ProductModel.MainColourGroupModel;
import com.rennetor.pelroro.Model.ResponseModel.ProductModel.PriceModel;
import com.rennetor.pelroro.Model.ResponseModel.ProductModel.SubCategoryModel;
import com.rennetor.pelroro.Model.ResponseModel.ProductModel.TopMenuNavigationNode;
import com.rennetor.pelroro.Model.ResponseModel.ProductModel.WaistModel;
import com.rennetor.pelroro.Model.ResponseModel.SearchModel.ProductReferencesModel;
import com.rennetor.pelroro.Model.ResponseModel.StoreModels.StoreFinderSimpleBannerComponent;
import com.rennetor.pelroro.Model.ResponseModel.ThemeModel;

import java.util.List;

public class BarcodeSearchTextResponseModel implements Parcelable {
    private List<BaseOptionsModel> baseOptions;
    private String baseProduct;
    private String code;
    private List<ColourVariantModel> colorVariants;
    private ColourModel colour;
    private CuffModel cuff;
    private String description;
    /**
     * A primitive int, so it is 0 when never set and can never be null, unlike the Boolean fields
     * below.
     */
    private int discountRate;
    private FitModel fit;
    private String fullDescription;
    private List<GalleryImagesModel> galleryImages;
    private GenderModel gender;
    /**
     * Boxed Boolean with three states (null, true, false), which is why it is parceled as a byte
     * rather than a plain boolean.
     */
    private Boolean inList;
    private List<SubCategoryModel> mainCategories;
    private MainColourGroupModel mainColourGroup;
    private String name;
    private PriceModel price;
    private List<ProductReferencesModel> productReferences;
    private Boolean purchasable;
    private String returnAndDeliveryTabContent;
    private PriceModel salePrice;
    private StoreFinderSimpleBannerComponent storeFinderSimpleBannerComponent;
    private List<SubCategoryModel> subCategories;
    private TopMenuNavigationNode topMenunavigationNode;
    private String type;
    private String url;
    private WaistModel waist;
    private List<ThemeModel> themes;

    /**
     * Rebuilds an instance from data written by writeToParcel. Each read takes the next value in
     * the Parcel, so these lines mirror writeToParcel one for one. The constructor is protected,
     * so outside code gets instances through CREATOR.
     */
    protected BarcodeSearchTextResponseModel(Parcel in) {
        // createTypedArrayList reads the length prefix written by writeTypedList and rebuilds each
        // element with the given CREATOR. A list written as null (length -1) comes back null, and
        // an empty list comes back empty.
        baseOptions = in.createTypedArrayList(BaseOptionsModel.CREATOR);
        baseProduct = in.readString();
        code = in.readString();
        colorVariants = in.createTypedArrayList(ColourVariantModel.CREATOR);
        // readParcelable reads the class name that writeParcelable stored and uses this class
        // loader to find that class's CREATOR. A field that was null when written reads back as
        // null.
        colour = in.readParcelable(ColourModel.class.getClassLoader());
        cuff = in.readParcelable(CuffModel.class.getClassLoader());
        description = in.readString();
        discountRate = in.readInt();
        fit = in.readParcelable(FitModel.class.getClassLoader());
        fullDescription = in.readString();
        galleryImages = in.createTypedArrayList(GalleryImagesModel.CREATOR);
        gender = in.readParcelable(GenderModel.class.getClassLoader());
        // Decodes the three-state byte: 0 gives null, 1 gives true, and any other value gives
        // false. For example, a false inList is written as 2; since 2 is neither 0 nor 1, it reads
        // back as false.
        byte tmpInList = in.readByte();
        inList = tmpInList == 0 ? null : tmpInList == 1;
        mainCategories = in.createTypedArrayList(SubCategoryModel.CREATOR);
        mainColourGroup = in.readParcelable(MainColourGroupModel.class.getClassLoader());
        name = in.readString();
        price = in.readParcelable(PriceModel.class.getClassLoader());
        productReferences = in.createTypedArrayList(ProductReferencesModel.CREATOR);
        // Same byte encoding as inList: 0 is null, 1 is true, 2 is false.
        byte tmpPurchasable = in.readByte();
        purchasable = tmpPurchasable == 0 ? null : tmpPurchasable == 1;
        returnAndDeliveryTabContent = in.readString();
        // salePrice is a separate Parcel entry from price even though both use the PriceModel
        // loader. Swapping the two reads would swap the values without any error.
        salePrice = in.readParcelable(PriceModel.class.getClassLoader());
        subCategories = in.createTypedArrayList(SubCategoryModel.CREATOR);
        topMenunavigationNode = in.readParcelable(TopMenuNavigationNode.class.getClassLoader());
        type = in.readString();
        url = in.readString();
        waist = in.readParcelable(WaistModel.class.getClassLoader());
    }

    public List<BaseOptionsModel> getBaseOptions() {
        return baseOptions;
    }

    public void setBaseOptions(List<BaseOptionsModel> baseOptions) {
        this.baseOptions = baseOptions;
    }

    public String getBaseProduct() {
        return baseProduct;
    }

    public void setBaseProduct(String baseProduct) {
        this.baseProduct = baseProduct;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<ColourVariantModel> getColorVariants() {
        return colorVariants;
    }

    public void setColorVariants(List<ColourVariantModel> colorVariants) {
        this.colorVariants = colorVariants;
    }

    public ColourModel getColour() {
        return colour;
    }

    public void setColour(ColourModel colour) {
        this.colour = colour;
    }

    public CuffModel getCuff() {
        return cuff;
    }

    public void setCuff(CuffModel cuff) {
        this.cuff = cuff;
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

    public String getFullDescription() {
        return fullDescription;
    }

    public void setFullDescription(String fullDescription) {
        this.fullDescription = fullDescription;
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

    public Boolean getInList() {
        return inList;
    }

    public void setInList(Boolean inList) {
        this.inList = inList;
    }

    public List<SubCategoryModel> getMainCategories() {
        return mainCategories;
    }

    public void setMainCategories(List<SubCategoryModel> mainCategories) {
        this.mainCategories = mainCategories;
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

    public PriceModel getPrice() {
        return price;
    }

    public void setPrice(PriceModel price) {
        this.price = price;
    }

    public List<ProductReferencesModel> getProductReferences() {
        return productReferences;
    }

    public void setProductReferences(List<ProductReferencesModel> productReferences) {
        this.productReferences = productReferences;
    }

    public Boolean getPurchasable() {
        return purchasable;
    }

    public void setPurchasable(Boolean purchasable) {
        this.purchasable = purchasable;
    }

    public String getReturnAndDeliveryTabContent() {
        return returnAndDeliveryTabContent;
    }

    public void setReturnAndDeliveryTabContent(String returnAndDeliveryTabContent) {
        this.returnAndDeliveryTabContent = returnAndDeliveryTabContent;
    }

    public PriceModel getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(PriceModel salePrice) {
        this.salePrice = salePrice;
    }

    /**
     * The fully qualified type is the same StoreFinderSimpleBannerComponent that is imported
     * above.
     */
    public com.rennetor.pelroro.Model.ResponseModel.StoreModels.StoreFinderSimpleBannerComponent getStoreFinderSimpleBannerComponent() {
        return storeFinderSimpleBannerComponent;
    }

    public void setStoreFinderSimpleBannerComponent(com.rennetor.pelroro.Model.ResponseModel.StoreModels.StoreFinderSimpleBannerComponent storeFinderSimpleBannerComponent) {
        this.storeFinderSimpleBannerComponent = storeFinderSimpleBannerComponent;
    }

    public List<SubCategoryModel> getSubCategories() {
        return subCategories;
    }

    public void setSubCategories(List<SubCategoryModel> subCategories) {
        this.subCategories = subCategories;
    }

    public TopMenuNavigationNode getTopMenunavigationNode() {
        return topMenunavigationNode;
    }

    public void setTopMenunavigationNode(TopMenuNavigationNode topMenunavigationNode) {
        this.topMenunavigationNode = topMenunavigationNode;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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

    public List<ThemeModel> getThemes() {
        return themes;
    }

    public void setThemes(List<ThemeModel> themes) {
        this.themes = themes;
    }

    /**
     * Returns 0, declaring no special contents such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in exactly the order the Parcel constructor reads them. flags is passed on
     * to each nested writeParcelable call.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes the size and then each element through its own writeToParcel. A
        // null list is written as -1, which the constructor turns back into null.
        dest.writeTypedList(baseOptions);
        dest.writeString(baseProduct);
        dest.writeString(code);
        dest.writeTypedList(colorVariants);
        dest.writeParcelable(colour, flags);
        dest.writeParcelable(cuff, flags);
        dest.writeString(description);
        dest.writeInt(discountRate);
        dest.writeParcelable(fit, flags);
        dest.writeString(fullDescription);
        dest.writeTypedList(galleryImages);
        dest.writeParcelable(gender, flags);
        // Maps null to 0, true to 1 and false to 2, so a null value survives the round trip; a
        // plain boolean write could not carry null.
        dest.writeByte((byte) (inList == null ? 0 : inList ? 1 : 2));
        dest.writeTypedList(mainCategories);
        dest.writeParcelable(mainColourGroup, flags);
        dest.writeString(name);
        dest.writeParcelable(price, flags);
        dest.writeTypedList(productReferences);
        // Same three-state encoding as inList, decoded by the matching read in the constructor.
        dest.writeByte((byte) (purchasable == null ? 0 : purchasable ? 1 : 2));
        dest.writeString(returnAndDeliveryTabContent);
        dest.writeParcelable(salePrice, flags);
        dest.writeTypedList(subCategories);
        dest.writeParcelable(topMenunavigationNode, flags);
        dest.writeString(type);
        dest.writeString(url);
        dest.writeParcelable(waist, flags);
    }

    /**
     * Android finds this public static final field by name when unparceling. Typed list reads of
     * this class also use it to rebuild each element.
     */
    public static final Creator<BarcodeSearchTextResponseModel> CREATOR = new Creator<BarcodeSearchTextResponseModel>() {
        @Override
        public BarcodeSearchTextResponseModel createFromParcel(Parcel in) {
            return new BarcodeSearchTextResponseModel(in);
        }

        @Override
        public BarcodeSearchTextResponseModel[] newArray(int size) {
            return new BarcodeSearchTextResponseModel[size];
        }
    };
}
