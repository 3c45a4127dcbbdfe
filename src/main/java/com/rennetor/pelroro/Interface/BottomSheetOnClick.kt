/*
 * A one-method click callback; extending Serializable lets implementations be Java-serialized.
 */
package com.rennetor.pelroro.Interface

import java.io.Serializable

interface BottomSheetOnClick : Serializable {
    fun onBottomSheetItemClicked()
}
