/*
 * Holds a product's rating value and two review count strings and parcels them. The nullable
 * Double is encoded by hand, because writeDouble takes a non-null primitive.
 */
package com.rennetor.pelroro.features.product_detail.domain

import android.os.Parcel
import android.os.Parcelable

data class ProductDetailRatingUiModel(
    val generalRating: Double? = null,
    val reviewCommentsCount: String? = null,
    val reviewRatingCount: String? = null
): Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A 0/1 flag comes before the double so that null can be restored. A null rating writes
        // only 0, while 4.5 writes 1 and then 4.5.
        if(generalRating == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeDouble(generalRating)
        }
        dest.writeString(reviewCommentsCount)
        dest.writeString(reviewRatingCount)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ProductDetailRatingUiModel> {
        /**
         * The flag is read first, and only a non-zero flag consumes a double, which keeps the two
         * string reads that follow aligned.
         */
        override fun createFromParcel(parcel: Parcel) = ProductDetailRatingUiModel(
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<ProductDetailRatingUiModel?> = arrayOfNulls(size)
    }
}
