/*
 * Turns a product search response into the screen model that the product list uses. Each listed
 * product becomes a standard list row with its images, badges and an analytics model built by
 * getAnalyticsUiModel. Up to four hero products and two banners from heroProducts are then spliced
 * into that row list at spaced positions. The same response also yields the horizontal image
 * strip, the horizontal text filters chosen by the kind of query, the simple banner fields,
 * pagination, sorts and the filter model. Every response field is nullable, and a missing part
 * leaves the matching output null rather than failing.
 */
package com.rennetor.pelroro.features.productlist.data.dto.response

import com.rennetor.pelroro.features.deeplink.data.dto.response.toDomain
import com.rennetor.pelroro.features.productdetail.data.dto.response.toDomain
import com.rennetor.pelroro.features.productdetail.domain.AnalyticsUiModel
import com.rennetor.pelroro.features.productlist.domain.FilterUiModel
import com.rennetor.pelroro.features.productlist.domain.ItemProductUiModel
import com.rennetor.pelroro.features.productlist.domain.ProductHorizontalTextFilter
import com.rennetor.pelroro.features.productlist.domain.ProductListToolbarState
import com.rennetor.pelroro.features.productlist.domain.ProductsHorizontalImageUiModel
import com.rennetor.pelroro.features.productlist.domain.ProductsImageListUiModel
import com.rennetor.pelroro.features.productlist.domain.ProductsItemBadge
import com.rennetor.pelroro.features.productlist.domain.SearchProductsUiModel
import com.rennetor.pelroro.features.productlist.domain.StandardProductUiModel
import com.rennetor.pelroro.features.productlist.presentation.adapters.ProductAdapterViewTypes

data class SearchProductsResponse(
    val appComponents: AppComponentsDto?,
    val breadcrumbs: ArrayList<BreadcrumbDto>?,
    val categoryCode: String?,
    val currentQuery: CurrentQueryDto?,
    val facets: ArrayList<FacetDto>?,
    val freeTextSearch: String?,
    val pagination: PaginationDto?,
    val products: ArrayList<ProductDto>?,
    val sorts: ArrayList<SortDto>?,
    val type: String?,
    val heroProducts: HeroProductsDto?,
    val selectedFacet: SelectedFacetDto?,
)

/**
 * Builds the row list first, then mutates it in place with the hero and banner inserts, and only
 * then copies it into an ArrayList for the result, so the inserts must stay before the return.
 */
