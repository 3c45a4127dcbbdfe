/*
 * Turns one product-detail screen state into a Parcel and rebuilds it from one, by hand.
 * writeToParcel and createFromParcel are a matched pair that must visit the fields in the same
 * order with the same encoding, because a Parcel has no field names and each read takes the next
 * bytes. Nullable booleans, numbers, nested models and lists get an int presence flag before their
 * value. readNullableBoolean and readNullableList do the decoding that repeats on the read side.
 */
package com.rennetor.pelroro.features.productdetail.domain

import android.os.Parcel
import android.os.Parcelable
import com.rennetor.pelroro.features.productdetail.data.dto.response.ReferenceDetailTabComponentUiModel
import common.UiModelMarker
import kotlinx.parcelize.parcelableCreator

/**
 * All properties are optional and default to null, except referenceDetailTabComponentUiModel,
 * which defaults to an empty list. isFavorite is the only var, so it can change after
 * construction.
 */
data class ProductUiModel(
    val isOneSizeOrStandard: Boolean?=null,
    val setTextIfOneSizeOrStandard:String?=null,
    val variantOptionCode: String?=null,
    val productCode: String?=null,
    val imageSliderImage: String?=null,
    val imageSliderList: ArrayList<SliderImageUiModel>?=null,
    val productTitleAndFit: ProductTitleAndFit?=null,
    val colorList: ArrayList<ProductDetailColorItem>?=null,
    val url: String?=null,
    var isFavorite: Boolean?=null,
    val ratingUiModel : ProductDetailRatingUiModel?=null,
    val combineList: ArrayList<ProductCombineItemUiModel>?=null,
    val productInformationUiModel: ProductInformationUiModel?=null,
    val descriptionTwo: String?=null,
    val pdpButtonTitle: String?=null,
    val pdpButtonTitleUrl: String?=null,
    val pdpDeeplinkPage: String?=null,
    val pdpDeeplinkUrl: String?=null,
    val colourName: String?=null,
    val price: String?=null,
    val salePrice: String?=null,
    val discountRate: Double?=null,
    val referenceDetailTabComponentUiModel: ArrayList<ReferenceDetailTabComponentUiModel>?=arrayListOf(),
    val otherProductMainImage: String?=null,
    val analyticsData: AnalyticsUiModel?=null,
    val comingSoon: Boolean? = null,
) : UiModelMarker, Parcelable {
    /**
     * Returning 0 sets no special-content bits, such as the file-descriptor flag, for this
     * object's own data.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Every nullable value is preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each write here has a matching read at the same position in createFromParcel, so a field
        // added, removed or reordered in one must change in the other too. Otherwise every later
        // field reads shifted bytes.
        parcel.run {
            // A nullable Boolean takes one or two ints: null is 0, true is 1 then 1, false is 1
            // then 0.
            if (isOneSizeOrStandard == null) { writeInt(0) } else { writeInt(1) ; writeInt(if (isOneSizeOrStandard) 1 else 0)}
            // Strings go through writeString and readString, which carry null themselves, so they
            // get no separate presence flag.
            writeString(setTextIfOneSizeOrStandard)
            writeString(variantOptionCode)
            writeString(productCode)
            writeString(imageSliderImage)

            // A null list writes only 0. An empty list writes 1 then a size of 0. A two-item list
            // writes 1, 2, then each slider image's own data.
            if(imageSliderList == null) { writeInt(0) } else { writeInt(1) ; writeInt(imageSliderList.size) ; imageSliderList.forEach { it.writeToParcel(parcel,flags) } }

            // Nested models write their own data inline, and the read side rebuilds them with that
            // type's CREATOR, so each nested format must stay in step with its reader.
            if(productTitleAndFit == null) { writeInt(0) } else { writeInt(1) ; productTitleAndFit.writeToParcel(parcel,flags)}

            if(colorList == null) { writeInt(0) } else { writeInt(1) ; writeInt(colorList.size) ; colorList.forEach { it.writeToParcel(parcel,flags) } }

            writeString(url)

            // isFavorite is a var, so Kotlin cannot smart-cast it after the null check; the local
            // val can be smart-cast.
            val favorite = isFavorite
            if (favorite == null) { writeInt(0) } else { writeInt(1) ; writeInt(if (favorite) 1 else 0)}

            if(ratingUiModel == null) { writeInt(0) } else { writeInt(1) ; ratingUiModel.writeToParcel(parcel,flags)}

            if(combineList == null) { writeInt(0) } else { writeInt(1) ; writeInt(combineList.size) ; combineList.forEach { it.writeToParcel(parcel,flags) } }

            if(productInformationUiModel == null) { writeInt(0) } else { writeInt(1) ; productInformationUiModel.writeToParcel(parcel,flags)}

            writeString(descriptionTwo)
            writeString(pdpButtonTitle)
            writeString(pdpButtonTitleUrl)
            writeString(pdpDeeplinkPage)
            writeString(pdpDeeplinkUrl)
            writeString(colourName)
            writeString(price)
            writeString(salePrice)
            // A present rate writes 1 followed by the double; null writes just 0.
            if(discountRate == null) { writeInt(0)} else { writeInt(1) ; writeDouble(discountRate)}
            // With the default empty list this writes 1 then 0, so it reads back as an empty list,
            // not null.
            if(referenceDetailTabComponentUiModel == null) { writeInt(0)} else { writeInt(1) ; writeInt(referenceDetailTabComponentUiModel.size) ; referenceDetailTabComponentUiModel.forEach { it.writeToParcel(parcel,flags) } }
            writeString(otherProductMainImage)
            if(analyticsData == null) { writeInt(0)} else { writeInt(1); analyticsData.writeToParcel(parcel,flags)}
            if (comingSoon == null) { writeInt(0) } else { writeInt(1) ; writeInt(if (comingSoon) 1 else 0)}
        }
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that the Parcelable
     * system looks up to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<ProductUiModel> {
        override fun createFromParcel(parcel: Parcel): ProductUiModel {
            parcel.run {
                // The named arguments follow exactly the write order above, and Kotlin evaluates
                // them top to bottom, so the reads consume the Parcel in sequence.
                return ProductUiModel(
                    isOneSizeOrStandard = readNullableBoolean(parcel),
                    setTextIfOneSizeOrStandard = readString(),
                    variantOptionCode = readString(),
                    productCode = readString(),
                    imageSliderImage = readString(),
                    imageSliderList = readNullableList(parcel, SliderImageUiModel.CREATOR),
                    productTitleAndFit = if(readInt() == 0) null else ProductTitleAndFit.CREATOR.createFromParcel(parcel),
                    colorList = readNullableList(parcel, ProductDetailColorItem.CREATOR),
                    url = readString(),
                    isFavorite = readNullableBoolean(parcel),
                    ratingUiModel = if(readInt() == 0) null else ProductDetailRatingUiModel.CREATOR.createFromParcel(parcel),
                    combineList = readNullableList(parcel, ProductCombineItemUiModel.CREATOR),
                    productInformationUiModel = if(readInt() == 0) null else ProductInformationUiModel.CREATOR.createFromParcel(parcel),
                    descriptionTwo = readString(),
                    pdpButtonTitle = readString(),
                    pdpButtonTitleUrl = readString(),
                    pdpDeeplinkPage = readString(),
                    pdpDeeplinkUrl = readString(),
                    colourName = readString(),
                    price = readString(),
                    salePrice = readString(),
                    discountRate = if(readInt() == 0) null else readDouble(),
                    referenceDetailTabComponentUiModel = readNullableList(parcel, parcelableCreator<ReferenceDetailTabComponentUiModel>()),
                    otherProductMainImage = readString(),
                    analyticsData = if(readInt() == 0) null else AnalyticsUiModel.CREATOR.createFromParcel(parcel),
                    comingSoon = readNullableBoolean(parcel)
                )
            }
        }

        /**
         * Gives the Parcelable system a typed array of the requested length, filled with nulls.
         */
        override fun newArray(size: Int): Array<ProductUiModel?> {
            return arrayOfNulls(size)
        }

        /**
         * A first int of 0 means null. Otherwise the second int gives the value, and any nonzero
         * value counts as true.
         */
        private fun readNullableBoolean(parcel: Parcel): Boolean? =
            if (parcel.readInt() == 0) null else parcel.readInt() != 0

        // Reads a presence flag, then the element count, then each element
        private fun <T> readNullableList(parcel: Parcel, creator: Parcelable.Creator<T>): ArrayList<T>? {
            if (parcel.readInt() == 0) return null
            val size = parcel.readInt()
            // The size read from the Parcel only sets the starting capacity. Elements are appended
            // one by one.
            val list = ArrayList<T>(size)
            // With a size of 0 nothing is read, and the result is an empty list, not null.
            repeat(size) { list.add(creator.createFromParcel(parcel)) }
            return list
        }
    }
}
