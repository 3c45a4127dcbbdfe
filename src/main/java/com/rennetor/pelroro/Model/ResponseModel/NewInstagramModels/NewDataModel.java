/*
 * Carries one item's scalar fields (id, token_at, content_type, display_url, display_url_thumb,
 * caption_text) plus a list of InstagramProductModel across Parcels. writeToParcel emits these in
 * a fixed order, and the protected constructor, invoked by CREATOR, reads them back in exactly
 * that order, so a new field must go in the same position in both. NewInstagramContainerModel
 * holds lists of these objects.
 */
package com.rennetor.pelroro.Model.ResponseModel.NewInstagramModels;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class NewDataModel implements Parcelable {

    private String id;
    private String token_at;
    private int content_type;
    private String display_url;
    private String display_url_thumb;
    private String caption_text;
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

    public List<InstagramProductModel> getProduct() {
        return product;
    }

    public void setProduct(List<InstagramProductModel> product) {
        this.product = product;
    }

    /**
     * Mirrors writeToParcel step for step. content_type is read as an int between the strings, so
     * any reordering would shift every later read and misalign the stream.
     */
    protected NewDataModel(Parcel in) {
        id = in.readString();
        token_at = in.readString();
        content_type = in.readInt();
        display_url = in.readString();
        display_url_thumb = in.readString();
        caption_text = in.readString();
        // createTypedArrayList builds each element through InstagramProductModel.CREATOR, pairing
        // with writeTypedList in writeToParcel. A list written as null reads back as null rather
        // than empty.
        product = in.createTypedArrayList(InstagramProductModel.CREATOR);
    }

    public static final Creator<NewDataModel> CREATOR = new Creator<NewDataModel>() {
        @Override
        public NewDataModel createFromParcel(Parcel in) {
            return new NewDataModel(in);
        }

        @Override
        public NewDataModel[] newArray(int size) {
            return new NewDataModel[size];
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
        // writeTypedList writes the element count and then each element's own fields, without
        // class names, which is why the reader must supply the element type's CREATOR.
        parcel.writeTypedList(product);
    }
}
