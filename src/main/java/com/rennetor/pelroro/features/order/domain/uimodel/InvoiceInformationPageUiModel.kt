/*
 * Holds the state of an order's invoice information page, with exchange and return items, and
 * writes it to and reads it from an Android Parcel by hand. writeToParcel and
 * CREATOR.createFromParcel must agree field by field: first the two item lists, then strings, then
 * nullable booleans, with invoiceNumber last.
 */
package com.rennetor.pelroro.features.order.domain.uimodel

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class InvoiceInformationPageUiModel(
    var changeItems: ArrayList<OrderProductUiModel?> = arrayListOf(),
    var returnItems: ArrayList<OrderProductUiModel?> = arrayListOf(),
    var orderCode: String? = null,
    var selectedCargoCode: String? = null,
    var giftCard: Boolean? = null,
    var isIbanNumber: Boolean? = null,
    var ibanNo: String? = null,
    var customerName: String? = null,
    var returnAtDoorAddress: String? = null,
    var invoiceNumber: String? = null

) : Parcelable {
    /** The same page under the names the return/exchange screen gives its fields. */
    constructor(
        changeItems: List<OrderProductUiModel>, returnItems: List<OrderProductUiModel>, orderCode: String?, cargoCode: String?,
        isGiftCard: Boolean?, isIbanMust: Boolean?, ibanNo: String?, customerName: String?, returnAtDoorAddress: String?
    ) : this(ArrayList<OrderProductUiModel?>(changeItems), ArrayList<OrderProductUiModel?>(returnItems), orderCode, cargoCode, isGiftCard, isIbanMust, ibanNo, customerName, returnAtDoorAddress, null)

    companion object CREATOR : Parcelable.Creator<InvoiceInformationPageUiModel> {
        override fun createFromParcel(parcel: Parcel): InvoiceInformationPageUiModel {
            // The count written by writeToParcel sets how many flag-and-item pairs follow; a count
            // of 0 reads no items and gives an empty list.
            val changeSize = parcel.readInt()
            // Each item is preceded by a presence flag: 0 means null
            val changeList = ArrayList((0 until changeSize).map {
                // Each non-null item is rebuilt through parcelableCreator for OrderProductUiModel,
                // which has to consume exactly what that item's writeToParcel wrote, or every
                // later field in the parcel is read out of place.
                if (parcel.readInt() == 0) null else parcelableCreator<OrderProductUiModel>().createFromParcel(parcel)
            })
            val returnSize = parcel.readInt()
            val returnList = ArrayList((0 until returnSize).map {
                if (parcel.readInt() == 0) null else parcelableCreator<OrderProductUiModel>().createFromParcel(parcel)
            })
            // Each nullable Boolean takes two reads: a flag of 0 gives null, and otherwise the
            // next int gives the value. So the pair 1,0 becomes false and 1,1 becomes true.
            return InvoiceInformationPageUiModel(
                changeList,
                returnList,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<InvoiceInformationPageUiModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The list size comes first so the reader knows how many entries to expect; a null entry
        // is written as a single 0 with no body after it.
        dest.writeInt(changeItems.size)

        for (changeItem in changeItems) {
            if (changeItem == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                changeItem.writeToParcel(dest, flags)
            }
        }

        dest.writeInt(returnItems.size)
        for (returnItem in returnItems) {
            if (returnItem == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                returnItem.writeToParcel(dest, flags)
            }
        }
        dest.writeString(orderCode)
        dest.writeString(selectedCargoCode)
        // Copying into a local lets the smart cast to a non-null Boolean hold, since the var
        // property could change between the null check and its use.
        val giftCard = this.giftCard
        if (giftCard == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (giftCard) 1 else 0)
        }
        val isIbanNumber = this.isIbanNumber
        if (isIbanNumber == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isIbanNumber) 1 else 0)
        }
        dest.writeString(ibanNo)
        dest.writeString(customerName)
        dest.writeString(returnAtDoorAddress)
        dest.writeString(invoiceNumber)
    }

}
