/*
 * Carries a chosen province, district and neighborhood across Android Parcels, and any of the
 * three may be null. The secondary constructor reads the three values back in the same order that
 * writeToParcel writes them. The CREATOR companion passes each incoming parcel to that
 * constructor.
 */
package com.rennetor.pelroro.Model.FastDeliveryModel

import android.os.Parcel
import android.os.Parcelable
import com.rennetor.pelroro.Model.ResponseModel.StoreModels.DistrictsModel
import com.rennetor.pelroro.Model.ResponseModel.StoreModels.NeighborhoodsModel
import com.rennetor.pelroro.Model.ResponseModel.StoreModels.ProvincesModel

data class ExpressDeliveryLocationData(
    val province: ProvincesModel? = null,
    val district: DistrictsModel? = null,
    val neighborhood: NeighborhoodsModel? = null
) : Parcelable {
    /**
     * Reads must follow writeToParcel's order exactly. A null field was written as a null marker,
     * so it reads back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(ExpressDeliveryLocationData::class.java.classLoader),
        parcel.readParcelable(ExpressDeliveryLocationData::class.java.classLoader),
        parcel.readParcelable(ExpressDeliveryLocationData::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(province, flags)
        parcel.writeParcelable(district, flags)
        parcel.writeParcelable(neighborhood, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up
     * when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<ExpressDeliveryLocationData> {
        override fun createFromParcel(parcel: Parcel): ExpressDeliveryLocationData {
            return ExpressDeliveryLocationData(parcel)
        }

        override fun newArray(size: Int): Array<ExpressDeliveryLocationData?> {
            return arrayOfNulls(size)
        }
    }
}
