package app.cart

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.fragment.app.Fragment as e0_2
import app.binding.FrameInputBinding
import app.productlist.ui.ProductViewHolder
import app.res.LayoutIds
import app.res.ResourceIds
import app.ui.text.normalizeUrl
import app.util2.ViewFinder
import callbacks.ValueHandler
import collections.CollectionUtils
import com.google.android.material.textfield.TextInputEditText
import com.rennetor.pelroro.common.customview.MaviTextInputBox
import com.rennetor.pelroro.features.cart.domain.uimodel.UpdateCartUiModel
import com.rennetor.pelroro.features.cart.presentation.CartFragment
import com.rennetor.pelroro.features.productlist.domain.StandardProductUiModel
import com.rennetor.pelroro.features.productlist.presentation.viewholders.ProductsViewHolder.ProductItemClickType
import functions.NullaryFunction
import http2.Connection
import http2.FrameReader
import http2.Settings
import http2.Stream
import json.AlternativeNames
import json.JsonFormat
import kotlinx.serialization.json.internal.JsonException
import logging.LogConfig
import nav.BackStackEntry
import nav.EntryState
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.platform.Platform
import productlist.ProductItem
import serial.Descriptor
import serial.DescriptorKinds
import tasks.TaskQueues
import java.io.IOException
import java.util.Objects

