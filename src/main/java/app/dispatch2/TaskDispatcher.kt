/*
 * Packs one of many deferred actions into a single Runnable. An integer opcode picks the action,
 * and three untyped slots (target, first, second) carry its arguments. A caller builds an instance
 * through one of the three constructors and hands it to whatever runs Runnables. run() then casts
 * the slots to the types that opcode expects and either forwards them to a static helper or does
 * the work inline, so a mismatch between opcode and slot contents surfaces only as a
 * ClassCastException at run time.
 */
package app.dispatch2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.util.Pair
import android.view.ActionMode
import android.view.SurfaceView
import bridge.MessageBridge
import collect.FrozenListBase
import collect.FrozenListBuilder
import com.appsflyer.internal.AFa1ySDK
import com.appsflyer.internal.AFd1wSDK
import com.appsflyer.internal.AFi1aSDK
import com.appsflyer.internal.AFj1sSDK
import com.zenvoto.core.activity.ActivityLifecycleActionRegistry
import com.zenvoto.core.api.result.CompletionListener
import com.zenvoto.core.request.RequestManager
import com.zenvoto.core.request.model.RequestModel
import com.zenvoto.core.worker.DelegatorCompletionHandler
import com.zenvoto.di.DefaultZenvotoComponent
import com.zenvoto.inapp.ui.InlineInAppView
import com.zenvoto.mobileengage.iam.OverlayInAppPresenter
import com.zenvoto.mobileengage.iam.webview.MessageLoadedListener
import com.facebook.appevents.iap.InAppPurchaseAutoLogger
import com.facebook.appevents.iap.InAppPurchaseUtils
import com.facebook.bolts.CancellationToken
import com.facebook.bolts.Task
import com.facebook.bolts.TaskCompletionSource
import com.facebook.login.CustomTabLoginMethodHandler
import com.facebook.login.LoginClient
import com.facebook.login.NativeAppLoginMethodHandler
import com.google.android.gms.common.util.BiConsumer
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore
import com.google.firebase.perf.session.PerfSession
import com.google.firebase.perf.session.SessionManager
import com.google.firebase.perf.transport.TransportManager
import com.google.firebase.perf.v1.ApplicationProcessState
import com.google.firebase.perf.v1.GaugeMetric
import com.google.firebase.perf.v1.NetworkRequestMetric
import com.google.firebase.perf.v1.TraceMetric
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler
import diagnostics.LogFilter
import emoji.EmojiConfigFactory
import emoji.LoadCallback
import engine.ForwardingListener
import engine.PeriodQueue
import engine.PlayerImpl
import fontload.FontMetadataLoader
import fontload.ForwardingLoadCallback
import fontload.MetadataLoader
import http.ExecutorCall
import http.ResponseCallback
import http.ServerResponse
import java.io.IOException
import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import java.util.concurrent.ThreadPoolExecutor
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref.ObjectRef as g0_2
import logging.LogLevel
import media.LobbyIconIds
import media.ScreenParcelCreator
import org.json.JSONObject
import playback.PeriodInfo
import render.SurfaceRenderer
import scheduler.ExecutionListener
import scheduler.WorkProcessor
import scheduler.WorkerWrapper
import shared.ForwardingCallback
import shared.GenerationalId
import startup.EmojiLoadTask
import surface.SurfaceBinding
import textmenu.FloatingModeCallback
import textmenu.MenuActions
import textmenu.MenuSession
import textmenu.TextMenuHost
import tracking.QueueTracker
import workmodel.WorkLogger
import workmodel.WorkSpecIds

/**
 * All four fields are read-only JVM fields, each assigned once by whichever constructor runs and
 * never changed afterwards.
 */
class TaskDispatcher : Runnable {

    /**
     * Selects the branch in run(). Values 0 to 27 have their own cases; any other value, including
     * the 28 set by the exception constructor, reaches the else branch.
     */
    @JvmField
    val opcode: Int

    /**
     * Usually the receiver of the action. In opcode 5 and the else branch it holds the last
     * argument instead: a JSONObject or an Exception.
     */
    @JvmField
    val target:Any?

    @JvmField
    val first:Any?

    @JvmField
    val second:Any?

    constructor(
        handler: DelegatorCompletionHandler,
        message: String,
        exception: Exception,
    ) {
        // The exception goes into target rather than first. The else branch reads first, second,
        // target, so the handler receives handler, message and exception in their constructor
        // order.
        this.opcode = 28
        first = handler
        second = message
        target = exception
    }

    /**
     * Nothing here checks that the slots fit the opcode; for example, (manager, request, listener,
     * 26) later becomes RequestManager.a(manager, request, listener).
     */
    constructor(
        target: Any?,
        first: Any?,
        second: Any?,
        opcode: Int
    ) {
        this.opcode = opcode
        this.target = target
        this.first = first
        this.second = second
    }

