/*
 * Receives map-service binder calls for two interfaces and sends each one to a single target that
 * is fixed when the stub is built. The first interface handles info window clicks and the second
 * supplies info window contents. Each constructor sets kind and target together, and
 * dispatchTransaction switches on kind to decide how to read the parcel and what type to cast the
 * target to. A click reads the marker's tag back over the marker binder and hands it, as an Int,
 * to a NearestStoreStateObserver. A content request tells a CodeChangeListener which marker it is
 * for and replies with that listener's view. Unknown transaction codes return false.
 */
package app.map

import android.os.Parcel
import android.os.RemoteException
import android.view.View
import app.pelroro.core.LogUtils
import com.google.android.gms.common.internal.d0_2
import com.google.android.gms.internal.measurement.w_2
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.google.android.gms.maps.model.e_2
import dynamic.Wrapper
import ipc.BinderStub
import mapadapter.CodeChangeListener
import mapclick.InfoWindowClickDispatcher
import mapsipc.MarkerDelegateProxy
import mapsipc.MarkerDelegateStub
import mapsipc.ParcelUtils
import neareststore.NearestStoreStateObserver

class InfoWindowStub : BinderStub {
    /**
     * 0 selects the click-listener interface and 1 the adapter interface; dispatchTransaction
     * relies on this to cast target, so the two must always be set as a pair.
     */
    val kind: Int
    val target: Any

    constructor(dispatcher: InfoWindowClickDispatcher) : super(
        "com.google.android.gms.maps.internal.IOnInfoWindowClickListener",
        2
    ) {
        this.kind = 0
        this.target = dispatcher
    }

    constructor(codeChangeListener: CodeChangeListener) : super(
        "com.google.android.gms.maps.internal.IInfoWindowAdapter",
        2
    ) {
        this.kind = 1
        this.target = codeChangeListener
    }

    override fun dispatchTransaction(code: Int, data: Parcel, reply: Parcel): Boolean {
        when (this.kind) {
            0 -> {
                if (code == 1) {
                    val markerDelegate = MarkerDelegateStub.asInterface(data.readStrongBinder())
                    ParcelUtils.enforceNoDataAvail(data)
                    d0_2.i(markerDelegate)
                    val stateObserver =
                        (this.target as InfoWindowClickDispatcher).target as NearestStoreStateObserver
                    // Every failure in the tag lookup and the callback is caught here and only
                    // logged, so the caller still gets a normal reply. This includes a
                    // RemoteException rethrown as RuntimeRemoteException and a tag that is not an
                    // Int.
                    val result = runCatching {
                        val tag = try {
                            val proxy: w_2 = markerDelegate as MarkerDelegateProxy
                            // Transaction 30 on the marker binder yields a parcel holding a
                            // wrapped object, which is unwrapped and used as the tag once the
                            // parcel is recycled.
                            val response = proxy.Z(30, proxy.b0())
                            val wrapped = Wrapper.asInterface(response.readStrongBinder())
                            response.recycle()
                            Wrapper.unwrap(wrapped)
                        } catch (e: RemoteException) {
                            throw RuntimeRemoteException(e)
                        }
                        stateObserver.onTagClick(tag as Int)
                    }
                    val error = result.exceptionOrNull()
                    if (error != null) {
                        LogUtils.logError("onInfoWindowClick: " + error.message)
                    }
                    // The no-exception header is written even when the click handling failed, so
                    // the remote side never sees an error.
                    reply.writeNoException()
                    return true
                }
                return false
            }

            else -> {
                val codeChangeListener = this.target as CodeChangeListener
                val view = codeChangeListener.view as View
                if (code == 1) {
                    val markerDelegate = MarkerDelegateStub.asInterface(data.readStrongBinder())
                    ParcelUtils.enforceNoDataAvail(data)
                    codeChangeListener.onMarkerClick(e_2(markerDelegate))
                    val wrapper = Wrapper(view)
                    reply.writeNoException()
                    // The reply holds the no-exception header first and the wrapped view binder
                    // after it, so the caller reads them in that order.
                    ParcelUtils.writeStrongBinder(reply, wrapper)
                    return true
                }
                // Code 2 is handled exactly like code 1: the listener is told of the marker and
                // the same view goes back wrapped.
                if (code == 2) {
                    val markerDelegate = MarkerDelegateStub.asInterface(data.readStrongBinder())
                    ParcelUtils.enforceNoDataAvail(data)
                    codeChangeListener.onMarkerClick(e_2(markerDelegate))
                    val wrapper = Wrapper(view)
                    reply.writeNoException()
                    ParcelUtils.writeStrongBinder(reply, wrapper)
                    return true
                }
                return false
            }
        }
    }
}
