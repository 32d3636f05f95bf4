/*
 * Runs startup work as suspend steps: clearing WebView cookies, setting up the update manager and
 * its telemetry from Koin, and applying the first update result it receives. Each step catches its
 * own exceptions. A CancellationException is rethrown so coroutine cancellation still propagates,
 * and any other exception is only logged, so startup goes on.
 */
package app.flow

import android.webkit.CookieManager
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import org.koin.core.component.get
import app.core2.KoinScope
import app.mirivio.ConstantSupplier
import app.update.telemetry.UpdateManager
import app.update.telemetry.UpdateLifecycleTelemetry
import app.update.source.UpdateSource
import app.update.result.UpdateResult
import app.raffle2.DefaultProviderSupplier
import co.touchlab.kermit.Logger
import app.core2.MessageSupplier
import app.credentials.bridge.ConfigHolder
import app.analytics2.CookieRemovalCallback
import app.ui.IconPainter

class AppStartupTask {

    /**
     * True only for n of 1 or more, so zero and negatives give false.
     */
    suspend fun hasPositiveCount(n: Int): Boolean {
        return n > 0
    }

    suspend fun clearWebViewSession(): Unit {
        try {
            // Suspends until the continuation passed to CookieRemovalCallback is resumed, so flush
            // runs only after that resumption.
            suspendCancellableCoroutine<Unit> { continuation ->
                CookieManager.getInstance().removeAllCookies(CookieRemovalCallback(continuation))
            }
            CookieManager.getInstance().flush()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger.e(e, "WebViewSessionCleaner", MessageSupplier(27))
        }
    }

    suspend fun initUpdates(): Unit {
        try {
            // Order matters: the manager is prepared and telemetry loaded before the countdown is
            // scheduled and the listener registered.
            KoinScope.get<UpdateManager>().prepare()
            KoinScope.get<UpdateLifecycleTelemetry>().load()
            val updateManager = KoinScope.get<UpdateManager>()
            // The countdown start comes from the ConfigHolder value, converted by
            // IconPainter.toLongValue.
            val countdownStart = IconPainter.toLongValue(KoinScope.get<ConfigHolder>().value)
            updateManager.schedule(countdownStart)
            KoinScope.get<UpdateLifecycleTelemetry>().register(KoinScope.updateListener)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger.e(e, "AppUpdateInitializer", DefaultProviderSupplier(29))
        }
    }

    suspend fun startUpdateFlow(): Any? {
        // first() suspends until updates emits once and then stops collecting; if the flow
        // completes without emitting, it throws NoSuchElementException.
        return KoinScope.get<UpdateSource>().updates.first()
    }

    suspend fun checkForUpdate(): Unit {
        try {
            // A timeout after 15000 ms yields null; a value that is not an UpdateResult makes the
            // cast throw, which the handler below logs.
            val result = withTimeoutOrNull(15000L) { startUpdateFlow() } as UpdateResult?
            if (result != null) {
                KoinScope.get<UpdateManager>().setUpdateFlag(result.enabled)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger.e(e, "AppUpdateInitializer", ConstantSupplier(1))
        }
    }

    // The target of this step is always null, so it fails as soon as it runs.
    suspend fun invokeNullTarget(): Unit {
        throw NullPointerException()
    }
}
