package app.logging.core

import app.flow.e1
import app.flow.f1
import controllers.Controller
import h7.i0_2
import l0.r0_2
import l0.s0_2
import app.util.codec.m0_2
import app.util.codec.p0_2
import p6.x_2
import results.Failure
import results.Outcome
import results.Success
import t6.y_2
import usecase.FlowUseCaseBlock
import w.w_2
import xq.c0_2
import xq.f0_2
import z.v1
import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * backing holds a different object for each constructor. Every method casts it to the type it
 * needs, so calling a method on an instance built by another constructor throws
 * ClassCastException.
 */
abstract class BasePlayer : m0_2 {
    // object whose kind depends on the constructor used
    val backing: Any?

    constructor(controllerProvider: () -> Any?) {
        backing = controllerProvider
    }

    constructor(config: la.d_2) {
        backing = config
    }

    constructor(source: i0_2?) {
        backing = source
    }

    /**
     * Kind 1 backs getOrMeasure, 3 the timeline queries, 5 the listener registry and 7 the flow
     * returned by launchIn. Any other kind without a branch gives the frame list used by addEntry.
     */
    constructor(kind: Int) {
        backing = when (kind) {
            1 -> w_2()
            3 -> p0_2()
            5 -> ConcurrentHashMap<String, ConcurrentLinkedQueue<np.a_2>>()
            7 -> f1.b(1, 0, zq.a_2.DROP_OLDEST, 2)
            8 -> k1.g_2.y(false)
            else -> ArrayList<ComposeStackTraceFrame>()
        }
    }

    open fun refreshState() {
        (this as y_2).n0()
    }

    abstract fun applyConfig(tag: v1)

    abstract fun seekTo(seekInMs: Int, i: Long, z: Boolean)

    abstract fun release()

    open fun getInstance(): Controller {
        return (backing as () -> Any?)() as Controller
    }

    abstract fun createSnapshot(): Any?

    abstract fun getSelectedItem(): Any?

    abstract suspend fun loadAsync(productId: Any?, productResponse: c0_2): Any?

    abstract fun onChildChanged(reason: Any?)

    abstract fun indexOfChild(child: n1.b_2): Int

    abstract fun convertChildSource(child: n1.b_2): n1.c_2

    abstract fun createPlaybackState(index: Int, seekPositionMs: Int, seekReason: Int, duration: Long): s0_2

    open fun toChildSourceInfo(child: Any?): n1.c_2 {
        return when (child) {
            is n1.c_2 -> child
            is n1.b_2 -> convertChildSource(child)
            else -> throw IllegalStateException("Unexpected child source info $child")
        }
    }

    open fun subscribe(event: String, listener: np.a_2) {
        // Wrapping in np.b_2 is why unregister also matches on the wrapper's b field.
        register(event, np.b_2(this, event, listener))
    }

    /**
     * Only the first matching listener is removed. An event that was never registered is a no-op,
     * and an emptied queue stays in the map.
     */
    open fun unregister(event: String, listener: np.a_2) {
        val registry = backing as ConcurrentHashMap<String, ConcurrentLinkedQueue<np.a_2>>
        val subscribedListeners = registry[event] ?: return
        val iterator = subscribedListeners.iterator()
        while (iterator.hasNext()) {
            val subscribedListener = iterator.next()
            if (listener == subscribedListener ||
                (subscribedListener is np.b_2
                    && listener == subscribedListener.b)
            ) {
                iterator.remove()
                return
            }
        }
    }

    open fun register(key: String, listener: np.a_2) {
        val registry = backing as ConcurrentHashMap<String, ConcurrentLinkedQueue<np.a_2>>
        var listenerQueue = registry[key]
        if (listenerQueue == null) {
            listenerQueue = ConcurrentLinkedQueue()
            // If another thread stored a queue first, putIfAbsent keeps that one. This instance
            // then adopts it, so no listener is added to a queue that was discarded.
            val existingQueue = registry.putIfAbsent(key, listenerQueue)
            if (existingQueue != null) {
                listenerQueue = existingQueue
            }
        }
        listenerQueue.add(listener)
    }

    open fun dispatchEvent(itemType: String, vararg itemData: Any?) {
        // Iterating a ConcurrentLinkedQueue never throws ConcurrentModificationException.
        // Listeners added or removed during dispatch may or may not be called.
        val queue = (backing as ConcurrentHashMap<String, ConcurrentLinkedQueue<np.a_2>>)[itemType] ?: return
        for (listener in queue) {
            listener.call(*itemData)
        }
    }

    /**
     * The cache is keyed by index only, so a later call with different constraints still returns
     * the first measured list.
     */
    open fun getOrMeasure(itemProvider: r0_2, index: Int, constraints: Long): List<*> {
        val cache = backing as w_2
        val cached = cache.b(index) as List<*>?
        if (cached != null) {
            return cached
        }
        val measurables = itemProvider.a(index)
        val size = measurables.size
        val placeables = ArrayList<Any?>(size)
        for (itemIndex in 0 until size) {
            placeables.add((measurables[itemIndex] as z2.r0_2).B(constraints))
        }
        cache.i(index, placeables)
        return placeables
    }

