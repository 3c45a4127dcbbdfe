/*
 * Holds one agreement entry with a code, a language, its text and a version, and carries it
 * between Android components through a Parcel. A Parcel has no field names and is read back
 * strictly in sequence, so writeToParcel and the Parcel constructor must handle the four fields in
 * the same order. CREATOR is the hook the platform calls to rebuild the object from a Parcel.
 */
package com.rennetor.pelroro.Model.ResponseModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.rennetor.pelroro.Model.LanguageModel;

public class AgreementResponseModel implements Parcelable {

    private String code;
    private LanguageModel language;
    private String text;
    private String version;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public LanguageModel getLanguage() {
        return language;
    }

    public void setLanguage(LanguageModel language) {
        this.language = language;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
        // The language object is written with its own type marker, so a null language round-trips
        // as null instead of breaking the read.
        dest.writeParcelable(this.language, flags);
        dest.writeString(this.text);
        dest.writeString(this.version);
    }

    public AgreementResponseModel() {
    }

    protected AgreementResponseModel(Parcel in) {
        this.code = in.readString();
        // Passing LanguageModel's class loader lets the Parcel find that nested type's CREATOR
        // when this object is unpacked.
        this.language = in.readParcelable(LanguageModel.class.getClassLoader());
        this.text = in.readString();
        this.version = in.readString();
    }

    public static final Creator<AgreementResponseModel> CREATOR = new Creator<AgreementResponseModel>() {
        @Override
        public AgreementResponseModel createFromParcel(Parcel source) {
            return new AgreementResponseModel(source);
        }

        @Override
        public AgreementResponseModel[] newArray(int size) {
            return new AgreementResponseModel[size];
        }
    };
}
