package com.rennetor.pelroro.Utils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.bumptech.glide.Glide

/**
 * Loads the image at the URL into the view, showing the placeholder until it arrives.
 */
fun ImageView.downloadFromUrl(url: String?, placeholder: Drawable?) {
    Glide.with(context).load(url).placeholder(placeholder).into(this)
}

/**
 * A spinning progress circle to show while an image loads.
 */
fun placeHolderProgressBar(context: Context): CircularProgressDrawable {
    return CircularProgressDrawable(context).apply {
        strokeWidth = 8f
        centerRadius = 40f
        start()
    }
}

/**
 * Marks an amount option as chosen (black with white text) or not (white with black text).
 */
fun TextView.isBackgroundAndColor(isSelected: Boolean) {
    setBackgroundColor(if (isSelected) Color.BLACK else Color.WHITE)
    setTextColor(if (isSelected) Color.WHITE else Color.BLACK)
}

/**
 * Empties the free-amount field and shows its hint again.
 */
fun setTextAndHint(editText: EditText) {
    editText.setText("")
    editText.hint = "Diğer"
}