    open fun getContentDuration(): Long {
        val player = this as y_2
        val timeline = player.P()
        if (timeline.p()) {
            // This is Long.MIN_VALUE + 1, used as an unset marker. seekRelative treats it as
            // having no upper bound.
            return -9223372036854775807L
        }
        return x_2.P(timeline.m(player.M(), backing as p0_2, 0L).l)
    }

    open fun isCurrentWindowDynamic(): Boolean {
        val player = this as y_2
        val timeline = player.P()
        return !timeline.p() && timeline.m(player.M(), backing as p0_2, 0L).h
    }

    open fun isCurrentWindowLive(): Boolean {
        val player = this as y_2
        val timeline = player.P()
        return !timeline.p() && timeline.m(player.M(), backing as p0_2, 0L).a()
    }

    open fun isCurrentWindowSeekable(): Boolean {
        val player = this as y_2
        val timeline = player.P()
        return !timeline.p() && timeline.m(player.M(), backing as p0_2, 0L).g
    }

    open fun log(tag: String, message: String, e: Throwable?, severity: la.i_2) {
        for (writer in (backing as la.d_2).b as List<la.e_2>) {
            writer.a(message, tag, e, severity)
        }
    }

    open suspend fun execute(
        params: Any?,
        scope: i6.a_2,
        onSuccess: suspend (Any?) -> Any?,
        onFailure: suspend (Exception) -> Any?
    ) {
        // The outcome must be Success or Failure. Anything else throws
        // NoWhenBranchMatchedException.
        val result = loadAsync(params, scope) as Outcome
        if (result is Success) {
            onSuccess(result.value)
            return
        }
        if (result !is Failure) {
            throw NoWhenBranchMatchedException()
        }
        onFailure(result.exception)
    }

    open fun launchIn(params: Any?, scope: c0_2?): e1 {
        if (scope == null) {
            throw Exception("Usecase running with <Flow> doesn't have a valid CoroutineScope")
        }
        f0_2.z(scope, null, FlowUseCaseBlock(this, params, scope, null, 23), 3)
        // The flow is returned right after launching, so the block may already be running before
        // anyone collects it.
        return backing as e1
    }

    open fun seekToNext() {
        val player = this as y_2
        // With an empty timeline, or while W() is true, this only refreshes state.
        if (player.P().p() || player.W()) {
            refreshState()
            return
        }
        val hasNextWindow: Boolean

        val timeline = player.P()
        val nextWindowIndex = when (timeline.p()) {
            true -> -1
            false -> {
                val windowIndex: Int = player.M()
                player.n0()
                val repeatMode: Int = player.F
                player.n0()
                val shuffleModeEnabled: Boolean = player.G
                // repeat mode 1 is navigated as mode 0
                timeline.k(windowIndex, if (repeatMode == 1) 0 else repeatMode, shuffleModeEnabled)
            }
        }
        hasNextWindow = nextWindowIndex != -1

        // For a live window that cannot be seeked, this moves to the next window if there is one
        // and otherwise only refreshes.
        if (isCurrentWindowLive() && !isCurrentWindowSeekable()) {
            if (hasNextWindow) {
                val timeline = player.P()
                val nextWindowIndex = when (timeline.p()) {
                    true -> -1
                    false -> {
                        val windowIndex: Int = player.M()
                        player.n0()
                        val repeatMode: Int = player.F
                        player.n0()
                        val shuffleModeEnabled: Boolean = player.G
                        timeline.k(windowIndex, if (repeatMode == 1) 0 else repeatMode, shuffleModeEnabled)
                    }
                }
                when (nextWindowIndex) {
                    -1 -> {
                        refreshState()
                    }
                    else -> {
                        if (nextWindowIndex == player.M()) {
                            seekTo(player.M(), -9223372036854775807L, true)
                        } else {
                            seekTo(nextWindowIndex, -9223372036854775807L, false)
                        }
                    }
                }
                return
            } else {
                refreshState()
                return
            }
        }

        if (hasNextWindow) {
            val currentPosition = player.N()
            player.n0()
            // A jump to the next window happens only up to position player.w. Past that, the
            // current window restarts at 0.
            if (currentPosition <= player.w) {
                val timeline = player.P()
                val nextWindowIndex = when (timeline.p()) {
                    true -> -1
                    false -> {
                        val windowIndex: Int = player.M()
                        player.n0()
                        val repeatMode: Int = player.F
                        player.n0()
                        val shuffleModeEnabled: Boolean = player.G
                        timeline.k(windowIndex, if (repeatMode == 1) 0 else repeatMode, shuffleModeEnabled)
                    }
                }
                when (nextWindowIndex) {
                    -1 -> {
                        refreshState()
                    }
                    else -> {
                        if (nextWindowIndex == player.M()) {
                            seekTo(player.M(), -9223372036854775807L, true)
                        } else {
                            seekTo(nextWindowIndex, -9223372036854775807L, false)
                        }
                    }
                }
                return
            }
        }
        seekTo(player.M(), 0, false)
    }

