package utils

import android.widget.ImageView
import com.bumptech.glide.Glide

/** Loads the image at [url] into this view through Glide, at [width] x [height] pixels when both are given. */
fun ImageView.load(url: String?, width: Int = 0, height: Int = 0) {
    val request = Glide.with(this).load(url)
    if (width > 0 && height > 0) request.override(width, height).into(this) else request.into(this)
}
