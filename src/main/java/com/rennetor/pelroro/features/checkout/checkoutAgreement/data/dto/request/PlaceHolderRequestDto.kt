/*
 * Carries a checkout request's card, payment-option, gift, store and contract-version values, and
 * flattens them into an Android Parcel so they can pass between components. writeToParcel writes
 * every field in declaration order, and createFromParcel reads them back in that same order,
 * passing them positionally to the constructor. The writer and reader lists must therefore stay
 * aligned field for field. Non-null booleans become one int. Nullable booleans and the nullable
 * double get a presence int first. Nullable strings use Parcel's own null handling in writeString
 * and readString.
 */
package com.rennetor.pelroro.features.checkout.checkoutAgreement.data.dto.request

import android.os.Parcel
import android.os.Parcelable

/**
 * Holds 29 mutable properties, and the generated equals, hashCode and copy cover all of them.
 * Kotlin callers may omit cardToken, metropol and apmCardNumber, but the parcel reader always
 * supplies every argument.
 */
data class PlaceHolderRequestDto(
    var cartId:String?,
    var expiryMonth:String?,
    var expiryYear:String?,
    var cvvNumber:String?,
    var installmentNumber:String?,
    var creditBankName:String?,
    var csrfToken:String?,
    var cardNumber:String?,
    var secure3d:Boolean,
    var masterpassPayment:Boolean,
    var paymentCardDebit:Boolean,
    var pelroroCardRequested:Boolean,
    var paymentMode:String?,
    var giftMessage:String?,
    var giftBox:Boolean?,
    var clickAndCollectStoreID:String?,
    var isCCPoint:Boolean?,
    var ccPointAmount:Double?,
    var garantiPay:Boolean?,
    var doorPaymentType:String?,
    var selectedEftBank:String?,
    var preOrderInformationVersionID:String?,
    var rightOfWithdrawalContractVersionID:String?,
    var worldPay:Boolean?,
    var zip:Boolean?,
    var cardToken:String? = null,
    var paycellDCB:Boolean?,
    var metropol:Boolean? = null,
    var apmCardNumber:String? = null):Parcelable {

    /**
     * Each write here has a matching read at the same position in createFromParcel. Inserting,
     * removing or reordering a field on only one side shifts every later value onto the wrong
     * property.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cartId)
        dest.writeString(expiryMonth)
        dest.writeString(expiryYear)
        dest.writeString(cvvNumber)
        dest.writeString(installmentNumber)
        dest.writeString(creditBankName)
        dest.writeString(csrfToken)
        dest.writeString(cardNumber)
        // The four non-null Booleans are stored as 1 or 0, and the reader treats any nonzero int
        // as true.
        dest.writeInt(if (secure3d) 1 else 0)
        dest.writeInt(if (masterpassPayment) 1 else 0)
        dest.writeInt(if (paymentCardDebit) 1 else 0)
        dest.writeInt(if (pelroroCardRequested) 1 else 0)
        dest.writeString(paymentMode)
        dest.writeString(giftMessage)
        // Nullable values are prefixed with a presence flag (0 = null, 1 = value follows)
        val giftBox = this.giftBox
        if (giftBox == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // For example, giftBox = false writes 1 then 0, giftBox = null writes only 0, and true
            // writes 1 then 1.
            dest.writeInt(if (giftBox) 1 else 0)
        }
        dest.writeString(clickAndCollectStoreID)
        val isCCPoint = this.isCCPoint
        if (isCCPoint == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isCCPoint) 1 else 0)
        }
        // The nullable Double follows the same flag pattern but writes a double after the flag, so
        // 12.5 becomes the int 1 followed by the double 12.5.
        val ccPointAmount = this.ccPointAmount
        if (ccPointAmount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(ccPointAmount)
        }
        val garantiPay = this.garantiPay
        if (garantiPay == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (garantiPay) 1 else 0)
        }
        dest.writeString(doorPaymentType)
        dest.writeString(selectedEftBank)
        dest.writeString(preOrderInformationVersionID)
        dest.writeString(rightOfWithdrawalContractVersionID)
        val worldPay = this.worldPay
        if (worldPay == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (worldPay) 1 else 0)
        }
        val zip = this.zip
        if (zip == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (zip) 1 else 0)
        }
        // cardToken has a default value but still sits at its declared position, between zip and
        // paycellDCB, in both the writer and the reader.
        dest.writeString(cardToken)
        val paycellDCB = this.paycellDCB
        if (paycellDCB == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (paycellDCB) 1 else 0)
        }
        val metropol = this.metropol
        if (metropol == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (metropol) 1 else 0)
        }
        // apmCardNumber is written last, and the reader must also take it last.
        dest.writeString(apmCardNumber)
    }

    /**
     * Returns 0 because only strings, ints and doubles are written, with no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PlaceHolderRequestDto> {
        /**
         * Kotlin evaluates the arguments left to right, so each read consumes the next value in
         * the parcel. Each let lambda reads a second value only when the presence flag is nonzero,
         * which mirrors the writer.
         */
        override fun createFromParcel(parcel: Parcel): PlaceHolderRequestDto {
            return PlaceHolderRequestDto(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                parcel.readString()
            )
        }

        /**
         * The Parcelable machinery calls this to size typed arrays, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<PlaceHolderRequestDto?> {
            return arrayOfNulls(size)
        }
    }


}
