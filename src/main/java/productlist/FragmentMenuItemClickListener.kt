/*
 * Handles popup menu clicks for two kinds of fragment, chosen by the menuType given at
 * construction. A menuType of 0 treats the target as ProductListFragment and changes its grid
 * column count. Any other value treats it as ReviewsFragment and sets its sort type. Each branch
 * casts the target, so a menuType that does not match the fragment throws ClassCastException. A
 * recognised item returns true, and an unknown item id returns false, leaving the click unhandled.
 */
package productlist

import android.view.MenuItem
import android.widget.PopupMenu
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.di.BaseFragment
import com.rennetor.pelroro.R
import com.rennetor.pelroro.features.productlist.presentation.GridLayoutColumnCount
import com.rennetor.pelroro.features.productlist.presentation.ProductListFragment
import com.rennetor.pelroro.features.reviews.domain.SortType
import com.rennetor.pelroro.features.reviews.presentation.ReviewsFragment
import app.binding.ProductListBinding

/**
 * A unified menu item click listener that handles actions for different fragments.
 * The [menuType] parameter determines which fragment-specific logic is executed.
 */
class FragmentMenuItemClickListener(
    private val target: BaseFragment<*>,
    private val menuType: Int
) : PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        return when (menuType) {
            // 0: ProductListFragment logic (grid column count)
            0 -> {
                (target as ProductListFragment).apply {
                    // The casts assume the product list is laid out by a GridLayoutManager.
                    val glm = ((binding as ProductListBinding).layoutProductList.rvProductList as RecyclerView)
                        .layoutManager as GridLayoutManager
                    // This is read before the column count changes, so updateGridSpan gets the
                    // first position visible under the old layout.
                    val selectedPosition = glm.findFirstVisibleItemPosition()
                    // Update the grid column count and refresh the layout.
                    when (item.itemId) {
                        // Picking the count already in use skips updateGridSpan but still returns
                        // true, so the layout changes only on a real change.
                        R.id.list_item_one -> if (gridColumnCount != GridLayoutColumnCount.Single) {
                            gridColumnCount = GridLayoutColumnCount.Single
                            updateGridSpan(selectedPosition)
                        }
                        R.id.list_item_two -> if (gridColumnCount != GridLayoutColumnCount.Double) {
                            gridColumnCount = GridLayoutColumnCount.Double
                            updateGridSpan(selectedPosition)
                        }
                        R.id.list_item_four -> if (gridColumnCount != GridLayoutColumnCount.Quaternary) {
                            gridColumnCount = GridLayoutColumnCount.Quaternary
                            updateGridSpan(selectedPosition)
                        }
                        else -> return false
                    }
                }
                true
            }
            // Default logic is for ReviewsFragment
            else -> {
                (target as ReviewsFragment).apply {
                    // Unlike the grid branch, each recognised sort id calls setSortType even when
                    // that sort is already active.
                    when (item.itemId) {
                        R.id.sort_new_to_old ->
                            setSortType(SortType.NEW_TO_OLD)
                        R.id.sort_old_to_new ->
                            setSortType(SortType.OLD_TO_NEW)
                        R.id.sort_rating_desc ->
                            setSortType(SortType.RATING_DESC)
                        R.id.sort_rating_asc ->
                            setSortType(SortType.RATING_ASC)
                        else -> return false
                    }
                }
                true
            }
        }
    }
}
