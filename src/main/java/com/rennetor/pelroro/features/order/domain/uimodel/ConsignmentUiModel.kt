/*
 * Carries one order consignment for the UI, with its codes, statuses, shipping address, tracking
 * and invoice data and three item lists, and moves it through an Android Parcel by hand.
 * writeToParcel writes the fields in one fixed order, and Creator.createFromParcel reads them back
 * in exactly that order before calling the constructor by position. Nested models are written by
 * their own writeToParcel and read by their creators, so each of those pairs must agree as well.
 * CREATOR in the companion is what the framework uses to rebuild instances.
 */
package com.rennetor.pelroro.features.order.domain.uimodel

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class ConsignmentUiModel(
    val code: String? = null,
    val consignmentStatus: String? = null,
    val entries: ArrayList<EntriesItemUiModel>? = null,
    val shippingAddress: ShippingAddressUiModel? = null,
    val status: String? = null,
    val trackingLink: String? = null,
    val products: ArrayList<OrderProductUiModel>? = null,
    val giftProducts: ArrayList<GiftProductsUiModel>? = null,
    val invoiceLinkUrl: String? = null,
    val invoiceMessage: String? = null,
    var useOldInvoiceLinkFlow: Boolean? = null
) : Parcelable {

    // Nullable lists and objects are written behind a 0/1 presence flag
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Strings need no presence flag because writeString and readString carry null themselves.
        dest.writeString(code)
        dest.writeString(consignmentStatus)
        val entries = entries
        if (entries == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Lists are laid out as flag, size, then each element: two entries give 1, 2, entry,
            // entry; an empty list gives 1, 0; and null gives only 0.
            dest.writeInt(entries.size)
            for (entry in entries) {
                entry.writeToParcel(dest, flags)
            }
        }
        val shippingAddress = shippingAddress
        if (shippingAddress == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            shippingAddress.writeToParcel(dest, flags)
        }
        dest.writeString(status)
        dest.writeString(trackingLink)
        val products = products
        if (products == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(products.size)
            for (product in products) {
                product.writeToParcel(dest, flags)
            }
        }
        val giftProducts = giftProducts
        if (giftProducts == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(giftProducts.size)
            for (giftProduct in giftProducts) {
                giftProduct.writeToParcel(dest, flags)
            }
        }
        dest.writeString(invoiceLinkUrl)
        dest.writeString(invoiceMessage)
        // The local copy lets the mutable property be smart-cast to a non-null Boolean inside the
        // else branch.
        val useOldInvoiceLinkFlow = useOldInvoiceLinkFlow
        if (useOldInvoiceLinkFlow == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // A nullable Boolean takes two ints: null is 0, true is 1, 1, and false is 1, 0.
            dest.writeInt(if (useOldInvoiceLinkFlow) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ConsignmentUiModel> {
        /**
         * Every read here must mirror a write in writeToParcel, because reading one field out of
         * order shifts all later values onto the wrong fields.
         */
        override fun createFromParcel(parcel: Parcel): ConsignmentUiModel {
            val code = parcel.readString()
            val consignmentStatus = parcel.readString()
            val entries: ArrayList<EntriesItemUiModel>?
            if (parcel.readInt() == 0) {
                entries = null
            } else {
                val size = parcel.readInt()
                // Capacity is preset to the written size, so the loop fills the list without
                // regrowing it.
                entries = ArrayList(size)
                for (i in 0 until size) {
                    entries.add(parcelableCreator<EntriesItemUiModel>().createFromParcel(parcel))
                }
            }
            val shippingAddress = if (parcel.readInt() == 0) null
                else ShippingAddressUiModel.CREATOR.createFromParcel(parcel)
            val status = parcel.readString()
            val trackingLink = parcel.readString()
            val products: ArrayList<OrderProductUiModel>?
            if (parcel.readInt() == 0) {
                products = null
            } else {
                val size = parcel.readInt()
                products = ArrayList(size)
                for (i in 0 until size) {
                    products.add(parcelableCreator<OrderProductUiModel>().createFromParcel(parcel))
                }
            }
            val giftProducts: ArrayList<GiftProductsUiModel>?
            if (parcel.readInt() == 0) {
                giftProducts = null
            } else {
                val size = parcel.readInt()
                giftProducts = ArrayList(size)
                for (i in 0 until size) {
                    giftProducts.add(GiftProductsUiModel.CREATOR.createFromParcel(parcel))
                }
            }
            val invoiceLinkUrl = parcel.readString()
            val invoiceMessage = parcel.readString()
            // Any nonzero flag means a second int follows, and a nonzero value there becomes true.
            val useOldInvoiceLinkFlow = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            return ConsignmentUiModel(
                code,
                consignmentStatus,
                entries,
                shippingAddress,
                status,
                trackingLink,
                products,
                giftProducts,
                invoiceLinkUrl,
                invoiceMessage,
                useOldInvoiceLinkFlow
            )
        }

        override fun newArray(size: Int): Array<ConsignmentUiModel?> {
            // Returns a typed array of nulls of the requested size for the framework to fill when
            // it unparcels arrays of this model.
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, which is where the Android framework
         * looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ConsignmentUiModel> = Creator()
    }

}
