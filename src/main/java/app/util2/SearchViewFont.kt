package app.util2

import androidx.appcompat.widget.SearchView
import util.setFont

/**
 * Sets the font of a search view's query field.
 */
fun setSearchViewFont(searchView: SearchView, fontRes: Int) = searchView.setFont(fontRes)
