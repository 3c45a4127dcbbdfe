/*
 * Bundles a product's information texts, code, description, measurement, flexibility and fabric
 * text, model measurement entries and detail badges, and parcels the whole set. writeToParcel
 * emits fields in constructor order and hands each nested list item to that item's own
 * writeToParcel. CREATOR rebuilds the same sequence by calling the nested types' CREATORs once per
 * item. Because reads are positional, any change to field order, flag values or nested layout must
 * be made on both sides.
 */
package com.rennetor.pelroro.features.product_detail.domain

import android.os.Parcel
import android.os.Parcelable

data class ProductInformationItem(
    var informationTextList: ArrayList<String>? = arrayListOf(),
    val code: String? = null,
    val description: String? = null,
    val modelMeasurements: ArrayList<ModelMeasurementsUiModel>? = arrayListOf(),
    val measurements: String? = null,
    val flexibility: String? = null,
    val detailBadgeList: ArrayList<DetailBadgeListUiModel>? = null,
    val fabricDefinition: String? = null
) : Parcelable {

    // Nullable lists are written as a presence flag, then the size, then each item.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeStringList also encodes a null list, and createStringArrayList turns that back into
        // null, so this list needs no separate flag.
        dest.writeStringList(informationTextList)
        dest.writeString(code)
        dest.writeString(description)
        if (modelMeasurements == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Example: two measurements write 1, then 2, then each item's fields, while a null
            // list writes just 0.
            dest.writeInt(modelMeasurements.size)
            for (item in modelMeasurements) {
                item.writeToParcel(dest, flags)
            }
        }
        dest.writeString(measurements)
        dest.writeString(flexibility)
        if (detailBadgeList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(detailBadgeList.size)
            for (item in detailBadgeList) {
                item.writeToParcel(dest, flags)
            }
        }
        dest.writeString(fabricDefinition)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ProductInformationItem> {
        override fun createFromParcel(parcel: Parcel) = ProductInformationItem(
            parcel.createStringArrayList(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                ArrayList<ModelMeasurementsUiModel>(size).apply {
                    // The size read above both presizes the list and bounds the loop, so exactly
                    // that many items are consumed before the next string field.
                    repeat(size) { add(ModelMeasurementsUiModel.CREATOR.createFromParcel(parcel)) }
                }
            },
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                ArrayList<DetailBadgeListUiModel>(size).apply {
                    repeat(size) { add(DetailBadgeListUiModel.CREATOR.createFromParcel(parcel)) }
                }
            },
            parcel.readString(),
        )

        override fun newArray(size: Int): Array<ProductInformationItem?> = arrayOfNulls(size)
    }
}
