/*
 * Releases one resource when dispose() is called, with variant choosing how field is cast and torn
 * down. Most branches are short: they dismiss dialogs and dispose their compositions, detach an
 * overlay, unregister a launcher, cancel a continuation, clear references or decrement a shared
 * counter. Any variant above 20 runs a full player release that stops playback, shuts down the
 * internal player thread, drops listeners and handlers, resets playback info, and frees the track
 * selector and surface.
 */
package app.layout

import android.app.Activity
import compose.ActionModeHolder
import app.bandwidth.DefaultBandwidthMeter
import app.bandwidth.ListenerEntry
import app.blocks.SuspendBlock
import app.compose2.ActionCallback
import app.coroutines.CoroutineBuilders
import app.counters.ActiveCounter
import app.cues.CueGroup
import app.exo.PlayerImpl
import app.exoutil.Diagnostics
import app.exoutil.PlatformInfo
import app.listeners.ListenerSlot
import app.media.cache.Cache
import app.media.cache.CacheHandle
import app.media.cache.CacheStore
import app.medialib.MediaModules
import app.nav.NavigationController
import app.navigation.NavControllerRegistry
import app.playerevents.EventInvoker
import app.prize.ui.ListPresenter
import app.runners.VariantRunnable
import app.state.StateHolder
import app.suppliers.ConditionSupplier
import app.sync.FlowHolder
import app.sync.FlowHolder2
import app.sync.Launcher
import app.text.DisposalState
import app.text.InputSessionHolder
import app.text.ReceiveHandler
import app.trackselection.TrackSelectorImpl
import app.ui.actions.SelectionAction
import app.ui.actions.SelectionState
import app.ui4.ComposeOwner
import app.ui4.Dialog2
import app.validation.ValidationAdapter
import app.window.Dialog
import app.window.Overlay
import com.google.android.gms.maps.MapView
import java.util.concurrent.CopyOnWriteArrayList
import androidx.lifecycle.setViewTreeLifecycleOwner

