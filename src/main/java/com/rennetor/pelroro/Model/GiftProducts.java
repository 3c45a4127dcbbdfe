/*
 * Holds a gift offer's type, message, end date, email, username, amount and images, and passes it
 * between Android components as a Parcelable. It has only getters, and the Parcel constructor
 * mirrors writeToParcel field by field.
 */
package com.rennetor.pelroro.Model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GiftProducts implements Parcelable {
    private String type;
    private String message;
    private String endDate;
    private String email;
    private String username;
    private Amount amount;
    private List<Images> images;

    public String getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getEmail() {
        return email;
    }

    public String getUsername() {
        return username;
    }

    public Amount getAmount() {
        return amount;
    }

    public List<Images> getImages() {
        return images;
    }

    public GiftProducts() {
    }

    /**
     * Reads fields in the order writeToParcel writes them; changing one side alone shifts every
     * later value.
     */
    protected GiftProducts(Parcel in) {
        type = in.readString();
        message = in.readString();
        endDate = in.readString();
        email = in.readString();
        username = in.readString();
        // Amount's class loader is needed to rebuild the nested Parcelable.
        amount = in.readParcelable(Amount.class.getClassLoader());
        // Pairs with writeTypedList below; a null list is written as a marker and read back as
        // null.
        images = in.createTypedArrayList(Images.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(message);
        dest.writeString(endDate);
        dest.writeString(email);
        dest.writeString(username);
        dest.writeParcelable(amount, flags);
        dest.writeTypedList(images);
    }

    @Override
    public int describeContents() {
        // No file descriptors are carried, so 0.
        return 0;
    }

    /**
     * Android looks up this static field to rebuild instances from a Parcel.
     */
    public static final Creator<GiftProducts> CREATOR = new Creator<GiftProducts>() {
        @Override
        public GiftProducts createFromParcel(Parcel in) {
            return new GiftProducts(in);
        }

        @Override
        public GiftProducts[] newArray(int size) {
            return new GiftProducts[size];
        }
    };
}
