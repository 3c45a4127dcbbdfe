/*
 * Shows story covers in a RecyclerView. onCreateViewHolder builds a RelativeBannerHolder only
 * after both required child views are found, and bind loads each cover with Glide and sets up its
 * click handling. The public items list is read each time the item count or a binding is
 * requested, and every entry is cast to CmsSlidersUiModel. A click hands the whole list and the
 * tapped position to clickListener.
 */
package app.fenrivex

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import accessibility.TalkbackManager
import app.binding.TaggedViewBinding
import app.res.DrawableResIds
import app.res.LayoutIds
import app.res.ResourceIds
import app.util2.ViewFinder
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.rennetor.pelroro.features.home.domain.uimodel.stories.CmsSlidersUiModel
import safety.com.br.progressimageview.ProgressImageView

class StoriesAdapter(
    val clickListener: (ArrayList<Any>, Int) -> (Unit),
    private val talkbackManager: TalkbackManager
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Changing this list does not by itself refresh what is shown, because getItemCount and
     * onBindViewHolder only read it when they are called.
     */
    var items = ArrayList<Any>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(
            parent.context
        ).inflate(LayoutIds.item_discover_story, parent, false)
        // id of the view being looked up, reported if it is missing
        var missingId = ResourceIds.ivStoriesCircle
        // The circle image is only checked for presence. If it is absent, missingId still names
        // it, so the exception reports that view rather than the progress image.
        if (ViewFinder.findChildViewById<AppCompatImageView>(missingId, view) != null) {
            missingId = ResourceIds.progress_story_item
            val progressView = ViewFinder.findChildViewById<ProgressImageView>(missingId, view)
            if (progressView != null) {
                return RelativeBannerHolder(
                    TaggedViewBinding(view as RelativeLayout, progressView, 2)
                )
            }
        }
        throw NullPointerException(
            "Missing required view with ID: ".plus(view.resources.getResourceName(missingId))
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        (holder as RelativeBannerHolder).bind(items[position] as CmsSlidersUiModel)

    override fun getItemCount() = items.size

    inner class RelativeBannerHolder(private val binding: TaggedViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(model: CmsSlidersUiModel) = with(binding) {
            (secondView as ProgressImageView).let { view ->
                Glide.with(view).clear(view)
                view.contentDescription = null
            }
            // A null or empty coverUrl leaves the image cleared and without a description, but the
            // click listener below is still attached.
            model.coverUrl?.takeIf { it.isNotEmpty() }?.let {

                // Only the scheme is prefixed, so this forms a full URL only when coverUrl is
                // protocol-relative, starting with two slashes.
                val coverImage = "https:$it"
                val progressImage = secondView as ProgressImageView

                // When both dimensions are present, the image is circle-cropped and uses the
                // progress placeholder. If either is null or empty, it is fit-centered and uses
                // the other placeholder.
                if (!model.coverWidth.isNullOrEmpty() && !model.coverHeight.isNullOrEmpty()) {
                    Glide.with(progressImage).load(coverImage)
                        .placeholder(DrawableResIds.progressbar_drawable)
                        .apply(RequestOptions.circleCropTransform())
                        .into(progressImage)
                } else {
                    Glide.with(progressImage).load(coverImage)
                        .placeholder(DrawableResIds.ic_mavi_active)
                        .fitCenter()
                        .into(progressImage)
                }

                progressImage.c()
                progressImage.f = true
                progressImage.g = Color.BLACK

                model.coverAppDescription?.let { description ->
                    talkbackManager.setCustomTalkBackString(
                        description,
                        progressImage
                    )
                }
            }
            // layoutPosition is read when the tap happens, not when bind runs, so it still matches
            // the item after it moves.
            root.setOnClickListener {
                clickListener.invoke(
                    items,
                    layoutPosition
                )
            }
        }
    }
}
