/*
 * Acts as one shared Function1 whose integer id picks which of many unrelated behaviours runs,
 * using two values captured at construction plus the argument passed to invoke. Each branch casts
 * first, second and the call argument to the types it expects, so the id and the captured values
 * must be chosen together: a mismatch throws ClassCastException when invoked. Some branches build
 * or copy immutable state (update sessions, voucher state, item state), some draw into a canvas,
 * and others forward scroll or progress deltas. Branches that receive a Ref or a ZeroAnimator read
 * and then overwrite it, so their results depend on earlier calls of the same instance.
 */
package app.dispatch

import android.app.Activity
import android.location.Location
import android.view.View

import app.ui2.NavOptionsData

import com.melrorel.domain.entities.passreward.RewardDetail
import com.melrorel.domain.entities.responses.claimreward.ClaimRewardResponse
import com.zenvoto.config.DefaultConfigInternal
import com.zenvoto.core.activity.TransitionSafeCurrentActivityWatchdog
import com.zenvoto.core.api.result.CompletionListener
import com.zenvoto.mobileengage.geofence.DefaultGeofenceInternal
import com.telmerix.corelib.autoupdate.domain.models.UpdateDirective
import com.telmerix.corelib.autoupdate.domain.models.UpdateError
import com.telmerix.corelib.autoupdate.domain.models.UpdatePhase
import com.telmerix.corelib.autoupdate.domain.models.UpdateSession

import app.coroutines.Axis
import app.coroutines.Container
import app.coroutines.FlingVelocity
import app.coroutines.Listener
import app.coroutines.ScrollConfig
import app.coroutines.ScrollSink
import app.coroutines.Scrollable
import app.coroutines.ZeroAnimator

import app.layout.modifier.ClickHandler
import app.layout.modifier.IndicatorParams
import app.layout.modifier.LayoutSnapshot
import app.layout.modifier.ProgressParams
import app.layout.modifier.StateChange
import app.layout.modifier.TrackParams

import app.ui4.ItemState
import app.ui4.SelectionFilter
import app.ui4.SheetBodyKt
import app.ui4.SheetController
import app.ui4.SheetSpacing

import app.graphics.AppColors
import app.graphics.BrushSpec
import app.graphics.LayerProperties
import app.graphics.OriginUtils
import app.graphics.PaintStyle
import app.graphics.TextStyle2

import app.draw.Drawing
import app.draw.StrokeDefaults
import app.draw.StrokeStyle

import app.render.RenderScope

import app.compose2.ValueHolder

import app.list.LazyRowScope

import app.form.FormBuilder
import app.form.FormEntry
import app.form.FormFields
import app.form.FormFieldsKt
import app.form.FormKeys

import app.screens.DelegatingFunction0
import app.screens.DisposableAction

import app.compose.DispatchingLambda
import app.compose.LobbyContentLambda

import app.ui.IndexedItemAccessor

import app.di2.KoinDefinitionFactory

import app.di.VoucherState
import app.di.VoucherViewModel

import app.support.utils.AppUtils

import app.result.Success

import app.slider.ProgressListener

import app.anim.AnimatedValue

import app.units.DpValue
import app.units.PixelOffset

import app.fetch.FetchItem

import app.composable.ComposableContent

import app.nav.Destination

import app.canvas.LayoutBrush
import app.canvas.LayoutCanvas

import app.geometry.PackedOffset

import app.dimens.Dimens

import app.handlers.Handler2
import app.handlers.Payload
import app.handlers.Request2

import app.resource.Resource

import app.state.ChangeHolder

import java.util.concurrent.CountDownLatch

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref
import kotlin.ranges.IntRange

// Shared lambda body; [id] selects which behaviour runs on the captured values.
class DispatchFunction(val id: Int, val first: Any?, val second: Any?) : Function1<Any?, Any?> {
    /**
     * Fixes the id at 1 and puts the error first and the updater second, which is the order the id
     * 1 branch casts them in.
     */
    constructor(updater: ApkUpdater, error: UpdateError) : this(1, error, updater)

