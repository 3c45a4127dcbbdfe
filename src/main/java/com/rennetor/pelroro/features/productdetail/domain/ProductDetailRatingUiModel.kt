/*
 * Holds a product's rating summary and parcels it. The nullable Double needs a presence flag,
 * because Parcel has no null-aware double write.
 */
package com.rennetor.pelroro.features.productdetail.domain

import android.os.Parcel
import android.os.Parcelable

data class ProductDetailRatingUiModel(
    val generalRating: Double? = null,
    val reviewCommentsCount: String? = null,
    val reviewMediaCommentCount: String? = null,
    val reviewRatingCount: String? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A leading int flag marks whether the rating is present.
        if (generalRating == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // For 4.5, the Parcel gets 1, then 4.5, then the three strings.
            dest.writeDouble(generalRating)
        }
        dest.writeString(reviewCommentsCount)
        dest.writeString(reviewMediaCommentCount)
        dest.writeString(reviewRatingCount)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<ProductDetailRatingUiModel> {
        /**
         * Reads the flag first. A 0 skips the double entirely, so the three strings stay aligned
         * with the null branch of writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): ProductDetailRatingUiModel =
            ProductDetailRatingUiModel(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

        override fun newArray(size: Int): Array<ProductDetailRatingUiModel?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductDetailRatingUiModel> = Creator()
    }
}
