/*
 * Feeds a RecyclerView with a mixed list of search results, where the runtime class of each
 * element (ProductModel, SmartRecoContainer, HeroProductModel or Banner1Model) picks one of four
 * holder types. setProductList replaces the list and column count, setOneProduct inserts one extra
 * element, and both refresh the whole view. getItemViewType maps an element to a constant,
 * onCreateViewHolder maps that constant to a holder factory, and onBindViewHolder dispatches on
 * the holder's class to bind it with the stored listeners. Call setListeners before binding,
 * because each holder gets whatever listener references are held when it is bound.
 */
package com.rennetor.pelroro.Adapter.BaseProductListCompAdapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.rennetor.pelroro.Adapter.BaseProductListCompAdapter.ViewHolders.Banner1ViewHolder
import com.rennetor.pelroro.Adapter.BaseProductListCompAdapter.ViewHolders.HeroProductsViewHolder
import com.rennetor.pelroro.Adapter.BaseProductListCompAdapter.ViewHolders.ProductListInsiderViewHolder
import com.rennetor.pelroro.Adapter.BaseProductListCompAdapter.ViewHolders.ProductListMaviViewHolder
import com.rennetor.pelroro.Interface.OnClickFavoriteInterface
import com.rennetor.pelroro.Interface.OnClickInterface
import com.rennetor.pelroro.Model.ResponseModel.SearchModel.Banner1Model
import com.rennetor.pelroro.Model.ResponseModel.SearchModel.HeroProductModel
import com.rennetor.pelroro.Model.ResponseModel.SearchModel.ProductModel
import com.rennetor.pelroro.Model.ResponseModel.SmartRecoModels.SmartRecoContainer
import com.rennetor.pelroro.ui.product_listing.OnAddToBasketInterface
import com.rennetor.pelroro.ui.product_listing.OnClickCustomComponentInterface

class NewBaseProductListCompAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Listener fields stay null until setListeners runs. setListeners does not notify, so holders
     * bound earlier keep the null listeners until they are rebound.
     */
    private var listener: OnClickInterface? = null
    private var listenerForPromotion: OnClickInterface? = null
    private var favoriteListener: OnClickFavoriteInterface? = null
    private var onAddToBasketListener: OnAddToBasketInterface? = null
    private var onClickCustomComponentInterface: OnClickCustomComponentInterface? = null

    /**
     * Passed unchanged to each ProductModel holder and set only through setProductList.
     */
    private var columnCount = 0

    companion object {

        /**
         * View type codes. getItemViewType and onCreateViewHolder must agree on them, so a new
         * element kind needs a branch in both.
         */
        const val LIST_FROM_MAVI = 0
        const val LIST_FROM_INSIDER = 1
        const val HERO_PRODUCTS = 2
        const val BANNER_ONE  = 3

    }

    /**
     * Holds elements of any type. An element whose class matches none of the four checks makes
     * getItemViewType throw IllegalArgumentException.
     */
    private val productList = ArrayList<Any>()


    /**
     * Ids equal positions, so after setOneProduct inserts an element, the id of every later item
     * shifts by one.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        val componentItem = productList[position]

        // Branches are checked in order, so the type comes from the first class the element is an
        // instance of.
        return when {
            componentItem is ProductModel -> {
                LIST_FROM_MAVI
            }
            componentItem is SmartRecoContainer -> {
                LIST_FROM_INSIDER
            }
            componentItem is HeroProductModel -> {
                HERO_PRODUCTS
            }
            componentItem is Banner1Model -> {
                BANNER_ONE
            }
            else -> throw IllegalArgumentException()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            LIST_FROM_MAVI -> {
                ProductListMaviViewHolder.createHolder(parent)
            }
            LIST_FROM_INSIDER -> {
                ProductListInsiderViewHolder.createHolder(parent)
            }
            HERO_PRODUCTS -> {
                HeroProductsViewHolder.createHolder(parent)
            }
            BANNER_ONE -> {
                Banner1ViewHolder.createHolder(parent)
            }

            else -> throw IllegalArgumentException()
        }
    }

    override fun getItemCount(): Int {
        return productList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val componentItem = productList[position]
        when (holder) {
            is ProductListMaviViewHolder -> {
                // Product holders receive the whole list plus the position, not the single
                // element, so the holder picks its own item out of the list.
                holder.bind(
                    productList as ArrayList<ProductModel>,
                    columnCount,
                    position,
                    listener,
                    favoriteListener,
                    listenerForPromotion,
                    onAddToBasketListener
                )
            }
            is ProductListInsiderViewHolder -> {
                holder.bind(componentItem as SmartRecoContainer)
            }

            is HeroProductsViewHolder -> {
                // Only hero holders also get the position.
                holder.bind(componentItem as HeroProductModel, onClickCustomComponentInterface,position)
            }
            is Banner1ViewHolder ->{
                holder.bind(componentItem as Banner1Model, onClickCustomComponentInterface)
            }
        }
    }

    fun setListeners(
        listener: OnClickInterface?,
        listenerForPromotion: OnClickInterface?,
        favoriteListener: OnClickFavoriteInterface?,
        onAddToBasketListener: OnAddToBasketInterface?,
        onClickCustomComponentInterface: OnClickCustomComponentInterface
    ) {
        this.listener = listener
        this.listenerForPromotion = listenerForPromotion
        this.favoriteListener = favoriteListener
        this.onAddToBasketListener = onAddToBasketListener
        this.onClickCustomComponentInterface = onClickCustomComponentInterface
    }

    /**
     * Clears before adding, so the list is replaced rather than appended. An empty listModel
     * leaves the adapter with no rows.
     */
    fun setProductList(listModel: List<Any>, colomnCount: Int) {
        productList.clear()
        productList.addAll(listModel)
        columnCount = colomnCount
        this.notifyDataSetChanged()
    }

    fun setOneProduct(model: Any){
        // Inserts at index 5, which pushes the former element 5 and every later one down by one.
        // The list must already hold at least five elements, or ArrayList.add throws
        // IndexOutOfBoundsException. For example, with 20 items the new element becomes the sixth
        // row and the count becomes 21.
        this.productList.add(5, model)
        notifyDataSetChanged()
    }
}