    constructor(
        logic: () -> Unit,
        onError: (Exception) -> Unit,
        onFinally: (() -> Unit)?
    ) {
        // Opcode 19 wraps a block with an error handler and an optional finally block; onFinally
        // may be null.
        this.opcode = 19
        target = logic
        first = onError
        second = onFinally
    }

    override fun run() {

        when (this.opcode) {
            0 -> OverlayInAppPresenter.d(target as Exception,first as MessageLoadedListener, second as OverlayInAppPresenter)
            1 -> AFa1ySDK.h(target as AFa1ySDK, first as Context, second as Intent?)
            2 -> AFd1wSDK.d(target as AFd1wSDK, first as Throwable?, second as String)
            3 -> AFj1sSDK.d(target as AFj1sSDK, first as AFi1aSDK, second as Runnable)
            4 -> ActivityLifecycleActionRegistry.a(target as ActivityLifecycleActionRegistry, first as List<*>, second as Activity)
            // Arguments are passed as first, second, target here, so target must hold the
            // JSONObject.
            5 -> DefaultZenvotoComponent.p(first as DefaultZenvotoComponent, second as String, target as JSONObject)
            6 -> InlineInAppView.a(target as InlineInAppView, first as String, second as String)
            // target must be a kotlin ObjectRef; its element type is not checked by the cast.
            7 -> InAppPurchaseAutoLogger.a(target as g0_2, first as InAppPurchaseUtils.BillingClientVersion, second as Context)
            // The cast to TaskCompletionSource<Any?> is unchecked for its type argument, so only
            // the raw class is verified here.
            8 -> Task.Companion.a(target as CancellationToken, first as TaskCompletionSource<Any?>, second as Callable<*>)
            9 -> CustomTabLoginMethodHandler.a(target as CustomTabLoginMethodHandler, first as LoginClient.Request, second as Bundle?)
            10 -> NativeAppLoginMethodHandler.a(target as NativeAppLoginMethodHandler, first as LoginClient.Request, second as Bundle)
            11 -> CrashlyticsCore.i(target as CrashlyticsCore, first as Throwable, second as Map<*,*>)
            12 -> SessionManager.a(
                target as SessionManager,
                first as Context,
                second as PerfSession
            )
            13 -> TransportManager.f(target as TransportManager, first as GaugeMetric, second as ApplicationProcessState)
            14 -> TransportManager.c(target as TransportManager, first as TraceMetric, second as ApplicationProcessState)
            15 -> TransportManager.d(target as TransportManager, first as NetworkRequestMetric, second as ApplicationProcessState)
            16 -> ConfigGetParameterHandler.a(target as BiConsumer<*, *>, first as String?, second as ConfigContainer)
            17 -> {
                val forwarder = this.target as ForwardingCallback
                val callback = this.first as ResponseCallback
                val response = this.second as ServerResponse
                // Cancellation is checked when this task runs, not when the response arrived. A
                // call canceled in between is reported as a failure with IOException("Canceled"),
                // and the response is dropped.
                if ((forwarder.call as ExecutorCall).delegate.isCanceled()) {
                    callback.onFailure(forwarder.call as ExecutorCall, IOException("Canceled"))
                }
                else {
                    callback.onResponse(forwarder.call as ExecutorCall, response)
                }
            }
            18 -> {
                val forwarder = target as ForwardingCallback
                val callback = first as ResponseCallback
                val error = second as Throwable
                // The error is forwarded unchanged, with no cancellation check.
                callback.onFailure(forwarder.call as ExecutorCall, error)
            }
            19 ->{

                // Casts to function types verify only the function arity class, so a wrongly
                // shaped lambda fails when invoked rather than here.
                val logic = target as () -> Unit
                val onError = first as (Exception) -> Unit
                val onFinally = second as (() -> Unit)?
                try {
                    try {
                        // Only Exception is caught. An Error escapes to the caller, but the
                        // finally block still runs onFinally.
                        logic()
                    } catch (e: Exception) {
                        try {
                            onError(e)
                        } catch (onErrorException: Exception) {
                            // A failure inside onError is logged, not rethrown. When LogFilter has
                            // Error level disabled, it is silently dropped.
                            val message = onErrorException.message
                            if (LogFilter.isEnabled(LogLevel.Error)) Log.e(
                                "Clarity",
                                LogFilter.format(message),
                                onErrorException
                            )
                        }
                    }
                } finally {
                    // Invoke the onFinally function if it is not null
                    onFinally?.invoke()
                }
            }
            20 ->SurfaceRenderer.bindSurface(this.target as SurfaceRenderer, first as SurfaceView, second as SurfaceBinding)
            21 -> {
                val bridge=target as MessageBridge
                val name=first as String
                val value=second as String
                // The bridge handler gets name then value. No threading or error handling is added
                // here.
                bridge.handler.invoke(name,value)

            }
            22 -> {
                val periodQueue = this.target as PeriodQueue
                val builder = first as FrozenListBuilder
                val readingPeriod = second as ScreenParcelCreator?
                val collector = periodQueue.analyticsCollector
                // The builder is turned into a list once, and a frozen copy of it is stored on the
                // tracker.
                val queue = builder.build()
                val queueTracker = collector.queueTracker
                val player = collector.player
                // Both the player and the tracker must already be set. Otherwise these assertions
                // throw NullPointerException before the tracker is changed.
                player!!
                queueTracker!!
                queueTracker.queue = FrozenListBase.copyOf(queue)
                // The first queued period is the one being played
                if (!queue.isEmpty()) {
                    // readingPeriod is required to be non-null whenever the queue has entries.
                    // With an empty queue, the playing and reading periods keep their previous
                    // values.
                    queueTracker.playingPeriod = queue.get(0) as ScreenParcelCreator
                    queueTracker.readingPeriod = readingPeriod!!
                }
                // The current period is only derived when unset, so an existing one survives later
                // queue updates.
                if (queueTracker.currentPlayerPeriod == null) {
                    queueTracker.currentPlayerPeriod = QueueTracker.findCurrentPeriod(
                        player,
                        queueTracker.queue as FrozenListBase?,
                        queueTracker.playingPeriod as ScreenParcelCreator?,
                        queueTracker.period as PeriodInfo?
                    )
                }
                // The collector's player must be a PlayerImpl for the timeline refresh.
                queueTracker.updateTimelines((player as PlayerImpl).getCurrentTimeline())
            }
            23 -> {
                val listener = this.target as ForwardingListener
                val eventParameters = first as Pair<*,*>
                val loadData = this.second as LobbyIconIds
                // The pair carries the event type as an Int and a nullable period, which are
                // unpacked into separate arguments.
                listener.sourceList.eventListener.dispatchMediaEvent(eventParameters.first as Int, eventParameters.second as ScreenParcelCreator?, loadData)
            }

            24 -> {
                val host = this.target as TextMenuHost
                val actions = this.first as MenuActions
                val session = this.second as MenuSession
                // A floating action mode is requested on the host's view. The result, even null,
                // is stored on the host.
                val mode: ActionMode? = host.view.startActionMode(FloatingModeCallback(actions), ActionMode.TYPE_FLOATING)
                host.actionModeHolder = mode
                // A null mode means none was started, so the session is closed instead of being
                // left open.
                if (mode == null) {
                    session.close()
                }
            }
            25 -> {
                val loadTask = this.target as EmojiLoadTask
                val callback = this.first as LoadCallback
                val executor = this.second as ThreadPoolExecutor
                try {
                    val config = EmojiConfigFactory.createConfig(loadTask.context)
                    if (config == null) {
                        // A missing config is turned into an exception so it takes the same
                        // failure path as any other error below.
                        throw RuntimeException("EmojiCompat font provider not available on this device.")
                    }
                    val loader = config.metadataLoader as FontMetadataLoader
                    // The executor is assigned under the loader's own lock, so code reading it
                    // under that lock sees a consistent value.
                    synchronized(loader.lock) {
                        loader.executor = executor
                    }
                    (config.metadataLoader as MetadataLoader).load(ForwardingLoadCallback(callback, executor))
                } catch (e: Throwable) {
                    // Any Throwable, including the RuntimeException above, is reported to the
                    // callback, and the executor is shut down so it accepts no new work. On
                    // success the executor stays alive for the loader.
                    callback.onFailed(e)
                    executor.shutdown()
                }
            }
            26 ->RequestManager.a(target as RequestManager, first as RequestModel, second as CompletionListener)
            27 ->{
                val processor=target as WorkProcessor
            val future= first as Future<*>
            val worker=second as WorkerWrapper

            // Defaults to true, so an interrupted or failed future still reports reschedule =
            // true. For example, an ExecutionException leaves z true and listeners receive
            // onExecuted(id, true).
            var z: Boolean = true

            try {
                // get() blocks this thread until the work finishes.
                z = future.get() as Boolean
            } catch (e: InterruptedException) {
            } catch (e: ExecutionException) {
            }

            // Cleanup, logging and listener calls all run while holding the processor's lock.
            synchronized(processor.lock) {
                val id: GenerationalId = WorkSpecIds.idOf(worker.workSpec)
                val str: String = id.workSpecId
                // The identity check cleans up only if this exact wrapper is still registered
                // under the id, so a newer wrapper for the same id is left alone.
                if (processor.getWorkerWrapper(str) === worker) {
                    processor.cleanUpWorker(str)
                }
                WorkLogger.get().debug(
                    WorkProcessor.TAG,
                    WorkProcessor::class.java.getSimpleName() + " " + str + " executed; reschedule = " + z
                )
                // Each registered listener is told the generational id and the reschedule flag, in
                // list order, while the lock is held.
                for (listener in processor.executionListeners) {
                    (listener as ExecutionListener).onExecuted(id, z)
                }
            }

            }
            else -> DelegatorCompletionHandler.c(first as DelegatorCompletionHandler, second as String, target as Exception)
        }
    }


}
