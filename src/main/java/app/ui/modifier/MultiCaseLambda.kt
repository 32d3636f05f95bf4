/*
 * Single-argument callable whose kind picks one of twenty-two behaviours over the target and
 * argument captured at construction. Several kinds are placement blocks that place the target at
 * offset 0,0 with a z-index or a layer block. Others are effect bodies that register something and
 * return a handle for later disposal, completion callbacks that settle futures or drain queues,
 * and navigation helpers that set options or build back-stack entries. Only some kinds read p1,
 * and the casts each kind applies to target, argument and p1 define what callers must pass.
 */
package app.ui.modifier

import android.os.Looper
import android.view.MotionEvent

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

import app.activity.ResultLauncher
import app.callbacks.TextInputCallback
import app.channels.MessageChannel
import app.channels.ProducerChannel
import app.compose2.Composer
import app.compose2.ObservedState
import app.compose2.internal.ComposableBlock
import app.concurrent.ChannelUtils
import app.config.AnimIds
import app.config.BoolFlags
import app.config.Destination
import app.config.DestinationGraph
import app.config.HostNavigationController
import app.config.NavBackStackEntry
import app.config.NavLambdas
import app.config.NavOptionsData
import app.config.NavigationController
import app.config.Navigator
import app.config.Options
import app.coroutines.PendingResult
import app.datastore.UpdateMessage
import app.dispatch.DispatchHolder
import app.effects.DisposeHandle
import app.graphics.BlockLayerNode
import app.graphics.SimpleLayerNode
import app.input.pointer.TouchInteropFilter
import app.input.pointer.ViewDispatchState
import app.layout.LayoutNode
import app.layout.WeakRef
import app.measure.NodeLifecycleCallback
import app.measure.Placeable
import app.navigation.compose.ComposableNavigator
import app.navigation.compose.NavDisposeResult
import app.permissions.PermissionRequestState
import app.platform.ComposeFrameCallback
import app.platform.ComposeFrameHolder
import app.platform.CompositionContent
import app.platform.FrameClock
import app.platform.InputMethodSession
import app.platform.PlatformDisposeResult
import app.platform.TextInputSessionOwner
import app.platform.ViewComposition
import app.platform.ViewOwners
import app.sequences.SequenceBuilders
import app.slider.ZIndexTransform
import app.tasks.PostedAction
import app.text.input.ConnectionWrapper
import app.text.session.InputMethodRequest
import app.window.ComposableFactoryItem
import app.window.PopupDisposeResult
import app.window.PositionProvider

import java.io.File
import java.util.concurrent.CancellationException

