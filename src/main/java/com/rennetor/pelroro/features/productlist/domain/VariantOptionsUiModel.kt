/*
 * Carries a product's variant option lists and related flags, and copies them to and from an
 * Android Parcel by hand. The writer and the reader must visit the same properties in the same
 * order with the same encoding, because a Parcel holds no field names and a mismatch shifts every
 * later read. Nested items are written by their own writeToParcel and read back through their
 * creators. Adding, removing or reordering a property means changing both sides together.
 */
package com.rennetor.pelroro.features.productlist.domain

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable

import common.UiModelMarker

/**
 * Most properties are nullable, and null differs from empty in the parcel format.
 * variantOptionsMainData defaults to an empty list, while isOneSizeOrStandard defaults to null and
 * the other flags default to false.
 */
data class VariantOptionsUiModel(
    val variantList: ArrayList<VariantOptionUiModel>? = null,
    val lengthVariantList: ArrayList<LengthItemUiModel>? = null,
    val sizeVariantList: ArrayList<SizeItemUiModel>? = null,
    var productCode: String? = null,
    var isThisRequestForAnalyticsFragment: Boolean? = false,
    var isCommandComeFromReturnExchangeFragment: Boolean? = false,
    var isComingSoon: Boolean? = false,
    val variantOptionsMainData: ArrayList<VariantOptionItemUiModel>? = arrayListOf<VariantOptionItemUiModel>(),
    val isOneSizeOrStandard: Boolean? = null,
    val variantCodeIfOneSizeOrStandard: String? = null,
    var trigger:Boolean = false
):UiModelMarker, Parcelable {

    // Nullable lists are written as a presence flag, then the size and the items;
    // nullable booleans as a presence flag, then the value.
    override fun writeToParcel(parcel:Parcel, flags:Int) {
        // Copying the property into a local gives the null check a smart cast, so the else branch
        // can use the list as non-null.
        val variantList = variantList
        if (variantList == null) {
            // A null list writes only this flag and no size, so the reader must skip the size read
            // when it sees 0.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size comes before the items so the reader knows how many items to read. For
            // example, a list of two items writes 1, then 2, then both items.
            parcel.writeInt(variantList.size)
            for (item in variantList) {
                item.writeToParcel(parcel, flags)
            }
        }
        val lengthVariantList = lengthVariantList
        if (lengthVariantList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(lengthVariantList.size)
            for (item in lengthVariantList) {
                item.writeToParcel(parcel, flags)
            }
        }
        val sizeVariantList = sizeVariantList
        if (sizeVariantList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sizeVariantList.size)
            for (item in sizeVariantList) {
                item.writeToParcel(parcel, flags)
            }
        }
        // writeString encodes null itself, so strings need no separate presence flag.
        parcel.writeString(productCode)
        val isThisRequestForAnalyticsFragment = isThisRequestForAnalyticsFragment
        if (isThisRequestForAnalyticsFragment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, false is written as 1, 0 and null as a single 0.
            parcel.writeInt(if (isThisRequestForAnalyticsFragment) 1 else 0)
        }
        val isCommandComeFromReturnExchangeFragment = isCommandComeFromReturnExchangeFragment
        if (isCommandComeFromReturnExchangeFragment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isCommandComeFromReturnExchangeFragment) 1 else 0)
        }
        val isComingSoon = isComingSoon
        if (isComingSoon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isComingSoon) 1 else 0)
        }
        // Because the default is an empty list, a default instance writes 1, 0 here and comes back
        // as an empty list, not null.
        val variantOptionsMainData = variantOptionsMainData
        if (variantOptionsMainData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(variantOptionsMainData.size)
            for (item in variantOptionsMainData) {
                item.writeToParcel(parcel, flags)
            }
        }
        val isOneSizeOrStandard = isOneSizeOrStandard
        if (isOneSizeOrStandard == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isOneSizeOrStandard) 1 else 0)
        }
        parcel.writeString(variantCodeIfOneSizeOrStandard)
        // trigger is non-nullable, so it is written as a single int with no presence flag.
        parcel.writeInt(if (trigger) 1 else 0)
    }

    /**
     * Returning 0 reports that the parcel carries no file descriptors.
     */
    override fun describeContents():Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android's
     * Parcelable machinery looks up.
     */
    companion object CREATOR : Parcelable.Creator<VariantOptionsUiModel> {
        override fun createFromParcel(parcel:Parcel):VariantOptionsUiModel {
            // Reads follow the exact order of writeToParcel. The first int of each list is its
            // presence flag.
            val variantList: ArrayList<VariantOptionUiModel>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // The size read from the parcel sets the initial capacity, and the loop consumes
                // exactly that many items.
                val list = ArrayList<VariantOptionUiModel>(size)
                for (i in 0 until size) {
                    list.add(VariantOptionUiModel.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val lengthVariantList: ArrayList<LengthItemUiModel>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<LengthItemUiModel>(size)
                for (i in 0 until size) {
                    // parcelableCreator looks up the creator of LengthItemUiModel by its type, not
                    // through a named CREATOR field.
                    list.add(parcelableCreator<LengthItemUiModel>().createFromParcel(parcel))
                }
                list
            }
            val sizeVariantList: ArrayList<SizeItemUiModel>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<SizeItemUiModel>(size)
                for (i in 0 until size) {
                    list.add(SizeItemUiModel.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val productCode = parcel.readString()
            // The second readInt runs only when the flag is non-zero, which matches the writer.
            // For example, the ints 1, 0 give false, and a lone 0 gives null.
            val isThisRequestForAnalyticsFragment = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val isCommandComeFromReturnExchangeFragment = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val isComingSoon = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val variantOptionsMainData: ArrayList<VariantOptionItemUiModel>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<VariantOptionItemUiModel>(size)
                for (i in 0 until size) {
                    list.add(VariantOptionItemUiModel.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val isOneSizeOrStandard = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val variantCodeIfOneSizeOrStandard = parcel.readString()
            // Reads one int with no flag, mirroring how trigger is written.
            val trigger = parcel.readInt() != 0
            // The arguments are positional, so their order must match the constructor's parameter
            // order.
            return VariantOptionsUiModel(
                variantList,
                lengthVariantList,
                sizeVariantList,
                productCode,
                isThisRequestForAnalyticsFragment,
                isCommandComeFromReturnExchangeFragment,
                isComingSoon,
                variantOptionsMainData,
                isOneSizeOrStandard,
                variantCodeIfOneSizeOrStandard,
                trigger
            )
        }

        /**
         * Android uses this to build typed arrays of the model, with each slot starting as null.
         */
        override fun newArray(size:Int):Array<VariantOptionsUiModel?> {
            return arrayOfNulls(size)
        }
    }

}
