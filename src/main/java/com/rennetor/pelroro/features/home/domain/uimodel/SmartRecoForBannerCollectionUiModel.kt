/*
 * Carries one recommended item for a banner collection and passes it between Android components as
 * a Parcelable. writeToParcel writes the name, the item id, three optional price models each
 * behind a presence flag, the image URL and the category list. CREATOR.createFromParcel reads them
 * back in that same sequence, so any field change must be made in both methods in the same order,
 * or later fields are read from the wrong position.
 */
package com.rennetor.pelroro.features.home.domain.uimodel

import android.os.Parcel
import android.os.Parcelable

data class SmartRecoForBannerCollectionUiModel(
    val name: String? = null,
    val itemId: String? = null,
    val price: RecoPriceUiModel? = null,
    val discount: RecoPriceUiModel? = null,
    val salePrice: RecoPriceUiModel? = null,
    val imageUrl: String? = null,
    val category: ArrayList<String>? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<SmartRecoForBannerCollectionUiModel> {
        override fun createFromParcel(parcel: Parcel): SmartRecoForBannerCollectionUiModel {
            // Arguments are read in the order writeToParcel wrote them; for each price, a 0 flag
            // yields null and skips the nested read, while any other value hands the parcel on to
            // RecoPriceUiModel's creator.
            return SmartRecoForBannerCollectionUiModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }
                    ?.let { RecoPriceUiModel.CREATOR.createFromParcel(parcel) },
                parcel.readInt().takeIf { it != 0 }
                    ?.let { RecoPriceUiModel.CREATOR.createFromParcel(parcel) },
                parcel.readInt().takeIf { it != 0 }
                    ?.let { RecoPriceUiModel.CREATOR.createFromParcel(parcel) },
                parcel.readString(),
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<SmartRecoForBannerCollectionUiModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(itemId)
        // Each nested price is preceded by a 0/1 flag telling whether it is present
        if (price == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            price.writeToParcel(dest, flags)
        }
        if (discount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            discount.writeToParcel(dest, flags)
        }
        if (salePrice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            salePrice.writeToParcel(dest, flags)
        }
        dest.writeString(imageUrl)
        // Read back by createStringArrayList, so a null category list comes back as null, not as
        // an empty list.
        dest.writeStringList(category)
    }
}
