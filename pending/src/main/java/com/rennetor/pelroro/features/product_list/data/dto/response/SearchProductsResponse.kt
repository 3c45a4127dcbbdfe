package com.rennetor.pelroro.features.product_list.data.dto.response

import java.util.ArrayList
import com.rennetor.pelroro.features.deeplink.data.dto.response.toDomain
import com.rennetor.pelroro.features.product_detail.data.dto.response.toDomain
import com.rennetor.pelroro.features.product_detail.domain.AnalyticsUiModel
import com.rennetor.pelroro.features.product_list.domain.FilterUiModel
import com.rennetor.pelroro.features.product_list.domain.ItemProductUiModel
import com.rennetor.pelroro.features.product_list.domain.ProductHorizontalTextFilter
import com.rennetor.pelroro.features.product_list.domain.ProductListToolbarState
import com.rennetor.pelroro.features.product_list.domain.ProductsHorizontalImageUiModel
import com.rennetor.pelroro.features.product_list.domain.ProductsImageListUiModel
import com.rennetor.pelroro.features.product_list.domain.ProductsItemBadge
import com.rennetor.pelroro.features.product_list.domain.SearchProductsUiModel
import com.rennetor.pelroro.features.product_list.domain.StandardProductUiModel
import com.rennetor.pelroro.features.product_list.presentation.adapters.ProductAdapterViewTypes

/**
 * Every field is nullable, and list elements may be null too, so the mapper reads each one through
 * safe calls and leaves the matching UI field null when a part is missing.
 */
data class SearchProductsResponse(
    val appComponents: AppComponentsDto?,
    val breadcrumbs: ArrayList<BreadcrumbDto?>?,
    val categoryCode: String?,
    val currentQuery: CurrentQueryDto?,
    val facets: ArrayList<FacetDto?>?,
    val freeTextSearch: String?,
    val pagination: PaginationDto?,
    val products: ArrayList<ProductDto?>?,
    val sorts: ArrayList<SortDto?>?,
    val type: String?,
    val heroProducts: HeroProductsDto?,
    val selectedFacet: SelectedFacetDto?
)

/**
 * Builds the UI model in one pass: listed products first, then hero and banner inserts into that
 * same mutable list, then tags, filters and paging. If products is null, resultList stays null and
 * every hero or banner insert is skipped, because each add goes through resultList?.
 */
