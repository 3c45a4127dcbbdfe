/*
 * Bundles a ProductInformationItem with product page strings and copies them across Parcels by
 * hand. Fields are written in declaration order and read back through CREATOR in that same order.
 * The nested item is written inline into the same parcel, so its own field order is part of this
 * layout too.
 */
package com.rennetor.pelroro.features.productdetail.domain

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
    var paymentOptionImageUrl: String? = null,
    val manufacturerImporter: String? = null,
    val postalAddress: String? = null,
    val contactEmail: String? = null
) : Parcelable {
    // The information item is stored as a presence flag (0 = null) followed by its fields.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else ProductInformationItem.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // After flag 1 the item's fields follow with no length prefix, so the strings below line
        // up only if the item's reader consumes exactly its own fields.
        if (informationItem == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            informationItem.writeToParcel(parcel, flags)
        }
        // writeString accepts null and readString returns it, so null strings come back as null.
        parcel.writeString(pdpProductBadgeUrl)
        parcel.writeString(washingDefinition)
        parcel.writeString(pdpBadgePopupUrl)
        parcel.writeString(productionSiteName)
        parcel.writeString(priceValidFrom)
        parcel.writeString(returnAndDeliveryTabContent)
        parcel.writeString(paymentOptionImageUrl)
        parcel.writeString(manufacturerImporter)
        parcel.writeString(postalAddress)
        parcel.writeString(contactEmail)
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductInformationUiModel> {
        override fun createFromParcel(parcel: Parcel): ProductInformationUiModel {
            return ProductInformationUiModel(parcel)
        }

        override fun newArray(size: Int): Array<ProductInformationUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
