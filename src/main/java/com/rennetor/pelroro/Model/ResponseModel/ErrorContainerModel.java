/*
 * Wraps a list of ErrorResponseModel entries so that a set of errors can be stored and passed
 * between Android components as a Parcel.
 */
package com.rennetor.pelroro.Model.ResponseModel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ErrorContainerModel implements Parcelable {
    List<ErrorResponseModel> errors;

    public List<ErrorResponseModel> getErrors() {
        return errors;
    }

    /**
     * Stores the given list reference directly, without copying it.
     */
    public void setErrors(List<ErrorResponseModel> errors) {
        this.errors = errors;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written as a typed list and rebuilt with ErrorResponseModel.CREATOR; an empty list comes
        // back empty and a null list comes back null.
        dest.writeTypedList(this.errors);
    }

    public ErrorContainerModel() {
    }

    protected ErrorContainerModel(Parcel in) {
        this.errors = in.createTypedArrayList(ErrorResponseModel.CREATOR);
    }

    public static final Creator<ErrorContainerModel> CREATOR = new Creator<ErrorContainerModel>() {
        @Override
        public ErrorContainerModel createFromParcel(Parcel source) {
            return new ErrorContainerModel(source);
        }

        @Override
        public ErrorContainerModel[] newArray(int size) {
            return new ErrorContainerModel[size];
        }
    };
}
