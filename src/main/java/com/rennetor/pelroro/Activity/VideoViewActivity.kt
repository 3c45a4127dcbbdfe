/*
 * Plays the video at the "video_url" extra in a VideoView with standard media controls, starting
 * playback as soon as the screen is created.
 */
package com.rennetor.pelroro.Activity

import android.os.Bundle
import android.widget.MediaController

import com.rennetor.pelroro.databinding.ActivityVideoViewBinding
import com.rennetor.pelroro.databinding.ToolbarbaseBinding

class VideoViewActivity : BaseActivity() {
    lateinit var binding: ActivityVideoViewBinding

    private var mediaController: MediaController? = null

    override fun getToolBarBinding(): ToolbarbaseBinding? {
        return null
    }

    override fun initViews() {
    }

    override fun initListeners() {
        binding.rlBackButtonFromWebViewActivity.setOnClickListener {
            onBackPressed()
        }
    }

    override fun onCreateFinished(savedInstance: Bundle?) {
        // binding is assigned only here, so any use of it, including the listener in
        // initListeners, depends on this having run first.
        binding = ActivityVideoViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val videoUrl = intent.getStringExtra("video_url")

        mediaController = MediaController(this)
        // Anchoring to the video view positions the control bar over it.
        mediaController?.setAnchorView(binding.videoView)

        binding.videoView.setVideoPath(videoUrl)
        binding.videoView.setMediaController(mediaController)

        // Playback starts immediately, without waiting for the user to press play.
        binding.videoView.start()
    }
}