    /**
     * Branches that exist only for their side effect return Unit. Any id with no case of its own,
     * including negative ones, falls through to the else branch.
     */
    override fun invoke(p0: Any?): Any? {
        when(id){
            // Ignores the call argument and starts a new session in READY, stamped with the
            // updater's clock.
            0 -> {
                val d = first as UpdateDirective
                val updater = second as ApkUpdater
                return UpdateSession(
                    directive = d,
                    phase = UpdatePhase.READY,
                    lastUpdatedAtMs = updater.now.invoke()
                )
            }
            1 -> {
                val error = first as UpdateError
                val updater = second as ApkUpdater
                // Keeps every other field of the incoming session but drops filePath and records
                // the error, so a failed session never points at a file.
                return (p0 as UpdateSession).copy(
                    phase = UpdatePhase.FAILED, filePath = null, lastUpdatedAtMs = updater.now.invoke(), error = error
                )
            }
            2 -> {
                val updater = second as ApkUpdater
                val info = first as ServerInfo
                // The clock is read twice, so startedAtMs and lastUpdatedAtMs can differ slightly
                // if it advances between the two reads.
                return (p0 as UpdateSession).copy(
                    phase = UpdatePhase.DOWNLOADING,
                    totalBytes = info.totalBytes,
                    eTag = info.etag,
                    lastUpdatedAtMs = updater.now.invoke(),
                    startedAtMs = updater.now.invoke()
                )
            }
            3 -> {
                (first as Handler2<Any?>).handle(second as Payload)
                return Unit
            }
            4 -> {
                val shape: BrushSpec = first as BrushSpec
                val paint: PaintStyle = second as PaintStyle
                val scope: RenderScope = p0 as RenderScope
                // Clearing first means each call leaves only this one brush drawn in the scope.
                scope.clear()
                Drawing.drawBrush(scope, shape, paint, 0f, null, 60)
                return Unit
            }
            5 -> {
                val style: TextStyle2 = first as TextStyle2
                val paint: PaintStyle = second as PaintStyle
                val scope: RenderScope = p0 as RenderScope
                // Same as the previous branch, but the brush comes from the text style instead of
                // being captured directly.
                scope.clear()
                Drawing.drawBrush(scope, style.brush, paint, 0f, null, 60)
                return Unit
            }
            6 -> {
                val destination: Destination = first as Destination
                val r: Ref.BooleanRef = second as Ref.BooleanRef
                val options = p0 as NavOptionsData
                val found = options.hasDestination(destination)
                // Works as a latch shared through the Ref: with the flag false and no match it
                // returns true and leaves the flag false; on the first match it returns false and
                // sets the flag, and from then on every call returns false whatever the options
                // hold.
                val dest = !(r.element || found)
                r.element = !dest
                return dest
            }
            7 -> {
                val fetchItem: FetchItem = first as FetchItem
                val r: Ref.BooleanRef = second as Ref.BooleanRef
                val options = p0 as NavOptionsData
                val found = options.hasItem(fetchItem)
                // Same latch logic as the destination branch, keyed on the fetch item instead.
                val d = !(r.element || found)
                r.element = !d
                return d
            }
            8 -> {
                (first as Handler2<Any?>).handle(second as Request2)
                return Unit
            }
            9 -> {
                val function02 = second as Function0<Any>?
                val boundHandle = p0 as Resource
                (first as Function0<*>).invoke()
                var shouldClose: Boolean = true
                // With no predicate the resource is closed; with one, it is closed only when the
                // predicate returns true, and a non-Boolean result throws on the cast.
                if (function02 != null) {
                    val scopeDefinition = function02.invoke() as Boolean
                    shouldClose = scopeDefinition
                }

                if (shouldClose)
                    boundHandle.close()
                return Unit
            }
            10 -> {
                val voucherViewModel: VoucherViewModel = second as VoucherViewModel
                val rewardDetail: RewardDetail = first as RewardDetail
                val voucherState = p0 as VoucherState
                // The partner, included-items and how-to-get-it views are all derived from the
                // same reward detail, so they stay consistent with one another.
                val partnerUi1 = AppUtils.toPartnerUi(rewardDetail)
                val whatsUi1 = AppUtils.toWhatsIncludedUi(rewardDetail)
                val howToGetItUi1 = AppUtils.toHowToGetItUi(rewardDetail)
                val voucherCode1 = rewardDetail.voucherCode
                val parseExpiredAt = rewardDetail.voucherExpiresAt
                return voucherState.copy(
                    partnerUi = partnerUi1,
                    whatsUi = whatsUi1,
                    howToGetItUi = howToGetItUi1,
                    voucherCode = voucherCode1,
                    expiryDate = if (parseExpiredAt != null) VoucherViewModel.parseExpiryDate(voucherViewModel, parseExpiredAt) else null,
                )
            }
            11 -> {
                val success: Success<ClaimRewardResponse> = first as Success<ClaimRewardResponse>
                val voucherViewModel: VoucherViewModel = second as VoucherViewModel
                val vs = p0 as VoucherState
                val voucherCode2: String? = success.value.voucherCode
                val parsedExpiredAt = success.value.voucherExpiresAt
                // Unlike the reward-detail branch, a missing expiry in the response keeps the date
                // already in the state. The voucher code, however, is replaced even when the
                // response has none.
                val dt = parsedExpiredAt?.let { VoucherViewModel.parseExpiryDate(voucherViewModel, it) } ?: vs.expiryDate

                return vs.copy(expiryDate = dt, voucherCode = voucherCode2, hasClaimedReward = false)
            }
            12 -> {
                val l = second as Ref.FloatRef
                val p = first as ProgressListener
                val r: AnimatedValue<*> = p0 as AnimatedValue<*>
                // Reports only the change since the last call and then stores the new value. For
                // example, with 0.3 stored and the value now 0.5, the listener gets 0.2 and 0.5 is
                // kept for the next call.
                p.onDelta((r.current() as Number).toFloat() - l.element)
                l.element = (r.current() as Number).toFloat()
                return Unit
            }
            13 -> {
                // These three branches only forward their captured values and the argument to
                // static helpers and return whatever those return.
                return DefaultConfigInternal.g(first as DefaultConfigInternal, second as String, p0 as CompletionListener)
            }
            14 -> {
                return TransitionSafeCurrentActivityWatchdog.a(first as Ref.ObjectRef<*>, second as CountDownLatch, p0 as Activity)

            }
            15 -> {
                return DefaultGeofenceInternal.h(first as DefaultGeofenceInternal, second as CompletionListener, p0 as Location)
            }
            16 -> {
                val container = first as Container
                val listener = second as Listener
                // Unregisters the captured listener, so it stops receiving events from the
                // container.
                container.registry.remove(listener)
                return Unit
            }
            17 -> {
                val listener = first as ProgressListener
                val p = second as Scrollable
                val r: Long = (p0 as FlingVelocity).value
                // The sign depends only on reverseDirection: -1 when reversed, 1 otherwise. The
                // inner orientation checks lead to the same call either way.
                val offset = if(p.reverseDirection) {
                    if (p.orientation == Axis.Vertical) {
                        PackedOffset.scale(-1f, r)
                    } else {
                        PackedOffset.scale(-1f, r)
                    }
                } else {
                    if (p.orientation == Axis.Vertical) {
                        PackedOffset.scale(1f, r)
                    } else {
                        PackedOffset.scale(1f, r)
                    }
                }

                val r2 = offset
                // The packed value holds two 32-bit float bit patterns. Vertical scrolling takes
                // the low half and horizontal the high half, then reinterprets those bits as the
                // float delta passed on.
                var disableInC1: Int = if (p.orientation == Axis.Vertical) (r2 and 4294967295L).toInt() else (r2 shr 32).toInt()
                listener.onDelta(java.lang.Float.intBitsToFloat(disableInC1))
                return Unit
            }

            18 -> {
                val fling = first as ScrollSink
                val scroll = second as ScrollConfig
                val velocity = p0 as FlingVelocity
                // Here the sign comes from the velocity's own reversed flag instead of the scroll
                // config.
                val delta = if (!velocity.reversed) 1f else -1f
                val raw = velocity.value
                // Horizontal and vertical configs call copyAxis with different mode arguments
                // before scaling, so the vector dispatched depends on orientation.
                val applied = PackedOffset.scale(delta, if (scroll.orientation == Axis.Horizontal) PackedOffset.copyAxis(0f, 1, raw) else PackedOffset.copyAxis(
                    0f, 2, raw))
                fling.dispatch(1, applied)
                return Unit
            }

            19 -> {
                val l = second as Function1<Float, Unit>
                val p = first as ZeroAnimator
                var v = p.pending
                // The pending amount is cleared before the callback runs, so the same amount is
                // never delivered twice, even if the callback re-enters and fires this branch
                // again.
                p.pending = 0f


                l.invoke(v)
                return Unit
            }
            20 -> {
                val spacing = first as List<*>
                val ss = second as Function1<Any?, Any?>
                val p = p0 as LazyRowScope

                val keyFactory = KoinDefinitionFactory(29)
                // Adds exactly one row item per list element. The key, content-type and content
                // lambdas all capture the same list, so they must be invoked with indices below
                // this size.
                val size = spacing.size
                val keyLambda = DispatchingLambda(2, keyFactory, spacing)
                val contentTypes = IndexedItemAccessor(spacing, 2)
                val itemContent = LobbyContentLambda(1, spacing, ss)

                p.addItems(size, keyLambda, contentTypes, ComposableContent(itemContent, true, 2039820996))
                return Unit
            }
            21 -> {
                val p = first as IndicatorParams
                val r: LayoutBrush = second as LayoutBrush
                val s: LayoutCanvas = p0 as LayoutCanvas
                // Both paths convert x and y to pixels first. rtlAware picks the relative draw
                // helper, and otherwise the brush is drawn at the absolute pixel position with a
                // 0f final argument.
                if (p.rtlAware) {
                    val rx  = s.toPx(p.x); val ry  = s.toPx(p.y)
                    LayoutCanvas.drawRelative(s, r, rx, ry)
                } else {
                    val rx  = s.toPx(p.x); val ry  = s.toPx(p.y)
                    s.drawAt(r, rx, ry, 0f)
                }
                return Unit
            }
            22 -> {
                val args = first as ProgressParams
                val brush = second as LayoutBrush
                val scope = p0 as LayoutCanvas
                // The offset is computed lazily from the canvas, and its packed Long carries two
                // ints: x in the high 32 bits and y in the low 32. For example, 0x0000000A00000014
                // gives x 10 and y 20.
                val packed = (args.offset.invoke(scope) as PixelOffset).packed
                if (args.rtlAware) {
                    LayoutCanvas.drawRelativeOffset(scope, brush, (packed shr 32).toInt(), (packed and 0xffffffffL).toInt())
                } else {
                    LayoutCanvas.drawAtOffset(scope, brush, (packed shr 32).toInt(), (packed and 0xffffffffL).toInt(), null, 12)
                }
                return Unit
            }
            23 -> {
                val p = first as TrackParams
                val r = second as LayoutBrush
                val s = p0 as LayoutCanvas

                // Same placement rule as the indicator branch, applied to track parameters.
                if (p.rtlAware) {
                    val rx  = s.toPx(p.x); val ry = s.toPx(p.y)
                    LayoutCanvas.drawRelative(s, r, rx, ry)
                } else {
                    val rx  = s.toPx(p.x); val ry= s.toPx(p.y)
                    s.drawAt(r, rx, ry, 0f)
                }
                return Unit
            }
            24 -> {
                val handler = first as ClickHandler
                val view = second as View

                // The handler is attached right away. The returned disposable captures both the
                // handler and the view so the pairing can be acted on later.
                handler.attach(view)
                return DisposableAction(2, handler, view)
            }
            25 -> {
                val filter = first as SelectionFilter
                val locale = second as java.util.Locale

                val values = p0 as List<*>
                // The list is read by position: 0 and 1 are nullable Longs, 2 and 3 the inclusive
                // bounds of the range, and 4 the count. A list shorter than five entries throws
                // IndexOutOfBoundsException.
                val start = values.get(0) as Long?
                val end = values.get(1) as Long?
                val range = IntRange(values.get(2) as Int, values.get(3) as Int)
                val count = values.get(4) as Int

                return ItemState(
                    start, end,
                    range, count,
                    filter, locale
                )
            }
            26 -> {
                val sheet = first as SheetController
                val animation = second as AnimatedValue<*>
                val layer = p0 as LayerProperties

                val h1      = sheet.dragState.offset.read()
                // Height is taken from the low 32 bits of the packed layer size, reinterpreted as
                // a float.
                val hPx    = java.lang.Float.intBitsToFloat((layer.size and 0xFFFFFFFFL).toInt())
                // Skips the update while either value is NaN or the height is zero, which also
                // avoids dividing by zero below.
                if (!h1.isNaN() && !hPx.isNaN() && hPx != 0f) {
                    val progress = (animation.current() as Number).toFloat()
                    layer.setOffsetPx(SheetBodyKt.sheetOffsetPx(layer, progress))
                    layer.setHeightPx(SheetBodyKt.sheetHeightPx(layer, progress))
                    // The origin sits horizontally centred and vertically at (offset + height) /
                    // height. For example, an offset of 100 and a height of 400 put it at 1.25.
                    layer.setOrigin(OriginUtils.pack(0.5f, (h1 + hPx) / hPx))
                }
                return Unit
            }
            27 -> {
                val key   = first as String
                val block = second as Function0<*>
                val form: FormBuilder = p0 as FormBuilder

                // Gives the entry priority 1 and uses the key as its label. The action entry wraps
                // the captured block in a delegate instead of storing the block itself.
                form.set(FormFields.priority, 1f)
                FormFieldsKt.setLabel(form, key)
                val delegate = DelegatingFunction0(26, block)
                form.set(
                    FormKeys.action,
                    FormEntry(null, delegate)
                )

                return Unit
            }
            28 -> {
                val colorState: ValueHolder<*> = first as ValueHolder<*>
                val sizeState: ValueHolder<*> = second as ValueHolder<*>
                val drawing: Drawing = p0 as Drawing

                val forward = drawing.toPx(SheetSpacing.borderWidth)
                val rr  = drawing.toPx(Dimens.indicatorSize / 2)
                // Pulling the radius in by half the stroke width keeps the ring inside the
                // indicator bounds. For example, a 4 px stroke and a 20 px half-size draw the ring
                // at radius 18.
                val offSet = forward/2
                Drawing.drawCircle(drawing, (colorState.value as AppColors).value, rr - offSet, 0L, StrokeStyle(width = forward), 108)

                val dp = (sizeState.value as DpValue).value
                // The filled inner circle is drawn only when the size is positive. Its radius is
                // the size in pixels minus half the stroke width, and it uses the same colour as
                // the ring.
                if (DpValue.compare(dp, 0) > 0)
                    Drawing.drawCircle(drawing, (colorState.value as AppColors).value, drawing.toPx((sizeState.value as DpValue).value) - (forward/2), 0L, StrokeDefaults.fill, 108)
                return Unit
            }
            else -> {
                val holder = first as ChangeHolder
                val previous = second as LayoutSnapshot
                val next = p0 as LayoutSnapshot
                // Publishes the previous and next layout snapshots together as one change, so
                // observers of the holder's state see both values at once.
                val change = StateChange(previous, next)
                holder.state.value = change
                return Unit
            }
        }
    }



}
