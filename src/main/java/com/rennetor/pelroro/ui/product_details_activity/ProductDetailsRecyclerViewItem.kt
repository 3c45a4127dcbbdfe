/*
 * Describes each kind of row on a product details list as one closed set of data types, so code
 * can branch on the row type and read that row's data.
 */
package com.rennetor.pelroro.ui.product_details_activity

import com.rennetor.pelroro.Enums.PageType
import com.rennetor.pelroro.Interface.OnClickInterface
import com.rennetor.pelroro.Model.LengthModel
import com.rennetor.pelroro.Model.PersonalizationModels.PersonalizationRecoProduct
import com.rennetor.pelroro.Model.ResponseModel.ProductModel.GalleryImagesModel
import com.rennetor.pelroro.Model.ResponseModel.SearchModel.ProductModel
import com.rennetor.pelroro.Model.SizeAndLengthModel
import com.rennetor.pelroro.Model.SizeModel
import java.util.ArrayList

/**
 * Because this class is sealed, its subclasses are fixed at compile time, so a when over an item
 * can cover every row type without an else branch.
 */
sealed class ProductDetailsRecyclerViewItem{

    data class Image(
        val galleryModel : List<GalleryImagesModel>,
        val dropList: List<String>
    ) : ProductDetailsRecyclerViewItem()

    data class CountProductItems(
        val productModel: ProductModel,
        val countList: List<String>,
        val imageList: List<String>,
    ) : ProductDetailsRecyclerViewItem()

    /**
     * All three lists are nullable vars, so readers must handle null and contents can change after
     * creation.
     */
    data class SelectSizeItems(
        var sizeModelList: ArrayList<SizeModel>?,
        var sizeAndLengthModels: ArrayList<SizeAndLengthModel>?,
        var lengthModels: ArrayList<LengthModel>?
    ) : ProductDetailsRecyclerViewItem()


    data class ProductInformation(
        val productModel: ProductModel,
        val infoList: List<String>
    ) : ProductDetailsRecyclerViewItem()

    data class OtherProducts(
        val productTitlesList: List<String>
    ) : ProductDetailsRecyclerViewItem()

    /**
     * onClickInterface is a constructor property, so it counts in the generated equals and
     * hashCode.
     */
    data class ProductRecentVisits(
        val recoProducts: List<PersonalizationRecoProduct>,
        var onClickInterface: OnClickInterface?,
        var widgetType:String?,
        var pageType: PageType?
    ) : ProductDetailsRecyclerViewItem()

    data class HowDoIWearProduct(
        val howDoIWearProduct: List<Int>
    ) : ProductDetailsRecyclerViewItem()

    /**
     * It has the same fields as ProductRecentVisits, so only the subclass type tells the two rows
     * apart.
     */
    data class CollectionItems(
        val recoProducts: List<PersonalizationRecoProduct>,
        var onClickInterface: OnClickInterface?,
        var widgetType: String?,
        var pageType: PageType?
    )  : ProductDetailsRecyclerViewItem()

}
