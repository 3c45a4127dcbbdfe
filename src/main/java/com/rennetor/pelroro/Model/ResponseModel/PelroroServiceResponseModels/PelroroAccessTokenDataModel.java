/*
 * Carries a single access token string and makes it Parcelable by writing and reading just that
 * one string.
 */
package com.rennetor.pelroro.Model.ResponseModel.PelroroServiceResponseModels;

import android.os.Parcel;
import android.os.Parcelable;

public class PelroroAccessTokenDataModel   implements Parcelable {

    String accessToken;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This one string is the whole parcel layout, so any added field must be written here and
        // read in the Parcel constructor at the same position.
        dest.writeString(this.accessToken);
    }

    /**
     * Leaves accessToken null until setAccessToken is called; a null token is written and read
     * back as null.
     */
    public PelroroAccessTokenDataModel() {
    }

    protected PelroroAccessTokenDataModel(Parcel in) {
        this.accessToken = in.readString();
    }

    public static final Parcelable.Creator<PelroroAccessTokenDataModel> CREATOR = new Parcelable.Creator<PelroroAccessTokenDataModel>() {
        @Override
        public PelroroAccessTokenDataModel createFromParcel(Parcel source) {
            return new PelroroAccessTokenDataModel(source);
        }

        @Override
        public PelroroAccessTokenDataModel[] newArray(int size) {
            return new PelroroAccessTokenDataModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