fun SearchProductsResponse.toDomain(): SearchProductsUiModel {
    /**
     * A null products field makes this list null, which turns every later add into a no-op and
     * leaves itemProductUiModel null; an empty list instead receives all hero and banner rows
     * appended in order.
     */
    val products = this.products?.map {
        // Each image in the list reuses the product's own description and name, the title falls
        // back to the name, the single imageUrl is the first image whose format is "product", and
        // only the first potential promotion's description is kept.
        ItemProductUiModel(
            it.code,
            type = ProductAdapterViewTypes.LIST_FROM_MAVI,
            standardProductUiModel = StandardProductUiModel(
                imageList = it.allMainImage?.map { allMainImage ->
                    ProductsImageListUiModel(
                        imageUrl = allMainImage?.url,
                        imageDescription = it.description,
                        imageName = it.name
                    )
                }?.toCollection(ArrayList()),
                productTitle = it.productTitle ?: it.name,
                price = it.price?.formattedValue,
                salePrice = it.salePrice?.formattedValue,
                productCode = it.code,
                imageUrl = it.images?.find { it?.format == "product" }?.url,
                fitName = it.fit?.name,
                waistName = it.waist?.name,
                productsItemBadge1 = it.badge1?.let { badge1 ->
                    ProductsItemBadge(
                        name = badge1.name,
                        imageUrl = badge1.imgSmallURL,
                        textColor = badge1.textColor
                    )
                },
                productsItemBadge2 = it.badge2?.let {badge2 ->
                    ProductsItemBadge(
                        name = badge2.name,
                        imageUrl = badge2.imgSmallURL,
                        textColor = badge2.textColor
                    )
                },
                potentialPromotionsDescription =  it.potentialPromotions?.firstOrNull()?.description,
                discountRate = it.discountRate,
                isFavorite = it.inList,
                analyticsUiModel = it.getAnalyticsUiModel()
            )
        )
    }?.toMutableList()

    // Hero products and banners are inserted into the product list; each present entry moves the next slot forward
    var insertIndex = 4
    /**
     * With all six entries present and 20 listed products, rows land at 4, 9, 14 and 19, then 24
     * and 29 clamp to the end (sizes 24 and 25), leaving four listed products between each pair of
     * inserted rows.
     */
    heroProducts?.heroProduct1?.let {
        // The first hero product is placed at the fixed index 4, not at insertIndex.
        // MutableList.add(index, …) needs index ≤ size, so with fewer listed products each entry
        // goes to the end instead.
        products?.add(
            4.coerceAtMost(products?.size ?: 0),
            ItemProductUiModel(
                it.code,
                type = ProductAdapterViewTypes.HERO_PRODUCT,
                heroProductUiModel = StandardProductUiModel(
                    productTitle = it.name,
                    imageUrl = it.url,
                    fitName = it.fit?.name,
                    price = it.price?.formattedValue,
                    isFavorite = it.inList,
                    productsItemBadge1 = it.badge1?.let { heroBadge1 ->
                        ProductsItemBadge(
                            name = heroBadge1.name,
                            imageUrl = heroBadge1.imgSmallURL,
                            textColor = heroBadge1.textColor
                        )

                    },
                    productsItemBadge2 = it.badge2?.let { heroBadge2 ->
                        ProductsItemBadge(
                            name = heroBadge2.name,
                            imageUrl = heroBadge2.imgSmallURL,
                            textColor = heroBadge2.textColor
                        )
                    }
                )
            )
        )
        // The next slot is five past this one, which covers the row just added plus four listed
        // products.
        insertIndex = 9
    }
    /**
     * Banner rows carry only the code and the media URL; a missing banner1 leaves insertIndex at 9
     * after heroProduct1, so heroProduct2 takes that slot instead of 14.
     */
    heroProducts?.banner1?.let {
        products?.add(
            insertIndex.coerceAtMost(products?.size ?: 0),
            ItemProductUiModel(
                it.code,
                type = ProductAdapterViewTypes.BANNER_PRODUCT,
                bannerProductUiModel = StandardProductUiModel(
                    imageUrl = it.appMedia?.url
                )
            ),
        )
        insertIndex = 14
    }
    /**
     * Each hero block copies the same subset of fields: name as title, url as image, fit,
     * formatted price, favourite flag and both badges, with no sale price or discount rate.
     */
    heroProducts?.heroProduct2?.let {
        products?.add(
            insertIndex.coerceAtMost(products?.size ?: 0),
            ItemProductUiModel(
                it.code,
                type = ProductAdapterViewTypes.HERO_PRODUCT,
                heroProductUiModel = StandardProductUiModel(
                    productTitle = it.name,
                    imageUrl = it.url,
                    fitName = it.fit?.name,
                    price = it.price?.formattedValue,
                    isFavorite = it.inList,
                    productsItemBadge1 = it.badge1?.let { heroBadge1 ->
                        ProductsItemBadge(
                            name = heroBadge1.name,
                            imageUrl = heroBadge1.imgSmallURL,
                            textColor = heroBadge1.textColor
                        )

                    },
                    productsItemBadge2 = it.badge2?.let { heroBadge2 ->
                        ProductsItemBadge(
                            name = heroBadge2.name,
                            imageUrl = heroBadge2.imgSmallURL,
                            textColor = heroBadge2.textColor
                        )
                    }
                )
            )
        )
        insertIndex = 19
    }
    heroProducts?.banner2?.let {
        products?.add(
            insertIndex.coerceAtMost(products?.size ?: 0),
            ItemProductUiModel(
                it.code,
                type = ProductAdapterViewTypes.BANNER_PRODUCT,
                bannerProductUiModel = StandardProductUiModel(
                    imageUrl = it.appMedia?.url
                )
            ),
        )
        insertIndex = 24
    }
    /**
     * Slots past the current size are clamped by coerceAtMost, so from here on a short list simply
     * receives rows at its end in their original order.
     */
    heroProducts?.heroProduct3?.let {
        products?.add(
            insertIndex.coerceAtMost(products?.size ?: 0),
            ItemProductUiModel(
                it.code,
                type = ProductAdapterViewTypes.HERO_PRODUCT,
                heroProductUiModel = StandardProductUiModel(
                    productTitle = it.name,
                    imageUrl = it.url,
                    fitName = it.fit?.name,
                    price = it.price?.formattedValue,
                    isFavorite = it.inList,
                    productsItemBadge1 = it.badge1?.let { heroBadge1 ->
                        ProductsItemBadge(
                            name = heroBadge1.name,
                            imageUrl = heroBadge1.imgSmallURL,
                            textColor = heroBadge1.textColor
                        )

                    },
                    productsItemBadge2 = it.badge2?.let { heroBadge2 ->
                        ProductsItemBadge(
                            name = heroBadge2.name,
                            imageUrl = heroBadge2.imgSmallURL,
                            textColor = heroBadge2.textColor
                        )
                    }
                )
            )
        )
        insertIndex = 29
    }
    /**
     * This is the last entry, so insertIndex is not advanced afterwards because nothing else is
     * inserted.
     */
    heroProducts?.heroProduct4?.let {
        products?.add(
            insertIndex.coerceAtMost(products?.size ?: 0),
            ItemProductUiModel(
                it.code,
                type = ProductAdapterViewTypes.HERO_PRODUCT,
                heroProductUiModel = StandardProductUiModel(
                    productTitle = it.name,
                    imageUrl = it.url,
                    fitName = it.fit?.name,
                    price = it.price?.formattedValue,
                    isFavorite = it.inList,
                    productsItemBadge1 = it.badge1?.let { heroBadge1 ->
                        ProductsItemBadge(
                            name = heroBadge1.name,
                            imageUrl = heroBadge1.imgSmallURL,
                            textColor = heroBadge1.textColor
                        )

                    },
                    productsItemBadge2 = it.badge2?.let { heroBadge2 ->
                        ProductsItemBadge(
                            name = heroBadge2.name,
                            imageUrl = heroBadge2.imgSmallURL,
                            textColor = heroBadge2.textColor
                        )
                    }
                )
            )
        )
    }

    /**
     * Toolbar visibility is true only when currentPage is exactly 0, and a null page gives false;
     * hasSimpleBanner is null, not false, when simpleBanners is absent, and the simple banner
     * media and title come from the first banner only.
     */
    return SearchProductsUiModel(
        itemProductUiModel = products?.toCollection(ArrayList()),
        productsHorizontalImageUiModel =  appComponents?.nonDenimCategoryComponents?.firstOrNull()?.customComponentItems?.mapNotNull {
            // Only the first non-denim category component feeds the image strip; items that are
            // null or lack a media URL are dropped by mapNotNull, so imageUrl is never null in the
            // resulting model.
            val imageUrl = it?.appMedia?.url
            if (it != null && imageUrl != null) {
               ProductsHorizontalImageUiModel(
                   title = it.title,
                   imageUrl = imageUrl,
                   code = it.code,
                   appQuery = it.appQuery,
                   appDeeplinkUiModel = it.appDeeplink?.toDomain()
               )
           } else null
        }?.toCollection(ArrayList()),
        // Banner queries show the sub category values, other queries the selected facet or the fit values
        horizontalCodesUiModel = (if (this.currentQuery?.query?.value?.contains("banner") == false) {
            // The elvis falls back to the fit facet only when selectedFacet or its values are
            // null; an empty values list stays empty with no fallback.
            this.selectedFacet?.values?.map {
                ProductHorizontalTextFilter(
                    name = it.name,
                    isSelected = it.selected,
                    query = it.query?.query?.value
                )
            } ?: this.facets?.find { it.name == "fit" }?.values?.map {
                ProductHorizontalTextFilter(
                    name = it.name,
                    isSelected = it.selected,
                    query = it.query?.query?.value
                )
            }
        } else {
            // This branch is also reached when currentQuery, its query or its value is null,
            // because the comparison null == false evaluates to false.
            this.facets?.find { it.name == "subCategoryValue" }?.values?.map {
                ProductHorizontalTextFilter(
                    name = it.name,
                    isSelected = it.selected,
                    query = it.query?.query?.value
                )
            }
        })?.toCollection(ArrayList()),
        hasSimpleBanner = appComponents?.simpleBanners?.isNotEmpty(),
        simpleBannerAppMediaUrl = appComponents?.simpleBanners?.firstOrNull()?.appMedia?.url,
        simpleBannerAppTitle = appComponents?.simpleBanners?.firstOrNull()?.appTitle,
        totalPages = this.pagination?.totalPages,
        totalProductCount = this.pagination?.totalResults,
        sortList = this.sorts?.toDomain(),
        currentQuery = this.currentQuery?.query?.value,
        currentSort = this.pagination?.sort,
        filterUiModel = FilterUiModel(
            currentQuery = this.currentQuery?.query?.value,
            breadcrumbs = this.breadcrumbs?.map { it.toFilterBreadcrumbUiModel() }?.toCollection(ArrayList()),
            facets = this.facets?.map { it.toFilterFacetUiModel() }?.toCollection(ArrayList()),
        ),
        isToolbarVisibleBeforeNavigateToOtherScreen = ProductListToolbarState(
            isVisible = this.pagination?.currentPage != null && this.pagination.currentPage == 0
        ),
        subCategoryValues = this.facets?.find { it.name == "subCategoryValue" }?.values?.map {
            // Built from the subCategoryValue facet on every call, whatever the query, so for
            // banner queries it holds the same entries as horizontalCodesUiModel.
            ProductHorizontalTextFilter(
                name = it.name,
                isSelected = it.selected,
                query = it.query?.query?.value
            )
        }?.toCollection(ArrayList()),
    )
}

