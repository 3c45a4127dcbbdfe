/*
 * Wraps a list of basket error items and makes it Parcelable. The list is the only state, so
 * writeToParcel and the Parcel constructor each handle just that one typed list.
 */
package com.rennetor.pelroro.Model.ResponseModel.BasketModels;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class UserCardErrorModel implements Parcelable {

    private List<UserCardErrorItemModel> errors=null;

    public List<UserCardErrorItemModel> getErrors() {
        return errors;
    }

    public void setErrors(List<UserCardErrorItemModel> errors) {
        this.errors = errors;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a marker that createTypedArrayList reads back as null, so "no
        // errors sent" stays distinct from an empty list.
        dest.writeTypedList(errors);
    }

    public UserCardErrorModel() {
    }
    protected UserCardErrorModel(Parcel in) {
        errors = in.createTypedArrayList(UserCardErrorItemModel.CREATOR);
    }

    public static final Creator<UserCardErrorModel> CREATOR = new Creator<UserCardErrorModel>() {
        @Override
        public UserCardErrorModel createFromParcel(Parcel in) {
            return new UserCardErrorModel(in);
        }

        @Override
        public UserCardErrorModel[] newArray(int size) {
            return new UserCardErrorModel[size];
        }
    };
}
