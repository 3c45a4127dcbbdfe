package util

import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.rennetor.pelroro.features.categories.domain.uimodel.CategoryMenuUiModel

/**
 * Sets the font of a text view, or of the query field of a search view.
 */
fun View.setFont(fontRes: Int) {
    val textView = this as? TextView ?: findViewById(androidx.appcompat.R.id.search_src_text) ?: return
    textView.typeface = ResourcesCompat.getFont(context, fontRes)
}

/**
 * Drops the menu level just restored from the stack of opened levels.
 */
fun updatePages(pages: ArrayList<CategoryMenuUiModel>) {
    if (pages.isNotEmpty()) {
        pages.removeAt(pages.lastIndex)
    }
}
