/*
 * Holds one order entry's optional fields and writes its Parcel form by hand, so an entry can be
 * passed between Android components. writeToParcel emits every field in declaration order behind
 * an int flag, 0 for null and 1 for present. Creator.createFromParcel reads the same sequence back
 * in the same order, so the two methods must always change together. Lists are written as the
 * flag, then the size, then each element in place. CREATOR in the companion exposes the Creator
 * instance.
 */
package com.rennetor.pelroro.features.order.domain.uimodel

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import com.rennetor.pelroro.features.home.domain.uimodel.PriceUiModel

import java.util.ArrayList

data class OrderEntryUiModel(
    val updateable: Boolean? = null,
    val product: OrderProductUiModel? = null,
    val quantity: Int? = null,
    val totalPrice: PriceUiModel? = null,
    val entryNumber: Int? = null,
    val basePrice: BasePriceUiModel? = null,
    val totalBasePrice: PriceUiModel? = null,
    val products: ArrayList<OrderProductUiModel>? = null,
    val giftProducts: ArrayList<GiftProductsUiModel>? = null
) : Parcelable {
    /**
     * Returning 0 declares that the parcel holds no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A present Boolean costs two ints: the flag, then 1 or 0. For example, updateable = false
     * writes 1 then 0, and null writes only 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (updateable == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (updateable) 1 else 0)
        }
        if (product == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Nested models write their fields straight into dest with no length prefix. The
            // reading side must use a creator that consumes exactly those fields, or every later
            // field is misread.
            product.writeToParcel(dest, flags)
        }
        if (quantity == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(quantity)
        }
        if (totalPrice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            totalPrice.writeToParcel(dest, flags)
        }
        if (entryNumber == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(entryNumber)
        }
        if (basePrice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            basePrice.writeToParcel(dest, flags)
        }
        if (totalBasePrice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            totalBasePrice.writeToParcel(dest, flags)
        }
        if (products == null) {
            dest.writeInt(0)
        } else {
            // Presence flag, then size, then each element in place
            dest.writeInt(1)
            dest.writeInt(products.size)
            for (item in products) {
                item.writeToParcel(dest, flags)
            }
        }
        if (giftProducts == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(giftProducts.size)
            for (item in giftProducts) {
                item.writeToParcel(dest, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<OrderEntryUiModel> {
        override fun createFromParcel(parcel: Parcel): OrderEntryUiModel {
            // Each read takes the flag first and reads a value only when the flag is nonzero,
            // mirroring writeToParcel. For updateable, any nonzero stored int becomes true.
            val updateable = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            // product and basePrice get their creator through parcelableCreator, while both price
            // fields use PriceUiModel.CREATOR.
            val product = if (parcel.readInt() == 0) null else parcelableCreator<OrderProductUiModel>().createFromParcel(parcel)
            val quantity = if (parcel.readInt() == 0) null else parcel.readInt()
            val totalPrice = if (parcel.readInt() == 0) null else PriceUiModel.CREATOR.createFromParcel(parcel)
            val entryNumber = if (parcel.readInt() == 0) null else parcel.readInt()
            val basePrice = if (parcel.readInt() == 0) null else parcelableCreator<BasePriceUiModel>().createFromParcel(parcel)
            val totalBasePrice = if (parcel.readInt() == 0) null else PriceUiModel.CREATOR.createFromParcel(parcel)
            val products: ArrayList<OrderProductUiModel>?
            if (parcel.readInt() == 0) {
                products = null
            } else {
                // The size comes from the parcel. A two-element list reads 1, 2, then two
                // elements. The loop stops when index equals size, so a size of 0 gives an empty
                // list rather than null.
                val size = parcel.readInt()
                products = ArrayList(size)
                var index = 0
                while (index != size) {
                    products.add(parcelableCreator<OrderProductUiModel>().createFromParcel(parcel))
                    index++
                }
            }
            // This uses the opposite test from products (a nonzero flag means present), but it
            // reads the same flag, size and elements layout.
            var giftProducts: ArrayList<GiftProductsUiModel>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                giftProducts = ArrayList(size)
                var index = 0
                while (index != size) {
                    giftProducts.add(GiftProductsUiModel.CREATOR.createFromParcel(parcel))
                    index++
                }
            }
            return OrderEntryUiModel(
                updateable = updateable,
                product = product,
                quantity = quantity,
                totalPrice = totalPrice,
                entryNumber = entryNumber,
                basePrice = basePrice,
                totalBasePrice = totalBasePrice,
                products = products,
                giftProducts = giftProducts
            )
        }

        /**
         * Returns an array of nulls that the framework fills with entries.
         */
        override fun newArray(size: Int): Array<OrderEntryUiModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderEntryUiModel> = Creator()
    }
}
