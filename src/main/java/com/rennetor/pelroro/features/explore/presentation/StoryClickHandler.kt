/*
 * Handles a tap on a stories banner item. It records analytics, then navigates to the story screen
 * with the slider list and the tapped position as arguments.
 */
package com.rennetor.pelroro.features.explore.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.fragment.findNavController
import com.rennetor.pelroro.R
import app.util2.NavigationHelper

internal class StoryClickHandler(
    private var fragment: ExploreFragment
) : Function2<ArrayList<Any>, Int, Unit> {
    override fun invoke(sliders: ArrayList<Any>, position: Int) {
        // Sits outside the try, so an exception here ends the click before navigation.
        fragment.analyticsHelper.trackStoryClick()
        val eventTracker = fragment.analyticsHelper.eventTracker
        // A failure in the screen or event tracking is logged, and navigation still runs.
        try {
            eventTracker.trackScreenEvent("Explore Screen", eventTracker.attributeSource.getAttributes())
            eventTracker.trackEvent("promotionClickForInBounds")
        } catch (e: Exception) {
            eventTracker.logEventError("promotionClickForInBounds", e)
        }
        NavigationHelper.navigate(
            fragment.findNavController(),
            R.id.storyFragment,
            Bundle().apply {
                // Every element of sliders must be Parcelable, and this unchecked cast does not
                // verify that.
                @Suppress("UNCHECKED_CAST")
                putParcelableArrayList("cmsSliders", sliders as ArrayList<Parcelable>)
                putInt("position", position)
            }
        )
    }
}
