/*
 * Shows a banner collection's media in an image view, with the image width given by the caller and
 * the height derived from the media's ratio.
 */
package com.rennetor.pelroro.features.home.presentation.adapter.views

import android.annotation.SuppressLint
import android.content.Context
import androidx.appcompat.widget.AppCompatImageView
import com.rennetor.pelroro.features.home.domain.uimodel.banners.BannerCollectionUiModel
import app.util2.ImageLoader

/**
 * The view has only a Context constructor, so it cannot be inflated from XML; lint's
 * ViewConstructor warning is suppressed for that reason.
 */
@SuppressLint("ViewConstructor")
class GroupSimpleBannerItemView(context: Context) : AppCompatImageView(context) {

    /**
     * Does nothing when appMedia is null, leaving any earlier image in place.
     */
    fun setBannerModel(bannerCollectionModel: BannerCollectionUiModel, width: Int) {
        bannerCollectionModel.appMedia?.also {
            val scaledUrl = "https:${it.url}"
            // For example, a ratio of 0.5 with a width of 1080 gives a height of 540; toInt drops
            // any fraction.
            val scaledHeight = it.ratio * width
            ImageLoader.loadImage(this, scaledUrl, width, scaledHeight.toInt())
        }
    }
}
