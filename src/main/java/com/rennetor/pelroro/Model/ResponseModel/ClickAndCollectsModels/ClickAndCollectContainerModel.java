/*
 * Carries a click-and-collect active flag together with a list of ClickAndCollectPointsModel
 * entries, and lets both travel through an Android Parcel. writeToParcel emits the flag as one
 * byte and then the typed list. The Parcel constructor, reached through CREATOR, reads them back
 * in that same order, so the two methods must be edited together.
 */
package com.rennetor.pelroro.Model.ResponseModel.ClickAndCollectsModels;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ClickAndCollectContainerModel implements Parcelable {
    public static final Creator<ClickAndCollectContainerModel> CREATOR = new Creator<ClickAndCollectContainerModel>() {
        @Override
        public ClickAndCollectContainerModel createFromParcel(Parcel in) {
            return new ClickAndCollectContainerModel(in);
        }

        @Override
        public ClickAndCollectContainerModel[] newArray(int size) {
            return new ClickAndCollectContainerModel[size];
        }
    };
    private boolean isAppClickAndCollectActive;
    private List<ClickAndCollectPointsModel> pointOfServices;

    protected ClickAndCollectContainerModel(Parcel in) {
        // Any non-zero byte becomes true. writeToParcel only ever writes 1 or 0, so a true flag
        // goes out as 1 and comes back true.
        isAppClickAndCollectActive = in.readByte() != 0;
        // Each element is rebuilt through ClickAndCollectPointsModel.CREATOR. A list written as
        // null by writeTypedList is read back as null, not as an empty list.
        pointOfServices = in.createTypedArrayList(ClickAndCollectPointsModel.CREATOR);
    }

    public boolean isAppClickAndCollectActive() {
        return isAppClickAndCollectActive;
    }

    public void setAppClickAndCollectActive(boolean appClickAndCollectActive) {
        isAppClickAndCollectActive = appClickAndCollectActive;
    }

    public List<ClickAndCollectPointsModel> getPointOfServices() {
        return pointOfServices;
    }

    public void setPointOfServices(List<ClickAndCollectPointsModel> pointOfServices) {
        this.pointOfServices = pointOfServices;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (isAppClickAndCollectActive ? 1 : 0));
        dest.writeTypedList(pointOfServices);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
