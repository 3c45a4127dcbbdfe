/*
 * Hides the small countdown layout of the given CountDownView when onFinish is called.
 */
package com.rennetor.pelroro.common.customview

import com.rennetor.pelroro.common.extensions.hide

class CountDownFinishAction(private val outerView: CountDownView) {

    fun onFinish() {
        outerView.binding.llCountDownSmall.hide()
    }
}
