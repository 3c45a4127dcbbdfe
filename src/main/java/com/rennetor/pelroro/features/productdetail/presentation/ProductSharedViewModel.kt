/*
 * ViewModel exposing a shared event stream of untyped values with no replay: producers emit into
 * eventBuffer, collectors read the read-only eventStream, and events emitted while nobody collects
 * are lost.
 */
package com.rennetor.pelroro.features.productdetail.presentation

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class ProductSharedViewModel : ViewModel() {
   public final val eventBuffer: MutableSharedFlow<Any>
   public final val eventStream: SharedFlow<Any>

   init {
      this.eventBuffer = MutableSharedFlow(0);
      this.eventStream = this.eventBuffer.asSharedFlow();
   }
}
