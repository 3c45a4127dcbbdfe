package com.rennetor.pelroro.core

import com.rennetor.pelroro.R

/**
 * The role of the one-time-code dialog's action button, with the text it shows. The dialog
 * branches on the declaration order (verify, resend, close).
 */
enum class ButtonType(@JvmField val textRes: Int) {
    VERIFY(R.string.verify),
    RESEND_CODE(R.string.send_again),
    CLOSE(R.string.close),
}