    open fun seekToPrevious() {
        val player = this as y_2
        if (player.P().p() || player.W()) {
            refreshState()
        } else {
            val hasPreviousWindow: Boolean

            val timeline = player.P()
            val previousWindowIndex = when (timeline.p()) {
                true -> -1
                false -> {
                    val windowIndex: Int = player.M()
                    player.n0()
                    val repeatMode: Int = player.F
                    player.n0()
                    val shuffleModeEnabled: Boolean = player.G
                    timeline.e(windowIndex, if (repeatMode == 1) 0 else repeatMode, shuffleModeEnabled)
                }
            }
            hasPreviousWindow = previousWindowIndex != -1
            if (hasPreviousWindow) {
                val timeline = player.P()
                val previousWindowIndex = when (timeline.p()) {
                    true -> -1
                    false -> {
                        val windowIndex: Int = player.M()
                        player.n0()
                        val repeatMode: Int = player.F
                        player.n0()
                        val shuffleModeEnabled: Boolean = player.G
                        timeline.e(windowIndex, if (repeatMode == 1) 0 else repeatMode, shuffleModeEnabled)
                    }
                }
                when (previousWindowIndex) {
                    -1 -> {
                        refreshState()
                    }
                    else -> {
                        if (previousWindowIndex == player.M()) {
                            seekTo(player.M(), -9223372036854775807L, true)
                        } else {
                            seekTo(previousWindowIndex, -9223372036854775807L, false)
                        }
                    }
                }
            } else {
                // With no previous window, a live dynamic window is seeked to the unset position
                // in the current window. Anything else only refreshes.
                if (isCurrentWindowLive() && isCurrentWindowDynamic()) {
                    seekTo(player.M(), -9223372036854775807L, false)
                } else {
                    refreshState()
                }
            }
        }
    }

    open fun isItemExpanded(position: Int): Boolean {
        val player = this as y_2
        player.n0()
        // position must be a valid index into the array, or this throws.
        return player.N.a.a[position]
    }

    open fun seekRelative(i: Int, i2: Long) {
        val player = this as y_2
        var j2 = player.N() + i2
        player.n0()
        // While W() is true, the bound comes from the period info instead of the content duration.
        val b2 = when {
            player.W() -> {
                val periodPositionUs = player.g0
                val period = periodPositionUs.b
                val timeline = periodPositionUs.a
                val periodInfo = player.n
                timeline.g(period.a, periodInfo)
                x_2.P(periodInfo.a(period.b, period.c))
            }
            else -> {
                player.getContentDuration()
            }
        }
        // The target is clamped to [0, bound]. With position 9000, a step of 3000 and a bound of
        // 10000, it lands at 10000. With a step of -12000, it lands at 0.
        if (b2 != -9223372036854775807L) {
            j2 = Math.min(j2, b2)
        }
        seekTo(player.M(), Math.max(j2, 0L), false)
    }

    open fun addEntry(i: Int, child: n1.c_2, timeToAdd: Any?) {
        val entry = ComposeStackTraceFrame(i, null, null)
        (backing as ArrayList<ComposeStackTraceFrame>).add(entry)
    }

    open fun addIfMatch(i: Int, timeline: Any?, child: n1.c_2, expectedItem: Any?) {
        val isItemReady = timeline == k1.l_2.b
        if (!isItemReady) return

        addEntry(i, child, null)
    }

    /**
     * The search is depth-first. Entries are added from the innermost match outward, so the
     * outermost group is added last. Children of any other type throw.
     */
    open fun searchTree(i: Int, childSourceInfo: n1.c_2, expectedItem: Any?): Boolean {
        val children = childSourceInfo.d()
        if (children == null) {
            if (!childSourceInfo.a()) {
                addEntry(i, childSourceInfo, expectedItem)
                return true
            }
            val firstPeriodIndex = childSourceInfo.c()
            val nextPeriodIndex = childSourceInfo.b()
            // && binds tighter than ||, so the empty-range clause is tested even when expectedItem
            // is not an Int.
            if (expectedItem is Int &&
                firstPeriodIndex <= expectedItem && expectedItem < nextPeriodIndex ||
                (firstPeriodIndex == nextPeriodIndex && firstPeriodIndex == expectedItem)) {
                addEntry(childSourceInfo.e(), childSourceInfo, null)
                return true
            }
            return false
        }
        val size = children.size
        for (childIndex in 0 until size) {
            when (val child = children[childIndex]) {
                is n1.b_2 -> {
                    if (child == expectedItem) {
                        addEntry(childSourceInfo.e(), childSourceInfo, child)
                        return true
                    }
                }
                is n1.c_2 -> {
                    if (searchTree(i, child, expectedItem)) {
                        addEntry(childSourceInfo.e(), childSourceInfo, child)
                        return true
                    }
                }
                else -> throw IllegalStateException("Unexpected child source info $child")
            }
        }
        return false
    }
}
