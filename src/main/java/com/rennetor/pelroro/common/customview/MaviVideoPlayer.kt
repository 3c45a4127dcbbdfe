/*
 * A VideoView whose standard prepared, completion and info setters pass the framework a wrapper
 * object built from the given listener and this view, rather than the listener itself. The custom
 * setters only store lambdas in fields and register nothing with VideoView.
 */
package com.rennetor.pelroro.common.customview

import android.content.Context
import android.media.MediaPlayer
import android.util.AttributeSet
import android.widget.VideoView
import app.ui3.VideoCompletionListener
import app.ui3.VideoInfoListener
import app.ui3.VideoPreparedListener

class MaviVideoPlayer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : VideoView(context, attrs, defStyle) {

    /**
     * Public and settable by any caller; nothing here assigns it.
     */
    @JvmField
    var mediaPlayer: MediaPlayer? = null

    @JvmField
    internal var onPreparedListener: ((MediaPlayer?) -> Unit)? = null
    @JvmField
    internal var onCompletionListener: ((MediaPlayer?) -> Unit)? = null
    @JvmField
    internal var onInfoListener: ((MediaPlayer?, Int, Int) -> Boolean)? = null

    override fun setOnCompletionListener(l: MediaPlayer.OnCompletionListener?) {

        // Passing null still installs a wrapper, because the wrapper is built whatever l is.
        super.setOnCompletionListener(VideoCompletionListener(this, l))
    }

    override fun setOnInfoListener(l: MediaPlayer.OnInfoListener?) {

        super.setOnInfoListener(VideoInfoListener(l, this))
    }

    override fun setOnPreparedListener(l: MediaPlayer.OnPreparedListener?) {

        super.setOnPreparedListener(VideoPreparedListener(this, l))
    }

    fun setCustomOnCompletionListener(listener: (MediaPlayer?) -> Unit) {
        // Replaces any earlier lambda, so only one of each kind is kept.
        onCompletionListener = listener
    }

    fun setCustomOnPreparedListener(listener: (MediaPlayer?) -> Unit) {
        onPreparedListener = listener
    }

    fun setCustomOnInfoListener(listener: (MediaPlayer?, Int, Int) -> Boolean) {
        onInfoListener = listener
    }
}
