/*
 * Binds product media pages in which each item is shown as a gif, a video or a still image, all
 * using the same view holder layout. ListAdapter diffs submitted lists by imageUrl.
 * onBindViewHolder picks the display mode, shows either the image view or the video view, and
 * loads the content with Glide, with a VideoView driven by a MediaController, or with ImageLoader.
 * A click on a page passes the item's URL and its video flag to clickHandler.
 */
package app.productdetail

import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.MediaController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import accessibility.TalkbackManager
import app.util2.ImageLoader
import com.bumptech.glide.Glide
import com.rennetor.pelroro.R
import com.rennetor.pelroro.common.extensions.hide
import com.rennetor.pelroro.common.extensions.show
import com.rennetor.pelroro.databinding.ItemProductDetailViewPagerImageAndVideoBinding
import com.rennetor.pelroro.features.productdetail.domain.SliderImageUiModel

class ProductImageSliderAdapter(
    val clickHandler: (String?, Boolean) -> Unit,
    private val tracker: TalkbackManager,
) : ListAdapter<SliderImageUiModel, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<SliderImageUiModel>() {
    /**
     * Two entries count as the same item when their imageUrl matches. If any other field differs,
     * the item counts as changed content and is rebound.
     */
    override fun areItemsTheSame(oldItem: SliderImageUiModel, newItem: SliderImageUiModel) =
        oldItem.imageUrl == newItem.imageUrl

    override fun areContentsTheSame(oldItem: SliderImageUiModel, newItem: SliderImageUiModel) =
        oldItem == newItem
}) {

    private val photoSlides = ArrayList<SliderImageUiModel>()

    private var mediaController: MediaController? = null
    // There is only one view type, so every position gets the image-and-video layout, and binding
    // hides whichever half is unused.
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return BannerViewHolder(
            ItemProductDetailViewPagerImageAndVideoBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item: SliderImageUiModel? = getItem(position)

        with(holder as BannerViewHolder) {
            // This checks everything from the first dot of the prefixed URL onward, not just the
            // suffix. For an imageUrl like //cdn.host/a.gif the result is .host/a.gif, which
            // contains gif. A string with no dot is kept whole.
            val fileEnding = ("https:" + item?.imageUrl).let {
                return@let if (it.contains(".")) {
                    it.substring(it.indexOf("."))
                } else {
                    it
                }
            }
            // Reset first, since a recycled holder may still show the spinner from an earlier
            // video's buffering.
            binding.progressBar.hide()

            val ivSlider = binding.ivSlider
            val randomVideo = binding.videoView

            // Branch order matters here: a URL containing gif is shown as an animated image even
            // when the item is flagged as a video.
            when {
                fileEnding.contains("gif") -> {
                    ivSlider.show()
                    randomVideo.hide()

                    Glide.with(ivSlider.context)
                        .asGif()
                        .load("https:" + item?.imageUrl)
                        .placeholder(R.drawable.progress_animation)
                        .into(ivSlider)
                }

                item?.isVideo == true -> {
                    ivSlider.hide()
                    randomVideo.show()

                    // A new controller is made on every video bind and stored in the adapter-wide
                    // field, so the field refers only to the most recently bound video.
                    mediaController = MediaController(binding.root.context)
                    // Set media controller to the media player
                    mediaController?.setAnchorView(randomVideo)

                    // Hidden as a view; the controller's own hide() would shadow the extension
                    (mediaController as View?)?.hide()

                    // setting video source
                    randomVideo.setVideoPath("https:" + item?.imageUrl)

                    randomVideo.setMediaController(mediaController)
                    // Playback starts at bind time, not when the page becomes the visible one.
                    randomVideo.start()

                    // Shows the progress bar while the player buffers and hides it when buffering
                    // ends. Returning false reports the event as not handled.
                    randomVideo.setOnInfoListener { mp, what, extra ->
                        if (MediaPlayer.MEDIA_INFO_BUFFERING_START == what) {
                            binding.progressBar.show()
                        } else if (MediaPlayer.MEDIA_INFO_BUFFERING_END == what) {
                            binding.progressBar.hide()
                        }
                        false
                    }
                }

                else -> {
                    ivSlider.show()
                    randomVideo.hide()

                    // Still images go through ImageLoader instead of Glide directly, and no
                    // placeholder is set here.
                    ImageLoader.loadImage(ivSlider, "https:" + item?.imageUrl)
                }
            }

            // Collects the still images of the list, leaving out gifs and videos
            if (currentList.isNotEmpty()) {
                photoSlides.clear()
                for (i in 0 until currentList.size) {
                    val imageUrl = getItem(i).imageUrl
                    if (imageUrl != null && imageUrl.contains("gif").not() && imageUrl.contains("mp4").not()) {
                        photoSlides.add(getItem(i))
                    }
                }
            }

            // Fixed accessibility descriptions are set on both views on every bind, whichever one
            // is visible.
            tracker.setDescription("Ürün resmi", ivSlider)
            tracker.setDescription("Ürün videosu", randomVideo)

            with(binding) {
                // The listener captures this bind's item, so rebinding a recycled holder replaces
                // it with the new item.
                root.setOnClickListener {
                    clickHandler(item?.imageUrl, item?.isVideo == true)
                }
            }
        }
    }

    inner class BannerViewHolder(
        val binding: ItemProductDetailViewPagerImageAndVideoBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
