/*
 * Describes a language by native name, ISO code, display name and an optional active flag. It can
 * be passed through a Parcel. The three strings are written and read in the same order. The
 * nullable active flag goes through writeValue/readValue so that null survives the round trip.
 */
package com.rennetor.pelroro.Model;

import android.os.Parcel;
import android.os.Parcelable;

public class LanguageModel implements Parcelable {
    private String nativeName;
    private String isocode;
    private String name;
    private Boolean active;

    public String getNativeName() {
        return nativeName;
    }

    public void setNativeName(String nativeName) {
        this.nativeName = nativeName;
    }

    public String getIsocode() {
        return isocode;
    }

    public void setIsocode(String isocode) {
        this.isocode = isocode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Boolean getActive() {
        return active;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.nativeName);
        dest.writeString(this.isocode);
        dest.writeString(this.name);
        // writeValue stores a type tag before the value, so null and both Boolean states are kept.
        // readValue below needs the matching position to decode it.
        dest.writeValue(this.active);
    }

    /**
     * No-arg constructor for callers that fill the fields through setters.
     */
    public LanguageModel() {
    }

    protected LanguageModel(Parcel in) {
        this.nativeName = in.readString();
        this.isocode = in.readString();
        this.name = in.readString();
        // Cast is required because readValue returns Object; for a written null it returns null.
        this.active = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    public static final Parcelable.Creator<LanguageModel> CREATOR = new Parcelable.Creator<LanguageModel>() {
        @Override
        public LanguageModel createFromParcel(Parcel source) {
            return new LanguageModel(source);
        }

        @Override
        public LanguageModel[] newArray(int size) {
            return new LanguageModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
