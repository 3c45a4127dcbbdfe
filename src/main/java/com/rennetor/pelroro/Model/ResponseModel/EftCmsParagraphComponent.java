/*
 * Holds one paragraph of content text and moves it between Android components as a Parcel with a
 * single string field. CheckOutAgreementsResponseModel embeds it as its paragraph part.
 */
package com.rennetor.pelroro.Model.ResponseModel;

import android.os.Parcel;
import android.os.Parcelable;

public class EftCmsParagraphComponent implements Parcelable {
    
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This is the only field in the stream, so the Parcel constructor reads exactly one
        // string; a null content is carried through as null.
        dest.writeString(this.content);
    }

    public EftCmsParagraphComponent() {
    }

    protected EftCmsParagraphComponent(Parcel in) {
        this.content = in.readString();
    }

    public static final Creator<EftCmsParagraphComponent> CREATOR = new Creator<EftCmsParagraphComponent>() {
        @Override
        public EftCmsParagraphComponent createFromParcel(Parcel source) {
            return new EftCmsParagraphComponent(source);
        }

        @Override
        public EftCmsParagraphComponent[] newArray(int size) {
            return new EftCmsParagraphComponent[size];
        }
    };
}
