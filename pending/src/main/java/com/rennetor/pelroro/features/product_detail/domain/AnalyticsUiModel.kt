/*
 * Carries a product's category, gender, price, colour, image, variant and theme data as an Android
 * Parcelable so it can be passed between components. writeToParcel writes the fields in a fixed
 * order, and the CREATOR companion reads them back in exactly that order. Adding, removing or
 * reordering a field therefore needs the same change in both places. Nullable doubles, nested
 * models and lists are each preceded by an int flag: 0 means null and 1 means present. Lists then
 * carry their size followed by each element, while strings rely on writeString and readString,
 * which carry null themselves.
 */
package com.rennetor.pelroro.features.product_detail.domain

import android.os.Parcel
import android.os.Parcelable
import com.rennetor.pelroro.features.home.domain.uimodel.PriceUiModel
import com.rennetor.pelroro.features.order.domain.uimodel.ImageUiModel
import com.rennetor.pelroro.features.order.domain.uimodel.replacement.ColourUiModel
import com.rennetor.pelroro.features.order.domain.uimodel.replacement.MainCategoriesItemUiModel
import com.rennetor.pelroro.features.product_list.domain.VariantOptionItemUiModel

/**
 * All 25 constructor parameters default to null, so callers set only what they have. productCode
 * and variantOptions are var, so changes made after construction show up in a later writeToParcel.
 */
