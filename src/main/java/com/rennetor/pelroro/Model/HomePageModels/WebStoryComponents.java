/*
 * Wraps one list of web story entries and parcels it as a single typed list, which is read back
 * through each entry's CREATOR. The only constructor takes a Parcel, and CREATOR calls it to
 * rebuild instances.
 */
package com.rennetor.pelroro.Model.HomePageModels;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class WebStoryComponents implements Parcelable {
    private List<WebStoryComponentsModel> webStoryComponentsModel;

    protected WebStoryComponents(Parcel in) {
        // A list written as null comes back as null, not as an empty list.
        webStoryComponentsModel = in.createTypedArrayList(WebStoryComponentsModel.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Takes no flags, so the flags argument is unused.
        dest.writeTypedList(webStoryComponentsModel);
    }

    public static final Creator<WebStoryComponents> CREATOR = new Creator<WebStoryComponents>() {
        @Override
        public WebStoryComponents createFromParcel(Parcel in) {
            return new WebStoryComponents(in);
        }

        @Override
        public WebStoryComponents[] newArray(int size) {
            return new WebStoryComponents[size];
        }
    };

    public List<WebStoryComponentsModel> getWebStoryComponentsModel() {
        return webStoryComponentsModel;
    }

    public void setWebStoryComponentsModel(List<WebStoryComponentsModel> webStoryComponentsModel) {
        this.webStoryComponentsModel = webStoryComponentsModel;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
