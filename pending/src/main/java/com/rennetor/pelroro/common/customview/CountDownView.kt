/*
 * Shows a banner image with a countdown, inside a layout that the constructor inflates and binds
 * by hand. setSimpleBanner sets the text colours and loads the image. It then works out the
 * milliseconds from the current minute to a finish time read from the banner, and starts a new
 * ticker with that value, this view and four builders. setClockText writes the four clock texts
 * only through the lifecycle owner's scope, so setViewLifeCycleOwner must be called first or
 * nothing appears. The running ticker is cancelled when a new banner arrives and when the view
 * leaves the window.
 */
package com.rennetor.pelroro.common.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.rennetor.pelroro.features.home.domain.uimodel.banners.SimpleBannerUiModel
import app.binding.StoriesItemBinding
import kotlinx.coroutines.launch
import app.res.ColorResIds
import app.res.LayoutIds
import app.res.ResourceIds
import app.util2.ImageLoader
import app.util2.ViewFinder
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CountDownView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Built once in init. Other classes, such as CountDownFinishAction, reach the child views
     * through it.
     */
    val binding: StoriesItemBinding

    private var onItemClickListener: ((SimpleBannerUiModel?) -> Unit)? = null

    private var countDownTimer: CountDownTicker? = null

    /**
     * Stays null until setViewLifeCycleOwner is called, and while it is null setClockText does
     * nothing.
     */
    private var viewLifecycleOwner: LifecycleOwner? = null

    init {
        val inflater = LayoutInflater.from(context)
        // The layout is inflated with attachToRoot false and then added explicitly, so the
        // returned view is the layout's own root and not this LinearLayout.
        val view = inflater.inflate(LayoutIds.custom_count_down_view, this, false)
        addView(view)
        // The cast throws ClassCastException if the layout's root is not a FrameLayout.
        val root = view as FrameLayout

        // Binding fails on the first required child view that is missing
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val ivGroupSimpleBannerImage =
            ViewFinder.findChildViewById(ResourceIds.ivGroupSimpleBannerImage, view) as ImageView?
                ?: missingView(ResourceIds.ivGroupSimpleBannerImage)
        val llCountDownSmall =
            ViewFinder.findChildViewById(ResourceIds.llCountDownSmall, view) as LinearLayout?
                ?: missingView(ResourceIds.llCountDownSmall)
        val tvCurrentDateCons =
            ViewFinder.findChildViewById(ResourceIds.tvCurrentDateCons, view) as TextView?
                ?: missingView(ResourceIds.tvCurrentDateCons)
        val tvCurrentDateFirst =
            ViewFinder.findChildViewById(ResourceIds.tvCurrentDateFirst, view) as TextView?
                ?: missingView(ResourceIds.tvCurrentDateFirst)
        val tvCurrentDateFirstTitle =
            ViewFinder.findChildViewById(ResourceIds.tvCurrentDateFirstTitle, view) as TextView?
                ?: missingView(ResourceIds.tvCurrentDateFirstTitle)
        val tvCurrentDateSecond =
            ViewFinder.findChildViewById(ResourceIds.tvCurrentDateSecond, view) as TextView?
                ?: missingView(ResourceIds.tvCurrentDateSecond)
        val tvCurrentDateSecondTitle =
            ViewFinder.findChildViewById(ResourceIds.tvCurrentDateSecondTitle, view) as TextView?
                ?: missingView(ResourceIds.tvCurrentDateSecondTitle)

        // The same FrameLayout fills the first two constructor arguments.
        binding = StoriesItemBinding(
            root,
            root,
            ivGroupSimpleBannerImage,
            llCountDownSmall,
            tvCurrentDateCons,
            tvCurrentDateFirst,
            tvCurrentDateFirstTitle,
            tvCurrentDateSecond,
            tvCurrentDateSecondTitle
        )
    }

    private fun setTextColor(banner: SimpleBannerUiModel) {
        // A null appOnText leaves the current colours untouched.
        val appOnText = banner.appOnText ?: return
        // Only exactly "W" gives white text, and every other value, lower-case included, gives
        // black.
        when (appOnText) {
            "W" -> {
                binding.tvCurrentDateFirst.setTextColor(context.getColor(ColorResIds.white))
                binding.tvCurrentDateFirstTitle.setTextColor(context.getColor(ColorResIds.white))
                binding.tvCurrentDateSecond.setTextColor(context.getColor(ColorResIds.white))
                binding.tvCurrentDateSecondTitle.setTextColor(context.getColor(ColorResIds.white))
                binding.tvCurrentDateCons.setTextColor(context.getColor(ColorResIds.white))
            }

            else -> {
                binding.tvCurrentDateFirst.setTextColor(context.getColor(ColorResIds.black))
                binding.tvCurrentDateFirstTitle.setTextColor(context.getColor(ColorResIds.black))
                binding.tvCurrentDateSecond.setTextColor(context.getColor(ColorResIds.black))
                binding.tvCurrentDateSecondTitle.setTextColor(context.getColor(ColorResIds.black))
                binding.tvCurrentDateCons.setTextColor(context.getColor(ColorResIds.black))
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the ticker for a view that has left the window, and reattaching does not start it
        // again.
        countDownTimer?.cancel()
    }

    fun setClockText(
        firstTime: StringBuilder,
        firstTitle: String,
        secondTime: StringBuilder,
        secondTitle: String
    ) {
        // The texts are set in a coroutine on the owner's lifecycleScope, so they are skipped when
        // no owner has been set.
        viewLifecycleOwner?.lifecycleScope?.launch {
            binding.tvCurrentDateFirst.text = firstTime
            binding.tvCurrentDateFirstTitle.text = firstTitle
            binding.tvCurrentDateSecond.text = secondTime
            binding.tvCurrentDateSecondTitle.text = secondTitle
        }
    }

    fun setOnItemClickListener(listener: (SimpleBannerUiModel?) -> Unit) {
        onItemClickListener = listener
    }

    fun setSimpleBanner(simpleBannerModelUiModel: SimpleBannerUiModel?) {
        // A null banner skips the colours, image and timer, but the click listener below is still
        // installed.
        simpleBannerModelUiModel?.let { group ->
            setTextColor(group)
            group.appMedia?.url?.let {
                // The "https:" scheme is prefixed, so the stored value must begin at its "//"
                // part.
                ImageLoader.load(binding.ivGroupSimpleBannerImage, "https:" + it)
            }
            val timeZone = SimpleDateFormat("dd:MM:yyyy:HH:mm", Locale.getDefault())

            var currentDate: Date? = Date()
            var finishDate: Date? = Date()

            try {
                // Formatting and reparsing the current time sets its seconds and milliseconds to
                // zero, so when both parses succeed the difference below is in whole minutes.
                currentDate = timeZone.parse(timeZone.format(currentDate))
                // A null appTitle makes finishDate null, which gives a duration of 0. If parsing
                // appTitle throws, finishDate keeps the unrounded Date from above, so the duration
                // becomes only the dropped seconds and milliseconds, from 0 to 59,999.
                finishDate = group.appTitle?.let { groupAppTitle -> timeZone.parse(groupAppTitle) }
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            // For example, a finish 30 minutes after the current minute gives 1,800,000 ms. A
            // finish already past gives a negative value, which is passed on unchanged.
            val timeLeftInMillis = finishDate?.time?.minus(currentDate?.time ?: 0)

            // These are empty builders handed to the ticker, and this method never reads them
            // afterwards.
            val day = StringBuilder()
            val hours = StringBuilder()
            val mins = StringBuilder()
            val finishHours = StringBuilder()

            // Cancelling first keeps a rebound view from running two tickers at once.
            countDownTimer?.cancel()
            countDownTimer = CountDownTicker(
                timeLeftInMillis ?: 0,
                this,
                day,
                hours,
                mins,
                finishHours
            ).also { it.start() }
        }
        // The listener is read at click time, so setOnItemClickListener may be called before or
        // after this, and each call replaces the previous click handler.
        binding.root.setOnClickListener {
            onItemClickListener?.invoke(simpleBannerModelUiModel)
        }
    }

    fun setViewLifeCycleOwner(viewLifecycleOwner: LifecycleOwner) {
        this.viewLifecycleOwner = viewLifecycleOwner
    }
}
