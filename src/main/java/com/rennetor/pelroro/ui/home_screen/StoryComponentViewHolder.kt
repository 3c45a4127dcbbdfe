/*
 * Renders a web story block made of a title, a spinner listing the titled groups and a row of
 * circular images for the chosen group. setWebStoryComponents fills the spinner from the group
 * titles and creates a CircularImageAdapter seeded with the first group's items. It then swaps in
 * a group's items whenever the spinner selection changes. Call setListener first, because the
 * listener is handed to the adapter when the adapter is created. When the group list is null or
 * empty, only the title is updated, so a recycled holder keeps its earlier spinner and images.
 */
package com.rennetor.pelroro.ui.home_screen

import android.app.Activity
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.rennetor.pelroro.Adapter.BaseComponentAdapter.BaseComponentAdapter
import com.rennetor.pelroro.Model.HomePageModels.CustomComponentGroupList
import com.rennetor.pelroro.Model.HomePageModels.WebStoryComponentsModel
import com.rennetor.pelroro.R

class StoryComponentViewHolder(private val activity: Activity, itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    private val rvStoriesComponents: RecyclerView = itemView.findViewById(R.id.rvStoriesComponents)
    private val tvStoryTitle: TextView = itemView.findViewById(R.id.tvStoryTitle)
    private val spinnerStoryComponents: Spinner =
        itemView.findViewById(R.id.spinnerStoryComponents)

    private var circularImageAdapter: CircularImageAdapter? = null
    private var listener: BaseComponentAdapter.OnClickListener? = null
    private var arrayAdapter: ArrayAdapter<String>? = null
    /**
     * Holds only the non-empty group titles, so spinner positions count through the titled groups
     * rather than through the raw list.
     */
    private val spinnerListItems = ArrayList<String>()

    fun setWebStoryComponents(webStoryComponents: WebStoryComponentsModel?) {

        tvStoryTitle.text = webStoryComponents?.title
        val customComponentGroupList: List<CustomComponentGroupList>? =
            webStoryComponents?.customComponentGroupList

        if (!customComponentGroupList.isNullOrEmpty()) {

            // Cleared before refilling because the same list object is reused each time a recycled
            // holder is bound.
            spinnerListItems.clear()
            customComponentGroupList.forEach { list ->
                if (!list.title.isNullOrEmpty()) {
                    spinnerListItems.add(list.title)
                }
            }

            // drop_down_text_item styles the closed spinner, and my_dropdown_item styles the rows
            // of the opened list.
            arrayAdapter = ArrayAdapter(activity, R.layout.drop_down_text_item, spinnerListItems)
            arrayAdapter?.setDropDownViewResource(R.layout.my_dropdown_item)
            spinnerStoryComponents.adapter = arrayAdapter

            circularImageAdapter = CircularImageAdapter(
                activity,
                listener,
                webStoryComponents?.orderNumberInt.toString()
            )
            // The images start from the first group in the raw list, whether or not that group has
            // a title. They are only set if that group's item list is non-null.
            customComponentGroupList.first()?.customComponentItemList?.let {
                circularImageAdapter?.updateList(
                    it
                )
            }
            rvStoriesComponents.adapter = circularImageAdapter

            spinnerStoryComponents.onItemSelectedListener = object :
                AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long,
                ) {
                    // The position is mapped through the same title filter that built
                    // spinnerListItems. With groups [A titled, B untitled, C titled], position 1
                    // selects C. If the chosen group's items are null, the images stay as they
                    // were.
                    webStoryComponents?.customComponentGroupList?.filter { !it.title.isNullOrEmpty() }?.get(position)?.customComponentItemList?.let {
                        circularImageAdapter?.updateList(
                            it
                        )
                    }
                }

                // Nothing happens here, so the images keep showing the last group that was
                // applied.
                override fun onNothingSelected(parent: AdapterView<*>?) {
                }

            }
        }
    }

    fun setListener(listener: BaseComponentAdapter.OnClickListener?) {
        this.listener = listener
    }
}
