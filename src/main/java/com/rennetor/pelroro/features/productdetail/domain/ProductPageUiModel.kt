/*
 * Holds two nullable API states for a product page and carries them through a Parcel. The Parcel
 * constructor reads the fields back in the same order that writeToParcel writes them. The CREATOR
 * field is what Android looks up to rebuild instances.
 */
package com.rennetor.pelroro.features.productdetail.domain

import android.os.Parcel
import android.os.Parcelable
import com.rennetor.pelroro.features.home.domain.uimodel.melsazo.MelsaZoApiState

data class ProductPageUiModel(
    var productApiState: ProductApiState? = null,
    var melsaZoApiState: MelsaZoApiState? = null
) : Parcelable {
    /**
     * This readParcelable overload is deprecated, so the warning is suppressed; it resolves each
     * stored class with this class's loader.
     */
    @Suppress("DEPRECATION")
    constructor(parcel: Parcel) : this(
        parcel.readParcelable<ProductApiState>(ProductPageUiModel::class.java.classLoader),
        parcel.readParcelable<MelsaZoApiState>(ProductPageUiModel::class.java.classLoader)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeParcelable stores the class name before the content, so a null state becomes a null
        // marker that reads back as null.
        parcel.writeParcelable(productApiState, flags)
        parcel.writeParcelable(melsaZoApiState, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ProductPageUiModel> {
        override fun createFromParcel(parcel: Parcel): ProductPageUiModel {
            return ProductPageUiModel(parcel)
        }

        override fun newArray(size: Int): Array<ProductPageUiModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductPageUiModel> = Creator()
    }
}
