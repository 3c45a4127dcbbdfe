/*
 * Shows category sub-menu entries in a RecyclerView, diffing them with ProductDiffCallback(24)
 * cast to the sub-menu model's type. New lists arrive through showSubMenu. onBindViewHolder sets
 * each row's title and attaches a ClickListener built from the holder's owner, the item and the
 * holder. onCreateViewHolder inflates item_category and binds its views by hand.
 */
package app.category.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.basket.adapters.ClickListener
import app.binding.CategoryItemBinding
import app.filter.ProductDiffCallback
import app.res.LayoutIds
import app.res.ResourceIds
import app.util2.ViewFinder
import com.rennetor.pelroro.features.categories.domain.uimodel.CategorySubMenuUiModel
import com.rennetor.pelroro.features.deeplink.domain.uimodel.GetDeeplinkUiModel

class CategorySubMenuAdapter(
    val onCategoryClick: (String?) -> Unit,
    val onSubMenuClick: (GetDeeplinkUiModel) -> Unit
) :
    ListAdapter<CategorySubMenuUiModel, ItemViewHolder>(ProductDiffCallback(24) as DiffUtil.ItemCallback<CategorySubMenuUiModel>) {

    /** A menu item without a deeplink opens its own sub-menu in place. */
    fun showSubMenu(subMenu: ArrayList<CategorySubMenuUiModel>?) = submitList(subMenu)

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.data.title.text = item.text
        // A new listener is set on every bind, so a recycled row never keeps the previous item's
        // click target.
        holder.data.root.setOnClickListener(
            ClickListener(holder.owner, item, holder)
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        val itemView = LayoutInflater.from(parent.context).inflate(LayoutIds.item_category, parent, false)
        // Bind the item's views by hand; the id that is checked last is reported when a view is missing
        var missingId = ResourceIds.ivCategoryNavigation
        if ((ViewFinder.findChildViewById(missingId, itemView) as AppCompatImageView?) != null) {
            // The root is cast without a check, so a layout whose root is not a LinearLayout
            // throws ClassCastException instead of the missing-view exception.
            val layout = itemView as LinearLayout
            // rlNavigationItem is only checked for presence; it is not kept in the binding.
            missingId = ResourceIds.rlNavigationItem
            if ((ViewFinder.findChildViewById(missingId, itemView) as ConstraintLayout?) != null) {
                missingId = ResourceIds.tvCategoryItemTitle
                val title = ViewFinder.findChildViewById(missingId, itemView) as AppCompatTextView?
                if (title != null) {
                    return ItemViewHolder(this, CategoryItemBinding(layout, title, 0))
                }
            }
        }
        // Example: if ivCategoryNavigation is found but rlNavigationItem is not, missingId still
        // holds rlNavigationItem, and that resource name is put in the message.
        throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(missingId))
    }
}
