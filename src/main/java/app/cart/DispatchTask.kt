/*
 * Packs many unrelated small jobs into one NullaryFunction: a caller picks a kind and two values,
 * and invoke casts the values to the types that kind expects. Kind 0 builds a map of JSON
 * alternative names, kind 3 runs a regex, and kind 9 inflates a search input box. Kinds 4, 6 and 8
 * and the fallback notify other objects, while kinds 1, 2, 5 and 7 do nothing. A wrong pairing of
 * kind and value types fails with a ClassCastException when the task runs, not when it is built.
 */
package app.cart

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import app.binding.FrameInputBinding
import app.productlist.ui.ProductViewHolder
import app.res.LayoutIds
import app.res.ResourceIds
import app.ui.text.normalizeUrl
import app.util2.ViewFinder
import com.google.android.material.textfield.TextInputEditText
import com.rennetor.pelroro.features.cart.domain.uimodel.UpdateCartUiModel
import com.rennetor.pelroro.features.cart.presentation.CartFragment
import com.rennetor.pelroro.features.productlist.domain.StandardProductUiModel
import com.rennetor.pelroro.features.productlist.presentation.viewholders.ProductItemClickType
import functions.NullaryFunction
import androidx.navigation.NavBackStackEntry
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNames
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.http2.Settings
import productlist.ProductItem

// Runs one of several small tasks, chosen by [kind], on the two stored values.
class DispatchTask(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : NullaryFunction {
    /**
     * Builds a kind 1 task holding the state first and the entry second; the flag is not stored.
     * The state is a later navigation's NavigatorState, which navigation 2.3.5 lacks.
     */
    constructor(todayDate: Any, startDateCal: NavBackStackEntry, diffString: Boolean) : this(
        1,
        todayDate,
        startDateCal
    )

    /**
     * Builds a kind 2 task holding todayDate first and the fragment second; the back stack entry
     * and startDateCal are not stored.
     */
    constructor(diffString: NavBackStackEntry, todayDate: Any, startDateCal: Any, diff: Fragment) : this(
        2,
        todayDate,
        diff
    )

    /**
     * Only kinds 0, 3 and 9 return a value of their own; every other kind ends at the shared Unit
     * return.
     */
    override operator fun invoke(): Any? {
        when (this.kind) {
            0 -> {
                val serialDescriptor = this.first as SerialDescriptor
                val json = this.second as Json
                // Maps each alternative name from a JsonNames annotation to its element's index;
                // the elements' own names are not added.
                val namesMap = LinkedHashMap<String, Int>()
                val elementsCount = serialDescriptor.elementsCount
                for (i2 in 0..<elementsCount) {
                    val annotations = serialDescriptor.getElementAnnotations(i2)
                    val nameAnnotations = ArrayList<Any?>()
                    for (obj in annotations) {
                        if (obj is JsonNames) {
                            nameAnnotations.add(obj)
                        }
                    }
                    // singleOrNull yields null when an element carries two or more JsonNames
                    // annotations, so such an element adds no names at all.
                    val alternativeNames = nameAnnotations.singleOrNull() as JsonNames?
                    val names = alternativeNames?.names
                    if (names != null) {
                        val iterator = names.iterator()
                        while (iterator.hasNext()) {
                            val suggestion = iterator.next()
                            val suggestedKind =
                                if (serialDescriptor.kind == SerialKind.ENUM) "enum value" else "property"
                            // For example, if element 0 lists "id" and "key" and element 1 lists
                            // "key", the second "key" throws. The message names element 1 as the
                            // one suggesting it and element 0 as the one already holding it.
                            if (namesMap.containsKey(suggestion)) {
                                throw SerializationException("The suggested name '" + suggestion + "' for " + suggestedKind + " " + serialDescriptor.getElementName(
                                    i2
                                ) + " is already one of the names for " + suggestedKind + " " + serialDescriptor.getElementName(
                                    namesMap.getValue(suggestion)
                                ) + " in " + serialDescriptor)
                            }
                            namesMap[suggestion] = i2
                        }
                    }
                }
                // An empty result is returned as the shared emptyMap rather than as the empty
                // LinkedHashMap.
                return if (namesMap.isEmpty()) emptyMap<String, Int>() else namesMap
            }

            // Kinds 1 and 2 pop a later navigation's NavigatorState to an entry and complete a
            // fragment's transitions; navigation 2.3.5 has no such state, so nothing builds them.
            1, 2 -> {
            }

            3 -> {
                // Searches from index 0 and returns the first match, or null when nothing matches.
                return (this.first as Regex).find(this.second as CharSequence, 0)
            }

            4 -> {
                val updateCartUiModel = this.first as UpdateCartUiModel?
                val cartFragment = this.second as CartFragment
                val initialOffset = CartFragment.INITIAL_OFFSET
                // The view model is told of an update only when a model was passed; a null model
                // does nothing.
                if (updateCartUiModel != null) {
                    cartFragment.viewModel.onCartUpdated()
                }
            }

            // OkHttp's own connection tasks: the listener they call is internal to the served
            // OkHttp 4.9.3, which runs its own copies, so nothing builds kinds 5 and 7.
            5, 7 -> {
            }

            6 -> {
                // The served OkHttp's reader merges the settings, acknowledges them, moves the open
                // streams' write windows and tells the listener, as this kind did.
                (this.first as Http2Connection.ReaderRunnable).applyAndAckSettings(false, this.second as Settings)
            }

            8 -> {
                val productViewHolder = this.first as ProductViewHolder
                // Reports an item click with the holder's current adapter position; the product
                // code is null when no model is given.
                val standardProductUiModel = this.second as StandardProductUiModel?
                productViewHolder.onItemClick.invoke(
                    ProductItem(
                        ProductItemClickType.ItemClick,
                        standardProductUiModel?.productCode,
                        null,
                        productViewHolder.bindingAdapterPosition,
                        null,
                        20
                    )
                )
            }

            9 -> {
                val context = this.first as Context
                val mainMenuItemClick = this.second as FrameLayout
                val view = LayoutInflater.from(context)
                    .inflate(LayoutIds.mavi_text_input_box, mainMenuItemClick, false)
                // The layout is inflated without attaching it, so the frame only supplies layout
                // parameters, and then it is added to the frame by hand.
                mainMenuItemClick.addView(view)
                val etSearch = ResourceIds.etSearch
                val editText = ViewFinder.findChildView<TextInputEditText>(etSearch, view)
                // The binding needs the etSearch child; when that child is absent, an exception
                // naming the resource behind that id is thrown instead.
                if (editText != null) {
                    return FrameInputBinding(view as FrameLayout, editText)
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(
                        etSearch
                    )
                )
            }

            else -> {
                // Any other kind treats first as a one-argument function, passes it second
                // normalized by normalizeUrl, and discards its result.
                @Suppress("UNCHECKED_CAST")
                (this.first as (Any?) -> Any?).invoke(normalizeUrl(this.second as String))
            }
        }
        // Unit is returned for every kind that produces nothing of its own.
        return Unit
    }
}
