package app.util2

import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Loads an image URL into an ImageView with Glide. A width and height above 0 fix the decoded
 * size, placeholder is a drawable shown until the image arrives, and the callbacks report a
 * failed or a finished load.
 */
fun ImageView.loadImage(
    url: String?,
    width: Int = 0,
    height: Int = 0,
    placeholder: Int? = null,
    errorCallback: (() -> Any?)? = null,
    successCallback: (() -> Any?)? = null,
) {
    var request = Glide.with(this).load(url)
    if (width > 0 && height > 0) request = request.override(width, height)
    if (placeholder != null) request = request.placeholder(placeholder)
    if (errorCallback != null || successCallback != null) {
        request = request.listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                errorCallback?.invoke()
                return false
            }

            override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                successCallback?.invoke()
                return false
            }
        })
    }
    request.into(this)
}

fun ImageView.loadUrl(url: String?) = loadImage(url)

/**
 * [loadImage] for callers that name the view first (Java, and Kotlin code written that way).
 * The overloads ending in a mask take null for each argument left out.
 */
object ImageLoader {
    @JvmStatic
    @JvmOverloads
    fun loadImage(
        imageView: ImageView,
        url: String?,
        width: Int = 0,
        height: Int = 0,
        placeholder: Int? = null,
        errorCallback: (() -> Any?)? = null,
        successCallback: (() -> Any?)? = null,
    ) = imageView.loadImage(url, width, height, placeholder, errorCallback, successCallback)

    @JvmStatic
    fun loadImage(imageView: ImageView, url: String?, width: Int, height: Int, placeholder: Int?, errorCallback: (() -> Any?)?, successCallback: (() -> Any?)?, mask: Int) =
        imageView.loadImage(url, width, height, placeholder, errorCallback, successCallback)

    @JvmStatic
    fun load(imageView: ImageView, url: String?) = imageView.loadImage(url)

    @JvmStatic
    fun b(imageView: ImageView, url: String?) = imageView.loadImage(url)

    @JvmStatic
    fun loadLargeImage(imageView: ImageView, url: String?) = imageView.loadImage(url)

    @JvmStatic
    fun loadImageWithOptions(imageView: ImageView, url: String?) = imageView.loadImage(url)

    @JvmStatic
    fun load(imageView: ImageView, url: String?, width: Int, height: Int, placeholder: Int?, errorCallback: (() -> Any?)?, successCallback: (() -> Any?)?, mask: Int) =
        imageView.loadImage(url, width, height, placeholder, errorCallback, successCallback)

    @JvmStatic
    fun `load$default`(imageView: ImageView, url: String?, width: Int, height: Int, placeholder: Int?, errorCallback: (() -> Any?)?, successCallback: (() -> Any?)?, mask: Int) =
        imageView.loadImage(url, width, height, placeholder, errorCallback, successCallback)

    @JvmStatic
    fun c(imageView: ImageView, url: String?, width: Int, height: Int, placeholder: Int?, errorCallback: (() -> Any?)?, successCallback: (() -> Any?)?, mask: Int) =
        imageView.loadImage(url, width, height, placeholder, errorCallback, successCallback)

    @JvmStatic
    fun loadWithDefaults(imageView: ImageView, url: String?, width: Int, height: Int, placeholder: Int?, errorCallback: (() -> Any?)?, successCallback: (() -> Any?)?, mask: Int) =
        imageView.loadImage(url, width, height, placeholder, errorCallback, successCallback)

    /** Puts a label on a view of the same card the images go to. */
    @JvmStatic
    fun bindText(view: TextView, text: String?) {
        view.text = text
    }
}
