/*
 * Implements one function object whose behaviour is chosen by the integer kind. The receiver and
 * argument are captured when it is built, and p1 is passed in on each call. Each branch casts
 * these three values to the types it needs, so a caller must pair each kind with matching values
 * or the cast throws ClassCastException. The branches cover drag handling, size scaling, outline
 * drawing, lazy-grid measuring, change tracking, placement, link styling, typeface resolution and
 * several screen callbacks. Kind 3 builds a kind 4 instance to draw the outline it computed. Most
 * branches return Unit; the rest return a list, a measured item, a disposal or restore object, or
 * a typeface result.
 */
package app.ui4

import android.animation.ValueAnimator
import android.graphics.Typeface
import android.view.View
import android.view.Window
import blackfriday.BFLeaderboardState
import blackfriday.BFLeaderboardViewModel
import app.blackfriday.ui.InsetsOverrides
import app.blackfriday.ui.LeaderboardComposables
import app.blackfriday.ui.LeaderboardSection
import app.blackfriday.ui.NoOpListener
import app.category.FilterType
import app.collection.BoundedCache
import app.collection.FlatHashMap
import app.collection.FlatHashSet
import app.composable.ComposableBlock
import kotlinx.coroutines.CoroutineStart as LaunchMode
import kotlinx.coroutines.CoroutineScope as TaskScope
import kotlinx.coroutines.launch
import app.dispose.DisposeLambda
import app.drawcache.CacheScope
import app.drawcache.DrawBlock
import app.effects.GestureLaunchBlock
import app.errors.Exceptions
import app.font.AsyncFontLoader
import app.font.AsyncTypefaceResult
import app.font.DefaultFontFamily
import app.font.FontEntry
import app.font.FontListFamily
import app.font.FontResolver
import app.font.FontWeightValue
import app.font.GenericFontFamily
import app.font.ImmediateTypefaceResult
import app.font.PlatformTypefaces
import app.font.ResourceFont
import app.font.TypefaceCacheEntry
import app.font.TypefaceCacheKey
import app.font.TypefaceRequest
import app.font.TypefaceResult
import app.foundation.PendingScrollRequest
import app.foundation.SaveableStateHolder
import app.foundation.ScrollRequestNode
import app.foundation.ValueHolder
import app.geometry.FloatSize
import app.gesture.GestureEvent
import app.graphics.FillBrush
import app.graphics.LayerScope
import app.graphics.OutlinePath
import app.graphics.OutlineShape
import app.graphics.ShapeOutline
import app.holders.ContentHost
import app.holders.TypefaceResultCache
import app.home.FilterTypeUiModel
import androidx.core.view.WindowInsetsControllerCompat as InsetsController
import app.interaction.InteractionEntry
import app.lambdas.LinkStyleLambda
import app.lambdas.PlacementLambda
import app.lazygrid.LineProvider
import app.lazygrid.MeasuredItemProvider
import app.lazygrid.PackedSize
import app.lazygrid.SpanMeasurer
import app.lazylist.ListContentScope
import app.lifestyle.FilterCheckboxList
import app.lifestyle.FilterRangeScreen
import app.lifestyle.FilterSheetState
import app.measure.Placeable
import app.measure.PlacementScope
import app.node.NodeDrawingScope
import app.observe.ObservedScope
import app.pointer.PointerChange
import app.pointer.PointerChanges
import app.alvonex.PaymentActions
import app.restore.RestoreLambda
import app.runtime.ChangeTracker
import app.runtime.CompositionDriver
import app.runtime.CompositionRecorder
import app.runtime.CompositionState
import app.runtime.MutableObservableState
import app.runtime.ObservableState
import app.runtime.PendingChange
import app.runtime.SnapshotValue
import app.saver.StateRegistry
import app.saver.StateSaver
import app.subscription.PaymentMethodData
import app.sync.CacheLock
import app.synthesis.FontSynthesis
import app.tasks.FontLoadLambda
import app.text.AnnotationRange
import app.text.LinkAnnotation
import app.text.TextLayoutMeta
import app.text.TextSpanStyle
import app.textfield.LinkInteraction
import app.textfield.LinkStyleScope
import app.textfield.PathShape
import app.textfield.PlaceholderPlacements
import app.textfield.TextFieldState
import ui.compose.TextLinkRenderer
import app.io2.TextInputValue
import app.unit.ItemConstraints
import app.unit.Position
import app.zoom.ZoomAnimation
import app.zoom.ZoomUpdate
import app.zoom.geometry.AbsolutePoint
import app.zoom.geometry.ScaledPoint
import java.util.concurrent.CancellationException

