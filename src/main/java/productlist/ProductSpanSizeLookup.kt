package productlist

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rennetor.pelroro.features.productlist.presentation.ProductListFragment
import app.productlist.adapters.ProductListAdapter
import app.binding.ProductListBinding

/**
 * Determines the span size of each item in the product list based on the
 * current grid column count of the fragment and the item's view type.
 */
class ProductSpanSizeLookup(
    private val fragment: ProductListFragment
) : GridLayoutManager.SpanSizeLookup() {
    /**
     * Returns the span size for an item at the given [position].
     *
     * Only for the second grid column count entry does the item's view type
     * decide; view types 2 and 3 take two spans there.
     *
     * @param position The adapter position of the item.
     * @return The number of spans that the item should occupy.
     */
    override fun getSpanSize(position: Int): Int {
        return with(fragment) {
            // Switches on the ordinal, so reordering the GridLayoutColumnCount entries changes
            // which count gets the view-type rule.
            when (gridColumnCount.ordinal) {
                0 -> 1
                1 -> {
                    // Looked up on every call, so rvProductList must already have a
                    // ProductListAdapter; otherwise the cast throws.
                    val adapter = ((binding as ProductListBinding).layoutProductList.rvProductList as RecyclerView)
                        .adapter as ProductListAdapter
                    // For example, a type 3 item takes two spans under the second entry and one
                    // span under any other entry.
                    when (adapter.getItemViewType(position)) {
                        0 -> 1
                        2 -> 2
                        3 -> 2
                        1 -> 1
                        else -> 1
                    }
                }
                else -> 1
            }
        }
    }
}
