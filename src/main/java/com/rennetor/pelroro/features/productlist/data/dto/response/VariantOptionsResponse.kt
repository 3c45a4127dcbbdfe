package com.rennetor.pelroro.features.productlist.data.dto.response

import com.rennetor.pelroro.features.productlist.domain.LengthItemUiModel
import com.rennetor.pelroro.features.productlist.domain.SizeItemUiModel
import com.rennetor.pelroro.features.productlist.domain.VariantOptionItemUiModel
import com.rennetor.pelroro.features.productlist.domain.VariantOptionUiModel
import com.rennetor.pelroro.features.productlist.domain.VariantOptionsUiModel

data class VariantOptionsResponse(
    val variantOptions: ArrayList<VariantOptionDto?>?,
)

/**
 * isRequestForReplacement: true => sadece isReplacement == true olanlar aktif sayılır ve stoğa eklenir
 * size listesi,length listesi ve variantOptionLevels içinde sadece replacement mantığı uygulanır.
 */
fun processVariantOptions(
    variantOptions: ArrayList<VariantOptionDto?>?,
    isRequestForReplacement: Boolean = false
): Triple<ArrayList<SizeItemUiModel>, ArrayList<LengthItemUiModel>, ArrayList<VariantOptionUiModel>> {
    /**
     * Keyed by size qualifier value, this holds the lengths available for that size and the summed
     * effective stock of all its options.
     */
    val sizeMap = mutableMapOf<String, Pair<ArrayList<String>, Int>>()
    /**
     * Keyed by length qualifier value, this holds the sizes available in that length.
     */
    val lengthMap = mutableMapOf<String?, ArrayList<String>>()
    val variantOptionLevels = ArrayList<VariantOptionUiModel>()

    variantOptions?.forEach { option ->
        val code = option?.code
        // Only the first qualifier named "size" or "length" counts, and later duplicates are
        // ignored.
        val size = option?.variantOptionQualifiers?.firstOrNull { it?.qualifier == "size" }?.value
        val length =
            option?.variantOptionQualifiers?.firstOrNull { it?.qualifier == "length" }?.value

        // In stock mode an option is active when its stockLevel is above zero, and a missing stock
        // counts as 0.
        val isActive =
            if (isRequestForReplacement) (option?.isReplacement == true)
            else ((option?.stock?.stockLevel ?: 0) > 0)

        val effectiveStockLevel =
            if (isRequestForReplacement) {
                if (option?.isReplacement == true) (option.stock?.stockLevel ?: 0) else 0
            } else {
                (option?.stock?.stockLevel ?: 0)
            }

        // Every entry adds one row here, even a null option. The row uses the option's own size
        // field rather than the size qualifier, and the active flag as its stockLevel.
        variantOptionLevels.add(
            VariantOptionUiModel(
                size = option?.size,
                sizeCode = code,
                stockLevel = isActive
            )
        )

        // Options without a size qualifier appear only in variantOptionLevels.
        if (size != null) {
            if (!length.isNullOrEmpty()) {
                // Example in stock mode: M/32 with stock 3, M/34 with 0 and M/32 with 2 end as M
                // -> ([32], 5), since 34 is inactive and 32 is listed only once.
                val current = sizeMap.getOrPut(size) { Pair(ArrayList(), 0) }
                val updatedLengthList = current.first.also { list ->
                    if (!list.contains(length) && isActive) {
                        list.add(length)
                    }
                }
                val updatedStockCount = current.second + effectiveStockLevel
                sizeMap[size] = Pair(updatedLengthList, updatedStockCount)

                // The length key is created even for an inactive option, so in the example above
                // 34 maps to an empty list.
                val lengthList = lengthMap.getOrPut(length) { ArrayList() }
                if (!lengthList.contains(size) && isActive) {
                    lengthList.add(size)
                }
            } else {
                // Without a length, the size still gets an entry and its stock, but no lengths are
                // added.
                val current = sizeMap.getOrPut(size) { Pair(ArrayList(), 0) }
                val updatedStockCount = current.second + effectiveStockLevel
                sizeMap[size] = Pair(current.first, updatedStockCount)
            }
        }
    }

    /**
     * mutableMapOf keeps insertion order, so the items follow the order in which sizes and lengths
     * first appeared.
     */
    val sizeItems = sizeMap.map { SizeItemUiModel(it.key, it.value.first, it.value.second) }
    val lengthItems = lengthMap.map { LengthItemUiModel(it.key, it.value) }

    return Triple(ArrayList(sizeItems), ArrayList(lengthItems), variantOptionLevels)
}

internal fun VariantOptionsResponse.toDomain(): VariantOptionsUiModel {
    val originalState = processVariantOptions(variantOptions)

    val listFirstElement = variantOptions?.firstOrNull()
    // "ONE SIZE", "STANDART BEDEN" ya da boş değerli bir size niteliği standart beden sayılır
    val isStandardSize = listFirstElement?.let {
        val qualifiers = it.variantOptionQualifiers
        // A null first option or an empty or null qualifier list makes the flag false.
        if (!qualifiers.isNullOrEmpty()) qualifiers.any { qualifier ->
            (qualifier?.qualifier == "size" && !qualifier?.value.isNullOrEmpty() && qualifier?.value == "ONE SIZE") ||
                (qualifier?.qualifier == "size" &&
                    (qualifier?.value?.isEmpty() == true || qualifier?.value == "STANDART BEDEN"))
        }
        else false
    } ?: false

    // mapNotNull drops null options from the main data, unlike variantList. The code comes from
    // the last option while the flag comes from the first. last() runs only when the flag is true,
    // so the list is then non-empty.
    return VariantOptionsUiModel(
        variantList = originalState.third,
        lengthVariantList = originalState.second,
        sizeVariantList = originalState.first,
        variantOptionsMainData = variantOptions?.mapNotNull { it?.toDomain() } as ArrayList<VariantOptionItemUiModel>?,
        isOneSizeOrStandard = isStandardSize,
        variantCodeIfOneSizeOrStandard = if (isStandardSize) variantOptions?.last()?.code else null
    )
}
