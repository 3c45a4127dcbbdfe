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

fun SearchProductsResponse.toDomain(): SearchProductsUiModel {
    // A null product list stays null. The result is made mutable because hero products and banners
    // are inserted into it below.
    val products = this.products?.map {
        ItemProductUiModel(
            it.code,
            viewType = ProductAdapterViewTypes.LIST_FROM_MAVI,
            productUiModel = StandardProductUiModel(
                allMainImage = it.allMainImage?.map { allMainImage ->
                    ProductsImageListUiModel(
                        imageUrl = allMainImage?.url,
                        description = it.description,
                        productName = it.name
                    )
                },
                productTitle = it.productTitle ?: it.name,
                price = it.price?.formattedValue,
                salePrice = it.salePrice?.formattedValue,
                productCode = it.code,
                productImage = it.images?.find { it?.format == "product" }?.url,
                productFit = it.fit?.name,
                waistSize = it.waist?.name,
                productBadge = it.badge1?.let { badge1 ->
                    ProductsItemBadge(
                        name = badge1.name,
                        imgSmallURL = badge1.imgSmallURL,
                        textColor = badge1.textColor
                    )
                },
                secondProductBadge = it.badge2?.let {badge2 ->
                    ProductsItemBadge(
                        name = badge2.name,
                        imgSmallURL = badge2.imgSmallURL,
                        textColor = badge2.textColor
                    )
                },
                potentialPromotion =  it.potentialPromotions?.firstOrNull()?.description,
                discountRate = it.discountRate,
                inList = it.inList,
                analyticsUiModel = it.getAnalyticsUiModel()
            )
        )
    }?.toMutableList()

    // Hero products and banners are inserted into the product list; each present entry moves the next slot forward
    var insertIndex = 4
    // Each later slot is a fixed value, not an increment, so a missing entry does not shift the
    // rest. With all entries present, regular products fill indices 0-3, hero1 goes to 4, banner1
    // to 9, hero2 to 14, banner2 to 19 and hero3 to 24. That leaves four regular products between
    // each pair. If products is null, every insertion is skipped.
    heroProducts?.heroProduct1?.let {
        // The first hero product is placed at the fixed index 4, not at insertIndex.
        // MutableList.add(index, …) throws IndexOutOfBoundsException when the list holds fewer
        // than 4 items.
        products?.add(
            4,
            ItemProductUiModel(
                it.code,
                viewType = ProductAdapterViewTypes.HERO_PRODUCTS,
                heroProductUiModel = StandardProductUiModel(
                    productTitle = it.name,
                    productImage = it.url,
                    productFit = it.fit?.name,
                    price = it.price?.formattedValue,
                    inList = it.inList,
                    productBadge = it.badge1?.let { heroBadge1 ->
                        ProductsItemBadge(
                            name = heroBadge1.name,
                            imgSmallURL = heroBadge1.imgSmallURL,
                            textColor = heroBadge1.textColor
                        )

                    },
                    secondProductBadge = it.badge2?.let { heroBadge2 ->
                        ProductsItemBadge(
                            name = heroBadge2.name,
                            imgSmallURL = heroBadge2.imgSmallURL,
                            textColor = heroBadge2.textColor
                        )
                    }
                )
            )
        )
        // Index 9 leaves four regular products (5-8) after the hero product at 4.
        insertIndex = 9
    }
    heroProducts?.banner1?.let {
        products?.add(
            insertIndex,
            ItemProductUiModel(
                it.code,
                viewType = ProductAdapterViewTypes.BANNER_ONE,
                bannerOneUiModel = StandardProductUiModel(
                    productImage = it.appMedia?.url
                )
            ),
        )
        // If heroProduct1 was absent, the banner went to 4. The next slot is still 14, so nine
        // regular products sit between them.
        insertIndex = 14
    }
    heroProducts?.heroProduct2?.let {
        products?.add(
            insertIndex,
            ItemProductUiModel(
                it.code,
                viewType = ProductAdapterViewTypes.HERO_PRODUCTS,
                heroProductUiModel = StandardProductUiModel(
                    productTitle = it.name,
                    productImage = it.url,
                    productFit = it.fit?.name,
                    price = it.price?.formattedValue,
                    inList = it.inList,
                    productBadge = it.badge1?.let { heroBadge1 ->
                        ProductsItemBadge(
                            name = heroBadge1.name,
                            imgSmallURL = heroBadge1.imgSmallURL,
                            textColor = heroBadge1.textColor
                        )

                    },
                    secondProductBadge = it.badge2?.let { heroBadge2 ->
                        ProductsItemBadge(
                            name = heroBadge2.name,
                            imgSmallURL = heroBadge2.imgSmallURL,
                            textColor = heroBadge2.textColor
                        )
                    }
                )
            )
        )
        // Each slot counts items already inserted. Index 19 is five past the hero product placed
        // at 14.
        insertIndex = 19
    }
    heroProducts?.banner2?.let {
        products?.add(
            insertIndex,
            ItemProductUiModel(
                it.code,
                viewType = ProductAdapterViewTypes.BANNER_ONE,
                bannerOneUiModel = StandardProductUiModel(
                    productImage = it.appMedia?.url
                )
            ),
        )
        insertIndex = 24
    }
    heroProducts?.heroProduct3?.let {
        products?.add(
            insertIndex,
            ItemProductUiModel(
                it.code,
                viewType = ProductAdapterViewTypes.HERO_PRODUCTS,
                heroProductUiModel = StandardProductUiModel(
                    productTitle = it.name,
                    productImage = it.url,
                    productFit = it.fit?.name,
                    price = it.price?.formattedValue,
                    inList = it.inList,
                    productBadge = it.badge1?.let { heroBadge1 ->
                        ProductsItemBadge(
                            name = heroBadge1.name,
                            imgSmallURL = heroBadge1.imgSmallURL,
                            textColor = heroBadge1.textColor
                        )

                    },
                    secondProductBadge = it.badge2?.let { heroBadge2 ->
                        ProductsItemBadge(
                            name = heroBadge2.name,
                            imgSmallURL = heroBadge2.imgSmallURL,
                            textColor = heroBadge2.textColor
                        )
                    }
                )
            )
        )
        // heroProduct4 goes to 29 only when heroProduct3 was present. Otherwise it takes the last
        // slot that was set. Nothing after it reads insertIndex.
        insertIndex = 29
    }
    heroProducts?.heroProduct4?.let {
        products?.add(
            insertIndex,
            ItemProductUiModel(
                it.code,
                viewType = ProductAdapterViewTypes.HERO_PRODUCTS,
                heroProductUiModel = StandardProductUiModel(
                    productTitle = it.name,
                    productImage = it.url,
                    productFit = it.fit?.name,
                    price = it.price?.formattedValue,
                    inList = it.inList,
                    productBadge = it.badge1?.let { heroBadge1 ->
                        ProductsItemBadge(
                            name = heroBadge1.name,
                            imgSmallURL = heroBadge1.imgSmallURL,
                            textColor = heroBadge1.textColor
                        )

                    },
                    secondProductBadge = it.badge2?.let { heroBadge2 ->
                        ProductsItemBadge(
                            name = heroBadge2.name,
                            imgSmallURL = heroBadge2.imgSmallURL,
                            textColor = heroBadge2.textColor
                        )
                    }
                )
            )
        )
    }

    // The step indicator shows only on page 0. A missing page number counts as not page 0.
    return SearchProductsUiModel(
        products = products,
        categorySlider =  appComponents?.nonDenimCategoryComponents?.firstOrNull()?.customComponentItems?.mapNotNull {
            // Only the first non-denim component feeds the slider. Null items and items without an
            // image URL are dropped, so imgUrl is never null.
            val imageUrl = it?.appMedia?.url
            if (it != null && imageUrl != null) {
               ProductsHorizontalImageUiModel(
                   title = it.title,
                   imgUrl = imageUrl,
                   code = it.code,
                   query = it.appQuery,
                   appDeeplink = it.appDeeplink?.toDomain()
               )
           } else null
        }?.toMutableList(),
        // Banner queries show the sub category values, other queries the selected facet or the fit values
        filters = (if (this.currentQuery?.query?.value?.contains("banner") == false) {
            // This branch runs only when the query exists and lacks "banner". A null query gives
            // null == false, which is false, so it goes to the sub category branch. The fit facet
            // is used only when selectedFacet or its values are null. An empty selected list is
            // kept as is.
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
            // Reached both for banner queries and when there is no current query at all.
            this.facets?.find { it.name == "subCategoryValue" }?.values?.map {
                ProductHorizontalTextFilter(
                    name = it.name,
                    isSelected = it.selected,
                    query = it.query?.query?.value
                )
            }
        })?.toMutableList(),
        hasBanner = appComponents?.simpleBanners?.isNotEmpty(),
        bannerUrl = appComponents?.simpleBanners?.firstOrNull()?.appMedia?.url,
        bannerTitle = appComponents?.simpleBanners?.firstOrNull()?.appTitle,
        totalPage = this.pagination?.totalPages,
        totalResult = this.pagination?.totalResults,
        filter = this.sorts?.toDomain(),
        query = this.currentQuery?.query?.value,
        sortSelectedCode = this.pagination?.sort,
        filterUiModel = FilterUiModel(
            query = this.currentQuery?.query?.value,
            breadcrumbs = this.breadcrumbs?.map { it.toFilterBreadcrumbUiModel() },
            facets = this.facets?.map { it.toFilterFacetUiModel() },
        ),
        toolbarState = ProductListToolbarState(
            showMaviStepIndicator = this.pagination?.currentPage != null && this.pagination.currentPage == 0
        ),
        priceFilters = this.facets?.find { it.name == "subCategoryValue" }?.values?.map {
            // Price filters always come from the subCategoryValue facet, whatever the banner check
            // above decided.
            ProductHorizontalTextFilter(
                name = it.name,
                isSelected = it.selected,
                query = it.query?.query?.value
            )
        }?.toMutableList(),
    )
}

