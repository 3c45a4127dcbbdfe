/*
 * A RelativeLayout wrapper that inflates a button layout, requires its Button and TextView
 * (throwing a NullPointerException naming the missing id), and keeps them in a TaggedViewBinding.
 * The label text comes from the titleTextBtn XML attribute and is always drawn in the steel colour
 * at 12sp, while setText and getButton act on the Button itself.
 */
package com.rennetor.pelroro.common.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import com.rennetor.pelroro.R
import app.binding.TaggedViewBinding
import app.util2.ViewFinder

class MaviButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle, 0) {

    private var binding: TaggedViewBinding

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.item_mavi_button, this, false)
        addView(view)
        val btnMavi = ViewFinder.findChildViewById<Button>(R.id.btnMavi, view)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.btnMavi))
        val root = view as RelativeLayout
        val tvMaviBtn = ViewFinder.findChildViewById<TextView>(R.id.tvMaviBtn, view)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvMaviBtn))
        binding = TaggedViewBinding(root, btnMavi, tvMaviBtn)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaviButton)

        val text = typedArray.getString(R.styleable.MaviButton_titleTextBtn)
        tvMaviBtn.text = text
        tvMaviBtn.setTextColor(context.getColor(R.color.steel))
        tvMaviBtn.textSize = 12f

        typedArray.recycle()
    }

    fun setText(text: String) {
        (binding.secondView as Button).text = text
    }

    /**
     * Exposes the inner Button so callers can attach click listeners or change it directly.
     */
    fun getButton(): Button {
        return binding.secondView as Button
    }

}
