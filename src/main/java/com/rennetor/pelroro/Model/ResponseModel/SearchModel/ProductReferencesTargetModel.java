/*
 * Wraps a single ProductReferencesModel as its target and parcels it by delegating to that model's
 * own writeToParcel and CREATOR, so a null target round-trips as null.
 */
package com.rennetor.pelroro.Model.ResponseModel.SearchModel;

import android.os.Parcel;
import android.os.Parcelable;

public class ProductReferencesTargetModel implements Parcelable {
    private ProductReferencesModel target;

    protected ProductReferencesTargetModel(Parcel in) {
        // Uses ProductReferencesModel's class loader so the Parcel can find that class's CREATOR
        // when rebuilding the nested object.
        target = in.readParcelable(ProductReferencesModel.class.getClassLoader());
    }

    public ProductReferencesModel getTarget() {
        return target;
    }

    public void setTarget(ProductReferencesModel target) {
        this.target = target;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(target, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ProductReferencesTargetModel> CREATOR = new Creator<ProductReferencesTargetModel>() {
        @Override
        public ProductReferencesTargetModel createFromParcel(Parcel in) {
            return new ProductReferencesTargetModel(in);
        }

        @Override
        public ProductReferencesTargetModel[] newArray(int size) {
            return new ProductReferencesTargetModel[size];
        }
    };
}
