/*
 * Carries product, category, price, image and variant details for analytics between Android
 * components by implementing Parcelable by hand. writeToParcel writes all 27 properties in
 * constructor order, and CREATOR.createFromParcel reads them back by position in that same order,
 * so both sequences must always change together. Nullable numbers, nested parcelables and lists go
 * through the private Parcel helpers at the end, which write a presence marker first; each reader
 * consumes that marker before deciding whether any value follows.
 */
package com.rennetor.pelroro.features.productdetail.domain

import android.os.Parcel
import android.os.Parcelable
import com.rennetor.pelroro.features.home.domain.uimodel.PriceUiModel
import com.rennetor.pelroro.features.order.domain.uimodel.ImageUiModel
import com.rennetor.pelroro.features.order.domain.uimodel.replacement.ColourUiModel
import com.rennetor.pelroro.features.order.domain.uimodel.replacement.MainCategoriesItemUiModel
import com.rennetor.pelroro.features.productlist.domain.VariantOptionItemUiModel

/**
 * Every property defaults to null, so callers can fill in only the fields they have, and each null
 * survives the round trip through the presence markers.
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
    val productUrl: String? = null,
    val index: Int? = null,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AnalyticsUiModel> = object : Parcelable.Creator<AnalyticsUiModel> {
            override fun createFromParcel(source: Parcel): AnalyticsUiModel {
                return source.run {
                    // Arguments are positional and mirror writeToParcel exactly; for example, the
                    // eighth read returns productPriceValue only because productPriceValue is the
                    // eighth value written, so inserting or reordering one read shifts every later
                    // field.
                    AnalyticsUiModel(
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readNullableDouble(),
                        readNullableDouble(),
                        readString(),
                        readString(),
                        readString(),
                        readNullableList(BaseOptionUiModel.CREATOR),
                        readNullableList(MainCategoriesItemUiModel.CREATOR),
                        readString(),
                        readNullableDouble(),
                        readNullableDouble(),
                        readNullableParcelable(PriceUiModel.CREATOR),
                        readNullableParcelable(ColourUiModel.CREATOR),
                        readNullableParcelable(PriceUiModel.CREATOR),
                        readNullableList(ImageUiModel.CREATOR),
                        readString(),
                        readString(),
                        readNullableItemList(VariantOptionItemUiModel.CREATOR),
                        readNullableList(ThemeUiModel.CREATOR),
                        readString(),
                        readNullableInt()
                    )
                }
            }

            // Allocates an array of nulls of the requested size.
            override fun newArray(size: Int): Array<AnalyticsUiModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returns 0 because no written field is declared to hold special objects such as file
     * descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.run {
            writeString(mainCategoryName)
            writeString(mainCategoryCode)
            writeString(subCategoryName)
            writeString(subCategoryCode)
            writeString(fitName)
            writeString(productName)
            writeString(productCode)
            writeNullableDouble(productPriceValue)
            writeNullableDouble(productSalePriceValue)
            writeString(firstProductImageUrl)
            writeString(genderName)
            writeString(genderCode)
            // The flags received here are passed on unchanged, so nested elements see the same
            // write context as this object.
            writeNullableList(baseOptions, flags)
            writeNullableList(mainCategories, flags)
            writeString(mainColourGroupName)
            writeNullableDouble(discountRate)
            writeNullableDouble(priceValue)
            writeNullableParcelable(price, flags)
            writeNullableParcelable(colour, flags)
            writeNullableParcelable(salePrice, flags)
            writeNullableList(images, flags)
            writeString(baseProduct)
            writeString(firstMainGaleryImage)
            // The item-list form is used here because variantOptions may hold null elements, which
            // writeNullableList cannot encode.
            writeNullableItemList(variantOptions, flags)
            writeNullableList(themes, flags)
            writeString(productUrl)
            writeNullableInt(index)
        }
    }
}

// Nullable values are written as a 0/1 presence marker followed by the value itself.
private fun Parcel.writeNullableDouble(value: Double?) {
    // A null writes only the 0 marker, so the reader must not read a value after seeing 0.
    if (value == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeDouble(value)
    }
}

/**
 * For example, the sequence 1, 2.5 yields 2.5, while a lone 0 yields null and leaves the next
 * field's data unread.
 */
private fun Parcel.readNullableDouble(): Double? =
    if (readInt() == 0) null else readDouble()

private fun Parcel.writeNullableInt(value: Int?) {
    if (value == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeInt(value)
    }
}

private fun Parcel.readNullableInt(): Int? =
    if (readInt() == 0) null else readInt()

/**
 * The nested object is written inline without its class name, so the reading side must pass the
 * creator of the same type.
 */
private fun Parcel.writeNullableParcelable(value: Parcelable?, flags: Int) {
    if (value == null) {
        writeInt(0)
    } else {
        writeInt(1)
        value.writeToParcel(this, flags)
    }
}

private fun <T> Parcel.readNullableParcelable(creator: Parcelable.Creator<T>): T? =
    if (readInt() == 0) null else creator.createFromParcel(this)

// A present list is written as marker, size and then each non-null element.
private fun Parcel.writeNullableList(list: List<Parcelable>?, flags: Int) {
    if (list == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeInt(list.size)
        for (item in list) {
            item.writeToParcel(this, flags)
        }
    }
}

/**
 * The stored size preallocates the list, and exactly that many elements are read, so a list with
 * no elements round-trips as an empty list rather than as null.
 */
private fun <T> Parcel.readNullableList(creator: Parcelable.Creator<T>): ArrayList<T>? {
    if (readInt() == 0) {
        return null
    }
    val size = readInt()
    val list = ArrayList<T>(size)
    for (i in 0 until size) {
        list.add(creator.createFromParcel(this))
    }
    return list
}

// Like writeNullableList, but every element carries its own presence marker.
private fun Parcel.writeNullableItemList(list: List<Parcelable?>?, flags: Int) {
    if (list == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeInt(list.size)
        for (item in list) {
            writeNullableParcelable(item, flags)
        }
    }
}

/**
 * Each element is read through readNullableParcelable, so a per-element 0 marker restores a null
 * entry at the same index.
 */
private fun <T> Parcel.readNullableItemList(creator: Parcelable.Creator<T>): ArrayList<T?>? {
    if (readInt() == 0) {
        return null
    }
    val size = readInt()
    val list = ArrayList<T?>(size)
    for (i in 0 until size) {
        list.add(readNullableParcelable(creator))
    }
    return list
}
