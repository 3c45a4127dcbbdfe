/*
 * Shows each gallery entry of a product as a slide, and picks the kind of media from the text
 * after the last dot in its link. GIFs and other images load into the image view through Glide,
 * and MP4 files play in the VideoView. On every bind the adapter rebuilds filteredGalleryModels,
 * which holds only the still images. A tap either opens the image viewer on that list or passes
 * the video link to the video screen through NavigationHelper. The viewer gets an index into the
 * filtered list, not into galleryModel, so both must filter the same way.
 */
package com.rennetor.pelroro.ui.product_details_activity

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.MediaController
import android.widget.ProgressBar
import android.widget.VideoView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.rennetor.pelroro.Helper.NavigationHelper
import com.rennetor.pelroro.Model.ResponseModel.ProductModel.GalleryImagesModel
import com.rennetor.pelroro.R

/**
 * galleryModel may be null, and the adapter then reports zero items.
 */
class ViewPagerSliderImageAdapter(
    private val galleryModel: List<GalleryImagesModel>?,
    private val context: Context
) :
    RecyclerView.Adapter<ViewPagerSliderImageAdapter.SliderViewHolder>() {

    /**
     * Each bind of an MP4 slide replaces this with a new controller, so it refers only to the
     * video bound most recently.
     */
    private var mediaController: MediaController? = null
    /**
     * Gallery entries whose main link contains neither "gif" nor "mp4", kept in gallery order. All
     * click listeners share this list, and each bind clears and refills it.
     */
    private var filteredGalleryModels = ArrayList<GalleryImagesModel>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SliderViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_pager_iamge_item, parent, false)
        return SliderViewHolder(view)
    }

    override fun onBindViewHolder(holder: SliderViewHolder, position: Int) {
        val galleryModelList = galleryModel?.get(position)
        // The stored link has no scheme, so "http:" is put in front. The same string goes to
        // Glide, to the VideoView and to the video screen.
        var link = "http:" + galleryModelList?.main
        // File extension part of the link, used to pick the media type
        val substring = link.substring(link.lastIndexOf("."))

        holder.progressBar.visibility = View.GONE
        // The branches are checked in order, so an extension containing "gif" is handled before
        // "mp4". Anything else is treated as a still image.
        when {
            substring.contains("gif") -> {
                holder.ivSlider.visibility = View.VISIBLE
                holder.videoView.visibility = View.GONE
                Glide.with(context)
                    .asGif()
                    .load(link)
                    .placeholder(R.drawable.progress_animation)
                    .into(holder.ivSlider)
            }

            substring.contains("mp4") -> {
                holder.ivSlider.visibility = View.GONE
                holder.videoView.visibility = View.VISIBLE
                // The controller is anchored to this slide but hidden, so playback starts at once
                // with no controls shown.
                mediaController = MediaController(context)
                mediaController?.setAnchorView(holder.videoView)
                mediaController?.visibility = View.GONE
                holder.videoView.setVideoPath(link)
                holder.videoView.setMediaController(mediaController)
                holder.videoView.start()
                holder.videoView.setOnInfoListener { _, what, _ ->
                    if (3 == what) {
                        holder.progressBar.visibility = View.GONE
                    }
                    false
                }

            }

            else -> {
                holder.ivSlider.visibility = View.VISIBLE
                holder.videoView.visibility = View.GONE
                Glide.with(context)
                    .load(link)
                    .placeholder(R.drawable.progress_animation)
                    .into(holder.ivSlider)

            }
        }

        // This filter looks for "gif" or "mp4" anywhere in the main link, while the slide type
        // above looks only at the text after the last dot.
        if (galleryModel!=null&&galleryModel.isNotEmpty()){
            filteredGalleryModels.clear()
            for (i in galleryModel.indices){
                val mainLink=galleryModel[i].main
                if (!mainLink.contains("gif")&&!mainLink.contains("mp4")){
                    filteredGalleryModels.add(galleryModel[i])
                }
            }
        }

        holder.itemView.setOnClickListener {
            when {
                // A GIF slide has no entry in the filtered list, so the viewer opens at its first
                // image.
                substring.contains("gif") -> {
                    NavigationHelper.getInstance().startProductDetailsImageActivity(
                        context, filteredGalleryModels,
                        0
                    )
                }

                substring.contains("mp4") -> {
                    NavigationHelper.getInstance().startVideoView(context, link)
                }

                else -> {
                    // Counts the still images before this slide to find its index in
                    // filteredGalleryModels. For [a.jpg, b.gif, c.png, d.mp4, e.jpg], a tap on
                    // e.jpg (position 4) counts a and c. That gives 2, which is e in [a, c, e].
                    NavigationHelper.getInstance().startProductDetailsImageActivity(
                        context, filteredGalleryModels,
                        galleryModel?.take(position)?.count { !it.main.contains("gif") && !it.main.contains("mp4") } ?: 0
                    )
                }
            }

        }
    }

    override fun getItemCount(): Int {
        return galleryModel?.size ?: 0
    }

    inner class SliderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivSlider: AppCompatImageView = itemView.findViewById(R.id.ivSlider)
        val videoView: VideoView = itemView.findViewById(R.id.videoView)
        val progressBar: ProgressBar = itemView.findViewById(R.id.progressBar)
    }
}
