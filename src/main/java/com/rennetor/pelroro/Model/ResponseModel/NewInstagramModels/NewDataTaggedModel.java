/*
 * Uses the same parcel layout as NewDataModel plus one nested value, owner_instagram_user, placed
 * between caption_text and the product list. Fields go out through writeToParcel and come back
 * through the protected constructor via CREATOR, in identical order.
 * NewInstagramTaggerContainerModel parcels lists of these as typed lists and relies on this
 * CREATOR to rebuild each element.
 */
package com.rennetor.pelroro.Model.ResponseModel.NewInstagramModels;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class NewDataTaggedModel implements Parcelable {
    private String id;
    private String token_at;
    private int content_type;
    private String display_url;
    private String display_url_thumb;
    private String caption_text;
    private OwnerInstagramUserModel owner_instagram_user;
    private List<InstagramProductModel> product;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getToken_at() {
        return token_at;
    }

    public void setToken_at(String token_at) {
        this.token_at = token_at;
    }

    public int getContent_type() {
        return content_type;
    }

    public void setContent_type(int content_type) {
        this.content_type = content_type;
    }

    public String getDisplay_url() {
        return display_url;
    }

    public void setDisplay_url(String display_url) {
        this.display_url = display_url;
    }

    public String getDisplay_url_thumb() {
        return display_url_thumb;
    }

    public void setDisplay_url_thumb(String display_url_thumb) {
        this.display_url_thumb = display_url_thumb;
    }

    public String getCaption_text() {
        return caption_text;
    }

    public void setCaption_text(String caption_text) {
        this.caption_text = caption_text;
    }

    public OwnerInstagramUserModel getOwner_instagram_user() {
        return owner_instagram_user;
    }

    public void setOwner_instagram_user(OwnerInstagramUserModel owner_instagram_user) {
        this.owner_instagram_user = owner_instagram_user;
    }

    public List<InstagramProductModel> getProduct() {
        return product;
    }

    public void setProduct(List<InstagramProductModel> product) {
        this.product = product;
    }

    /**
     * Returns the same CREATOR instance as the static field, for callers that use a getter.
     */
    public static Creator<NewDataTaggedModel> getCREATOR() {
        return CREATOR;
    }

    /**
     * Reading order must match writeToParcel: the six scalar fields, then the nested owner, then
     * the products.
     */
    protected NewDataTaggedModel(Parcel in) {
        id = in.readString();
        token_at = in.readString();
        content_type = in.readInt();
        display_url = in.readString();
        display_url_thumb = in.readString();
        caption_text = in.readString();
        // readParcelable resolves the class name stored by writeParcelable with the given class
        // loader, and the owner type's loader lets it find app classes. A null owner written on
        // the other side reads back as null.
        owner_instagram_user = in.readParcelable(OwnerInstagramUserModel.class.getClassLoader());
        // Uses the product CREATOR directly because writeTypedList stores no class names for its
        // elements.
        product = in.createTypedArrayList(InstagramProductModel.CREATOR);
    }

    public static final Creator<NewDataTaggedModel> CREATOR = new Creator<NewDataTaggedModel>() {
        @Override
        public NewDataTaggedModel createFromParcel(Parcel in) {
            return new NewDataTaggedModel(in);
        }

        @Override
        public NewDataTaggedModel[] newArray(int size) {
            return new NewDataTaggedModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(token_at);
        parcel.writeInt(content_type);
        parcel.writeString(display_url);
        parcel.writeString(display_url_thumb);
        parcel.writeString(caption_text);
        // writeParcelable records the class name before the object's own data, unlike the typed
        // list below. The flags value i is passed unchanged to the nested object.
        parcel.writeParcelable(owner_instagram_user, i);
        parcel.writeTypedList(product);
    }
}
