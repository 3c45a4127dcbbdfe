/*
 * Holds one stream of untyped events that collectors share; with replay 0, an event emitted while
 * nobody collects is lost, and a late collector sees only later events.
 */
package com.rennetor.pelroro.features.product_detail.presentation

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class ProductSharedViewModel : ViewModel() {
    val sharedEvents = MutableSharedFlow<Any>(0)

    /** Read-only view of [sharedEvents]. */
    val eventCollector = sharedEvents.asSharedFlow()
}
