/*
 * Shows a product's gallery images in a vertical RecyclerView that snaps page by page, with a
 * vertical circle indicator beside it. getInstance puts the gallery list in the companion object
 * and the page position in the arguments. onCreateView then builds the adapter from that companion
 * list, so getInstance must have set the list before the view is created. onViewCreated adds a
 * scroll listener to the RecyclerView set up in onCreateView.
 */
package com.rennetor.pelroro.ui.product_details_activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.rennetor.pelroro.Model.ResponseModel.ProductModel.GalleryImagesModel
import com.rennetor.pelroro.R
import me.relex.circleindicator.CircleIndicator2

class ItemViewPagerImageSliderFragment : Fragment() {

    private lateinit var myLinearLayoutManager: LinearLayoutManager
    private lateinit var recyclerView: RecyclerView
    private lateinit var viewPagerSliderImageAdapter: ViewPagerSliderImageAdapter
    private val viewPool = RecyclerView.RecycledViewPool()
    var pagerSnapHelper = PagerSnapHelper()

    companion object {
        const val ARG_POSITION = "position"
        // Every instance shares this field, and each getInstance call replaces it. A fragment
        // whose view is created later therefore uses the list passed most recently.
        var galleryModel: List<GalleryImagesModel>? = null

        fun getInstance(position: Int, galleryModel: List<GalleryImagesModel>): Fragment {
            val f = ItemViewPagerImageSliderFragment()
            Companion.galleryModel= galleryModel
            val args = Bundle()
            args.putInt(ARG_POSITION, position)
            f.setArguments(args)
            return f
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val rootView: View = inflater.inflate(R.layout.fragment_item_view_pager_image_slider, container, false)

        // The adapter reads the companion list when the view is created, not when getInstance
        // runs.
        viewPagerSliderImageAdapter = ViewPagerSliderImageAdapter(galleryModel, requireContext())
        recyclerView = rootView.findViewById(R.id.rvImageProducts)
        val indicator = rootView.findViewById(R.id.indicator) as CircleIndicator2

        myLinearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        recyclerView.layoutManager = myLinearLayoutManager
        recyclerView.adapter = viewPagerSliderImageAdapter
        // The indicator follows pages through pagerSnapHelper and is switched to vertical to match
        // the layout manager.
        indicator.apply {
        indicator.attachToRecyclerView(recyclerView, pagerSnapHelper)}

        indicator.setOrientation(LinearLayout.VERTICAL)

        // The pool belongs to this fragment instance, so recycled rows are not shared with other
        // pages.
        recyclerView.setRecycledViewPool(viewPool)

        val snapHelper: SnapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(recyclerView)

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Rebinds the whole adapter on every scroll callback, however small the movement.
                viewPagerSliderImageAdapter.notifyDataSetChanged()
            }
        })
    }
}
