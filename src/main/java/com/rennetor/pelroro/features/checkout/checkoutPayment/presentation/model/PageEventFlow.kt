package com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.model

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * The checkout steps' page state: a state flow whose every new value is also queued on [events].
 * The screens act on each page event (one request's answer), and several requests run at once; a
 * plain state flow keeps only the newest value, so a screen collecting it would miss an answer that
 * came in just before another. [events] replays the newest value to a new collector (a recreated
 * view) and keeps the others until they are collected.
 */
class PageEventFlow<T> private constructor(
    private val state: MutableStateFlow<T>,
) : MutableStateFlow<T> by state {

    constructor(initial: T) : this(MutableStateFlow(initial))

    val events: SharedFlow<T> get() = queue

    private val queue = MutableSharedFlow<T>(replay = 1, extraBufferCapacity = 256).also { it.tryEmit(state.value) }

    override var value: T
        get() = state.value
        set(newValue) {
            state.value = newValue
            queue.tryEmit(newValue)
        }

    override fun compareAndSet(expect: T, update: T): Boolean {
        val changed = state.compareAndSet(expect, update)
        if (changed) queue.tryEmit(update)
        return changed
    }

    override suspend fun emit(value: T) {
        this.value = value
    }

    override fun tryEmit(value: T): Boolean {
        this.value = value
        return true
    }
}
