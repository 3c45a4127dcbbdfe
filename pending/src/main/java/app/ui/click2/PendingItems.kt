package app.ui.click2

import com.rennetor.pelroro.features.productdetail.domain.ProductApiState

/**
 * The products of the open product-detail pager, one slot per page (null until fetched), so a
 * page shows a product its neighbour already fetched.
 */
object PendingItems {
    @JvmField
    var items: ArrayList<ProductApiState?> = ArrayList()
}
