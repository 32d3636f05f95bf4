package app.tasks2

import android.app.Activity
import android.os.Build
import android.os.Trace
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.work.CoroutineWorker
import androidx.work.impl.workers.ConstraintTrackingWorker
import com.facebook.appevents.suggestedevents.ViewObserver
import com.facebook.login.widget.a_2
import java.util.Objects
import compose.ActionModeHolder
import app.analytics.Event
import app.analytics.Player
import app.compose.ComposerKeys
import app.constraints.ConstraintsListener
import app.controllers.ControllerImpl
import app.core.DeferredResult
import app.credentials.bridge.CredentialCallback
import app.credentials.create.CreateController
import androidx.credentials.exceptions.CreateCredentialUnknownException as CreateSelectorError
import androidx.credentials.exceptions.GetCredentialUnknownException as SelectorError
import app.credentials.selector.Dialog
import app.emoji.LoaderCallback
import app.executors.DirectExecutor
import app.fontrequest.ConnectionTask
import app.fonts.FontLoader
import app.futures.FutureCancellation
import app.host.ControllerHost
import app.validation.ValidationAdapter
import app.metadata.MetadataParser
import app.model.MetadataRepo
import app.player.ExoError
import app.player.ExoMessage
import app.player.PlayerInternal
import app.recreate.ActivityRestarter
import app.recreate.RecreationCallbacks
import app.runnables.ActionRunnable
import app.sections.SectionTab
import app.serialization.PayloadHolder
import androidx.compose.runtime.ComposerImpl
import app.textinput.InputCommand
import app.trace.TraceHelper
import app.tracker.Tracker
import app.tracker.TrackerOwner
import app.typeface.TypefaceCompat
import app.validation.Assertions
import app.video.SurfaceHolderView
import app.widgets.Controller
import app.widgets.Pending
import app.widgets.RedrawTarget
import app.work.FailureResult
import app.work.Logger
import app.work.RetryResult
import app.workmanager.WorkManagerImpl
import app.worktags.Tags

/**
 * Runnable that carries one untyped payload and an integer type code. Each branch casts payload to
 * the class that branch expects, so a payload that does not match its code fails with
 * ClassCastException when run, not when the task is built.
 */
