/*
 * Wraps a recommendation response made of a nullable success flag, a total count, a Types value
 * and a list of SmartRecoDataModal items. It can be created empty with the public constructor and
 * filled through setters, or rebuilt from a Parcel through CREATOR. writeToParcel writes the flag
 * byte, then total, then the item list, which is the order the Parcel constructor reads.
 */
package com.rennetor.pelroro.Model.ResponseModel.SmartRecoModels;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SmartRecoContainer implements Parcelable {
    private Boolean success;
    private int total;
    private Types types;
    /**
     * data may be null. writeTypedList and createTypedArrayList keep a null list as null across
     * parcelling.
     */
    private List<SmartRecoDataModal> data;


    public SmartRecoContainer() {
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }


    public void setTotal(int total) {
        this.total = total;
    }

    public Types getTypes() {
        return types;
    }

    public void setTypes(Types types) {
        this.types = types;
    }

    public List<SmartRecoDataModal> getData() {
        return data;
    }

    public void setData(List<SmartRecoDataModal> data) {
        this.data = data;
    }


    /**
     * Read order mirrors writeToParcel: the success byte, then total and data. types is not
     * Parcelable and is not parcelled, so it comes back null.
     */
    protected SmartRecoContainer(Parcel in) {
        // 0 = null, 1 = true, 2 = false
        byte tmpSuccess = in.readByte();
        success = tmpSuccess == 0 ? null : tmpSuccess == 1;
        // total is read as a plain int. A container made with the no-arg constructor and never
        // given setTotal therefore round-trips with total equal to 0.
        total = in.readInt();
        data = in.createTypedArrayList(SmartRecoDataModal.CREATOR);
    }

    public static final Creator<SmartRecoContainer> CREATOR = new Creator<SmartRecoContainer>() {
        @Override
        public SmartRecoContainer createFromParcel(Parcel in) {
            return new SmartRecoContainer(in);
        }

        @Override
        public SmartRecoContainer[] newArray(int size) {
            return new SmartRecoContainer[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeByte((byte) (success == null ? 0 : success ? 1 : 2));
        parcel.writeInt(total);
        parcel.writeTypedList(data);
    }
}
