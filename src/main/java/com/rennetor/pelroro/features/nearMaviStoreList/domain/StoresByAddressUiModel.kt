/*
 * Holds the store items shown for an address and writes them into an Android Parcel by hand.
 * Creator.createFromParcel reads the presence flag, count and items in exactly the order
 * writeToParcel wrote them, so changing one side requires the same change on the other.
 */
package com.rennetor.pelroro.features.nearMaviStoreList.domain

import android.os.Parcel
import android.os.Parcelable

import common.UiModelMarker
import kotlinx.parcelize.parcelableCreator

data class StoresByAddressUiModel(

    val stores: ArrayList<StoreItemUiModel>? = ArrayList()

) : Parcelable, UiModelMarker {

    // A 0/1 presence flag, then the list size and each item
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val stores = this.stores
        if (stores == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(stores.size)
        for (store in stores) {
            store.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<StoresByAddressUiModel> {
        override fun createFromParcel(parcel: Parcel): StoresByAddressUiModel {
            val stores: ArrayList<StoreItemUiModel>?
            if (parcel.readInt() == 0) {
                stores = null
            } else {
                val size = parcel.readInt()
                stores = ArrayList(size)
                var index = 0
                while (index != size) {
                    // Items are read one after another, so each must read exactly what it wrote;
                    // for example, flag 1 and size 2 read two item blocks.
                    stores.add(parcelableCreator<StoreItemUiModel>().createFromParcel(parcel))
                    index++
                }
            }
            return StoresByAddressUiModel(stores)
        }

        override fun newArray(size: Int): Array<StoresByAddressUiModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoresByAddressUiModel> = Creator()
    }
}