// Runs one of several small tasks, chosen by [kind], on the two stored values.
class DispatchTask(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : NullaryFunction<Any?> {
    /**
     * Builds a kind 1 task holding the state first and the entry second; the flag is not stored.
     */
    constructor(todayDate: EntryState, startDateCal: BackStackEntry, diffString: Boolean) : this(
        1,
        todayDate,
        startDateCal
    )

    /**
     * Builds a kind 2 task holding the state and the fragment; the entry and log config are not
     * stored.
     */
    constructor(diffString: BackStackEntry, todayDate: EntryState, startDateCal: LogConfig, diff: e0_2) : this(
        2,
        todayDate,
        diff
    )

    override operator fun invoke(): Any? {
        when (this.kind) {
            0 -> {
                val serialDescriptor = this.first as Descriptor
                val json = this.second as JsonFormat
                // Maps each alternative name to the index of the element that declares it.
                val namesMap = LinkedHashMap<String, Int>()
                CheckoutPaymentState.validateDescriptor(json, serialDescriptor)
                val elementsCount = serialDescriptor.elementsCount()
                for (i2 in 0..<elementsCount) {
                    val annotations = serialDescriptor.elementAnnotations(i2)
                    val nameAnnotations = ArrayList<Any?>()
                    for (obj in annotations) {
                        if (obj is AlternativeNames) {
                            nameAnnotations.add(obj)
                        }
                    }
                    // If singleOrNull yields null, the element adds no names.
                    val alternativeNames = CollectionUtils.singleOrNull(nameAnnotations) as AlternativeNames?
                    val names = alternativeNames?.names()
                    if (names != null) {
                        val iterator = names.iterator()
                        while (iterator.hasNext()) {
                            val suggestion = iterator.next()
                            val suggestedKind =
                                if (serialDescriptor.kind() == DescriptorKinds.ENUM) "enum value" else "property"
                            // A name claimed by two elements is rejected rather than letting the
                            // later one silently win.
                            if (namesMap.containsKey(suggestion)) {
                                throw JsonException("The suggested name '" + suggestion + "' for " + suggestedKind + " " + serialDescriptor.elementName(
                                    i2
                                ) + " is already one of the names for " + suggestedKind + " " + serialDescriptor.elementName(
                                    namesMap.getValue(suggestion)
                                ) + " in " + serialDescriptor)
                            }
                            namesMap[suggestion] = i2
                        }
                    }
                }
                // With no alternative names, an empty map is returned instead of the mutable one.
                return if (namesMap.isEmpty()) emptyMap<String, Int>() else namesMap
            }

            1 -> {
                val state = this.first as EntryState
                val entry = this.second as BackStackEntry
                // Reads and rewrites the back stack under the state lock so no other change lands
                // in between.
                synchronized(state.lock) {
                    val backStack = state.backStack
                    val entries = backStack.i() as Iterable<*>
                    val kept = ArrayList<Any?>()
                    // Keeps only the entries before the given one; that entry and everything after
                    // it are dropped. If it is absent, the whole stack is kept.
                    for (obj in entries) {
                        if ((obj as BackStackEntry) == entry) {
                            break
                        }
                        kept.add(obj)
                    }
                    backStack.l(null, kept)
                    Unit
                }
            }

            2 -> {
                val state = this.first as EntryState
                val fragment = this.second as e0_2
                @Suppress("UNCHECKED_CAST")
                for (entry in state.transitionsInProgress.state.i() as Iterable<BackStackEntry>) {
                    if (LogConfig.isEnabled()) {
                        Objects.toString(entry)
                        Objects.toString(fragment)
                    }
                    // Every transition still in progress is marked complete, not just one tied to
                    // the fragment.
                    state.markComplete(entry)
                }
            }

            3 -> {
                // Searches from index 0; the result is null when nothing matches.
                return (this.first as Regex).find(this.second as CharSequence, 0)
            }

            4 -> {
                val updateCartUiModel = this.first as UpdateCartUiModel?
                val cartFragment = this.second as CartFragment
                val initialOffset = CartFragment.INITIAL_OFFSET
                // The view model is told about the update only when a model is present.
                if (updateCartUiModel != null) {
                    cartFragment.viewModel.onCartUpdated()
                }
            }

            5 -> {
                val connection = this.first as Connection
                val stream = this.second as Stream
                // A listener failure is logged and the stream is reset with PROTOCOL_ERROR; a
                // failure while closing is ignored.
                try {
                    connection.listener.onStream(stream)
                } catch (e2: IOException) {
                    Platform.get().log("Http2Connection.Listener failure for " + connection.name, 4, e2)
                    try {
                        stream.close(ErrorCode.PROTOCOL_ERROR, e2)
                    } catch (_: IOException) {
                    }
                }
            }

            6 -> {
                val reader = this.first as FrameReader
                val settings = this.second as Settings
                var streamsToNotify: Array<Stream>? = null
                val connection = reader.connection
                val delta: Long
                val merged: Settings
                // Lock order is writer, then connection; taking them the other way round elsewhere
                // could deadlock.
                synchronized(connection.writer) {
                    synchronized(connection) {
                        val previous = connection.peerSettings
                        // New settings are laid over the previous ones, so values the peer did not
                        // send are kept.
                        merged = Settings()
                        merged.merge(previous)
                        merged.merge(settings)
                        // For example, an initial window going from 65535 to 131072 gives a delta
                        // of 65537; a smaller window gives a negative delta.
                        delta = merged.initialWindowSize().toLong() - previous.initialWindowSize()
                        if (delta != 0L && !connection.streams.isEmpty()) {
                            // Streams are copied under the lock and adjusted after it is released.
                            streamsToNotify = connection.streams.values.toTypedArray()
                        }
                        connection.peerSettings = merged
                        // The listener is called later on the task queue as kind 7, not while
                        // these locks are held.
                        TaskQueues.schedule(
                            connection.taskQueue,
                            "${connection.name} onSettings",
                            DispatchTask(7, connection, merged)
                        )
                    }
                    try {
                        connection.writer.applySettings(merged)
                    } catch (e3: IOException) {
                        // If the settings cannot be acknowledged, the whole connection is closed.
                        connection.close(ErrorCode.PROTOCOL_ERROR, ErrorCode.PROTOCOL_ERROR, e3)
                    }
                }
                val streams = streamsToNotify
                if (streams != null) {
                    for (stream in streams) {
                        synchronized(stream) {
                            // Each open stream's write budget moves by the delta; writers waiting
                            // for window space are woken only when it grows.
                            stream.writeBytesMaximum += delta
                            if (delta > 0L) {
                                (stream as java.lang.Object).notifyAll()
                            }
                        }
                    }
                }
            }

            7 -> {
                val connection = this.first as Connection
                connection.listener.onSettings(connection, this.second as Settings)
            }

            8 -> {
                val productViewHolder = this.first as ProductViewHolder
                // A null model still reports the click, with a null product code.
                val standardProductUiModel = this.second as StandardProductUiModel?
                productViewHolder.onItemClick.invoke(
                    ProductItem(
                        ProductItemClickType.ItemClick,
                        standardProductUiModel?.productCode,
                        null,
                        productViewHolder.itemPosition(),
                        null,
                        20
                    )
                )
            }

            9 -> {
                val context = this.first as Context
                val mainMenuItemClick = this.second as MaviTextInputBox
                val defaultValue = MaviTextInputBox.DEFAULT_VALUE
                // Inflated without attaching so the view can be added explicitly and returned for
                // the binding.
                val view = LayoutInflater.from(context)
                    .inflate(LayoutIds.mavi_text_input_box, mainMenuItemClick, false)
                mainMenuItemClick.addView(view)
                val etSearch = ResourceIds.etSearch
                val editText = ViewFinder.findChildView<TextInputEditText>(etSearch, view)
                if (editText != null) {
                    return FrameInputBinding(view as FrameLayout, editText)
                }
                // The message names the missing view's resource ID.
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(
                        etSearch
                    )
                )
            }

            else -> {
                (this.first as ValueHandler).handle(normalizeUrl(this.second as String))
            }
        }
        return Unit
    }
}
