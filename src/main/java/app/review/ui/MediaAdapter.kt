/*
 * Lists the media picked for a review: a header item that opens the picker, then one row per
 * ImageFile showing its name and a delete icon. getItemViewType maps HeaderItem to 1 and ImageFile
 * to 2. onCreateViewHolder builds the matching row after checking that its required views exist.
 * onBindViewHolder attaches ClickDispatcher listeners: case 0 on the header root, and case 1 on
 * the delete icon, which passes the row's uri to onRemoveClick.
 */
package app.review.ui

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ConstraintImageTextBinding
import app.binding.TaggedGroupBinding
import app.res.LayoutIds
import app.res.ResourceIds
import app.util2.ViewFinder
import android.graphics.Rect
import android.view.TouchDelegate
import functions.NullaryFunction
import functions.UnaryFunction

class MediaAdapter(
    private val onAddClick: () -> Unit,
    private val onRemoveClick: (Uri) -> Unit
) : ListAdapter<ListItem, RecyclerView.ViewHolder>(
    @Suppress("UNCHECKED_CAST") (ItemDiffCallback.LIST_ITEMS as DiffUtil.ItemCallback<ListItem>)
) {

    override fun getItemViewType(position: Int): Int {
        // This when is an expression with no else, so adding a ListItem subtype stops this from
        // compiling until it is handled here.
        return when (getItem(position)) {
            is HeaderItem -> 1
            is ImageFile -> 2
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any viewType other than 1 gets the selected-file row.
        if (viewType == 1) {
            val view = inflater.inflate(LayoutIds.item_media_add, parent, false)
            val uploadImageIcon = ResourceIds.uploadImageIcon
            // The upload icon is only checked; the binding keeps just the layout.
            if ((ViewFinder.find(uploadImageIcon, view) as ImageView?) == null) {
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(uploadImageIcon)
                )
            }
            val layout = view as ConstraintLayout
            val binding = TaggedGroupBinding(layout, 0)
            return ImageItemViewHolder(binding, NullaryFunction { onAddClick() })
        }
        val view = inflater.inflate(LayoutIds.item_media_selected, parent, false)
        // id tracks the last lookup, so the exception names the first view that is missing.
        var id = ResourceIds.deleteImageIcon
        val deleteImageIcon = ViewFinder.find(id, view) as ImageView?
        if (deleteImageIcon != null) {
            id = ResourceIds.tvFileName
            val tvFileName = ViewFinder.find(id, view) as TextView?
            if (tvFileName != null) {
                val layout = view as ConstraintLayout
                val binding = ConstraintImageTextBinding(layout, deleteImageIcon, tvFileName, 1)
                // The removal callback casts its argument to Uri before passing it on.
                return FilterImageViewHolder(binding, UnaryFunction { onRemoveClick(it as Uri) })
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ImageItemViewHolder) {
            holder.binding.root.setOnClickListener(ClickDispatcher(0,holder))
        } else if (holder is FilterImageViewHolder) {
            // This cast holds because FilterImageViewHolder is built only for type 2, which maps
            // to ImageFile.
            val item = getItem(position) as ImageFile
            // ClickDispatcher case 1 reads this uri on tap; if it is null, the tap removes
            // nothing.
            holder.imageUri = item.uri
            val binding = holder.binding
            val tvFileName = binding.text
            val ivDeleteImage = binding.image
            tvFileName.text = item.name
            val parent = ivDeleteImage.parent
            // When the icon's parent is not a View, the posted runnable is skipped. Posting defers
            // it until after the current layout pass, when the icon has its size: the parent then
            // passes taps around the small delete icon on to it.
            val parentSafe = if (parent is View) parent else null
            parentSafe?.post {
                val area = Rect()
                ivDeleteImage.getHitRect(area)
                // The tap area grows by the icon's height on every side. For example, a 24x24 icon
                // gets a 72x72 area.
                val extra = ivDeleteImage.height
                area.inset(-extra, -extra)
                // A parent holds only one touchDelegate, so each bind replaces the previous one.
                parentSafe.touchDelegate = TouchDelegate(area, ivDeleteImage)
            }
            ivDeleteImage.setOnClickListener(ClickDispatcher(1,holder))
        }
    }
}
