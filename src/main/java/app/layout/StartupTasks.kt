/*
 * Runs small startup blocks as suspend lambdas, none of which suspends. invoke casts the first
 * argument to the type its variant expects, builds a fresh instance through create, and runs
 * invokeSuspend(Unit) on it, so the argument serves only as a type check. Variant 0 returns the
 * current thread's Choreographer, 3 clears all WebStorage data, and 5 attaches update telemetry to
 * the installer session. Variants 10 to 12 return an empty ApkUpdateData, and the rest return
 * Unit.
 */
package app.layout

import android.view.Choreographer
import android.webkit.WebStorage
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.core2.KoinScope
import app.core2.MessageSupplier
import app.download.ApkUpdateData
import app.flow.FlowCollector
import app.foundation.ReceiverScope
import app.install.DefaultSessionInstaller
import app.installer.SessionInstaller
import co.touchlab.kermit.Logger
import app.mirivio.ConstantSupplier
import app.results.ResultSupport
import kotlin.coroutines.jvm.internal.SuspendLambda as SuspendLambda3
import app.update.telemetry.UpdateLifecycleTelemetry
import java.util.concurrent.CancellationException
import org.koin.core.component.get

// One class for several small suspend blocks; the variant picks the block.
class StartupTasks(
    arity: Int,
    @JvmField val variant: Int,
    completion: Continuation<*>?,
) : SuspendLambda3(arity, completion), Function2<Any?, Any?, Any?> {

    /**
     * value is discarded, and the new instance keeps only variant and arity 2. Any variant above
     * 11 maps to 12, whose block matches the else branch of invokeSuspend.
     */
    override fun create(
        value: Any?,
        completion: Continuation<*>,
    ): Continuation<*> = when (variant) {
        0 -> StartupTasks(2, 0, completion)
        1 -> StartupTasks(2, 1, completion)
        2 -> StartupTasks(2, 2, completion)
        3 -> StartupTasks(2, 3, completion)
        4 -> StartupTasks(2, 4, completion)
        5 -> StartupTasks(2, 5, completion)
        6 -> StartupTasks(2, 6, completion)
        7 -> StartupTasks(2, 7, completion)
        8 -> StartupTasks(2, 8, completion)
        9 -> StartupTasks(2, 9, completion)
        10 -> StartupTasks(2, 10, completion)
        11 -> StartupTasks(2, 11, completion)
        else -> StartupTasks(2, 12, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? = when (variant) {
        0 -> (create(p1 as CoroutineScope, p2 as Continuation<*>) as StartupTasks).invokeSuspend(Unit)
        1 -> (create(p1 as ReceiverScope, p2 as Continuation<*>) as StartupTasks).invokeSuspend(Unit)
        // A p1 of the wrong type throws ClassCastException before the block runs, for example
        // anything that is not an Exception for variant 2.
        2 -> (create(p1 as Exception, p2 as Continuation<*>) as StartupTasks).invokeSuspend(Unit)
        3 -> (create(p1 as CoroutineScope, p2 as Continuation<*>) as StartupTasks).invokeSuspend(Unit)
        4 -> (create(p1 as FlowCollector, p2 as Continuation<*>) as StartupTasks).invokeSuspend(Unit)
        5 -> (create(p1 as CoroutineScope, p2 as Continuation<*>) as StartupTasks).invokeSuspend(Unit)
        6 -> (create(p1 as Exception, p2 as Continuation<*>) as StartupTasks).invokeSuspend(Unit)
        7 -> (create(p1 as Exception, p2 as Continuation<*>) as StartupTasks).invokeSuspend(Unit)
        8 -> (create(p1 as Exception, p2 as Continuation<*>) as StartupTasks).invokeSuspend(Unit)
        9 -> (create(p1 as Exception, p2 as Continuation<*>) as StartupTasks).invokeSuspend(Unit)
        10 -> (create(p1 as ApkUpdateData, p2 as Continuation<*>) as StartupTasks).invokeSuspend(Unit)
        11 -> (create(p1 as ApkUpdateData, p2 as Continuation<*>) as StartupTasks).invokeSuspend(Unit)
        else -> (create(p1 as ApkUpdateData, p2 as Continuation<*>) as StartupTasks).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (variant) {
            0 -> {
                // Every branch first hands result to ResultSupport.throwOnFailure, and invoke
                // always passes Unit.
                ResultSupport.throwOnFailure(result)
                // Choreographer.getInstance is per thread and throws IllegalStateException on a
                // thread without a Looper, so this block must run on a looper thread.
                return Choreographer.getInstance()
            }
            1 -> {
                ResultSupport.throwOnFailure(result)
                return Unit
            }
            2 -> {
                ResultSupport.throwOnFailure(result)
                return Unit
            }
            3 -> {
                ResultSupport.throwOnFailure(result)
                // CancellationException is rethrown so that coroutine cancellation still
                // propagates. Any other failure from deleteAllData is logged under the tag and
                // swallowed, and the block still returns Unit.
                try {
                    WebStorage.getInstance().deleteAllData()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Logger.e(e, "WebViewSessionCleaner", ConstantSupplier(28))
                }
                return Unit
            }
            4 -> {
                ResultSupport.throwOnFailure(result)
                return Unit
            }
            5 -> {
                ResultSupport.throwOnFailure(result)
                try {
                    // Both services come from KoinScope. If the installer is not a
                    // DefaultSessionInstaller, the resulting ClassCastException is an Exception,
                    // so it is logged like any other failure rather than thrown.
                    KoinScope.get<UpdateLifecycleTelemetry>()
                        .observe((KoinScope.get<SessionInstaller>() as DefaultSessionInstaller).session, KoinScope.updateCallback)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Logger.e(e, "AppUpdateInitializer", MessageSupplier(0))
                }
                return Unit
            }
            6 -> {
                ResultSupport.throwOnFailure(result)
                return Unit
            }
            7 -> {
                ResultSupport.throwOnFailure(result)
                return Unit
            }
            8 -> {
                ResultSupport.throwOnFailure(result)
                return Unit
            }
            9 -> {
                ResultSupport.throwOnFailure(result)
                return Unit
            }
            10 -> {
                ResultSupport.throwOnFailure(result)
                // Variants 10 and 11 and the else branch all return a fresh ApkUpdateData built
                // from nulls and 0L.
                return ApkUpdateData(null, null, 0L, null)
            }
            11 -> {
                ResultSupport.throwOnFailure(result)
                return ApkUpdateData(null, null, 0L, null)
            }
            else -> {
                ResultSupport.throwOnFailure(result)
                return ApkUpdateData(null, null, 0L, null)
            }
        }
    }
}