class MultiCaseLambda(
    val kind: Int,
    val target: Any?,
    val argument: Any?,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // Places the target with no offset, using the z-index the ZIndexNode holds at the
            // moment of placement.
            0 -> {
                (p1 as NodeLifecycleCallback).place(target as Placeable, 0, 0, (argument as ZIndexNode).zIndex)
                return Unit
            }
            1 -> {
                // The incoming modifier comes first and the captured modifier is chained after it,
                // so the captured modifier's elements follow.
                val modifier = p1 as Modifier
                (target as LayoutNode).modifier = modifier.then(argument as Modifier)
                return Unit
            }
            2 -> {
                return InputMethodSession(target as InputMethodRequest, TextInputCallback(argument as TextInputSessionOwner, 3))
            }
            3 -> {
                // Disposes the session, closing every live connection, then stops platform input
                val session = target as InputMethodSession
                // Setting disposed and clearing the connections both happen under the session
                // lock, so other code holding that lock never sees a half-cleared list.
                synchronized(session.lock) {
                    session.disposed = true
                    val connections = session.connections
                    val content = connections.content
                    val size = connections.size
                    var i = 0
                    while (i < size) {
                        // Connections are held weakly. An entry whose referent is gone, or whose
                        // wrapper has no delegate, is skipped here but is still removed by the
                        // clear below.
                        val wrapper = (content[i] as WeakRef).get() as ConnectionWrapper?
                        if (wrapper != null) {
                            val delegate = wrapper.delegate
                            if (delegate != null) {
                                wrapper.closeDelegate(delegate)
                                // Nulling the delegate after closing it leaves nothing to close if
                                // this wrapper is reached again.
                                wrapper.delegate = null
                            }
                        }
                        i++
                    }
                    session.connections.clear()
                }
                // The service-wide state is reset only after the lock is released: the current
                // session is cleared first, then platform input stops.
                val textInputService = (argument as TextInputSessionOwner).textInputService
                textInputService.currentSession.set(null)
                textInputService.platformService.stopInput()
                return Unit
            }
            4 -> {
                val frameHolder = target as ComposeFrameHolder
                val callback = argument as ComposeFrameCallback
                synchronized(frameHolder.lock) {
                    // The removal takes the holder's lock, so it cannot interleave with other code
                    // that synchronizes on that lock.
                    frameHolder.pendingCallbacks.remove(callback)
                }
                return Unit
            }
            5 -> {
                (target as FrameClock).choreographer.removeFrameCallback(argument as ComposeFrameCallback)
                return Unit
            }
            6 -> {
                val owners = p1 as ViewOwners
                val content = argument as (Composer, Int) -> Unit
                val composition = target as ViewComposition
                // A disposed composition ignores the call completely, so content passed after
                // disposal is dropped.
                if (!composition.disposed) {
                    val lifecycleOwner = owners.lifecycleOwner
                    val view = owners.view
                    val lifecycle = lifecycleOwner.lifecycle
                    // The content is recorded even on the first call, when it is not yet handed to
                    // the original composition.
                    composition.lastContent = content
                    if (composition.addedToLifecycle == null) {
                        // Observers must be added on the view's thread
                        if (Looper.myLooper() != view.handler.looper) {
                            // Off the view's thread, registration goes to a posted action instead,
                            // and addedToLifecycle is not set in this branch.
                            view.post(PostedAction(4, composition, lifecycle))
                        } else {
                            composition.addedToLifecycle = lifecycle
                            lifecycle.addObserver(composition)
                        }
                    } else if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                        // This branch runs only when a lifecycle is already registered and its
                        // state is at least CREATED. In any earlier or destroyed state, the call
                        // only updates lastContent.
                        val original = composition.original
                        val compositionContent = CompositionContent(composition, owners, content, 1)
                        original.setContent(ComposableBlock(compositionContent, true, -1723985096))
                    }
                }
                return Unit
            }
            7 -> {
                val popupLayout = target as ComposableFactoryItem
                popupLayout.setPositionProvider(argument as PositionProvider)
                // The position is recomputed right after the provider is replaced.
                popupLayout.updatePosition()
                return PopupDisposeResult()
            }
            8 -> {
                (p1 as NodeLifecycleCallback).placeWithLayer(target as Placeable, 0, 0, layerBlock = (argument as BlockLayerNode).layerBlock)
                return Unit
            }
            9 -> {
                (p1 as NodeLifecycleCallback).placeWithLayer(target as Placeable, 0, 0, layerBlock = (argument as SimpleLayerNode).layerBlock)
                return Unit
            }
            10 -> {
                val string = p1 as String
                val file = target as File
                val name = file.name
                // Only an exact match on the file's name, not its full path, sends a signal on the
                // channel.
                val eq = string == name
                if (eq) {
                    ChannelUtils.trySend(Unit, argument as ProducerChannel)
                }
                return Unit
            }
            11 -> {
                val throwable2 = p1 as Throwable?
                val function1 = target as (Throwable?) -> Unit
                // The captured callback receives the throwable before the queue is closed and
                // drained.
                function1.invoke(throwable2)
                val messageQueue = (argument as DispatchHolder).messageQueue as MessageChannel
                messageQueue.closeOrCancel(throwable2, false)
                // Fails every update still waiting in the queue
                while (true) {
                    // Draining stops at the first tryReceive that yields no value. Each queued
                    // update's ack fails with the throwable, or with a CancellationException when
                    // the throwable is null.
                    val message = messageQueue.tryReceive().getOrNull() ?: break
                    (message as UpdateMessage).ack.completeExceptionally(
                        throwable2 ?: CancellationException("DataStore scope was cancelled before updateData could complete")
                    )
                }
                return Unit
            }
            12 -> {
                val options = p1 as NavOptionsData
                val navController = argument as NavigationController
                val animSetup = NavLambdas.animSetup
                val anim = AnimIds()
                // Both animation ids start at -1, so any id the setup lambda does not assign
                // reaches the builder as -1.
                anim.enter = -1
                anim.exit = -1
                animSetup.invoke(anim)
                val builder = options.builder
                builder.enterAnim = anim.enter
                builder.exitAnim = anim.exit
                val destination = target as Destination
                // Only graph destinations get popUpTo settings; every other destination gets just
                // the animations.
                if (destination is DestinationGraph) {
                    // Pops up to the start destination unless the graph contains the current destination's parent
                    val iterator = Destination.hierarchy(destination).iterator()
                    while (true) {
                        if (!iterator.hasNext()) {
                            // The start destination is the last element of the sequence generated
                            // from the controller's graph with nestedStartDestination. An empty
                            // sequence throws NoSuchElementException.
                            val sequence = SequenceBuilders.generate(NavLambdas.nestedStartDestination, navController.graph)
                            val sequenceIterator = sequence.iterator()
                            if (!sequenceIterator.hasNext()) {
                                throw NoSuchElementException("Sequence is empty.")
                            }
                            var last = sequenceIterator.next()
                            while (sequenceIterator.hasNext()) {
                                last = sequenceIterator.next()
                            }
                            val startDestinationId = (last as Destination).id
                            val popUpToSetup = NavLambdas.popUpToSetup
                            options.popUpToId = startDestinationId
                            options.inclusive = false
                            val flags = BoolFlags()
                            // The popUpTo lambda fills a fresh set of flags, and their inclusive
                            // and saveState values then replace the options' fields.
                            popUpToSetup.invoke(flags)
                            options.inclusive = flags.inclusive
                            options.saveState = flags.saveState
                            break
                        }
                        val ancestor = iterator.next()
                        val current = navController.currentDestination
                        // Finding the current destination's parent anywhere in the hierarchy ends
                        // the search and leaves popUpTo untouched.
                        if (ancestor == current?.parent) break
                    }
                }
                return Unit
            }
            13 -> {
                val entry = p1 as NavBackStackEntry
                val navigator2 = target as Navigator
                // There are three outcomes. No destination or a null navigate result returns null.
                // Navigating to the same destination returns the entry unchanged. A different
                // destination gets a new entry with its default arguments merged in, built from
                // the controller's context, host lifecycle state and view model.
                var result: NavBackStackEntry? = null
                val destination = entry.destination
                if (destination != null) {
                    val navigated = navigator2.navigate(destination, entry.arguments, argument as Options?)
                    if (navigated != null) {
                        if (navigated == destination) {
                            result = entry
                        } else {
                            val state = navigator2.state
                            val args = navigated.addInDefaultArgs(entry.arguments)
                            val controller = state.navController
                            result = NavBackStackEntry.create(controller.context, navigated, args, controller.hostLifecycleState, controller.viewModel)
                        }
                    }
                }
                return result
            }
            14 -> {
                val navController = target as HostNavigationController
                val lifecycleOwner3 = argument as LifecycleOwner
                val observer = navController.lifecycleObserver
                // The observer moves only when the owner changes. It is removed from the previous
                // owner's lifecycle, if there is one, before it is added to the new one, so this
                // code never leaves it registered on both.
                if (lifecycleOwner3 != navController.lifecycleOwner) {
                    navController.lifecycleOwner?.lifecycle?.removeObserver(observer)
                    navController.lifecycleOwner = lifecycleOwner3
                    val lifecycle3 = lifecycleOwner3.lifecycle
                    lifecycle3.addObserver(observer)
                }
                return NavDisposeResult(0)
            }
            15 -> {
                val state = target as ObservedState<*>
                val navigator = argument as ComposableNavigator
                // Returns a handle holding the state and the navigator for later disposal; nothing
                // else happens here.
                return DisposeHandle(8, state, navigator)
            }
            16 -> {
                val throwable4 = p1 as Throwable?
                val completer = target as CallbackToFutureAdapter.Completer<Any?>
                if (throwable4 != null) {
                    // A CancellationException cancels the future instead of failing it. Any other
                    // throwable fails the future, and a null throwable completes it with the
                    // pending result's value.
                    if (throwable4 is CancellationException) {
                        completer.setCancelled()
                    } else {
                        completer.setException(throwable4)
                    }
                } else {
                    completer.set((argument as PendingResult).getCompleted())
                }
                return Unit
            }
            17 -> {
                val permissionState = target as PermissionRequestState
                // The launcher is stored when this runs, and the returned result holds the state
                // for later disposal.
                permissionState.launcher = argument as ResultLauncher
                return PlatformDisposeResult(permissionState, 17)
            }
            18 -> {
                val granted = p1 as Boolean
                val permissionState = target as PermissionRequestState
                // The status is refreshed before the callback runs, so the callback sees the state
                // after the permission result.
                permissionState.statusState.value = permissionState.getPermissionStatus()
                val onResult = argument as (Boolean) -> Unit
                onResult.invoke(granted)
                return Unit
            }
            19 -> {
                val lifecycle4 = target as Lifecycle
                val observer = argument as LifecycleObserver
                // The observer is added at once, and the returned handle keeps the lifecycle and
                // observer for later disposal.
                lifecycle4.addObserver(observer)
                return DisposeHandle(9, lifecycle4, observer)
            }
            20 -> {
                val motionEvent = p1 as MotionEvent
                val filter = argument as TouchInteropFilter
                // Only the ACTION_DOWN result sets the dispatch state: true gives Dispatching and
                // false gives NotDispatching. Later events in the gesture are forwarded and their
                // result is ignored.
                if (motionEvent.actionMasked == MotionEvent.ACTION_DOWN) {
                    val holder = target as DispatchHolder
                    holder.state = if (filter.onTouchEvent(motionEvent)) ViewDispatchState.Dispatching else ViewDispatchState.NotDispatching
                } else {
                    filter.onTouchEvent(motionEvent)
                }
                return Unit
            }
            else -> {
                (p1 as NodeLifecycleCallback).place(target as Placeable, 0, 0, (argument as ZIndexTransform).zIndexState.floatValue)
                return Unit
            }
        }
    }
}
