/*
 * Holds the home page's content sections as one list per component kind and carries them between
 * Android components as a Parcel. writeToParcel writes the nine lists in a fixed order. The Parcel
 * constructor, reached through CREATOR, reads them back in that same order, using each element
 * type's own CREATOR. The two sequences must change together whenever a field is added, removed or
 * moved. The getters and setters expose the fields directly, and webStoryComponents is reachable
 * through two accessor pairs.
 */
package com.rennetor.pelroro.Model.HomePageModels;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class HomePageResponseModel implements Parcelable{
    private List<GroupSimpleBannerModel> groupSimpleBanners;
    private List<SimpleBannerModel> simpleBanners;
    private List<CmsSliderModel> cmsSliders;
    private List<CmsCarouselComponents> cmsCarouselComponents;
    private List<SimpleBannerProductSliders> simpleBannerProductSliders;
    private List<ProductCarouselComponents> productCarouselComponents;
    private List<WebStoryComponentsModel> webStoryComponents;

    private List<DiscoverBannerComponentsModel> discoverBannerComponents;



    /**
     * Written and read last in the parcel sequence, after discoverBannerComponents.
     */
    private List<FastDeliveryModel> fastDeliveryModel;


    public List<FastDeliveryModel> getFastDeliveryModel() {
        return fastDeliveryModel;
    }

    public void setFastDeliveryModel(List<FastDeliveryModel> fastDeliveryModel) {
        this.fastDeliveryModel = fastDeliveryModel;
    }

    public List<WebStoryComponentsModel> getWebStoryComponents() {
        return webStoryComponents;
    }

    public void setWebStoryComponents(List<WebStoryComponentsModel> webStoryComponents) {
        this.webStoryComponents = webStoryComponents;
    }

    public List<DiscoverBannerComponentsModel> getDiscoverBannerComponents() {
        return discoverBannerComponents;
    }

    public void setDiscoverBannerComponents(List<DiscoverBannerComponentsModel> discoverBannerComponents) {
        this.discoverBannerComponents = discoverBannerComponents;
    }

    /**
     * Reads the same webStoryComponents field as getWebStoryComponents, so both getters always
     * return the same list.
     */
    public List<WebStoryComponentsModel> getWebStoryComponentsModel() {
        return webStoryComponents;
    }

    /**
     * Assigns the same field as setWebStoryComponents, so a call here also changes what
     * getWebStoryComponents returns.
     */
    public void setWebStoryComponentsModel(List<WebStoryComponentsModel> webStoryComponents) {
        this.webStoryComponents = webStoryComponents;
    }

    public List<ProductCarouselComponents> getProductCarouselComponents() {
        return productCarouselComponents;
    }

    public void setProductCarouselComponents(List<ProductCarouselComponents> productCarouselComponents) {
        this.productCarouselComponents = productCarouselComponents;
    }

    /**
     * Static accessor that returns the same CREATOR instance declared below.
     */
    public static Creator<HomePageResponseModel> getCREATOR() {
        return CREATOR;
    }

    public List<CmsCarouselComponents> getCmsCarouselComponents() {
        return cmsCarouselComponents;
    }

    public void setCmsCarouselComponents(List<CmsCarouselComponents> cmsCarouselComponents) {
        this.cmsCarouselComponents = cmsCarouselComponents;
    }

    public List<SimpleBannerProductSliders> getSimpleBannerProductSliders() {
        return simpleBannerProductSliders;
    }

    public void setSimpleBannerProductSliders(List<SimpleBannerProductSliders> simpleBannerProductSliders) {
        this.simpleBannerProductSliders = simpleBannerProductSliders;
    }

    public List<GroupSimpleBannerModel> getGroupSimpleBanners() {
        return groupSimpleBanners;
    }

    public void setGroupSimpleBanners(List<GroupSimpleBannerModel> groupSimpleBanners) {
        this.groupSimpleBanners = groupSimpleBanners;
    }

    public List<SimpleBannerModel> getSimpleBanners() {
        return simpleBanners;
    }

    public void setSimpleBanners(List<SimpleBannerModel> simpleBanners) {
        this.simpleBanners = simpleBanners;
    }

    public List<CmsSliderModel> getCmsSliders() {
        return cmsSliders;
    }

    public void setCmsSliders(List<CmsSliderModel> cmsSliders) {
        this.cmsSliders = cmsSliders;
    }
    /**
     * Leaves every list null. writeTypedList records a null list as a -1 count, and
     * createTypedArrayList turns that back into null rather than an empty list.
     */
    public HomePageResponseModel() {
    }




    /**
     * Reads the nine lists in exactly the order writeToParcel writes them. If only one side were
     * reordered, a list would be read with another type's CREATOR and its data would come back
     * garbled or the read would fail.
     */
    protected HomePageResponseModel(Parcel in) {
        groupSimpleBanners = in.createTypedArrayList(GroupSimpleBannerModel.CREATOR);
        simpleBanners = in.createTypedArrayList(SimpleBannerModel.CREATOR);
        cmsSliders = in.createTypedArrayList(CmsSliderModel.CREATOR);
        cmsCarouselComponents = in.createTypedArrayList(CmsCarouselComponents.CREATOR);
        simpleBannerProductSliders = in.createTypedArrayList(SimpleBannerProductSliders.CREATOR);
        productCarouselComponents = in.createTypedArrayList(ProductCarouselComponents.CREATOR);
        webStoryComponents = in.createTypedArrayList(WebStoryComponentsModel.CREATOR);
        discoverBannerComponents = in.createTypedArrayList(DiscoverBannerComponentsModel.CREATOR);
        fastDeliveryModel = in.createTypedArrayList(FastDeliveryModel.CREATOR);
    }

    /**
     * Android uses this to rebuild instances. createFromParcel delegates to the protected
     * constructor, and newArray returns an array of the requested size with every slot null.
     */
    public static final Creator<HomePageResponseModel> CREATOR = new Creator<HomePageResponseModel>() {
        @Override
        public HomePageResponseModel createFromParcel(Parcel in) {
            return new HomePageResponseModel(in);
        }

        @Override
        public HomePageResponseModel[] newArray(int size) {
            return new HomePageResponseModel[size];
        }
    };

    /**
     * 0 declares no special contents such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is not used, since writeTypedList takes no flags.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeTypedList(groupSimpleBanners);
        parcel.writeTypedList(simpleBanners);
        parcel.writeTypedList(cmsSliders);
        parcel.writeTypedList(cmsCarouselComponents);
        parcel.writeTypedList(simpleBannerProductSliders);
        parcel.writeTypedList(productCarouselComponents);
        parcel.writeTypedList(webStoryComponents);
        parcel.writeTypedList(discoverBannerComponents);
        parcel.writeTypedList(fastDeliveryModel);

    }
}
