package com.rennetor.pelroro.features.product_list.data.dto.response

import com.rennetor.pelroro.features.product_list.domain.LengthItemUiModel
import com.rennetor.pelroro.features.product_list.domain.SizeItemUiModel
import com.rennetor.pelroro.features.product_list.domain.VariantOptionItemUiModel
import com.rennetor.pelroro.features.product_list.domain.VariantOptionUiModel
import com.rennetor.pelroro.features.product_list.domain.VariantOptionsUiModel

fun processVariantOptions(
    variantOptions: ArrayList<out VariantOptionDto?>?
): Triple<ArrayList<SizeItemUiModel>, ArrayList<LengthItemUiModel>, ArrayList<VariantOptionUiModel>> {
    // Keyed by size value, holding the in-stock lengths and the size's summed stock; mutableMapOf
    // keeps first-seen key order, which the output lists keep.
    val sizeBoyMap = mutableMapOf<String, Pair<ArrayList<String>, Int>>()
    val boySizeMap = mutableMapOf<String, ArrayList<String>>()
    val allVariantOptions = arrayListOf<VariantOptionUiModel>()

    variantOptions?.forEach { variantOption ->
        val beden = variantOption?.variantOptionQualifiers
            ?.find { it?.qualifier == "size" }
            ?.value

        val boy = variantOption?.variantOptionQualifiers
            ?.find { it?.qualifier == "length" }
            ?.value

        // A missing stock or level counts as 0, so such a variant adds nothing to totals and lists
        // no length.
        val stock = variantOption?.stock?.stockLevel ?: 0

        val size = variantOption?.size
        val code = variantOption?.code
        val isInStock = (variantOption?.stock?.stockLevel ?: 0) > 0
        // Every entry, even a null one, lands here; a null entry gives a null size and code and
        // isInStock false.
        allVariantOptions.add(VariantOptionUiModel(size, code, isInStock))

        beden?.let {
            if (boy != null && boy.isNotEmpty()) {
                // Bedenlere göre boylar
                val (bedenler, totalStock) = sizeBoyMap.getOrPut(beden) { arrayListOf<String>() to 0 }
                // Totals grow even at zero stock, but a length is listed once and only with stock;
                // e.g. M/32 stock 3 and M/34 stock 0 give M with [32] and total 3.
                if (!bedenler.contains(boy) && stock > 0) {
                    bedenler.add(boy)
                }
                sizeBoyMap[beden] = bedenler to (totalStock + stock)

                // Boylara göre bedenler
                val boyEntry = boySizeMap.getOrPut(boy) { arrayListOf() }
                // The length key is created before the stock check, so a length whose variants all
                // lack stock maps to an empty size list.
                if (!boyEntry.contains(beden) && stock > 0) {
                    boyEntry.add(beden)
                }
            } else {
                // Without a length, the size still appears with its summed stock and no lengths.
                val (bedenler, totalStock) = sizeBoyMap.getOrPut(beden) { arrayListOf<String>() to 0 }
                sizeBoyMap[beden] = bedenler to (totalStock + stock)
            }
        }
    }
    val sizeItems = ArrayList(sizeBoyMap.map { (beden, data) -> SizeItemUiModel(size = beden, boyList = data.first, stockLevel = data.second) })
    val boyItems = ArrayList(boySizeMap.map { (boy, bedenler) -> LengthItemUiModel(length = boy, sizeList = bedenler) })
    return Triple(sizeItems, boyItems, allVariantOptions)
}

fun VariantOptionsResponse.toDomain(): VariantOptionsUiModel {
    val (sizeData, boyData, allVariantOptions) = processVariantOptions(this.variantOptions)
    
    // Check if it's ONE SIZE or STANDART BEDEN
    var isOneSize = false
    val firstVariant = this.variantOptions?.firstOrNull()
    if (firstVariant?.variantOptionQualifiers?.isNotEmpty() == true) {
        // Matches a size qualifier whose value is ONE SIZE, STANDART BEDEN or empty; a null value
        // does not match.
        val hasOneSizeQualifier = firstVariant.variantOptionQualifiers.any { qualifier ->
            (qualifier?.qualifier == "size" && !qualifier.value.isNullOrEmpty() && qualifier.value == "ONE SIZE") ||
            (qualifier?.qualifier == "size" && (qualifier.value?.isEmpty() == true || qualifier.value == "STANDART BEDEN"))
        }
        isOneSize = hasOneSizeQualifier
    }
    
    // Null entries are dropped, and a null list becomes empty.
    val variantData = (this.variantOptions?.mapNotNull {
        it?.toDomain()
    } ?: arrayListOf<VariantOptionItemUiModel>()) as ArrayList<VariantOptionItemUiModel>
    
    // If it's ONE SIZE or STANDART BEDEN, use the last item's code
    val productCode = if (isOneSize) {
        // For one-size products, the last variant's code stands for the product; otherwise the
        // code is null.
        this.variantOptions?.lastOrNull()?.code
    } else {
        null
    }

    return VariantOptionsUiModel(
        variantOptions = allVariantOptions,
        boyData = boyData,
        sizeData = sizeData,
        sizeTableId = variantData,
        isOneSize = isOneSize,
        code = productCode
    )
}
