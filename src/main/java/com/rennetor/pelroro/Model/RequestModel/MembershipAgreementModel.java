/*
 * Holds an agreement's code, language, text and version, set and read through getters and setters,
 * and passes them between Android components as a Parcelable. The Parcel constructor reads the
 * four strings in the order writeToParcel writes them.
 */
package com.rennetor.pelroro.Model.RequestModel;

import android.os.Parcel;
import android.os.Parcelable;

public class MembershipAgreementModel implements Parcelable {
    private String code;
    private String language;
    private String text;
    /**
     * A string, and nothing here parses or compares it.
     */
    private String version;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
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

    public MembershipAgreementModel() {
    }

    /**
     * The order must match writeToParcel, namely code, language, text, version; swapping two reads
     * on one side alone exchanges those two values.
     */
    protected MembershipAgreementModel(Parcel in) {
        code = in.readString();
        language = in.readString();
        text = in.readString();
        version = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(language);
        dest.writeString(text);
        dest.writeString(version);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this to rebuild instances from a Parcel and to size typed arrays.
     */
    public static final Creator<MembershipAgreementModel> CREATOR = new Creator<MembershipAgreementModel>() {
        @Override
        public MembershipAgreementModel createFromParcel(Parcel in) {
            return new MembershipAgreementModel(in);
        }

        @Override
        public MembershipAgreementModel[] newArray(int size) {
            return new MembershipAgreementModel[size];
        }
    };
}
