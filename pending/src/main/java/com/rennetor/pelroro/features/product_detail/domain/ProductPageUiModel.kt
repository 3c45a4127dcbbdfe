/*
 * Bundles the product and MelsaZo API states for the product page so the pair can cross an Android
 * Parcel. Both states are written with writeParcelable and read back in the same order.
 */
package com.rennetor.pelroro.features.product_detail.domain

import android.os.Parcel
import android.os.Parcelable
import com.rennetor.pelroro.features.home.domain.uimodel.melsazo.MelsaZoApiState

data class ProductPageUiModel(
    var productApiState: ProductApiState? = null,
    var melsaZoApiState: MelsaZoApiState? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeParcelable stores the class name with each value and accepts null, so either state
        // may be absent.
        dest.writeParcelable(productApiState, flags)
        dest.writeParcelable(melsaZoApiState, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductPageUiModel> {
        override fun createFromParcel(parcel: Parcel): ProductPageUiModel {
            return ProductPageUiModel(
                parcel.readParcelable(ProductPageUiModel::class.java.classLoader),
                parcel.readParcelable(ProductPageUiModel::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<ProductPageUiModel?> {
            return arrayOfNulls(size)
        }
    }

}
