/*
 * Supplies the OTP countdown values to a flow collector.
 */
package com.rennetor.pelroro.core

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.delay

// Emits 180 down to 0, one value per second.
internal suspend fun countDownFlow(flowCollector: FlowCollector<Int>) {
    var i = 180
    while (true) {
        val next = i - 1
        flowCollector.emit(i)
        i = next
        delay(1000)
        // After 0 is emitted, one more delay runs before returning, so completion comes a second
        // later.
        if (next < 0) return
    }
}
