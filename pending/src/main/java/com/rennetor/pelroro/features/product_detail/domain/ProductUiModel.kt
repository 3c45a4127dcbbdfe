/*
 * Carries the data for a product detail screen and lets Android flatten it into a Parcel and
 * rebuild it. writeToParcel writes the fields in declaration order, and the private Parcel
 * constructor reads them back in that same order, so the two must always be changed together.
 * Nullable booleans, doubles, lists and nested models get an int presence flag before their value,
 * while strings are written directly through Parcel's own string handling. The companion CREATOR
 * is the entry point the framework uses to rebuild an instance from a Parcel.
 */
package com.rennetor.pelroro.features.product_detail.domain

import android.os.Parcel
import android.os.Parcelable
import com.rennetor.pelroro.features.product_detail.data.dto.response.ReferenceDetailTabComponentUiModel
import xc.UiModelContract

/**
 * Only isFavorite is a var, so it is the only property that can be changed after construction.
 * referenceDetailTabComponentUiModel defaults to an empty list rather than null, so by default it
 * is written as flag 1 and size 0.
 */
data class ProductUiModel(
    val isOneSizeOrStandard : Boolean? = null,
    val setTextIfOneSizeOrStandard : String? = null,
    val variantOptionCode: String? = null,
    val productCode: String? = null,
    val imageSliderImage: String? = null,
    val imageSliderList : ArrayList<SliderImageUiModel>? = null,
    val productTitleAndFit : ProductTitleAndFit? = null,
    val colorList : ArrayList<ProductDetailColorItem>? = null,
    val url : String? = null,
    var isFavorite: Boolean? = null,
    val ratingUiModel: ProductDetailRatingUiModel? = null,
    val combineList : ArrayList<ProductCombineItemUiModel>? = null,
    val productInformationUiModel: ProductInformationUiModel? = null,
    val descriptionTwo : String? = null,
    val pdpButtonTitle : String? = null,
    val pdpButtonTitleUrl : String? = null,
    val pdpDeeplinkPage : String? = null,
    val pdpDeeplinkUrl : String? = null,
    val colourName : String? = null,
    val price : String? = null,
    val salePrice : String? = null,
    val discountRate : Double? = null,
    val referenceDetailTabComponentUiModel : ArrayList<ReferenceDetailTabComponentUiModel>? = arrayListOf(),
    val otherProductMainImage : String? = null,
    val analyticsData : AnalyticsUiModel? = null,
    val comingSoon : Boolean? = null
) : UiModelContract, Parcelable {
    // Every nullable value is preceded by a presence flag (0 = null)
    private constructor(parcel: Parcel) : this(
        parcel.readInt().let {
            // Flag 0 means the writer had null. Otherwise a second int holds the value, so writing
            // false produces the ints 1, 0, and reading them back gives 0 != 0, which is false.
            if (it == 0) {
                null
            } else {
                parcel.readInt() != 0
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let {
            if (it == 0) {
                null
            } else {
                // The size comes after the presence flag and before the elements, matching the
                // writer. With size 3, repeat calls createFromParcel three times, and each call
                // consumes one element's bytes in sequence.
                val size = parcel.readInt()
                ArrayList<SliderImageUiModel>(size).apply {
                    repeat(size) {
                        add(SliderImageUiModel.CREATOR.createFromParcel(parcel))
                    }
                }
            }
        },
        parcel.readInt().let {
            // Nested models are read by their own CREATOR, and each one must consume exactly the
            // bytes its writeToParcel produced, or every later field shifts.
            if (it == 0) {
                null
            } else {
                ProductTitleAndFit.CREATOR.createFromParcel(parcel)
            }
        },
        parcel.readInt().let {
            if (it == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<ProductDetailColorItem>(size).apply {
                    repeat(size) {
                        add(ProductDetailColorItem.CREATOR.createFromParcel(parcel))
                    }
                }
            }
        },
        parcel.readString(),
        parcel.readInt().let {
            // This slot is isFavorite, sitting between url and ratingUiModel, just as in
            // writeToParcel.
            if (it == 0) {
                null
            } else {
                parcel.readInt() != 0
            }
        },
        parcel.readInt().let {
            if (it == 0) {
                null
            } else {
                ProductDetailRatingUiModel.CREATOR.createFromParcel(parcel)
            }
        },
        parcel.readInt().let {
            if (it == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<ProductCombineItemUiModel>(size).apply {
                    repeat(size) {
                        add(ProductCombineItemUiModel.CREATOR.createFromParcel(parcel))
                    }
                }
            }
        },
        parcel.readInt().let {
            if (it == 0) {
                null
            } else {
                ProductInformationUiModel.CREATOR.createFromParcel(parcel)
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let {
            if (it == 0) {
                null
            } else {
                // A Double is read with readDouble only when the flag is 1. No placeholder value
                // is written for null, so nothing extra is consumed.
                parcel.readDouble()
            }
        },
        parcel.readInt().let {
            // An empty list and null stay distinct here: flag 1 with size 0 gives back an empty
            // list, while flag 0 gives null.
            if (it == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<ReferenceDetailTabComponentUiModel>(size).apply {
                    repeat(size) {
                        add(ReferenceDetailTabComponentUiModel.CREATOR.createFromParcel(parcel))
                    }
                }
            }
        },
        parcel.readString(),
        parcel.readInt().let {
            if (it == 0) {
                null
            } else {
                AnalyticsUiModel.CREATOR.createFromParcel(parcel)
            }
        },
        parcel.readInt().let {
            if (it == 0) {
                null
            } else {
                // comingSoon is the last value, so the reader ends exactly where writeToParcel
                // stops.
                parcel.readInt() != 0
            }
        }
    )

    /**
     * Each write here must match a read at the same position in the Parcel constructor. Adding,
     * removing or reordering a field on only one side corrupts every field after it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (isOneSizeOrStandard == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The check above smart-casts isOneSizeOrStandard to Boolean because it is a val, so
            // it can be used directly in the if expression.
            parcel.writeInt(if (isOneSizeOrStandard) 1 else 0)
        }
        parcel.writeString(setTextIfOneSizeOrStandard)
        parcel.writeString(variantOptionCode)
        parcel.writeString(productCode)
        parcel.writeString(imageSliderImage)
        if (imageSliderList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The element count is written before the elements so the reader knows how many to
            // pull.
            parcel.writeInt(imageSliderList.size)
            imageSliderList.forEach {
                // The same flags are passed down so nested models write themselves in the same
                // context.
                it.writeToParcel(parcel, flags)
            }
        }
        if (productTitleAndFit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            productTitleAndFit.writeToParcel(parcel, flags)
        }
        if (colorList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(colorList.size)
            colorList.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(url)
        // isFavorite is a mutable property, and Kotlin will not smart-cast a var after a null
        // check. Copying it into a local val makes the null check and the later use refer to one
        // value.
        val favorite = isFavorite
        if (favorite == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (favorite) 1 else 0)
        }
        if (ratingUiModel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            ratingUiModel.writeToParcel(parcel, flags)
        }
        if (combineList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(combineList.size)
            combineList.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (productInformationUiModel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            productInformationUiModel.writeToParcel(parcel, flags)
        }
        parcel.writeString(descriptionTwo)
        parcel.writeString(pdpButtonTitle)
        parcel.writeString(pdpButtonTitleUrl)
        parcel.writeString(pdpDeeplinkPage)
        parcel.writeString(pdpDeeplinkUrl)
        parcel.writeString(colourName)
        parcel.writeString(price)
        parcel.writeString(salePrice)
        if (discountRate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // discountRate smart-casts to Double after the null check, so writeDouble receives a
            // non-null value.
            parcel.writeDouble(discountRate)
        }
        if (referenceDetailTabComponentUiModel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(referenceDetailTabComponentUiModel.size)
            referenceDetailTabComponentUiModel.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(otherProductMainImage)
        if (analyticsData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            analyticsData.writeToParcel(parcel, flags)
        }
        if (comingSoon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (comingSoon) 1 else 0)
        }
    }

    /**
     * Returning 0 declares that the flattened form contains no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ProductUiModel> {
        override fun createFromParcel(parcel: Parcel): ProductUiModel {
            return ProductUiModel(parcel)
        }

        /**
         * newArray only allocates an array of nulls of the requested size. Filling it is left to
         * the framework.
         */
        override fun newArray(size: Int): Array<ProductUiModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductUiModel> = Creator()
    }
}
