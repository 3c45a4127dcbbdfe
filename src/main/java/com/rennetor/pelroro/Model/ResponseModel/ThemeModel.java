/*
 * Holds one theme's code, name, app title, description and query, plus a nullable appView flag,
 * and makes it parcelable. The Boolean is packed into one byte with three states so that null
 * survives the round trip. The strings follow in a fixed order shared by the Parcel constructor
 * and writeToParcel.
 */
package com.rennetor.pelroro.Model.ResponseModel;

import android.os.Parcel;
import android.os.Parcelable;

public class ThemeModel implements Parcelable {
    private Boolean appView;
    private String code;
    private String descriptionApp;
    private String name;
    private String queryApp;
    private String titleApp;

    protected ThemeModel(Parcel in) {
        // Decodes the three-state byte: 0 gives null, 1 gives true, and any other value, including
        // the 2 written for false, gives false.
        byte tmpAppView = in.readByte();
        appView = tmpAppView == 0 ? null : tmpAppView == 1;
        code = in.readString();
        descriptionApp = in.readString();
        name = in.readString();
        queryApp = in.readString();
        titleApp = in.readString();
    }

    public Boolean getAppView() {
        return appView;
    }

    public void setAppView(Boolean appView) {
        this.appView = appView;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDescriptionApp() {
        return descriptionApp;
    }

    public void setDescriptionApp(String descriptionApp) {
        this.descriptionApp = descriptionApp;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getQueryApp() {
        return queryApp;
    }

    public void setQueryApp(String queryApp) {
        this.queryApp = queryApp;
    }

    public String getTitleApp() {
        return titleApp;
    }

    public void setTitleApp(String titleApp) {
        this.titleApp = titleApp;
    }

    public static final Creator<ThemeModel> CREATOR = new Creator<ThemeModel>() {
        @Override
        public ThemeModel createFromParcel(Parcel in) {
            return new ThemeModel(in);
        }

        @Override
        public ThemeModel[] newArray(int size) {
            return new ThemeModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Encodes null as 0, true as 1 and false as 2; for example appView = false writes 2, which
        // the constructor reads back as 2 == 1, that is false.
        dest.writeByte((byte) (appView == null ? 0 : appView ? 1 : 2));
        dest.writeString(code);
        dest.writeString(descriptionApp);
        dest.writeString(name);
        dest.writeString(queryApp);
        dest.writeString(titleApp);
    }
}
