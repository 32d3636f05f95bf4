/*
 * Turns raw pointer input and indirect item input into press, release and click callbacks on a
 * SessionController, tracking at most one pending press for each input type. On the Main pass a
 * down event makes the first change the pending press. Once every change is released, the first
 * change is consumed, the press is released and onClick runs if enabled. Consumption, leaving the
 * padded bounds or, for indirect items, vertical movement beyond touch slop cancels the press
 * through resetPending. On the Final pass a consumed change other than the pending one also
 * cancels it.
 */
package app.ui2

import android.view.KeyEvent
import geometry.PackedOffset
import gestures.IndirectEvents
import gestures.PointerEvents
import indirect.SwipeItem
import input.DataChunk
import interaction.InteractionSource
import nodes.LayoutInvalidator
import platform.CompositionLocals
import platform.ViewConfig
import pointer.CoroutineDispatcherKind
import pointer.FetchItem
import pointer.FetchResult
import pointer.FetchUtils
import semantics.Node

open class SwipeGestureHandler(
    interactionSource: InteractionSource,
    sectionTab: SectionTab,
    enabled: Boolean,
    focusable: Boolean,
    others: String,
    node: Node,
    consumePointerChanges: Function0<*>
) : SessionController(
    interactionSource,
    sectionTab,
    enabled,
    focusable,
    others,
    node,
    consumePointerChanges
) {
    /**
     * Calls the base first, then drops only the pointer-driven press.
     */
    final override fun onPause() {
        super.onPause()
        resetPending(false)
    }
    /**
     * Drops only the indirect press, without calling the base.
     */
    final override fun onReset() {
        resetPending(true)
    }
    /**
     * Holds the first indirect item of the current press; null when no indirect press is in
     * progress.
     */
    var pendingItem: SwipeItem? = null
    /**
     * Holds the first pointer change of the current press; cleared on release or cancel.
     */
    var pendingPointer: FetchItem? = null
    /**
     * Key events are never handled here, so this handler always returns false.
     */
    final override fun handleKeyEvent(keyEvent: KeyEvent): Boolean {
        return false
    }
    /**
     * Cancelling a key still invokes onClick.
     */
    final override fun onKeyCancelled(keyEvent: KeyEvent) {
        onClick.invoke()
    }
    /**
     * true clears the indirect press and false clears the pointer press. cancelPending receives
     * the same flag.
     */
    fun resetPending(isGridOrItemMode: Boolean) {
        if (isGridOrItemMode) {
            this.pendingItem = null
        } else {
            this.pendingPointer = null
        }
        cancelPending(isGridOrItemMode)
    }
    final override fun onPointerEvent(
        event: FetchResult,
        pass: CoroutineDispatcherKind,
        bounds: Long
    ) {
        super.onPointerEvent(event, pass, bounds)
        // The Main pass starts, completes or cancels presses. The Final pass only checks for
        // consumption by others.
        if (pass == CoroutineDispatcherKind.Main) {
            if (this.pendingPointer != null) {
                val fingers = event.changes
                val numPointers = fingers.size
                // The scan stops at the first change still down. The gesture is then either
                // cancelled or left pending, and the method returns without a release.
                for (index in 0 until numPointers) {
                    // While any pointer is still down, cancel on consumption or leaving the bounds
                    if (!FetchUtils.changedToUp(fingers[index] as FetchItem)) {
                        // The extended touch padding widens the area used in the out-of-bounds
                        // test.
                        val adjustedBounds = extendedTouchPadding(bounds)
                        val fingerCount = fingers.size
                        for (i in 0 until fingerCount) {
                            val fingerItem = fingers[i] as FetchItem
                            if (fingerItem.isConsumed() ||
                                FetchUtils.isOutOfBounds(fingerItem,
                                    bounds,
                                    adjustedBounds)) {
                                resetPending(false)
                                return
                            }
                        }
                        return
                    }
                }
                (fingers[0] as FetchItem).consume()
                if (this.enabled) {
                    val pendingPointer = this.pendingPointer
                    handleRelease(pendingPointer!!.position, false)
                    onClick.invoke()
                }
                // pendingPointer is cleared even when disabled, so a disabled node ends the
                // gesture without a click.
                this.pendingPointer = null
                return
            }
            // A new press starts only when nothing is pending. While disabled, the change is still
            // consumed and stored, but no press is reported.
            if (PointerEvents.hasChangedToDown(event, true)) {
                val primary = event.changes[0] as FetchItem
                primary.consume()
                this.pendingPointer = primary
                if (this.enabled) {
                    handlePointerPress(primary)
                    return
                }
            }
        } else {
            // On the Final pass, a consumed change other than the pending one cancels the pointer
            // press.
            val handledItem = CoroutineDispatcherKind.Final
            if (pass == handledItem &&
                this.pendingPointer != null) {
                val fingers = event.changes
                var pointerItem: FetchItem? = null
                for (i in fingers.indices) {
                    val pointerEventItem = fingers[i] as FetchItem
                    if (pointerEventItem.isConsumed() &&
                        !pointerEventItem.equals(this.pendingPointer)) {
                        pointerItem = pointerEventItem
                        break
                    }
                }
                if (pointerItem != null) {
                    resetPending(false)
                }
            }
        }
    }
    final override fun onItemsChanged(
        items: DataChunk,
        pass: CoroutineDispatcherKind
    ) {
        // The unchecked cast assumes every change in the chunk is a SwipeItem.
        val itemsList = items.changes as ArrayList<SwipeItem>
        // initializeInteractions runs on every items event, before the enabled check.
        initializeInteractions()
        // The ComposerKeys delegate is created once, on the first event that arrives while
        // enabled, and kept in indirectNode.
        if (this.enabled &&
            this.indirectNode == null) {
            val cleanupHandler = ComposerKeys(this)
            delegate(cleanupHandler)
            this.indirectNode = cleanupHandler
        }
        if (pass ==
            CoroutineDispatcherKind.Main) {
            if (this.pendingItem == null) {
                val size = itemsList.size
                var index = 0
                while (index < size) {
                    val handledItem = itemsList[index]
                    // Once any item has changed to down, the first item in the list becomes the
                    // pending press and is consumed. This is not necessarily the item that went
                    // down.
                    val shouldCancel = IndirectEvents.changedToDown(handledItem)
                    if (shouldCancel) {
                        val primaryItem = itemsList[0]
                        primaryItem.consumed = true
                        this.pendingItem = primaryItem
                        if (this.enabled) {
                            handleIndirectPress(primaryItem)
                        }
                        break
                    } else {
                        index++
                    }
                }
            } else {
                val size = itemsList.size
                var nextIndex = 0
                while (true) {
                    // The end of the list is reached only if every item is a fresh release:
                    // unconsumed, previously pressed and now released. The press then completes,
                    // with onClick if enabled.
                    if (nextIndex >= size) {
                        val primaryItem = itemsList[0]
                        primaryItem.consumed = true
                        if (this.enabled) {
                            val pendingItem = this.pendingItem
                            handleRelease(pendingItem!!.position, true)
                            onClick.invoke()
                        }
                        this.pendingItem = null
                        break
                    } else {
                        val trackedItem = itemsList[nextIndex]
                        val hasBeenHandled = trackedItem.consumed
                        // An item that is not a fresh release decides whether the gesture is cancelled
                        if (hasBeenHandled ||
                            !trackedItem.previousPressed ||
                            trackedItem.pressed) {
                            val viewConfig = LayoutInvalidator.currentValueOf(this,
                                CompositionLocals.viewConfig) as ViewConfig
                            // Only vertical distance from the pending position counts. Example:
                            // with touchSlop 8 and a pending y of 100, an item at y 110 gives |10|
                            // > 8 and cancels the press, while y 105 leaves it pending.
                            val touchSlop = viewConfig.touchSlop()
                            var validItems = false
                            for (i in 0 until itemsList.size) {
                                val scaledIcon = itemsList[i]
                                val menuItem = scaledIcon.position
                                val pendingItem = this.pendingItem
                                val offsetX = PackedOffset.minus(menuItem, pendingItem!!.position)
                                val gestureStartY = PackedOffset.getY(offsetX)
                                val beyondSlop = Math.abs(gestureStartY) > touchSlop
                                if (scaledIcon.consumed ||
                                    beyondSlop) {
                                    validItems = true
                                    break
                                }
                            }
                            if (validItems) {
                                resetPending(true)
                            }
                            // The scan ends at the first item that is not a fresh release, whether
                            // or not the press was cancelled.
                            break
                        }
                        nextIndex++
                    }
                }
            }
        } else {
            val handledItem = CoroutineDispatcherKind.Final
            if (pass ==
                handledItem &&
                this.pendingItem != null) {
                // As with pointers, a consumed item other than the pending one on the Final pass
                // cancels the indirect press.
                val size = itemsList.size
                var overlappingGestureItem: SwipeItem? = null
                var touchSlopConfig = 0
                while (touchSlopConfig < size) {
                    val gestureState = itemsList[touchSlopConfig]
                    if (gestureState.consumed &&
                        !gestureState.equals(this.pendingItem)) {
                        overlappingGestureItem = gestureState
                        break
                    } else {
                        touchSlopConfig++
                    }
                }
                if (overlappingGestureItem != null) {
                    resetPending(true)
                }
            }
        }
    }
}
