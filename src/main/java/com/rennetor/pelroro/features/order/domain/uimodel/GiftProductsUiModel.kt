/*
 * Carries gift order data between Android components by flattening it into a Parcel and rebuilding
 * it. writeToParcel and CREATOR.createFromParcel form a pair that must visit the eleven properties
 * in the same order, because a Parcel stores no field names and one shifted read misaligns every
 * later one. Strings go through writeString, which accepts null itself, while the nested price and
 * the image list get an explicit presence marker before their payload.
 */
package com.rennetor.pelroro.features.order.domain.uimodel

import android.os.Parcel
import android.os.Parcelable
import com.rennetor.pelroro.features.home.domain.uimodel.PriceUiModel

data class GiftProductsUiModel(
    val amount: PriceUiModel? = null,
    val code: String ?= null,
    val endDate: String ?= null,
    val message: String ?= null,
    val startDate: String ?= null,
    val type: String ?= null,
    val email: String ?= null,
    val username: String ?= null,
    val images: ArrayList<ImageUiModel> ?= null,
    val selectedMedia: String ?= null,
    val hepsiDeliveryDayText: String ?= null
) : Parcelable {

    // Nullable values are preceded by a marker int: 0 for null, 1 for present
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The price object appends its fields inline right after the marker, so
            // createFromParcel must call PriceUiModel.CREATOR at this same position.
            amount.writeToParcel(parcel, flags)
        }
        parcel.writeString(code)
        parcel.writeString(endDate)
        parcel.writeString(message)
        parcel.writeString(startDate)
        parcel.writeString(type)
        parcel.writeString(email)
        parcel.writeString(username)
        if (images == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count precedes the elements so the reader knows how many image records to
            // consume; an empty list writes 1 then 0 and reads back as an empty list, not null.
            parcel.writeInt(images.size)
            for (image in images) {
                image.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(selectedMedia)
        parcel.writeString(hepsiDeliveryDayText)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GiftProductsUiModel> {
        override fun createFromParcel(parcel: Parcel): GiftProductsUiModel {
            // A marker of 0 gives null without reading further; any other value means the price
            // payload follows.
            val amount = if (parcel.readInt() == 0) null else PriceUiModel.CREATOR.createFromParcel(parcel)
            val code = parcel.readString()
            val endDate = parcel.readString()
            val message = parcel.readString()
            val startDate = parcel.readString()
            val type = parcel.readString()
            val email = parcel.readString()
            val username = parcel.readString()
            var images: ArrayList<ImageUiModel>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                // Repeat performs exactly the written number of element reads, so a size of 3
                // reads three images and then continues with selectedMedia.
                val list = ArrayList<ImageUiModel>(size)
                repeat(size) {
                    list.add(ImageUiModel.CREATOR.createFromParcel(parcel))
                }
                images = list
            }
            val selectedMedia = parcel.readString()
            val hepsiDeliveryDayText = parcel.readString()
            return GiftProductsUiModel(
                amount,
                code,
                endDate,
                message,
                startDate,
                type,
                email,
                username,
                images,
                selectedMedia,
                hepsiDeliveryDayText
            )
        }

        override fun newArray(size: Int): Array<GiftProductsUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
