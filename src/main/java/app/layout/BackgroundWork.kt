package app.layout

import app.core2.KoinScope
import app.installer.SessionInstaller
import app.update.telemetry.UpdateLifecycleTelemetry
import co.touchlab.kermit.Logger
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import org.koin.core.component.get

/**
 * Start work that BotbUkApplication.onCreate launches on KoinScope.scope (kind 5): starts the update
 * telemetry's observer of install results. A failure is logged and the start goes on without it.
 */
class BackgroundWork(arity: Int, private val kind: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            KoinScope.INSTANCE.get<UpdateLifecycleTelemetry>()
                .startInstallObserver(KoinScope.INSTANCE.get<SessionInstaller>().statusFlow, KoinScope.scope)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger.e(e, "AppUpdateInitializer") { "install result observer failed to start" }
        }
    }
}