fun SearchProductsResponse.toDomain(): SearchProductsUiModel {

    /**
     * Null product entries are dropped before mapping, so row order follows the non-null products
     * as received. toMutableList is needed because the hero and banner blocks below insert into
     * this list.
     */
    val resultList = products?.filterNotNull()?.map { product ->
        ItemProductUiModel(
            key = product.code,
            viewType = ProductAdapterViewTypes.LIST_FROM_MAVI,
            data = StandardProductUiModel(
                allMainImage = product.allMainImage?.map {
                    // One image model is made per allMainImage entry, and every entry reuses the
                    // product's description and name. A null entry still yields a model, with a
                    // null url.
                    ProductsImageListUiModel(
                        url = it?.url,
                        campaignDescription = product.description,
                        galleryImages = product.name
                    )
                },
                productCode = product.code,
                name = product.productTitle ?: product.name,
                price = product.price?.formattedValue,
                salePrice = product.salePrice?.formattedValue,
                imageUrl = product.images?.firstOrNull { it?.format == "product" }?.url,
                badge = product.badge1?.let {
                    ProductsItemBadge(
                        name = it.name,
                        iconUrl = it.imgSmallURL,
                        textColor = it.textColor
                    )
                },
                badge2 = product.badge2?.let {
                    ProductsItemBadge(
                        name = it.name,
                        iconUrl = it.imgSmallURL,
                        textColor = it.textColor
                    )
                },
                fit = product.fit?.name,
                waist = product.waist?.name,
                potentialPromotion = product.potentialPromotions?.firstOrNull()?.description,
                discountRate = product.discountRate,
                isInBasket = product.inList,
                analytics = getAnalyticsUiModel(product)

            ),
        )
    }?.toMutableList()
    // Hero products and banners go between the listed products; each present entry moves the next one further down
    var heroInsertIndex = 4
    // This entry goes to index 4, whatever heroInsertIndex holds. MutableList.add(index, …)
    // needs index ≤ size, so with fewer listed products each entry goes to the end instead.
    heroProducts?.heroProduct1?.let { product ->
        resultList?.add(
            4.coerceAtMost(resultList?.size ?: 0), ItemProductUiModel(
                key = product.code,
                viewType = ProductAdapterViewTypes.HERO_PRODUCTS,
                data2 = StandardProductUiModel(
                    name = product.name,
                    fit = product.fit?.name,
                    imageUrl = product.url,
                    price = product.price?.formattedValue,
                    badge = product.badge1?.let {
                        ProductsItemBadge(
                            name = it.name,
                            iconUrl = it.imgSmallURL,
                            textColor = it.textColor
                        )
                    },
                    badge2 = product.badge2?.let {
                        ProductsItemBadge(
                            name = it.name,
                            iconUrl = it.imgSmallURL,
                            textColor = it.textColor
                        )
                    },
                    isInBasket = product.inList
                ),
            )
        )
        // Worked example with 20 listed products and every entry present: heroProduct1 goes to 4,
        // banner1 to 9, heroProduct2 to 14, banner2 to 19, heroProduct3 to 24 (the end, size 24),
        // then heroProduct4 to min(29, 25) = 25, again the end. Each index counts the earlier
        // inserts, so four listed products sit between neighbours.
        heroInsertIndex = 9
    }
    /**
     * If heroProduct1 is absent, heroInsertIndex is still 4 here, so banner1 takes the first slot.
     * The index a later entry uses depends only on the last present entry before it.
     */
    heroProducts?.banner1?.let { banner ->
        resultList?.add(
            heroInsertIndex.coerceAtMost(resultList?.size ?: 0), ItemProductUiModel(
                key = banner.code,
                viewType = ProductAdapterViewTypes.BANNER_ONE,
                bannerData = StandardProductUiModel(
                    imageUrl = banner.appMedia?.url
                ),
            )
        )
        // Set to 14 whether or not heroProduct1 was present, so an absent earlier entry leaves a
        // wider gap instead of shifting the later entries up; with only banner1 and heroProduct2
        // present, they land at 4 and 14.
        heroInsertIndex = 14
    }
    heroProducts?.heroProduct2?.let { product ->
        resultList?.add(
            heroInsertIndex.coerceAtMost(resultList?.size ?: 0), ItemProductUiModel(
                key = product.code,
                viewType = ProductAdapterViewTypes.HERO_PRODUCTS,
                data2 = StandardProductUiModel(
                    name = product.name,
                    fit = product.fit?.name,
                    imageUrl = product.url,
                    price = product.price?.formattedValue,
                    badge = product.badge1?.let {
                        ProductsItemBadge(
                            name = it.name,
                            iconUrl = it.imgSmallURL,
                            textColor = it.textColor
                        )
                    },
                    badge2 = product.badge2?.let {
                        ProductsItemBadge(
                            name = it.name,
                            iconUrl = it.imgSmallURL,
                            textColor = it.textColor
                        )
                    },
                    isInBasket = product.inList
                ),
            )
        )
        heroInsertIndex = 19
    }
    heroProducts?.banner2?.let { banner ->
        resultList?.add(
            heroInsertIndex.coerceAtMost(resultList?.size ?: 0), ItemProductUiModel(
                key = banner.code,
                viewType = ProductAdapterViewTypes.BANNER_ONE,
                bannerData = StandardProductUiModel(
                    imageUrl = banner.appMedia?.url
                ),
            )
        )
        heroInsertIndex = 24
    }
    heroProducts?.heroProduct3?.let { product ->
        resultList?.add(
            heroInsertIndex.coerceAtMost(resultList?.size ?: 0), ItemProductUiModel(
                key = product.code,
                viewType = ProductAdapterViewTypes.HERO_PRODUCTS,
                data2 = StandardProductUiModel(
                    name = product.name,
                    fit = product.fit?.name,
                    imageUrl = product.url,
                    price = product.price?.formattedValue,
                    badge = product.badge1?.let {
                        ProductsItemBadge(
                            name = it.name, iconUrl = it.imgSmallURL, textColor = it.textColor
                        )
                    },
                    badge2 = product.badge2?.let {
                        ProductsItemBadge(
                            name = it.name, iconUrl = it.imgSmallURL, textColor = it.textColor
                        )
                    },
                    isInBasket = product.inList
                ),
            )
        )
        heroInsertIndex = 29
    }
    /**
     * This is the last insert, so heroInsertIndex is not advanced after it.
     */
    heroProducts?.heroProduct4?.let { product ->
        resultList?.add(
            heroInsertIndex.coerceAtMost(resultList?.size ?: 0), ItemProductUiModel(
                key = product.code,
                viewType = ProductAdapterViewTypes.HERO_PRODUCTS,
                data2 = StandardProductUiModel(
                    name = product.name,
                    fit = product.fit?.name,
                    imageUrl = product.url,
                    price = product.price?.formattedValue,
                    badge = product.badge1?.let {
                        ProductsItemBadge(
                            name = it.name, iconUrl = it.imgSmallURL, textColor = it.textColor
                        )
                    },
                    badge2 = product.badge2?.let {
                        ProductsItemBadge(
                            name = it.name, iconUrl = it.imgSmallURL, textColor = it.textColor
                        )
                    },
                    isInBasket = product.inList
                ),
            )
        )
    }
    /**
     * Tags come only from the first non-denim component's customComponentItems. Any missing link
     * in that chain gives null tags, not an empty list, and a null item still maps to a model
     * whose fields are all null.
     */
    val horizontalItems = if (appComponents != null && appComponents.nonDenimCategoryComponents != null && appComponents.nonDenimCategoryComponents.firstOrNull() != null && appComponents.nonDenimCategoryComponents.firstOrNull()?.customComponentItems != null) {
        appComponents.nonDenimCategoryComponents.firstOrNull()?.customComponentItems?.map {
            ProductsHorizontalImageUiModel(
                title = it?.title,
                imageUrl = it?.appMedia?.url,
                code = it?.code,
                appQuery = it?.appQuery,
                appDeeplink = it?.appDeeplink?.toDomain()
            )
        }?.toMutableList()
    } else null

    /**
     * When the query value is present and does not contain "banner", the chips come from
     * selectedFacet. The "fit" facet stands in only if selectedFacet or its values is null, so an
     * empty selectedFacet list stays empty.
     */
    val horizontalFilters = (if(currentQuery?.query?.value?.contains("banner") != true && currentQuery?.query?.value != null) {
        selectedFacet?.values?.map {
            ProductHorizontalTextFilter(
                name = it.name,
                isSelected = it.selected,
                targetQuery = it.query?.query?.value
            )
        } ?: facets?.firstOrNull { it?.name == "fit" }?.values?.map {
            ProductHorizontalTextFilter(
                name = it.name,
                isSelected = it.selected,
                targetQuery = it.query?.query?.value
            )
        }
    } else {
        // This branch is also taken when the query value is null, not only when it contains
        // "banner". A missing "subCategoryValue" facet gives null filters.
        facets?.find { it?.name == "subCategoryValue" }?.values?.map {
            ProductHorizontalTextFilter(
                name = it.name,
                isSelected = it.selected,
                targetQuery = it.query?.query?.value
            )
        }
    })?.toMutableList()

    /**
     * shouldShowTags is null, not false, when appComponents or simpleBanners is null. The toolbar
     * flag is true only when currentPage equals 0, so a null page gives false.
     * initialMainCategoryFilters is built from the "subCategoryValue" facet on every call,
     * whichever branch horizontalFilters took.
     */
    return SearchProductsUiModel(
        resultList = resultList,
        tags = horizontalItems,
        shouldShowTags = appComponents?.simpleBanners?.isNotEmpty(),
        bannerImageUrl = appComponents?.simpleBanners?.firstOrNull()?.appMedia?.url,
        bannerTitle = appComponents?.simpleBanners?.firstOrNull()?.appTitle,
        totalPages = pagination?.totalPages,
        totalResults = pagination?.totalResults,
        sorts = sorts,
        currentSort = currentQuery?.query?.value,
        nextSort = pagination?.sort,
        toolbarState = ProductListToolbarState(pagination?.currentPage == 0),
        horizontalFilters = horizontalFilters,
        filterUiModel = FilterUiModel(
            currentQuery = currentQuery?.query?.value,
            breadcrumbs = breadcrumbs?.map { it.toFilterBreadcrumbUiModel() },
            facets = facets?.map { it.toFilterFacetUiModel() }
        ),
        initialMainCategoryFilters = facets?.find { it?.name == "subCategoryValue" }?.values?.map {
            ProductHorizontalTextFilter(
                name = it.name,
                isSelected = it.selected,
                targetQuery = it.query?.query?.value
            )
        }?.toMutableList()
    )
}

fun getAnalyticsUiModel(product: ProductDto): AnalyticsUiModel =
    AnalyticsUiModel(
        categoryName = product.mainCategories?.firstOrNull()?.name,
        subCategoryName = product.subCategories?.firstOrNull()?.name,
        fitName = product.fit?.name,
        productName = product.name,
        productCode = product.code,
        priceValue = product.price?.value,
        salePriceValue = product.salePrice?.value,
        imageUrl = product.images?.firstOrNull { it?.format == "product" }?.url,
        genderName = product.gender?.name,
        baseOptions = product.baseOptions?.map { it.toDomain() },
        categories = product.mainCategories?.map { it?.toDomain() },
        genderCode = product.gender?.code,
        mainColorGroupName = product.mainColorGroup?.name,
        discountRate = product.discountRate,
        price = product.price?.value,
        priceUiModel = product.price?.toDomain(),
        colour = product.colour?.toDomain(),
        salePrice = product.salePrice?.toDomain(),
        images = product.images?.map { it.toDomain() },
        baseProduct = product.baseProduct,
        galleryImages = product.galleryImages?.firstOrNull()?.main,
        variantOptions = product.variantOptions?.map { it?.toDomain() },
        themes = product.themes?.map { it?.toDomain() }
    )
