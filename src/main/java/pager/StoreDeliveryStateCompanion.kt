package pager

import android.view.View
import androidx.viewpager2.widget.ViewPager2

/**
 * Page transformer of the story pager (kind 3): the pages turn like the faces of a cube, each
 * rotating about the edge it shares with its neighbour.
 */
class StoreDeliveryStateCompanion(private val kind: Int) : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        page.cameraDistance = page.width * 20f
        page.pivotX = if (position < 0f) page.width.toFloat() else 0f
        page.pivotY = page.height * 0.5f
        page.rotationY = 90f * position
    }
}