/**
 * Builds the analytics model for one product. Most fields pass through, and each stays null when
 * its source is null.
 */
fun ProductDto.getAnalyticsUiModel() = AnalyticsUiModel(
    mainCategory = this.mainCategories?.firstOrNull()?.name,
    subCategory = this.subCategories?.firstOrNull()?.name,
    filterFit = this.fit?.name,
    productName = this.name,
    productCode = this.code,
    price = this.price?.value,
    discountedPrice = this.salePrice?.value,
    imageUrl = this.images?.find {
        // Uses the first image with format "product", the same image used for productImage in the
        // list.
        it?.format == "product"
    }?.url?.let {
        if (!it.startsWith("https")) {
            return@let "https:$it"
        } else {
            return@let it
        }
    },
    gender = this.gender?.name,
    genderCode = this.gender?.code,
    baseOptions = this.baseOptions?.map { it.toDomain() },
    mainCategories = this.mainCategories?.map { it?.toDomain() },
    mainColorGroup = this.mainColorGroup?.name,
    discountRate = this.discountRate,
    priceValue = this.price?.value,
    colour = this.colour?.toDomain(),
    priceModel = this.price?.toDomain(),
    salePrice = this.salePrice?.toDomain(),
    images = this.images?.map { it.toDomain() },
    baseProduct = this.baseProduct,
    mainImage = this.galleryImages?.firstOrNull()?.main,
    variantOptions = this.variantOptions?.map { it?.toDomain() },
    themes = this.themes?.map { it?.toDomain() },
    url = this.url
)