// Dispose handler; the variant picks which kind of resource is released.
class ResourceReleaser(
    @JvmField val field: Any,
    @JvmField val variant: Int,
) : ActionCallback {

    /**
     * field is cast without checks, so a field whose type does not match the variant throws
     * ClassCastException before anything is released.
     */
    override fun dispose() {
        var unit: Unit? = null
        when (variant) {
            0 -> {
                (field as Holder).action.invoke()
                return
            }
            1 -> {
                // The dialog is dismissed before its composition is disposed, and Dialog2 in
                // variant 7 follows the same order.
                val dialog = field as Dialog
                dialog.dismiss()
                dialog.composition.dispose()
            }
            2 -> {
                val overlay = field as Overlay
                // The composition is disposed and the view-tree lifecycle owner is cleared while
                // the overlay is still attached; removeViewImmediate then takes it out of the
                // window manager at once.
                overlay.disposeComposition()
                overlay.setViewTreeLifecycleOwner(null)
                overlay.windowManager.removeViewImmediate(overlay)
            }
            // unit stays null only when launcher is null, so disposing a launcher that was never
            // set throws IllegalStateException instead of returning quietly.
            3 -> {
                val launcher = (field as Launcher).launcher
                if (launcher != null) {
                    launcher.unregister()
                    unit = Unit
                }
                if (unit == null) {
                    throw IllegalStateException("Launcher has not been initialized")
                }
            }
            4 -> {
                (field as FlowHolder).dispose()
            }
            5 -> {
                (field as FlowHolder2).dispose()
            }
            6 -> {
                val navController = field as NavigationController
                NavControllerRegistry.controllers.remove(navController)
            }
            7 -> {
                val dialog2 = field as Dialog2
                dialog2.dismiss()
                dialog2.composition.dispose()
            }
            8 -> {
                val continuation = (field as ComposeOwner).continuation
                if (continuation != null) {
                    continuation.cancel(null)
                }
            }
            // 1 is ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, so disposing requests portrait
            // orientation for the activity.
            9 -> {
                (field as Activity).setRequestedOrientation(1)
            }
            10 -> {
                (field as InputSessionHolder).session = null
            }
            11 -> {
                val receiveHandler = field as ReceiveHandler
                val cancellation = receiveHandler.cancellation
                // The cancellation object is marked inactive before the reference is dropped, so
                // anything still holding it sees active = false.
                if (cancellation != null) {
                    cancellation.active = false
                }
                receiveHandler.cancellation = null
            }
            12 -> {
                (field as DisposalState).disposed = true
            }
            13 -> {
                (field as ListPresenter).release()
            }
            14 -> {
                val cache: CacheHandle = field as Cache
                val cacheStore = cache.current.value as CacheStore?
                if (cacheStore != null) {
                    // When a store is present, a SuspendBlock holding it is launched on the
                    // store's own scope and not awaited; cache.update(null) then clears the handle
                    // straight away.
                    CoroutineBuilders.launch(cacheStore.scope, null, SuspendBlock(18, null, cacheStore), 3)
                }
                cache.update(null)
            }
            15 -> {
                val validationAdapter = field as ValidationAdapter
                // ActiveCounter.count is shared and each dispose decrements it. Only the dispose
                // that brings it to zero re-enables tracking and updates: 2 to 1 does nothing,
                // while 1 to 0 enables both.
                if (--ActiveCounter.count == 0) {
                    validationAdapter.setTrackingEnabled(true)
                    validationAdapter.setUpdatesEnabled(true)
                }
            }
            16 -> {
                val mapView = field as MapView
                mapView.onDestroy()
                mapView.removeAllViews()
            }
            17 -> {
                (field as ListenerSlot).listener = null
            }
            18 -> {
                val actionModeHolder = field as ActionModeHolder
                val menuState = actionModeHolder.menuState
                // Teardown order is: cancel any pending menu task, reset the menu state, finish
                // the action mode if one exists, then clear the reference.
                val pendingTask = menuState.pendingTask
                if (pendingTask != null) {
                    pendingTask.cancel()
                }
                menuState.reset()
                val actionMode = actionModeHolder.actionMode
                if (actionMode != null) {
                    actionMode.finish()
                }
                actionModeHolder.actionMode = null
            }
            19 -> {
                val selectionAction = (field as SelectionState).current.value as SelectionAction?
                if (selectionAction != null) {
                    selectionAction.close()
                }
            }
            20 -> {
                (field as StateHolder).bind(null)
            }
            else -> {
                (field as PlayerImpl).updatePlayWhenReady(false)
                // Releases the player together with its helpers.
                val player = field as PlayerImpl
                // The log line has the shape "Release <identity hash in hex> [library tag] [device
                // info] [registered modules]". For example, an identity hash of 0x1f3a starts it
                // with "Release 1f3a [". The module string is read under the MediaModules class
                // lock.
                val builder = StringBuilder("Release ")
                    .append(Integer.toHexString(System.identityHashCode(player)))
                    .append(" [AndroidXMedia3/1.5.1] [").append(PlatformInfo.deviceDebugInfo).append("] [")
                val modules = synchronized(MediaModules::class.java) {
                    MediaModules.registeredString
                }
                Diagnostics.logInfo("ExoPlayerImpl", builder.append(modules).append("]").toString())
                player.verifyApplicationThread()
                player.noisyHandler.disable()
                val audioFocus = player.audioFocus
                audioFocus.listener = null
                audioFocus.abandonFocus()
                audioFocus.setFocusState(0)
                val internalPlayer = player.internalPlayer
                // This runs under the internalPlayer lock. If the internal player is not yet
                // released and its playback thread is alive, message 7 is sent and the caller
                // waits up to releaseTimeoutMs on the ConditionSupplier, then reads released. An
                // already released player, or a dead thread, counts as released without any wait.
                val released = synchronized(internalPlayer) {
                    if (!internalPlayer.released && internalPlayer.playbackLooper.thread.isAlive) {
                        internalPlayer.handler.sendEmptyMessage(7)
                        internalPlayer.waitUninterruptibly(ConditionSupplier(internalPlayer, 1), internalPlayer.releaseTimeoutMs)
                        internalPlayer.released
                    } else {
                        true
                    }
                }
                // If the wait ends without a release, listeners receive event 10 before they are
                // released on the next line.
                if (!released) {
                    player.listeners.sendEvent(10, EventInvoker(14))
                }
                player.listeners.release()
                // A null token makes removeCallbacksAndMessages drop every pending callback and
                // message on the application handler.
                player.applicationHandler.handler.removeCallbacksAndMessages(null)
                val bandwidthMeter = player.bandwidthMeter
                val analytics = player.analytics
                val meterListeners = (bandwidthMeter as DefaultBandwidthMeter).eventDispatcher.listeners as CopyOnWriteArrayList<ListenerEntry>
                // Removing inside the loop works because a CopyOnWriteArrayList iterator walks a
                // snapshot; entries whose listener is the same analytics instance are marked
                // released and removed.
                for (entry in meterListeners) {
                    if (entry.listener === analytics) {
                        entry.released = true
                        meterListeners.remove(entry)
                    }
                }
                val playbackInfo = player.playbackInfo
                // Playback info is rebuilt in steps, and each step is assigned back to
                // player.playbackInfo: offload sleep is cleared if set, the playback state is set
                // to 1, and the loading period is reset to the current periodId.
                if (playbackInfo.sleepingForOffload) {
                    player.playbackInfo = playbackInfo.withoutOffloadSleep()
                }
                val stoppedInfo = player.playbackInfo.withPlaybackState(1)
                player.playbackInfo = stoppedInfo
                val resetInfo = stoppedInfo.withLoadingPeriod(stoppedInfo.periodId)
                player.playbackInfo = resetInfo
                // These two writes change the object now stored in player.playbackInfo. For
                // example, positionUs 4_000_000 makes bufferedPositionUs 4_000_000, and
                // totalBufferedDurationUs becomes 0.
                resetInfo.bufferedPositionUs = resetInfo.positionUs
                player.playbackInfo.totalBufferedDurationUs = 0L
                val analyticsCollector = player.analytics
                val analyticsHandler = analyticsCollector.handler
                Diagnostics.checkNotNull(analyticsHandler)
                analyticsHandler.post(VariantRunnable(analyticsCollector, 15))
                val trackSelector = player.trackSelector as TrackSelectorImpl
                synchronized(trackSelector.lock) {
                    // The spatializer is released only on SDK 32 or higher, and only while
                    // trackSelector.lock is held.
                    if (PlatformInfo.sdkInt >= 32) {
                        val spatializer = trackSelector.spatializer
                        if (spatializer != null) {
                            spatializer.release()
                        }
                    }
                }
                trackSelector.invalidationListener = null
                trackSelector.meter = null
                player.removeSurfaceCallbacks()
                // Only a surface held in ownedSurface is released, and the field is cleared
                // afterwards so this path cannot release it twice.
                val surface = player.ownedSurface
                if (surface != null) {
                    surface.release()
                    player.ownedSurface = null
                }
                player.currentCues = CueGroup.empty
            }
        }
    }
}
