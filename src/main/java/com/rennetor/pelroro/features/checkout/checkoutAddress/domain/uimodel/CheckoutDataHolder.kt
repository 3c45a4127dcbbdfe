/*
 * Keeps checkout choices in one process-wide object, including cart, shipping and billing
 * addresses, payment type, bank, MasterPass card and delivery options. Callers read and write its
 * mutable properties directly, so every caller sees the last value written until other code
 * overwrites it. Nothing here resets the fields. It implements Parcelable so that it can go
 * wherever a Parcelable is required: writing emits one int, and reading consumes that int and
 * returns the same singleton.
 */
package com.rennetor.pelroro.features.checkout.checkoutAddress.domain.uimodel

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import cardtek.masterpass.attributes.MasterPassEditText
import cardtek.masterpass.data.MasterPassCard

import com.rennetor.pelroro.features.cart.domain.uimodel.CartUiModel
import com.rennetor.pelroro.features.cart.domain.uimodel.EntryUiModel
import com.rennetor.pelroro.features.checkout.checkoutAgreement.data.dto.request.PlaceHolderRequestDto
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.GetBanksItemUiModel
import com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.model.CheckoutPaymentType
import com.rennetor.pelroro.features.nearMaviStoreList.domain.StoreItemUiModel
import com.rennetor.pelroro.features.order.domain.uimodel.DeliveryModesDetailUiModel
import com.rennetor.pelroro.features.order.domain.uimodel.useraddress.UserAddressUiModel

/**
 * Keep stops code shrinking from removing or renaming the object, which the Parcelable lookup by
 * name relies on.
 */
@Keep
object CheckoutDataHolder : Parcelable {

    var cartUiModel: CartUiModel? = null
    var selectedShippingAddress: UserAddressUiModel? = null
    var selectedBillingAddress: UserAddressUiModel? = null
    var paymentType: CheckoutPaymentType? = null
    var placeOrderRequestModel: PlaceHolderRequestDto? = null
    var isBankTransferAllowed: Boolean? = null
    var selectedBank: GetBanksItemUiModel? = null
    /**
     * Starts as an empty list rather than null, even though the type allows null.
     */
    var userCartUiModelForProduct: ArrayList<EntryUiModel?>? = ArrayList()
    var hasOnlineGiftCard = false
    var giftCardMessage: String? = null
    var selectedMasterPassCard: MasterPassCard? = null
    var isCartPoint: Boolean? = null
    var cvvEditText: MasterPassEditText? = null
    var needCVVMasterPass: Boolean? = null
    var cargoCode: String? = null
    /**
     * Starts empty and non-null, so callers can put entries without a null check.
     */
    var paymentHashMap: HashMap<String, String> = HashMap()
    var selectedStore: StoreItemUiModel? = null
    var pudoSelected = false
    var selectedCargoFirm: DeliveryModesDetailUiModel? = null

    override fun describeContents(): Int = 0

    // Only a marker is parceled; the state itself stays in the singleton.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The value is never inspected, since the reader only skips it.
        dest.writeInt(1)
    }

    class Creator : Parcelable.Creator<CheckoutDataHolder> {
        override fun createFromParcel(parcel: Parcel): CheckoutDataHolder {
            // Reading the int keeps the parcel position in step with the single writeInt in
            // writeToParcel.
            parcel.readInt()
            return CheckoutDataHolder
        }

        override fun newArray(size: Int): Array<CheckoutDataHolder?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * JvmField makes CREATOR a static field on the class, which is where Android looks for a
     * Parcelable creator.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<CheckoutDataHolder> = Creator()
}
