/*
 * Holds one customer review and parcels it for Android so reviews can ride inside a
 * ProductDataListModel. It carries comment text, a date string, an id, length, overall and size
 * ratings as nullable Doubles, the product length and size, and a user string. writeToParcel and
 * the Parcel constructor share the order comment, date, id, lengthRating, productLength,
 * productSize, rating, sizeRating, user. Each rating is preceded by a 0/1 presence byte, so a null
 * rating survives the round trip instead of turning into 0.0.
 */
package com.rennetor.pelroro.Model.ResponseModel.ProductModel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class ReviewsModel implements Parcelable {
    private String comment;
    private String date;
    private String id;
    /**
     * Boxed, so a review without a length rating can be told apart from a rating of 0.
     */
    private Double lengthRating;
    private PrincipalModel principal;
    private String productLength;
    private String productSize;
    private Double rating;
    private Double sizeRating;
    private String user;

    /**
     * Reads fields in exactly the writeToParcel order. The ratings are interleaved with strings,
     * so each presence byte must be read at its own position.
     */
    protected ReviewsModel(Parcel in) {
        comment = in.readString();
        date = in.readString();
        id = in.readString();
        // A presence byte of 0 means null was written and no double follows. For example,
        // lengthRating 3.0 arrives as byte 1 then 3.0; null arrives as byte 0 alone, and
        // productLength is read next.
        if (in.readByte() == 0) {
            lengthRating = null;
        } else {
            lengthRating = in.readDouble();
        }
        productLength = in.readString();
        productSize = in.readString();
        // rating and sizeRating are adjacent, each with its own flag, so when both are set the
        // sequence here is flag, double, flag, double.
        if (in.readByte() == 0) {
            rating = null;
        } else {
            rating = in.readDouble();
        }
        if (in.readByte() == 0) {
            sizeRating = null;
        } else {
            sizeRating = in.readDouble();
        }
        user = in.readString();
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Double getLengthRating() {
        return lengthRating;
    }

    public void setLengthRating(Double lengthRating) {
        this.lengthRating = lengthRating;
    }

    public PrincipalModel getPrincipal() {
        return principal;
    }

    public void setPrincipal(PrincipalModel principal) {
        this.principal = principal;
    }

    public String getProductLength() {
        return productLength;
    }

    public void setProductLength(String productLength) {
        this.productLength = productLength;
    }

    public String getProductSize() {
        return productSize;
    }

    public void setProductSize(String productSize) {
        this.productSize = productSize;
    }

    public Double getRating() {
        return rating;
    }

    public void setRating(Double rating) {
        this.rating = rating;
    }

    public Double getSizeRating() {
        return sizeRating;
    }

    public void setSizeRating(Double sizeRating) {
        this.sizeRating = sizeRating;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }


    /**
     * ProductDataListModel's createTypedArrayList uses this to rebuild its review list.
     */
    public static final Creator<ReviewsModel> CREATOR = new Creator<ReviewsModel>() {
        @Override
        public ReviewsModel createFromParcel(Parcel in) {
            return new ReviewsModel(in);
        }

        @Override
        public ReviewsModel[] newArray(int size) {
            return new ReviewsModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(comment);
        dest.writeString(date);
        dest.writeString(id);
        // Writes flag 0 alone for null, or flag 1 followed by the double; the constructor checks
        // the flag before reading.
        if (lengthRating == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(lengthRating);
        }
        dest.writeString(productLength);
        dest.writeString(productSize);
        if (rating == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(rating);
        }
        if (sizeRating == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(sizeRating);
        }
        // user is last on both sides, so a new field appended here needs a matching read after
        // user in the constructor.
        dest.writeString(user);
    }
}