data class AnalyticsUiModel(
    val mainCategoryName: String? = null,
    val mainCategoryCode: String? = null,
    val subCategoryName: String? = null,
    val subCategoryCode: String? = null,
    val fitName: String? = null,
    val productName: String? = null,
    var productCode: String? = null,
    val productPriceValue: Double? = null,
    val productSalePriceValue: Double? = null,
    val firstProductImageUrl: String? = null,
    val genderName: String? = null,
    val genderCode: String? = null,
    val baseOptions: ArrayList<BaseOptionUiModel>? = null,
    val mainCategories: ArrayList<MainCategoriesItemUiModel>? = null,
    val mainColourGroupName: String? = null,
    val discountRate: Double? = null,
    val priceValue: Double? = null,
    val price: PriceUiModel? = null,
    val colour: ColourUiModel? = null,
    val salePrice: PriceUiModel? = null,
    val images: ArrayList<ImageUiModel>? = null,
    val baseProduct: String? = null,
    val firstMainGaleryImage: String? = null,
    var variantOptions: ArrayList<VariantOptionItemUiModel?>? = null,
    val themes: ArrayList<ThemeUiModel>? = null,
) : Parcelable {

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that the Android
     * framework looks up when unparcelling this class.
     */
    companion object CREATOR : Parcelable.Creator<AnalyticsUiModel> {
        override fun createFromParcel(parcel: Parcel): AnalyticsUiModel {
            // Arguments are positional and must follow the write order. For example, a
            // productPriceValue of 19.99 is stored as int 1 then the double, while null is stored
            // as int 0 alone. Skipping a flag read would shift every later field.
            return AnalyticsUiModel(
                parcel.readString(), // mainCategoryName
                parcel.readString(), // mainCategoryCode
                parcel.readString(), // subCategoryName
                parcel.readString(), // subCategoryCode
                parcel.readString(), // fitName
                parcel.readString(), // productName
                parcel.readString(), // productCode
                if (parcel.readInt() == 0) null else parcel.readDouble(), // productPriceValue
                if (parcel.readInt() == 0) null else parcel.readDouble(), // productSalePriceValue
                parcel.readString(), // firstProductImageUrl
                parcel.readString(), // genderName
                parcel.readString(), // genderCode
                if (parcel.readInt() == 0) null else ArrayList<BaseOptionUiModel>().apply {
                    // The size written after the presence flag drives how many elements are
                    // rebuilt, each by the element type's own CREATOR. An empty list is written as
                    // flag 1 and size 0, so it comes back as an empty list rather than null.
                    repeat(parcel.readInt()) {
                        add(BaseOptionUiModel.CREATOR.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() == 0) null else ArrayList<MainCategoriesItemUiModel>().apply {
                    repeat(parcel.readInt()) {
                        add(MainCategoriesItemUiModel.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readString(), // mainColourGroupName
                if (parcel.readInt() == 0) null else parcel.readDouble(), // discountRate
                if (parcel.readInt() == 0) null else parcel.readDouble(), // priceValue
                if (parcel.readInt() == 0) null else PriceUiModel.CREATOR.createFromParcel(parcel), // price
                if (parcel.readInt() == 0) null else ColourUiModel.CREATOR.createFromParcel(parcel), // colour
                if (parcel.readInt() == 0) null else PriceUiModel.CREATOR.createFromParcel(parcel), // salePrice
                if (parcel.readInt() == 0) null else ArrayList<ImageUiModel>().apply {
                    repeat(parcel.readInt()) {
                        add(ImageUiModel.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readString(), // baseProduct
                parcel.readString(), // firstMainGaleryImage
                if (parcel.readInt() == 0) null else ArrayList<VariantOptionItemUiModel?>().apply {
                    repeat(parcel.readInt()) {
                        // variantOptions is the only list whose elements may be null, so each
                        // element carries its own 0/1 flag after the list flag and size.
                        add(if (parcel.readInt() == 0) null else VariantOptionItemUiModel.CREATOR.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() == 0) null else ArrayList<ThemeUiModel>().apply {
                    repeat(parcel.readInt()) {
                        add(ThemeUiModel.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        /**
         * Required by Parcelable.Creator; it returns an all-null array of the requested size for
         * the framework to fill.
         */
        override fun newArray(size: Int): Array<AnalyticsUiModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * 0 means none of the special content bits, such as the file-descriptor flag, are reported for
     * this object.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The flags argument is passed unchanged to every nested writeToParcel call.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mainCategoryName)
        parcel.writeString(mainCategoryCode)
        parcel.writeString(subCategoryName)
        parcel.writeString(subCategoryCode)
        parcel.writeString(fitName)
        parcel.writeString(productName)
        parcel.writeString(productCode)
        // Because productPriceValue is a val, the null check smart-casts it, so writeDouble
        // receives a non-null Double.
        if (productPriceValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(productPriceValue)
        }
        if (productSalePriceValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(productSalePriceValue)
        }
        parcel.writeString(firstProductImageUrl)
        parcel.writeString(genderName)
        parcel.writeString(genderCode)
        // Writes flag 1, then the size, then each element, matching the repeat loop in
        // createFromParcel.
        if (baseOptions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(baseOptions.size)
            baseOptions.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (mainCategories == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(mainCategories.size)
            mainCategories.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(mainColourGroupName)

        // discountRate and priceValue follow mainColourGroupName in this order on both the write
        // and read sides.
        if (discountRate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(discountRate)
        }
        if (priceValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(priceValue)
        }
        // Nested models write only their own fields after the flag, and their CREATOR reads the
        // same fields back.
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            price.writeToParcel(parcel, flags)
        }
        if (colour == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            colour.writeToParcel(parcel, flags)
        }
        if (salePrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            salePrice.writeToParcel(parcel, flags)
        }
        if (images == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(images.size)
            images.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(baseProduct)
        parcel.writeString(firstMainGaleryImage)
        // variantOptions is a var property, so Kotlin cannot smart-cast it across the null check;
        // copying it into the local v allows the non-null access below.
        val v = variantOptions
        if (v == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(v.size)
            v.forEach {
                // Each null element becomes a single int 0, while a present element becomes int 1
                // followed by its fields.
                if (it == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    it.writeToParcel(parcel, flags)
                }
            }
        }
        // themes is the last field written, so createFromParcel must also finish with it. Any new
        // field must be appended to both sides in matching order.
        if (themes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(themes.size)
            themes.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }
}
