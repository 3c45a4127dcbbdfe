/*
 * Gives a payment mode a hand-written Parcelable form. writeToParcel writes the fields in
 * constructor order, and Creator.createFromParcel reads them back in exactly that order, so the
 * two must always change together. Nullable Booleans and the bank list carry a leading 0/1
 * presence int, and the companion CREATOR is the object the platform looks up to rebuild
 * instances.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class PaymentModeUiModel(
    val code: String? = null,
    val isDefault: Boolean? = null,
    val isOptionalEnable: Boolean? = null,
    val name: String? = null,
    var description: String? = null,
    val logo: String? = null,
    var banksList: ArrayList<GetBanksItemUiModel?>? = null,
    var isExpanded: Boolean = false,
    var paymentInfo: String? = null,
    var isMasterpassEnabledOnApp: Boolean? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(code)
        // Nullable values are preceded by a presence flag
        if (isDefault == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // Example: isDefault = false writes 1 then 0, while null writes a single 0, so the
            // reader checks the flag before reading a second int.
            writeInt(if (isDefault) 1 else 0)
        }
        if (isOptionalEnable == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (isOptionalEnable) 1 else 0)
        }
        writeString(name)
        writeString(description)
        writeString(logo)
        // Copied to a local because a var property cannot be smart-cast after the null check.
        val banks = banksList
        if (banks == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The count goes before the items so the reader knows how many to read; [a, null]
            // writes 1, 2, 1, a's fields, 0.
            writeInt(banks.size)
            for (bank in banks) {
                if (bank == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    // The bank writes its fields inline with no class name, so the reader must use
                    // GetBanksItemUiModel's creator directly.
                    bank.writeToParcel(dest, flags)
                }
            }
        }
        // isExpanded is non-null, so it is a bare 0/1 with no presence flag.
        writeInt(if (isExpanded) 1 else 0)
        writeString(paymentInfo)
        val masterpassEnabled = isMasterpassEnabledOnApp
        if (masterpassEnabled == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (masterpassEnabled) 1 else 0)
        }
    }

    class Creator : Parcelable.Creator<PaymentModeUiModel> {
        override fun createFromParcel(parcel: Parcel): PaymentModeUiModel {
            // Arguments are evaluated left to right, so each read consumes its value in the order
            // the fields were written.
            return PaymentModeUiModel(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val list = ArrayList<GetBanksItemUiModel?>(size)
                    repeat(size) {
                        list.add(
                            if (parcel.readInt() == 0) null
                            else parcelableCreator<GetBanksItemUiModel>().createFromParcel(parcel)
                        )
                    }
                    list
                },
                parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<PaymentModeUiModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentModeUiModel> = Creator()
    }
}