/**
 * Immutable dispatcher: kind, receiver and argument never change after construction, so one
 * instance always runs the same branch.
 */
class DispatchLambda(val kind: Int, val receiver: Any?, val argument: Any?) : (Any?) -> Any? {

    /**
     * The first parameter is dropped and the rest are reordered into the primary constructor, so
     * kind ends up first.
     */
    constructor(ignored: Any?, receiver: Any?, argument: Any?, kind: Int) : this(kind, receiver, argument)

    /**
     * Selects the branch by kind; any kind outside 0 to 28 falls through to the filter-screen
     * branch at the end.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val dragHandler = receiver as DragHandler
                val flag = argument as kotlin.jvm.internal.Ref.BooleanRef
                // The high 32 bits of the packed position change are read as a Float and used as
                // the drag delta.
                val deltaX = Float.fromBits((PointerChanges.positionChange(p1 as PointerChange, false) shr 32).toInt())
                val consumed = flag.element
                // The delta is negated when reverseDirection holds true, so one handler serves
                // both directions; the flag value read here is passed through as the consumed
                // argument.
                dragHandler.onDrag(if (dragHandler.reverseDirection.value as Boolean) -deltaX else deltaX, consumed)
                Unit
            }
            1 -> {
                val scope = receiver as TaskScope
                val gestureState = argument as GestureState
                val event = p1 as GestureEvent
                // Each gesture event starts its own coroutine in the captured scope, so this call
                // does not wait for the handling of that event.
                scope.launch(block = GestureLaunchBlock(event, gestureState, null, 28))
                Unit
            }
            2 -> {
                val scale = receiver as ObservableState
                val scaledSize = argument as MutableObservableState
                val size = p1 as FloatSize
                val factor = (scale.value as Number).toFloat()
                // Width sits in the high 32 bits and height in the low 32 bits of the packed Long;
                // both are multiplied by the current scale. For example, size (100, 50) with scale
                // 2 gives (200, 100).
                val width = Float.fromBits((size.packedValue shr 32).toInt()) * factor
                val height = Float.fromBits((size.packedValue and 0xffffffffL).toInt()) * factor
                // The state is written only when either scaled dimension differs from the stored
                // one, so an unchanged result causes no state write.
                if (Float.fromBits(((scaledSize.value as FloatSize).packedValue shr 32).toInt()) != width
                    || Float.fromBits(((scaledSize.value as FloatSize).packedValue and 0xffffffffL).toInt()) != height
                ) {
                    val widthBits = width.toRawBits().toLong()
                    // Repacks the result with the width bits shifted into the high half and the
                    // height bits masked to the low half, the same layout the values were read
                    // from.
                    val packed = (0xffffffffL and height.toRawBits().toLong()) or (widthBits shl 32)
                    scaledSize.value = FloatSize(packed)
                }
                Unit
            }
            3 -> {
                val shape = receiver as OutlineShape
                val brushSource = argument as BrushSource
                val cacheScope = p1 as CacheScope
                // The outline is computed once here, in the cache callback, from the current size
                // and layout direction; the draw block only reuses it.
                val outline = shape.createOutline(cacheScope.drawParams.size, cacheScope.drawParams.layoutDirection, cacheScope)
                // Wraps the computed outline in a kind 4 dispatcher, which becomes the per-draw
                // callback.
                val drawOutline = DispatchLambda(4, outline, brushSource)
                // The value returned by onDrawWithContent becomes this branch's result.
                cacheScope.onDrawWithContent(DrawBlock(drawOutline, 0))
            }
            4 -> {
                val outline = receiver as ShapeOutline
                val brushSource = argument as BrushSource
                // The brush is fetched at draw time through currentBrush, so a brush change is
                // picked up without rebuilding the outline.
                ShapeOutline.drawOutline(p1 as app.draw.DrawingScope, outline, brushSource.currentBrush())
                Unit
            }
            5 -> {
                val lineProvider = receiver as LineProvider
                val measurer = argument as SpanMeasurer
                // Converts a line index into the constraints for each item on that line.
                val line = lineProvider.lineAt(p1 as Int)
                var itemIndex = line.firstIndex
                val spans = line.spans
                val list = ArrayList<Pair<Int, ItemConstraints>>(spans.size)
                var start = 0
                for (i in 0 until spans.size) {
                    // Only the low 32 bits of each packed span are used as the span count.
                    val span = (spans[i] as PackedSize).packedValue.toInt()
                    // start accumulates the spans already used, so each item is measured at its
                    // own offset within the line. For example, firstIndex 4 with spans [1, 2]
                    // yields (4, constraints(0, 1)) and (5, constraints(1, 2)).
                    val constraints = measurer.childConstraints(start, span)
                    list.add(Pair(itemIndex, ItemConstraints(constraints)))
                    itemIndex++
                    start += span
                }
                list
            }
            6 -> {
                val measurer = receiver as SpanMeasurer
                val itemProvider = argument as MeasuredItemProvider
                val index = p1 as Int
                val lines = measurer.lineProvider
                // Measures a single item alone, spanning from offset 0 with the span its index is
                // given by the line provider.
                val span = lines.spanOf(index)
                val constraints = measurer.childConstraints(0, span)
                itemProvider.measureItem(index, 0, span, itemProvider.itemKey, constraints)
            }
            7 -> {
                val tracker = receiver as ChangeTracker
                val scope = argument as ObservedScope
                // Records the changed value together with the observing scope; nothing is
                // invalidated here, the pair only queues in pending.
                tracker.pending.add(PendingChange(p1, scope))
                Unit
            }
            8 -> {
                val changedValues = receiver as Set<*>
                val tracker = argument as ChangeTracker
                // Values not in the changed set are ignored; for a changed value, every scope
                // mapped to it is added to invalidated.
                if (changedValues.contains(p1)) {
                    val scopeMap = tracker.scopeMap
                    val invalidated = tracker.invalidated
                    val found = scopeMap.get(p1)
                    if (found != null) {
                        // The map stores either a single scope or a FlatHashSet of scopes for a
                        // value, so both shapes are handled.
                        if (found is FlatHashSet) {
                            val elements = found.elements
                            val metadata = found.metadata
                            // lastIndex is metadata.size minus 2, so the final metadata word is
                            // never scanned.
                            val lastIndex = metadata.size - 2
                            if (lastIndex >= 0) {
                                var i = 0
                                // walk the metadata groups and visit every occupied slot
                                while (true) {
                                    var slot = metadata[i]
                                    // The mask has the top bit of each of the eight bytes set; a
                                    // group is skipped only when every byte in it has its top bit
                                    // set and its lowest bit clear.
                                    if ((slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                        // Evaluates to 8 for every group before lastIndex and to 7
                                        // at lastIndex, because (i - lastIndex).inv() is negative
                                        // only when i equals lastIndex. With lastIndex 1, group 0
                                        // scans eight slots and group 1 scans seven.
                                        val slotCount = 8 - ((i - lastIndex).inv() ushr 31)
                                        for (j in 0 until slotCount) {
                                            // A byte below 128, meaning its top bit is clear,
                                            // marks a slot whose element is collected; elements
                                            // are addressed as group index times 8 plus slot.
                                            if ((0xffL and slot) < 128L) {
                                                invalidated.add(elements[(i shl 3) + j] as ObservedScope)
                                            }
                                            slot = slot shr 8
                                        }
                                        // Only the last group has fewer than eight slots, so
                                        // scanning ends after it.
                                        if (slotCount != 8) {
                                            break
                                        }
                                    }
                                    if (i == lastIndex) {
                                        break
                                    }
                                    i++
                                }
                            }
                        } else {
                            invalidated.add(found as ObservedScope)
                        }
                    }
                }
                Unit
            }
            9 -> {
                val recorder = receiver as CompositionRecorder
                val readSet = argument as FlatHashSet?
                recorder.recordRead(p1)
                readSet?.add(p1)
                Unit
            }
            10 -> {
                val driver = receiver as CompositionDriver
                val cause = argument as Throwable?
                var error = p1 as Throwable?
                synchronized(driver.stateLock) {
                    if (cause != null) {
                        if (error != null) {
                            // A cancellation from p1 is not attached to the cause; any other error
                            // is added to the cause as a suppressed exception.
                            if (error is CancellationException) {
                                error = null
                            }
                            if (error != null) {
                                Exceptions.addSuppressed(cause, error)
                            }
                        }
                    }
                    // closeCause is assigned even when cause is null, and the state moves to
                    // ShutDown either way.
                    driver.closeCause = cause
                    driver.stateFlow.updateState(null, CompositionState.ShutDown)
                }
                Unit
            }
            11 -> {
                val node = receiver as ScrollRequestNode
                val request = argument as PendingScrollRequest
                // The active handle is disposed and cleared before the signal completes, so no
                // handle remains attached when waiters resume.
                node.activeHandle?.dispose()
                node.activeHandle = null
                request.signal?.complete(Unit)
                // Clearing the signal after completing it means a repeat call finds null and
                // completes nothing.
                request.signal = null
                Unit
            }
            12 -> {
                val holder = receiver as SaveableStateHolder
                val key = argument
                // The key stops being active right away; the returned DisposeLambda carries the
                // holder and key for later cleanup.
                holder.activeKeys.remove(key)
                DisposeLambda(3, holder, key)
            }
            13 -> {
                val registry = receiver as StateRegistry
                val saver = argument as StateSaver
                val restored = p1 as Map<*, *>
                // Builds a new holder from the restored map, combined with the captured registry
                // and saver.
                SaveableStateHolder(registry, restored, saver)
            }
            14 -> {
                val callback = receiver as Function2<Any?, Any?, Any?>
                val host = argument as ContentHost
                // Passes the holder's value together with the host's current content, read at call
                // time.
                callback.invoke((p1 as ValueHolder).value, host.currentState().content)
                Unit
            }
            15 -> {
                val state: ObservableState = receiver as MutableObservableState
                val placeables = argument as ArrayList<*>
                val scope = p1 as PlacementScope
                val placeAll = PlacementLambda(3, placeables)
                // placementFlag is true only while the placement lambda runs and is reset to false
                // afterwards.
                scope.placementFlag = true
                placeAll.invoke(scope)
                scope.placementFlag = false
                // The state value is read and its result discarded.
                state.value
                Unit
            }
            16 -> {
                val animation = receiver as ZoomAnimation
                val animator = argument as ValueAnimator
                val update = p1 as ZoomUpdate
                // Zoom is copied only when the animation's zoom is a number; a NaN zoom leaves the
                // update's zoom fields untouched.
                val zoomIsNaN = animation.zoom.isNaN()
                val canOverPan = animation.canOverPan
                if (!zoomIsNaN) {
                    val zoom = animator.getAnimatedValue("zoom") as Float
                    val canOverZoom = animation.canOverZoom
                    update.zoom = zoom
                    update.canOverZoom = canOverZoom
                }
                // An absolute pan takes priority over a scaled pan. Whichever is copied, the other
                // field is nulled and the pan is marked not relative; if neither is set, the pan
                // fields stay as they were.
                if (animation.pan != null) {
                    val panX = animator.getAnimatedValue("panX") as Float
                    val panY = animator.getAnimatedValue("panY") as Float
                    val pan = AbsolutePoint(panX, panY)
                    update.scaledPan = null
                    update.pan = pan
                    update.isPanRelative = false
                    update.canOverPan = canOverPan
                } else if (animation.scaledPan != null) {
                    val panX = animator.getAnimatedValue("panX") as Float
                    val panY = animator.getAnimatedValue("panY") as Float
                    update.scaledPan = ScaledPoint(panX, panY)
                    update.pan = null
                    update.isPanRelative = false
                    update.canOverPan = canOverPan
                }
                // The pivot and notify flag are copied on every frame, whichever pan or zoom
                // branch was taken.
                val pivotX = animation.pivotX
                val pivotY = animation.pivotY
                update.pivotX = pivotX
                update.pivotY = pivotY
                update.notify = animation.notify
                Unit
            }
            17 -> {
                val current = receiver as TextInputValue?
                val onValueChange = argument as Function1<Any?, Any?>
                val newValue = p1 as TextInputValue?
                if (current != newValue) {
                    onValueChange.invoke(newValue)
                }
                Unit
            }
            18 -> {
                val fieldState = receiver as TextFieldState
                val brush = argument as FillBrush
                val drawScope = p1 as NodeDrawingScope
                // Content is drawn first so the brush rectangle lands on top of it.
                drawScope.drawContent()
                // The rectangle is filled only while the selection or the cursor is visible.
                if (fieldState.selectionVisible.value as Boolean || fieldState.cursorVisible.value as Boolean) {
                    drawScope.fillRect(brush)
                }
                Unit
            }
            19 -> {
                val measurables = receiver as List<*>
                val source = argument as PlacementSource
                val scope = p1 as PlacementScope
                // When resolve returns null, nothing is placed.
                val placements = PlaceholderPlacements.resolve(measurables, source.layoutProvider as Function0<*>)
                if (placements != null) {
                    for (i in 0 until placements.size) {
                        val pair = placements[i] as Pair<*, *>
                        val placeable = pair.first as Placeable
                        val positionProvider = pair.second as Function0<*>?
                        val position = if (positionProvider != null) {
                            (positionProvider.invoke() as Position).packedValue
                        } else {
                            // A missing position provider places the item at the packed origin,
                            // 0L.
                            0L
                        }
                        PlacementScope.place(scope, placeable, position)
                    }
                }
                Unit
            }
            20 -> {
                val state = receiver as MutableObservableState
                val interaction = argument as InteractionEntry
                // Returns the cleanup object built from the state and interaction; nothing is
                // changed by this branch itself.
                DisposeLambda(5, state, interaction)
            }
            21 -> {
                val range = receiver as AnnotationRange
                // Bit 1 selects the focused style, bit 2 the hovered style and bit 4 the pressed
                // style.
                val flags = (argument as LinkInteraction).interactionFlags
                val styleScope = p1 as LinkStyleScope
                val link = range.item as LinkAnnotation
                val linkStyles = link.styles()
                val baseStyle: TextSpanStyle? = linkStyles?.style
                // Styles are layered in the order base, focused, hovered, pressed, each merged
                // onto the previous non-null result. With no base style and no flags set, merged
                // ends up null.
                var focused: TextSpanStyle? = if ((flags.intValue() and 1) != 0) link.styles()?.focusedStyle else null
                if (baseStyle != null) {
                    focused = baseStyle.merge(focused)
                }
                var hovered: TextSpanStyle? = if ((flags.intValue() and 2) != 0) link.styles()?.hoveredStyle else null
                if (focused != null) {
                    hovered = focused.merge(hovered)
                }
                val pressed: TextSpanStyle? = if ((4 and flags.intValue()) != 0) link.styles()?.pressedStyle else null
                val merged = if (hovered != null) hovered.merge(pressed) else pressed
                val applied = kotlin.jvm.internal.Ref.BooleanRef()
                // A fresh BooleanRef goes to each registered lambda, and the returned entry
                // replaces the scope's activeEntry.
                styleScope.activeEntry = styleScope.entries.register(LinkStyleLambda(applied, range, merged))
                Unit
            }
            22 -> {
                val renderer = receiver as TextLinkRenderer
                val range = argument as AnnotationRange
                val layerScope = p1 as LayerScope
                val text = renderer.text
                val layoutState: SnapshotValue = renderer.layoutResult
                val current = layoutState.value as TextLayoutMeta?
                val currentText = current?.layoutInput?.text
                var path: OutlinePath? = null
                // The clip path is built only when the layout was produced from the renderer's
                // current text; for stale layouts the layer shape is left unchanged.
                if (text == currentText) {
                    val layout = layoutState.value as TextLayoutMeta?
                    if (layout != null) {
                        val paragraphs = layout.paragraphs
                        // A null visible range means the link has no part that can be drawn, and
                        // no shape is applied.
                        val visibleRange = TextLinkRenderer.visibleRange(range, layout)
                        if (visibleRange != null) {
                            val end = visibleRange.end
                            val start = visibleRange.start
                            path = layout.pathForRange(start, end)
                            val startBox = layout.boundingBox(start)
                            // end is exclusive, so the last character's box is at end minus 1.
                            val lastIndex = end - 1
                            val endBox = layout.boundingBox(lastIndex)
                            // A link on one line is offset by the smaller left edge of its first
                            // and last boxes; a link spanning several lines keeps a left of 0.
                            val left = if (paragraphs.lineForOffset(start) == paragraphs.lineForOffset(lastIndex)) Math.min(endBox.left, startBox.left) else 0f
                            val top = startBox.top
                            val leftBits = left.toRawBits().toLong()
                            // move the path by the negated (left, top) offset
                            path.translate(((top.toRawBits().toLong() and 0xffffffffL) or (leftBits shl 32)) xor -0x7fffffff80000000L)
                        }
                    }
                }
                val linkShape = if (path != null) PathShape(path) else null
                if (linkShape != null) {
                    // Shape and clipping are set together and only when a path exists.
                    layerScope.shape = linkShape
                    layerScope.clip = true
                }
                Unit
            }
            23 -> {
                val fixedPlacements = receiver as List<*>?
                val lazyPlacements = argument as List<*>?
                val scope = p1 as PlacementScope
                // Fixed placements, at stored positions, are placed before lazy ones; either list
                // may be null and is then skipped.
                if (fixedPlacements != null) {
                    for (i in 0 until fixedPlacements.size) {
                        val pair = fixedPlacements[i] as Pair<*, *>
                        PlacementScope.place(scope, pair.first as Placeable, (pair.second as Position).packedValue)
                    }
                }
                if (lazyPlacements != null) {
                    for (i in 0 until lazyPlacements.size) {
                        val pair = lazyPlacements[i] as Pair<*, *>
                        val placeable = pair.first as Placeable
                        // Lazy positions are read from their providers only at placement time; a
                        // null provider puts the item at the origin.
                        val positionProvider = pair.second as Function0<*>?
                        val position = if (positionProvider != null) {
                            (positionProvider.invoke() as Position).packedValue
                        } else {
                            0L
                        }
                        PlacementScope.place(scope, placeable, position)
                    }
                }
                Unit
            }
            24 -> {
                val resolver = receiver as FontResolver
                val request = argument as TypefaceRequest
                val onAsyncCompletion = p1 as Function1<Any?, Any?>
                val listResolver = resolver.fontListResolver
                val platformLoader = resolver.platformLoader
                val createDefaultTypeface = resolver.createDefaultTypeface
                val family = request.fontFamily
                var result: Any?
                if (family !is FontListFamily) {
                    result = null
                } else {
                    var fonts: List<*> = family.fonts
                    val weight = request.fontWeight
                    val style = request.fontStyle
                    var matched = ArrayList<Any?>(fonts.size)
                    for (i in 0 until fonts.size) {
                        val font = fonts[i]
                        if ((font as ResourceFont).weight == weight && style == 0) {
                            matched.add(font)
                        }
                    }
                    // When no font matched exactly, a single fallback weight is chosen and all
                    // fonts of that weight are kept.
                    if (matched.isEmpty()) {
                        // no exact match: pick the fonts of the closest available weight
                        val sameStyle = ArrayList<Any?>(fonts.size)
                        for (i in 0 until fonts.size) {
                            val font = fonts[i]
                            if (style == 0) {
                                sameStyle.add(font)
                            }
                        }
                        // The font list is narrowed to sameStyle only when that list isn't empty.
                        if (!sameStyle.isEmpty()) {
                            fonts = sameStyle
                        }
                        val target = weight.value
                        // Below LowerBound, the heaviest weight under the target wins, and the
                        // lightest weight above it is used only when none is lighter. If this
                        // branch runs with target 250 and weights 100, 200 and 400, 200 is picked.
                        if (weight.compareTo(FontWeightValue.LowerBound) < 0) {
                            var below: FontWeightValue? = null
                            var above: FontWeightValue? = null
                            for (i in 0 until fonts.size) {
                                val candidate = (fonts[i] as ResourceFont).weight
                                val value = candidate.value
                                if (value < target) {
                                    if (below == null || value > below.value) {
                                        below = candidate
                                    }
                                } else {
                                    // A weight equal to the target ends the search with that
                                    // weight as both bounds.
                                    if (value <= target) {
                                        below = candidate
                                        above = below
                                        break
                                    }
                                    if (above == null || value < above.value) {
                                        above = candidate
                                    }
                                }
                            }
                            if (below == null) {
                                below = above
                            }
                            matched = ArrayList(fonts.size)
                            for (i in 0 until fonts.size) {
                                val font = fonts[i]
                                if ((font as ResourceFont).weight == below) {
                                    matched.add(font)
                                }
                            }
                        } else {
                            val upper = FontWeightValue.UpperBound
                            // Above UpperBound the preference flips: the lightest weight at or
                            // above the target wins, and the nearest lighter weight is used only
                            // when none is heavier.
                            if (weight.compareTo(upper) > 0) {
                                var below: FontWeightValue? = null
                                var above: FontWeightValue? = null
                                for (i in 0 until fonts.size) {
                                    val candidate = (fonts[i] as ResourceFont).weight
                                    val value = candidate.value
                                    if (value < target) {
                                        if (below == null || value > below.value) {
                                            below = candidate
                                        }
                                    } else {
                                        if (value <= target) {
                                            below = candidate
                                            above = below
                                            break
                                        }
                                        if (above == null || value < above.value) {
                                            above = candidate
                                        }
                                    }
                                }
                                if (above != null) {
                                    below = above
                                }
                                matched = ArrayList(fonts.size)
                                for (i in 0 until fonts.size) {
                                    val font = fonts[i]
                                    if ((font as ResourceFont).weight == below) {
                                        matched.add(font)
                                    }
                                }
                            } else {
                                // Between the bounds, only candidates no heavier than UpperBound
                                // are considered, and the nearest weight at or above the target is
                                // preferred over the nearest below.
                                var below: FontWeightValue? = null
                                var above: FontWeightValue? = null
                                for (i in 0 until fonts.size) {
                                    val candidate = (fonts[i] as ResourceFont).weight
                                    if (candidate.value <= upper.value) {
                                        val value = candidate.value
                                        if (value < target) {
                                            if (below == null || value > below.value) {
                                                below = candidate
                                            }
                                        } else {
                                            if (value <= target) {
                                                below = candidate
                                                above = below
                                                break
                                            }
                                            if (above == null || value < above.value) {
                                                above = candidate
                                            }
                                        }
                                    }
                                }
                                if (above != null) {
                                    below = above
                                }
                                matched = ArrayList(fonts.size)
                                for (i in 0 until fonts.size) {
                                    val font = fonts[i]
                                    if ((font as ResourceFont).weight == below) {
                                        matched.add(font)
                                    }
                                }
                                // When nothing qualifies, a second pass looks only at weights at
                                // or above UpperBound, again preferring the nearest one at or
                                // above the target.
                                if (matched.isEmpty()) {
                                    val minWeight = FontWeightValue.UpperBound
                                    var heavierBelow: FontWeightValue? = null
                                    var heavierAbove: FontWeightValue? = null
                                    for (i in 0 until fonts.size) {
                                        val candidate = (fonts[i] as ResourceFont).weight
                                        if (candidate.value >= minWeight.value) {
                                            val value = candidate.value
                                            if (value < target) {
                                                if (heavierBelow == null || value > heavierBelow.value) {
                                                    heavierBelow = candidate
                                                }
                                            } else {
                                                if (value <= target) {
                                                    heavierBelow = candidate
                                                    heavierAbove = heavierBelow
                                                    break
                                                }
                                                if (heavierAbove == null || value < heavierAbove.value) {
                                                    heavierAbove = candidate
                                                }
                                            }
                                        }
                                    }
                                    if (heavierAbove != null) {
                                        heavierBelow = heavierAbove
                                    }
                                    matched = ArrayList(fonts.size)
                                    for (i in 0 until fonts.size) {
                                        val font = fonts[i]
                                        if ((font as ResourceFont).weight == heavierBelow) {
                                            matched.add(font)
                                        }
                                    }
                                }
                            }
                        }
                    }
                    val cache = listResolver.cache
                    val loaded: Pair<List<*>?, Any?>
                    if (matched.size > 0) {
                        // Only the first matched font is loaded.
                        val font = matched[0] as FontEntry
                        // The lock is held only for the lookup, which checks the recent entries
                        // first and then the permanent ones; the platform load below runs outside
                        // it.
                        val cached = synchronized(cache.lock as CacheLock) {
                            val key = TypefaceCacheKey(font)
                            var entry = (cache.recentEntries as BoundedCache).get(key) as TypefaceCacheEntry?
                            if (entry == null) {
                                entry = (cache.permanentEntries as FlatHashMap).get(key) as TypefaceCacheEntry?
                            }
                            entry
                        }
                        val typeface: Any?
                        if (cached != null) {
                            typeface = cached.typeface
                        } else {
                            typeface = try {
                                platformLoader.load(font)
                            } catch (e: Exception) {
                                // A load that throws falls back to the default typeface built for
                                // this request.
                                createDefaultTypeface.invoke(request)
                            }
                            val key = TypefaceCacheKey(font)
                            synchronized(cache.lock as CacheLock) {
                                // A null typeface is stored in the permanent map as an empty
                                // entry, so later lookups find the entry instead of loading again;
                                // a real typeface goes into the bounded recent cache.
                                if (typeface == null) {
                                    (cache.permanentEntries as FlatHashMap).set(key, TypefaceCacheEntry(null))
                                } else {
                                    (cache.recentEntries as BoundedCache).put(key, TypefaceCacheEntry(typeface))
                                }
                            }
                        }
                        // A null typeface, whether fresh or from an empty cached entry, is
                        // replaced by the default before synthesis is applied.
                        val resolved = typeface ?: createDefaultTypeface.invoke(request)
                        val synthesized = FontSynthesis.apply(request.fontSynthesis, resolved, font, request.fontWeight, request.fontStyle)
                        loaded = Pair(null, synthesized)
                    } else {
                        val fallback = createDefaultTypeface.invoke(request)
                        loaded = Pair(null, fallback)
                    }
                    val pendingFonts = loaded.first
                    val immediateValue = loaded.second
                    if (pendingFonts == null) {
                        // The second flag passed to ImmediateTypefaceResult is true on every path
                        // that builds one here.
                        result = ImmediateTypefaceResult(immediateValue, true)
                    } else {
                        val loader = AsyncFontLoader(pendingFonts, immediateValue, request, listResolver.cache, onAsyncCompletion, platformLoader)
                        val scope = listResolver.scope
                        scope.launch(start = LaunchMode.DEFAULT, block = FontLoadLambda(24, null, loader))
                        result = AsyncTypefaceResult(loader)
                    }
                }
                if (result == null) {
                    val platformTypefaces = resolver.platformResolver.typefaces as PlatformTypefaces
                    val requestedFamily = request.fontFamily
                    val requestedStyle = request.fontStyle
                    val requestedWeight = request.fontWeight
                    val immediate: ImmediateTypefaceResult?
                    if (requestedFamily != null && requestedFamily !is DefaultFontFamily) {
                        if (requestedFamily !is GenericFontFamily) {
                            immediate = null
                        } else {
                            val typeface: Typeface = platformTypefaces.createNamed(requestedFamily, requestedWeight, requestedStyle)
                            immediate = ImmediateTypefaceResult(typeface, true)
                        }
                    } else {
                        val typeface: Typeface = platformTypefaces.createDefault(requestedWeight, requestedStyle)
                        immediate = ImmediateTypefaceResult(typeface, true)
                    }
                    if (immediate == null) {
                        // Any other family type reaching this point cannot be resolved, and the
                        // call throws.
                        throw IllegalStateException("Could not load font")
                    }
                    result = immediate
                }
                result
            }
            25 -> {
                val cache = receiver as TypefaceResultCache
                val request = argument as TypefaceRequest
                val typefaceResult = p1 as TypefaceResult
                synchronized(cache.lock as CacheLock) {
                    // Under the cache lock, a cacheable result is stored for the request, while a
                    // result that can't be cached removes any entry already held for it.
                    if (typefaceResult.isCacheable()) {
                        (cache.results as BoundedCache).put(request, typefaceResult)
                    } else {
                        (cache.results as BoundedCache).remove(request)
                    }
                }
                Unit
            }
            26 -> {
                val state = receiver as BFLeaderboardState
                val viewModel = argument as BFLeaderboardViewModel
                val listScope = p1 as ListContentScope
                // Items are added in this order, banner, second banner, then leaderboard, and each
                // key has to stay unique within the list.
                listScope.item(key = "banner ended", content = LeaderboardComposables.bannerEnded)
                val bannerSection = LeaderboardSection(state, viewModel, 3)
                listScope.item(key = "bannerEnded2", content = ComposableBlock(bannerSection, true, -845955999))
                val leaderboardSection = LeaderboardSection(state, viewModel, 0)
                listScope.item(key = "leaderboard", content = ComposableBlock(leaderboardSection, true, -1273225728))
                Unit
            }
            27 -> {
                val window = receiver as Window?
                val view = argument as View
                val result: Any
                // Without a window nothing is changed, and a no-op listener is returned.
                if (window == null) {
                    result = NoOpListener()
                } else {
                    val controller = InsetsController(window, view)
                    // activeCount is raised before the bar appearance is changed.
                    InsetsOverrides.activeCount++
                    controller.isAppearanceLightStatusBars = false
                    controller.isAppearanceLightNavigationBars = false
                    // The returned object wraps the controller.
                    result = RestoreLambda(controller, 15)
                }
                result
            }
            28 -> {
                val actions = receiver as PaymentActions
                val method = argument as PaymentMethodData
                // Only the method's id is passed to the selection callback.
                actions.onSelect.invoke(method.id)
                Unit
            }
            else -> {
                val category = (receiver as FilterSheetState).category
                val screenState = argument as MutableObservableState
                val filterType = p1 as FilterTypeUiModel
                // An RRP filter opens the range screen, and every other filter type opens the
                // checkbox list, both built with the sheet's category.
                screenState.value = if (filterType.type == FilterType.RRP) {
                    FilterRangeScreen(category, filterType)
                } else {
                    FilterCheckboxList(category, filterType)
                }
                Unit
            }
        }
    }
}
