/*
 * Describes one content entry with an image, a query, a link, a text, a type, a category id and
 * nested SubMenuModel items, and can be passed between Android components through a Parcel.
 * writeToParcel and the Parcel constructor handle the seven fields in one shared order, which is
 * what keeps a round trip intact.
 */
package com.rennetor.pelroro.Model.ResponseModel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CmsComponent implements Parcelable {
    private String image;
    private String query;
    private List<SubMenuModel> subMenu;
    private String link;
    private String text;
    private String type;
    /**
     * Has no getter or setter here, yet it is still written and read with the other fields, so it
     * survives a Parcel round trip.
     */
    private String categoryId;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public String getLink() {
        return link;
    }

    public List<SubMenuModel> getSubMenu() {
        return subMenu;
    }


    public void setLink(String link) {
        this.link = link;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.image);
        dest.writeString(this.query);
        // The nested list sits between query and link in the stream; a null list is written as a
        // -1 length and read back as null.
        dest.writeTypedList(this.subMenu);
        dest.writeString(this.link);
        dest.writeString(this.text);
        dest.writeString(this.type);
        dest.writeString(this.categoryId);
    }

    public CmsComponent() {
    }

    protected CmsComponent(Parcel in) {
        this.image = in.readString();
        this.query = in.readString();
        // Uses SubMenuModel.CREATOR to rebuild each element, so the element type must match what
        // writeTypedList wrote.
        this.subMenu = in.createTypedArrayList(SubMenuModel.CREATOR);
        this.link = in.readString();
        this.text = in.readString();
        this.type = in.readString();
        this.categoryId = in.readString();
    }

    public static final Creator<CmsComponent> CREATOR = new Creator<CmsComponent>() {
        @Override
        public CmsComponent createFromParcel(Parcel source) {
            return new CmsComponent(source);
        }

        @Override
        public CmsComponent[] newArray(int size) {
            return new CmsComponent[size];
        }
    };
}
