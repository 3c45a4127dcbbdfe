package favorites

import productlist.ProductItem

/**
 * The product a guest tried to add to favourites, kept until the login that adds it.
 */
object PendingFavorite {
    @JvmField
    var item: ProductItem? = null
}
