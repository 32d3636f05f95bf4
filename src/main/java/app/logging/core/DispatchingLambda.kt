/*
 * Runs one of many small actions chosen by kind, each casting receiver and argument to the types
 * that kind expects, so a mismatched pair fails with ClassCastException. Kind 0 searches a
 * composer's slot table for the argument object, records where it sits as an ObjectLocation and
 * turns that into a SourceSnapshot path. Other kinds forward values to callbacks, launch
 * coroutines, start activities, build list or grid item providers, build serialization descriptors
 * or name maps, and compute a packed text-handle offset. No state is kept between calls beyond the
 * three constructor values, so each invoke depends only on them and the objects they reach.
 */
package app.logging.core

import ads.model.AdBanner
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import app.arguments.CaseDispatchFunction
import app.atomic.AtomicCounter
import app.collections.CompetitionRepository2
import app.compose2.ChangeRecorder
import app.compose2.ComposeCallback
import app.compose2.DerivedValue
import app.compose2.ObserverHolder
import app.compose2.PendingAction
import kotlin.coroutines.jvm.internal.SuspendLambda as SuspendLambda3
import app.control.Controller
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import app.drawing.DrawScope
import app.drawing.LayoutInvalidator
import app.geometry.PackedOffset
import app.home.CompetitionEntryViewModel
import app.home.HomeBottomTab
import app.home.RaffleState
import app.home.RaffleViewModel
import app.io2.TextInputValue
import app.jsonformat.AlternativeNames
import app.jsonformat.JsonFormat
import app.jsoninternal.NamingChecks
import app.layout.DataChunk
import app.lazy.ObservedState
import app.lazy.SaveableHolder
import app.lazygrid.BannerState
import app.lazygrid.GridContent
import app.lazygrid.GridItemProvider
import app.lazylist.ListContent
import app.lazylist.ListItemProvider
import app.lazylist.SizeSpec
import app.locals.DefaultTab
import app.math.MathUtils
import app.navigation3.AppScreen
import app.navigation3.NavigateAction
import app.navigation3.PdfPreviewScreen
import app.prize.ui.ColumnSlots
import app.raffle2.PageNumber
import app.saveable.RestoreHandle
import app.saveable.StateRegistry
import app.serialdescriptors.DescriptorKinds
import app.serialdescriptors.ElementDescriptor
import app.serialinternal.EnumTypeDescriptor
import app.serialinternal.EnumTypeSerializer
import app.serialinternal.GeneratedDescriptor
import app.slots.GroupIndexing
import app.state.CallbackJob
import app.subscription.CompetitionItemUI
import app.support.utils.AppUtils
import app.tasks.CoroutineBody
import app.text.RangeUtil
import app.textfield.DragHandle
import network.ResponseHandler
import app.ui2.BackgroundNode
import app.ui2.StyledNode
import app.ui2.SwitchLambda2
import app.ui4.CompetitionRepository
import app.ui4.InputSource
import app.ui4.MessageItem
import app.units.PackedSize
import app.util.ValueWrapper
import com.melrorel.dreamcaruk.MainActivity
import com.telmerix.corelib.autoupdate.ui.UpdateInstallerActivity
import com.telmerix.corelib.data.datasource.SecuredStorage
import constraints.NetworkStateCallback
import java.util.LinkedHashMap
import kotlin.math.abs

