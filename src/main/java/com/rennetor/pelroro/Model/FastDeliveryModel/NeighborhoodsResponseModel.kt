/*
 * Wraps a nullable list of district models and writes it into a Parcel by hand. writeToParcel
 * emits a presence flag, then the size, then each item, and the secondary constructor consumes the
 * same sequence. Because of this, the two methods must change together.
 */
package com.rennetor.pelroro.Model.FastDeliveryModel

import android.os.Parcel
import android.os.Parcelable
import com.rennetor.pelroro.Model.ResponseModel.StoreModels.DistrictsModel

data class NeighborhoodsResponseModel(
    val neighborhoods: ArrayList<DistrictsModel?>?,

) : Parcelable {
    // A leading 0/1 flag marks a null list, followed by the size and each item
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            // Presizing with the read count avoids regrowth, and a list written empty reads back
            // empty rather than null.
            val list = ArrayList<DistrictsModel?>(size)
            var i = 0
            while (i != size) {
                list.add(parcel.readParcelable<DistrictsModel>(NeighborhoodsResponseModel::class.java.classLoader))
                i++
            }
            list
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val neighborhoods = this.neighborhoods
        if (neighborhoods == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(neighborhoods.size)
            for (item in neighborhoods) {
                // Null items are allowed: each one is written as a null marker and comes back as a
                // null slot, so item positions stay intact.
                parcel.writeParcelable(item, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NeighborhoodsResponseModel> {
        override fun createFromParcel(parcel: Parcel): NeighborhoodsResponseModel {
            return NeighborhoodsResponseModel(parcel)
        }

        override fun newArray(size: Int): Array<NeighborhoodsResponseModel?> {
            return arrayOfNulls(size)
        }
    }
}
