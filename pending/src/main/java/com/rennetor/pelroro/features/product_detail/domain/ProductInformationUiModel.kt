/*
 * Carries product detail information for the UI and writes it field by field to an Android Parcel,
 * which the CREATOR companion then reads back. writeToParcel and createFromParcel must keep the
 * same order. The optional information item comes first, behind an int flag. The seven nullable
 * strings follow in constructor order.
 */
package com.rennetor.pelroro.features.product_detail.domain

import android.os.Parcel
import android.os.Parcelable

data class ProductInformationUiModel(
    val informationItem: ProductInformationItem? = null,
    val pdpProductBadgeUrl: String? = null,
    val washingDefinition: String? = null,
    val pdpBadgePopupUrl: String? = null,
    val productionSiteName: String? = null,
    val priceValidFrom: String? = null,
    val returnAndDeliveryTabContent: String? = null,
    var paymentOptionImageUrl: String? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A leading flag marks whether the item follows
        when (informationItem) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                // The item is written inline without its class name, so the reader must call
                // ProductInformationItem's CREATOR directly rather than readParcelable.
                informationItem.writeToParcel(dest, flags)
            }
        }
        dest.writeString(pdpProductBadgeUrl)
        dest.writeString(washingDefinition)
        dest.writeString(pdpBadgePopupUrl)
        dest.writeString(productionSiteName)
        dest.writeString(priceValidFrom)
        dest.writeString(returnAndDeliveryTabContent)
        dest.writeString(paymentOptionImageUrl)
    }

    /**
     * Zero signals that none of the written values is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductInformationUiModel> {
        override fun createFromParcel(parcel: Parcel): ProductInformationUiModel {
            return ProductInformationUiModel(
                when (parcel.readInt()) {
                    // Any nonzero flag counts as present. With flag 1, the item reads its own
                    // fields before the seven strings are read.
                    0 -> null
                    else -> ProductInformationItem.CREATOR.createFromParcel(parcel)
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ProductInformationUiModel?> {
            return arrayOfNulls(size)
        }
    }


}