fun ProductDto.getAnalyticsUiModel() = AnalyticsUiModel(
    mainCategoryName = this.mainCategories?.firstOrNull()?.name,
    subCategoryName = this.subCategories?.firstOrNull()?.name,
    fitName = this.fit?.name,
    productName = this.name,
    productCode = this.code,
    productPriceValue = this.price?.value,
    productSalePriceValue = this.salePrice?.value,
    firstProductImageUrl = this.images?.find {
        // Picks the same "product" image as the list row's imageUrl, but here the URL is
        // normalized to an absolute one.
        it?.format == "product"
    }?.url?.let {
        if (!it.startsWith("http")) {
            return@let "https:$it"
        } else {
            return@let it
        }
    },
    genderName = this.gender?.name,
    genderCode = this.gender?.code,
    baseOptions = this.baseOptions?.mapNotNull { it?.toDomain() }?.toCollection(ArrayList()),
    mainCategories = this.mainCategories?.mapNotNull { it?.toDomain() }?.toCollection(ArrayList()),
    mainColourGroupName = this.mainColorGroup?.name,
    discountRate = this.discountRate,
    priceValue = this.price?.value,
    colour = this.colour?.toDomain(),
    price = this.price?.toDomain(),
    salePrice = this.salePrice?.toDomain(),
    images = this.images?.mapNotNull { it?.toDomain() }?.toCollection(ArrayList()),
    baseProduct = this.baseProduct,
    firstMainGaleryImage = this.galleryImages?.firstOrNull()?.main,
    variantOptions = this.variantOptions?.map { it?.toDomain() }?.toCollection(ArrayList()),
    themes = this.themes?.map { it.toDomain() }?.toCollection(ArrayList()),
    productUrl = this.url
)
