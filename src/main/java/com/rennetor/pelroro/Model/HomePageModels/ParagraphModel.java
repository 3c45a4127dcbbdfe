/*
 * Wraps one content string and passes it between components as a Parcelable holding just that
 * string.
 */
package com.rennetor.pelroro.Model.HomePageModels;

import android.os.Parcel;
import android.os.Parcelable;

public class ParagraphModel implements Parcelable {
    private String content;

    public String getContent() {
        return content;
    }

    public ParagraphModel() {
    }

    protected ParagraphModel(Parcel in) {
        // A null content survives the round trip as null.
        content = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(content);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this to rebuild instances and to size typed arrays.
     */
    public static final Creator<ParagraphModel> CREATOR = new Creator<ParagraphModel>() {
        @Override
        public ParagraphModel createFromParcel(Parcel in) {
            return new ParagraphModel(in);
        }

        @Override
        public ParagraphModel[] newArray(int size) {
            return new ParagraphModel[size];
        }
    };
}
