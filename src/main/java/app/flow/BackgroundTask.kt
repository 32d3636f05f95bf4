package app.flow

import android.webkit.CookieManager
import app.core2.KoinScope
import app.update.telemetry.UpdateLifecycleTelemetry
import co.touchlab.kermit.Logger
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import org.koin.core.component.get

/**
 * Start work that BotbUkApplication.onCreate launches on KoinScope.scope; [kind] picks the step.
 * Kind 2 clears the web view's cookies, kind 4 starts the update telemetry's observer of update
 * phases. Failures are logged and never stop the start.
 */
class BackgroundTask(arity: Int, private val kind: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            2 -> try {
                // Suspends until the cookie store reports the removal, then persists it.
                suspendCancellableCoroutine<Unit> { continuation ->
                    CookieManager.getInstance().removeAllCookies { continuation.resume(Unit) }
                }
                CookieManager.getInstance().flush()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Logger.e(e, "WebViewSessionCleaner") { "clearCookiesAsync failed" }
            }
            else -> try {
                KoinScope.INSTANCE.get<UpdateLifecycleTelemetry>().startPhaseObserver(KoinScope.scope)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Logger.e(e, "AppUpdateInitializer") { "phase observer failed to start" }
            }
        }
    }
}