class TaskRunnable(
    @JvmField val payload: Any,
    @JvmField val type: Int,
    ) : Runnable {

    /**
     * Wraps the message with type code 14, so run delivers it through runInternal; the player
     * argument is not stored.
     */
    constructor(playerInternal: PlayerInternal, message: ExoMessage) : this(message, 14)

    override fun run() {
        // Any code not listed, including negative values and values above 19, falls to run4, which
        // treats payload as a SectionTab.
        when (type) {
            0 -> run16()
            1 -> run1()
            2 -> releaseSurface()
            3 -> run13()
            4 -> run8()
            5 -> run6()
            6 -> run12()
            7 -> run7()
            8 -> reportCreateFailure()
            9 -> recreateActivity()
            10 -> run17()
            11 -> run5()
            12 -> invalidateTarget()
            13 -> runInternal15()
            14 -> runInternal()
            15 -> runInternal2()
            16 -> runInternal0()
            17 -> loadMetadata()
            18 -> run10()
            19 -> run18()
            else -> run4()
        }
    }

    /**
     * Delivers the message to its target on the calling thread. markAsProcessed(true) sits in a
     * finally block, so it runs even when handleMessage throws. Only ExoError is logged, then
     * rethrown wrapped in RuntimeException; other throwables propagate without logging.
     */
    private fun runInternal() {
        val self = payload as ExoMessage
        try {
            synchronized(self) {}
            try {
                self.target.handleMessage(self.messageType, self.messagePayload)
            } finally {
                self.markAsProcessed(true)
            }
        } catch (error: ExoError) {
            Assertions.logError(
                "ExoPlayerImplInternal",
                "Unexpected error delivering message on external thread.",
                error
            )
            throw RuntimeException(
                error
            )
        }
    }

    /**
     * Fetches a font through the task, builds a MetadataRepo from it and reports the outcome to
     * the callback. If callback is already null under the lock, it returns before any fetch.
     */
    private fun loadMetadata() {
        val self = payload as ConnectionTask
        synchronized(self.lock) {
            if (self.callback == null) {
                return
            }
        }
        try {
            val fontInfo = self.fetchFonts()
            val rc = fontInfo.resultCode
            if (rc == 2) {
                synchronized(self.lock) {
                }
            }
            // Every nonzero result code, including 2, throws here and is handled by the catch
            // below. For example, code 3 reports "fetchFonts result is not OK. (3)" to onFailed.
            if (rc != 0) {
                throw RuntimeException("fetchFonts result is not OK. ($rc)")
            }
            // The buildTypeface section wraps the createFromFontInfo and MetadataRepo.create
            // sections. Each end call is in its own finally, so sections are closed even when a
            // step throws.
            val memoryTypeface = try {
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                Objects.requireNonNull(self.fontProviderHelper)
                val context = self.context
                val fontInfos = arrayOf(fontInfo)
                TraceHelper.beginSection("TypefaceCompat.createFromFontInfo")
                val result = try {
                    TypefaceCompat.impl.createFromFontInfo(context, fontInfos, 0)
                } finally {
                    Trace.endSection()
                }
                val fd = LoaderCallback.mapUriToBuffer(self.context, fontInfo.uri)
                // Both the typeface and the mapped buffer must be non-null. Either one missing
                // throws, and the catch turns that into onFailed.
                if (fd == null || result == null) {
                    throw RuntimeException("Unable to open file.")
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create")
                    MetadataRepo(result, MetadataParser.parse(fd))
                } finally {
                    Trace.endSection()
                }
            } finally {
                Trace.endSection()
            }
            // Callback is read again under the lock, so a callback cleared during loading is
            // skipped. cleanUp runs after both success and failure.
            synchronized(self.lock) {
                val localReference = self.callback
                localReference?.onLoaded(memoryTypeface)
            }
            self.cleanUp()
            return
        } catch (err3: Throwable) {
            synchronized(self.lock) {
                val localReference2 = self.callback
                localReference2?.onFailed(err3)
            }
            self.cleanUp()
        }
    }

    /**
     * Sends Event(20) stamped with the current event time and the value 1028, and only then calls
     * listeners.release().
     */
    private fun runInternal2() {
        val self = payload as Player
        val viewHeight = 1028
        val event = Event(20)
        self.sendEvent(self.currentEventTime(), viewHeight, event)
        self.listeners.release()
    }

    /**
     * Completes the credential callback with a null result.
     */
    private fun run13() {
        payload as CredentialCallback
        payload.onResult(null)
    }

    /**
     * Reports a failed selector launch to the dialog's callback as an unknown get-credential
     * exception.
     */
    private fun run12() {
        (payload as Dialog).callback()
            .onError(SelectorError("Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context."))
    }

    /**
     * Same report as run12, but for the create flow, using the create-credential unknown
     * exception.
     */
    private fun reportCreateFailure() {
        val callback = (payload as CreateController).callback
        callback.onError(CreateSelectorError("Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context."))
    }

    /**
     * Once elapsedTime reaches 300000 or more, marks the owner timed out and resets elapsedTime to
     * 0, so the next check starts from zero. Example: 299999 changes nothing, while 300000 sets
     * timedOut.
     */
    private fun run10() {
        val self = payload as Tracker
        val deltaMs = self.elapsedTime
        if (deltaMs >= 300000L) {
            (self.listener.owner as TrackerOwner).timedOut = true
            self.elapsedTime = 0L
        }
    }

    /**
     * Runs a delegate worker whose class name is read from input data. Nothing runs if the checked
     * value is already a FutureCancellation.
     */
    private fun run8() {
        val workerClassName: String?
        val self2 = payload as ConstraintTrackingWorker
        if (self2.u.value !is FutureCancellation) {
            val workerClassName2 = self2.b.inputData.values["androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME"]
            // A value that is not a String, such as a missing key, counts as null. A null or empty
            // name is logged as an error and ends in FailureResult.
            workerClassName = if (workerClassName2 is String) workerClassName2 else null
            val log = Logger.get()
            if (workerClassName != null && !workerClassName.isEmpty()) {
                self2.v = self2.b.workerFactory.createWorkerWithDefaultFallback(self2.a, workerClassName, self2.e)
                // The factory may return null, which ends in FailureResult with a debug log.
                if (self2.v == null) {
                    log.debug(Tags.TAG, "No worker to delegate to.")
                    self2.u.set(FailureResult())
                } else {
                    val workManager = WorkManagerImpl.getInstance(self2.a)
                    val dao = workManager.workDatabase.workSpecDao()
                    val workSpecId = self2.b.id.toString()
                    val workSpec = dao.getWorkSpec(workSpecId)
                    // The work spec is looked up by the worker id as a string. A missing spec ends
                    // in FailureResult without a log line.
                    if (workSpec == null) {
                        self2.u.set(FailureResult())
                    } else {
                        val content = PayloadHolder(workManager.trackers)
                        val dispatcher = workManager.workTaskExecutor.taskCoroutineDispatcher
                        val continuation = ConstraintsListener.listen(content, workSpec, dispatcher, self2)
                        // The listener is attached before the constraint check. It is a type 5
                        // TaskRunnable, which calls cancel(null) on the DeferredResult returned by
                        // listen once the future completes.
                        self2.u.addListener(TaskRunnable(continuation, 5), DirectExecutor(0))
                        // Unmet constraints set RetryResult without starting the delegate.
                        if (!content.areAllConstraintsMet(workSpec)) {
                            log.debug(Tags.TAG, "Constraints not met for delegate $workerClassName. Requesting retry.")
                            self2.u.set(RetryResult())
                        } else {
                            log.debug(Tags.TAG, "Constraints met for delegate $workerClassName")
                            try {
                                val delegeteFuture = self2.v
                                val result = delegeteFuture!!.startWork()
                                // The listener on the delegate's startWork future runs on the
                                // background executor.
                                result.addListener(a_2(23, self2, result), self2.b.backgroundExecutor)
                            } catch (err3: Throwable) {
                                val message = "Delegated worker $workerClassName threw exception in startWork."
                                // The stack trace is logged only when the logger level is DEBUG or
                                // lower.
                                if (log.level <= Log.DEBUG) {
                                    Log.d(Tags.TAG, message, err3)
                                }
                                // Inside the synchronized block, a boolean picks RetryResult when
                                // true and FailureResult otherwise.
                                synchronized(self2.f) {
                                    if (self2.i) {
                                        log.debug(Tags.TAG, "Constraints were unmet, Retrying.")
                                        self2.u.set(RetryResult())
                                    } else {
                                        self2.u.set(FailureResult())
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                log.error(Tags.TAG, "No worker to delegate to.")
                self2.u.set(FailureResult())
            }
        }
    }

    private fun run7() {
        ViewObserver.a(payload as ViewObserver)
    }

    /**
     * Cancels the deferred result with a null argument; run8 schedules this as its completion
     * listener.
     */
    private fun run6() {
        (payload as DeferredResult).cancel(null)
    }

    private fun run5() {
        val onAuth = payload as Pending
        onAuth.process()
    }

    /**
     * Counts remaining down by one under the lock and ignores the call once finished. Reaching
     * exactly 0 calls complete, and dropping below 0 stores an IllegalStateException. Example:
     * remaining 1 becomes 0 and completes; remaining 0 becomes -1 and records the error. The inner
     * synchronized re-enters the same monitor, which the JVM allows.
     */
    private fun run4() {
        val self = payload as SectionTab
        synchronized(self.lock) {
            if (!self.finished) {
                val l = self.remaining
                self.remaining = l - 1
                if (self.remaining <= 0L) {
                    if (self.remaining < 0) {
                        val error = IllegalStateException()
                        synchronized(self.lock) {
                            self.error = error
                        }
                    } else {
                        self.complete()
                    }
                }
            }
        }
    }

    private fun run1() {
        val downloadSpec = payload as FontLoader
        FontLoader.load(downloadSpec)
    }

    private fun runInternal0() {
        val helpers8 = payload as ActionModeHolder
        val actionMode = helpers8.actionMode
        // Does nothing when no action mode is held.
        actionMode?.finish()
    }

    /**
     * Clears video output on each listener's owner only when a surface exists, then releases the
     * texture and surface. Both fields are set to null, so a second run finds nothing to release.
     */
    private fun releaseSurface() {
        val view = payload as SurfaceHolderView
        val surface = view.surface
        if (surface != null) {
            for (listener in view.surfaceListeners) {
                listener.owner.setVideoOutput(null)
            }
        }
        val surfaceTexture = view.surfaceTexture
        surfaceTexture?.release()
        surface?.release()
        view.surfaceTexture = null
        view.surface = null
    }

    /**
     * Finishing activities are left alone. On API 28 and above a plain recreate is used.
     */
    private fun recreateActivity() {
        val activity = payload as Activity
        if (activity.isFinishing) {
            return
        }
        val handler = ActivityRestarter.mainHandler
        val relaunchMethod = ActivityRestarter.relaunchMethod
        val sdkInt = Build.VERSION.SDK_INT
        if (sdkInt >= 28) {
            activity.recreate()
            return
        }
        // The reflective path is tried only when a stop method was found and, on API 27, a
        // relaunch method too. A null token or activity thread falls through to a plain recreate.
        if ((sdkInt != 27 || relaunchMethod != null) &&
            (ActivityRestarter.stopMethod != null || ActivityRestarter.stopMethodCompat != null)) {
            try {
                val token = ActivityRestarter.tokenField.get(activity)
                if (token != null) {
                    val activityThread = ActivityRestarter.threadField.get(activity)
                    if (activityThread != null) {
                        val application = activity.application
                        val callbacks = RecreationCallbacks(activity)
                        // Callbacks are registered before the first post and the relaunch. The
                        // second post sits in finally, so it is queued even if the relaunch
                        // throws.
                        application.registerActivityLifecycleCallbacks(callbacks)
                        handler.post(ActionRunnable(10, callbacks, token))
                        try {
                            // API 27 invokes the reflected relaunch method with the token. Other
                            // versions recreate between the two posts.
                            if (sdkInt == 27) {
                                relaunchMethod.invoke(activityThread, token, null, null, 0, false, null, null, false, false)
                            } else {
                                activity.recreate()
                            }
                        } finally {
                            handler.post(ActionRunnable(11, application, callbacks))
                        }
                        return
                    }
                }
            } catch (e: Throwable) {
                // Reflection failed; fall back to a plain recreate below.
            }
        }
        // Reached when the reflective path was skipped, found a null value or threw.
        activity.recreate()
    }

    private fun invalidateTarget() {
        (payload as RedrawTarget).invalidate()
    }

    /**
     * Wraps the repo in ComposerKeys with code 26 and submits it. The host must be a
     * ControllerImpl, or the cast throws.
     */
    private fun run16() {
        val metadataRepo = payload as MetadataRepo
        val focusController = metadataRepo.host as ControllerHost
        val handler = ComposerKeys(metadataRepo, 26)
        (focusController as ControllerImpl).submit(handler)
    }

    private fun run18() {
        val worker = payload as CoroutineWorker
        // Acts only when the checked value is a FutureCancellation; otherwise nothing happens.
        if (worker.f.value is FutureCancellation) {
            worker.e.cancel(null)
        }
    }

    private fun run17() {
        val controller = payload as Controller
        controller.update(false)
    }

    /**
     * Collapses the queued input commands into at most one restartInput and one show or hide call.
     */
    private fun runInternal15() {
        val recreateWithEffect = payload as ComposerImpl
        val topOffset = recreateWithEffect.inputHost
        recreateWithEffect.pendingRunnable = null
        val stateTable = recreateWithEffect.pendingCommands
        val composerView = recreateWithEffect.view
        // If another view in the window that accepts text input holds focus, queued commands are
        // dropped without action.
        if (!composerView.isFocused) {
            val focusedRoot = composerView.rootView.findFocus()
            if (focusedRoot != null && focusedRoot.onCheckIsTextEditor()) {
                stateTable.clear()
                return
            }
        }
        var readFocusAction: Boolean? = null
        var willShowObj: Boolean? = null
        val length = stateTable.size
        val ordinalList = stateTable.content
        // Later commands override earlier ones. Ordinal 0 sets both flags true and ordinal 1 sets
        // both false. Ordinals 2 and 3 change only the show flag, and only while the restart flag
        // is not false; it becomes true just for ShowKeyboard. Example: ordinal 1 then
        // ShowKeyboard leaves show false, so the keyboard is hidden. A lone ShowKeyboard shows it
        // with no restart.
        for (i in 0 until length) {
            val funcAtInd = ordinalList[i] as InputCommand
            if (funcAtInd.ordinal == 0) {
                willShowObj = true
                readFocusAction = true
            } else if (funcAtInd.ordinal == 1) {
                willShowObj = false
                readFocusAction = false
            } else if ((funcAtInd.ordinal == 2 || funcAtInd.ordinal == 3)) {
                if (readFocusAction != false) {
                    willShowObj = (funcAtInd == InputCommand.ShowKeyboard)
                }
            } else {
                throw NoWhenBranchMatchedException()
            }
        }
        // The list is cleared before any action, so the same commands are not replayed.
        stateTable.clear()
        // A restart requested through ordinal 0 happens before show or hide.
        if (readFocusAction == true) {
            val view = (topOffset.inputMethodManager as Lazy<*>).value as InputMethodManager
            view.restartInput(topOffset.view as View)
        }
        val willShow = willShowObj
        if (willShow != null) {
            if (willShow) {
                val validationAdapter = (topOffset.keyboardHolder as PayloadHolder).value as ValidationAdapter
                validationAdapter.show()
            } else {
                val validationAdapterTwo = (topOffset.keyboardHolder as PayloadHolder).value as ValidationAdapter
                validationAdapterTwo.hide()
            }
        }
        // A restart requested through ordinal 1 happens after show or hide.
        if (readFocusAction == false) {
            val view = (topOffset.inputMethodManager as Lazy<*>).value as InputMethodManager
            view.restartInput(topOffset.view as View)
        }
    }
}