class DispatchingLambda(val kind: Int, val receiver: Any?, val argument: Any?) : () -> Any? {
    /**
     * Builds a kind 4 action that launches the given function in scope; the function must be a
     * SuspendLambda or the cast fails here, at construction.
     */
    constructor(scope: CoroutineScope, function: Function1<*, *>) : this(4, scope, function as SuspendLambda3)

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val composer = (receiver as DataSourceContext).dataSource
                val table = composer.slotTable
                val reader = table.openReader()
                // Stays null if neither a node nor any data slot of any group matches, which
                // yields an empty path.
                var location: ObjectLocation? = null
                try {
                    var group = 0
                    // Finds the group that holds the target, either as its node or in one of its data slots
                    search@ while (group < table.groupsSize) {
                        if (reader.hasNode(group)) {
                            val node = reader.nodeAt(group)
                            // Matches by identity, either directly or through an ObserverHolder's
                            // wrapped value; a node match leaves dataOffset null.
                            if (node === argument || (node as? ObserverHolder)?.wrapped() === argument) {
                                location = ObjectLocation(null, group)
                                break
                            }
                        }
                        val groups = reader.groups
                        val dataStart = GroupIndexing.dataAnchor(groups, group)
                        val next = group + 1
                        // The data run ends where the next group's data begins, read from field 4
                        // of its five-int record, or at slotsSize for the last group; a start of
                        // 10 and a next anchor of 14 give four slots to scan.
                        val dataCount = (if (next < reader.groupsSize) groups[next * 5 + 4] else reader.slotsSize) - dataStart
                        for (offset in 0 until dataCount) {
                            val slot = reader.slotAt(group, offset)
                            if (slot === argument || (slot as? ObserverHolder)?.wrapped() === argument) {
                                location = ObjectLocation(offset, group)
                                break@search
                            }
                        }
                        group = next
                    }
                } finally {
                    // Closing in finally releases the reader even when a cast or lookup throws
                    // mid-search.
                    reader.close()
                }
                val found = location
                val path = if (found != null) {
                    // A fresh reader is needed because the search reader is already closed; this
                    // one is also closed in finally.
                    val pathReader = table.openReader()
                    val groupPath = try {
                        ResponseHandler.collectPath(pathReader, found.group, found.dataOffset)
                    } finally {
                        pathReader.close()
                    }
                    // The composer's own source path comes first, so the result runs from the
                    // composer down to the found group or slot.
                    composer.sourcePath() + groupPath
                } else {
                    emptyList()
                }
                // The snapshot also carries whether the composer is currently active.
                SourceSnapshot(path, composer.isActive)
            }
            6 -> { (receiver as (HomeBottomTab) -> Unit)(argument as HomeBottomTab) }
            7 -> {
                val activity = receiver as UpdateInstallerActivity
                val state = argument as ComposeCallback
                // Stores whether the app may currently request package installs, so anything
                // observing the state sees the new value.
                state.value = activity.packageManager.canRequestPackageInstalls()
                Unit
            }
            8 -> {
                val activity = receiver as UpdateInstallerActivity
                val url = argument as String
                // Uri.parse does not validate the string; startActivity throws
                // ActivityNotFoundException if nothing handles the view intent.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                activity.startActivity(intent)
            }
            9 -> { SecuredStorage.openStorage(receiver as SecuredStorage, argument as Context) }
            10 -> {
                val activity = receiver as MainActivity
                val context = argument as Context
                val intent = Intent(context, UpdateInstallerActivity::class.java)
                // The flags start the installer in a new task and clear that task first; the
                // context argument only supplies the package for the intent's component.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                activity.startActivity(intent)
            }
            11 -> {
                val viewModel = receiver as CompetitionEntryViewModel
                val activity = argument as MainActivity
                // The view model is reset before the session is refreshed, and the session is
                // refreshed before the data.
                viewModel.resetState()
                activity.backgroundViewModel.refreshSession()
                activity.backgroundViewModel.refreshData()
            }
            12 -> {
                val handler = receiver as (String) -> Unit
                // The state's value must hold a String, otherwise the cast throws before the
                // handler runs.
                val title = (argument as ComposeCallback).value as String
                handler(title)
            }
            13 -> {
                val newPage = receiver as MessageItem
                val state = argument as CompetitionRepository
                // Only a page different from the current one triggers the update and invalidation;
                // a null scope skips the invalidation.
                if (newPage != state.current) {
                    kotlin.collections.f0_2.u(state.items, SwitchLambda2(newPage, 18))
                    state.scope?.invalidate()
                }
                Unit
            }
            14 -> {
                val scope = receiver as CoroutineScope
                val source = argument as InputSource
                scope.launch(block = CoroutineBody(source, null, 0) as suspend CoroutineScope.() -> Unit)
                // Returns true rather than Unit once the coroutine has been launched, without
                // waiting for it.
                true
            }
            // Passes the page number minus one, so page 3 reaches the callback as 2.
            15 -> { (receiver as (Any?) -> Unit)((argument as PageNumber).number - 1) }
            16 -> {
                val state = receiver as RaffleState
                val viewModel = argument as RaffleViewModel
                val terms = state.termsLink
                // A null or blank terms link falls back to the fixed PDF address.
                val url = terms?.takeUnless { it.isBlank() } ?: "https://cdn.example/media/dailydraws_tcs.pdf"
                AppUtils.navigateTo(viewModel, PdfPreviewScreen(url), CaseDispatchFunction(12))
            }
            17 -> { (receiver as ConnectivityManager).unregisterNetworkCallback(argument as NetworkStateCallback) }
            18 -> {
                val provider = receiver as DerivedValue
                val listState = argument as SizeSpec
                val content = provider.value as ListContent
                // The key index map pairs the nearest range the list state currently reports with
                // the current content.
                val keyIndexMap = DataChunk(listState.scrollPosition.nearestRange.value as IntRange, content)
                ListItemProvider(listState, content, keyIndexMap)
            }
            19 -> {
                val controller = receiver as Controller
                val handler = argument as PendingAction
                // The pending action runs only when the counter reads zero; otherwise nothing
                // happens and Unit is returned.
                if ((controller.counter as AtomicCounter).get() == 0) {
                    handler.invoke()
                }
                Unit
            }
            20 -> {
                val set = receiver as CompetitionRepository2
                val recorder = argument as ChangeRecorder
                val elements = set.elements
                val metadata = set.metadata
                // The final metadata word is never scanned; with fewer than two words the loop is
                // skipped and nothing is recorded.
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var index = 0
                    // Each metadata word covers 8 slots; a byte below 0x80 marks an occupied slot
                    while (true) {
                        var word = metadata[index]
                        // A word failing this whole-word mask test is skipped without reading its
                        // bytes, though the index still advances.
                        if ((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                            // Count is 8 while index is below lastIndex and 7 at lastIndex: with
                            // index 2 and lastIndex 2, 0.inv() is -1 and ushr 31 gives 1, whereas
                            // a negative difference inverts to a non-negative number and gives 0.
                            val count = 8 - ((index - lastIndex).inv() ushr 31)
                            for (slot in 0 until count) {
                                if ((word and 0xffL) < 128L) {
                                    // Element index is word index times eight plus byte position,
                                    // so byte 3 of word 2 maps to element 19.
                                    recorder.record(elements[(index shl 3) + slot])
                                }
                                word = word shr 8
                            }
                            // A short count only occurs at lastIndex, so the scan stops after that
                            // word.
                            if (count != 8) {
                                break
                            }
                        }
                        if (index == lastIndex) {
                            break
                        }
                        index++
                    }
                }
                Unit
            }
            21 -> {
                val screen = receiver as AppScreen
                val function = argument as Function1<*, *>
                NavigateAction(screen, function)
            }
            22 -> {
                val regex = receiver as Regex
                val sequence = argument as CharSequence
                regex.a(sequence)
            }
            23 -> {
                val serializer = receiver as EnumTypeSerializer
                val serialName = argument as String
                val values = serializer.values
                // The descriptor is sized to the enum's value count, then gets one element per
                // value name, in the order of values, with the flag false.
                val descriptor: GeneratedDescriptor = EnumTypeDescriptor(serialName, values.size)
                for (value in values) {
                    descriptor.addElement(value.name, false)
                }
                descriptor
            }
            24 -> { SaveableHolder(receiver as StateRegistry, emptyMap(), argument as RestoreHandle) }
            25 -> {
                val provider = receiver as DerivedValue
                val gridState = argument as BannerState
                val content = provider.value as GridContent
                val keyIndexMap = DataChunk((gridState.scrollPosition.nearestRange as ObservedState).value as IntRange, content)
                GridItemProvider(gridState, content, keyIndexMap)
            }
            26 -> {
                val descriptor = receiver as ElementDescriptor
                val jsonPath = argument as JsonFormat
                val names = LinkedHashMap<String, Int>()
                val namingStrategy = jsonPath.configuration
                NamingChecks.checkNamingStrategy(descriptor, jsonPath)
                val len = descriptor.elementsCount()
                for (i in 0 until len) {
                    // Only elements carrying exactly one AlternativeNames annotation contribute;
                    // with none or several, singleOrNull returns null and the element is skipped.
                    val annotations = descriptor.elementAnnotations(i).filterIsInstance<AlternativeNames>()
                    val mappedName = annotations.singleOrNull()?.names() ?: continue
                    for (name in mappedName) {
                        val typeLabel = if (descriptor.kind() == DescriptorKinds.ENUM) "enum value" else "property"
                        // Each alternative name maps to the first element index that claimed it; a
                        // second claim, even a repeat within the same element, throws.
                        if (name !in names) {
                            names[name] = i
                            continue
                        }
                        throw kotlinx.serialization.h_2(
                            "The suggested name '$name' for $typeLabel ${descriptor.elementName(i)} is already one of the names for $typeLabel ${descriptor.elementName(names.getValue(name))} in $descriptor"
                        )
                    }
                }
                // Returns an empty map rather than the mutable one when no names were collected.
                if (names.isEmpty()) emptyMap() else names
            }
            27 -> {
                val callback = receiver as (Any?) -> Unit
                callback((argument as ValueWrapper).value)
            }
            28 -> { (receiver as (CompetitionItemUI) -> Unit)(argument as CompetitionItemUI) }
            1 -> { (receiver as (AdBanner) -> Unit)(argument as AdBanner) }
            2 -> {
                val node = receiver as BackgroundNode
                val scope = argument as DrawScope
                // Caches on the node the outline for the current draw size and layout direction.
                node.lastOutline = node.shape.createOutline(scope.drawContext.size(), scope.layoutDirection, scope)
                Unit
            }
            // The read local value is delivered through the ObjectRef's element rather than
            // through the return value.
            3 -> {
                (receiver as kotlin.jvm.internal.Ref.ObjectRef<Any?>).element = LayoutInvalidator.readLocal(argument as StyledNode, DefaultTab.local)
                Unit
            }
            4 -> {
                val scope = receiver as CoroutineScope
                val block = argument as SuspendLambda3
                // Wraps the suspend block in a CallbackJob and launches it in scope without
                // waiting for it.
                scope.launch(block = CallbackJob(block as Function1<*, *>, null) as suspend CoroutineScope.() -> Unit)
                Unit
            }
            5 -> {
                val slots = receiver as ColumnSlots
                val callback = argument as ComposeCallback
                val size = (callback.value as PackedSize).packedValue
                val item = slots.dragPosition()
                // Packed form of an unspecified offset
                var selectedSpan = 9205357640488583168L
                if (item != null) {
                    val itemRange = item.packedValue
                    val coordinates = slots.text()
                    if (coordinates != null && coordinates.text.length != 0) {
                        val currentPage = slots.draggingHandle.value as DragHandle?
                        if (currentPage != null) {
                            val targetPage = when (currentPage) {
                                // Cursor and selection start take the high 32 bits of the packed
                                // selection, and selection end takes the low 32 bits.
                                DragHandle.Cursor, DragHandle.SelectionStart -> (slots.value().selection shr 32).toInt()
                                DragHandle.SelectionEnd -> (slots.value().selection and 0xFFFFFFFFL).toInt()
                            }
                            val measureState = slots.state?.layoutResult()
                            if (measureState != null) {
                                val textLayout = slots.state?.delegate?.annotatedText
                                if (textLayout != null) {
                                    // The transformed offset is clamped to 0 through the annotated
                                    // text length before its line is looked up.
                                    val index = MathUtils.clampInt(slots.offsetMapping.toTransformed(targetPage), 0, textLayout.text.length)
                                    // The x coordinate is the high 32 bits of the drag position
                                    // mapped into the text's inner coordinates.
                                    val start = Float.fromBits((measureState.toInnerOffset(itemRange) shr 32).toInt())
                                    val offset = measureState.layout
                                    val orientation = offset.paragraphs
                                    val lineNumber = orientation.lineForOffset(index)
                                    val lineStart = offset.lineLeft(lineNumber)
                                    val lineEnd = offset.lineRight(lineNumber)
                                    // The x is held within the line's horizontal extent, whichever
                                    // of left and right is smaller.
                                    val clampedStart = MathUtils.clampFloat(start, minOf(lineStart, lineEnd), maxOf(lineStart, lineEnd))
                                    // The offset stays unspecified when it lies more than half the width away from the line
                                    val tooFar = !PackedSize.equalsPacked(size, 0L) && abs(start - clampedStart) > (size shr 32).toInt() / 2
                                    if (!tooFar) {
                                        val lineTop = orientation.lineTop(lineNumber)
                                        // The y coordinate is the vertical middle of the line, so
                                        // top 40 and bottom 60 give 50.
                                        val centerY = (orientation.lineBottom(lineNumber) - lineTop) / 2 + lineTop
                                        // Raw float bits of x fill the high half and y the low
                                        // half, matching how packed values are read above.
                                        val encodedX = clampedStart.toRawBits().toLong() shl 32
                                        val encodedY = centerY.toRawBits().toLong() and 0xFFFFFFFFL
                                        selectedSpan = encodedX or encodedY
                                    }
                                }
                            }
                        }
                    }
                }
                PackedOffset(selectedSpan)
            }
            else -> {
                val state = receiver as TextInputValue
                val callback = argument as ComposeCallback
                val current = callback.value as TextInputValue
                // The callback's value is replaced only when selection or composition differ, so
                // an equal value causes no write.
                if (!RangeUtil.rangesEqual(state.selection, current.selection) || state.composition != current.composition) {
                    callback.value = state
                }
                Unit
            }
        }
    }
}
