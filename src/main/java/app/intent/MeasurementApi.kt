/*
 * Turns callback-based calls on Android's MeasurementManager into suspend functions. For the
 * status, source and trigger calls, a cancellable coroutine suspends while the manager receives a
 * CallbackExecutor and a MeasurementCallback wrapping the continuation. The call resumes when that
 * callback fires. getBalance instead runs a DispatchingSuspendLambda inside coroutineScope.
 */
package app.intent

import android.adservices.measurement.MeasurementManager
import android.net.Uri
import android.view.InputEvent
import callbacks.MeasurementCallback
import executors.CallbackExecutor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

abstract class MeasurementApi : InputSource {

    /**
     * Fixed at construction, this is the only manager every method talks to.
     */
    @JvmField
    val measurementManager: MeasurementManager

    constructor(mMeasurementManager: MeasurementManager) {
        this.measurementManager = mMeasurementManager
    }

    // Always fails with a NullPointerException.
    override suspend fun handleProvider(request: ProviderHolder): Unit {
        suspendCancellableCoroutine<Unit>(
            block = {
                val manager = measurementManager
                throw NullPointerException()
            }
        )
    }

    /**
     * The Int returned is whatever the MeasurementCallback resumes the continuation with after
     * getMeasurementApiStatus reports back.
     */
    override suspend fun fetchDeepLink(): Int {
        return suspendCancellableCoroutine { continuation ->
            measurementManager
                .getMeasurementApiStatus(
                    CallbackExecutor(0),
                    MeasurementCallback(continuation)
                )
        }
    }

    /**
     * Registers the uri as a source, passing the optional input event through unchanged, and
     * suspends until the callback resumes the continuation.
     */
    override suspend fun consumeEvent(uri: Uri, inputEvent: InputEvent?): Unit {
        suspendCancellableCoroutine<Any?>(
            block = { continuation ->
                measurementManager
                    .registerSource(
                        uri,
                        inputEvent,
                        CallbackExecutor(0),
                        MeasurementCallback(continuation)
                    )
                Unit
            }
        )
    }

    /**
     * Runs kind 0 of DispatchingSuspendLambda with this object as its captured value.
     * coroutineScope returns only after that block and any children it starts have completed.
     */
    override suspend fun getBalance(request: BalanceRequest): Unit {
        coroutineScope(DispatchingSuspendLambda(0, null, this) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Registers the uri as a trigger and suspends until the MeasurementCallback resumes the
     * continuation.
     */
    override suspend fun handleUri(uri: Uri): Unit {
        suspendCancellableCoroutine<Any?>(
            block = { continuation ->
                measurementManager
                    .registerTrigger(
                        uri,
                        CallbackExecutor(0),
                        MeasurementCallback(continuation)
                    )
                Unit
            }
        )
    }

    // Always fails with a NullPointerException.
    override suspend fun refresh(request: RefreshRequest): Unit {
        suspendCancellableCoroutine<Unit>(
            block = {
                val manager = measurementManager
                throw NullPointerException()
            }
        )
    }

    // Always fails with a NullPointerException.
    override suspend fun shutdown(request: ShutdownRequest): Unit {
        suspendCancellableCoroutine<Unit>(
            block = {
                val manager = measurementManager
                throw NullPointerException()
            }
        )
    }
}
