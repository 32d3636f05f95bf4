/*
 * A single class whose primary and secondary slots mean different things depending on the kind
 * picked by each constructor: a lazily obtained input method manager, a cancel callback with a
 * once-only counter, a hex lookup table, a slot registry key, a suggestion source with sections, a
 * growing span set, or JSON-backed range settings. Each method casts the slots to the types its
 * kind expects, so calling a method meant for another kind fails with a ClassCastException. The
 * slot methods share one lookup: secondary is the key of a node in the SlotRegistry held in
 * primary, and the node leads to a SlotState. apply, cancel, isDone and checkRequest all start
 * from that session.
 */
package platform.input

import android.content.Context
import android.media.MediaCodec
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.util.SparseArray
import android.view.View
import android.view.inputmethod.InputMethodManager
import atomics.AtomicCounter
import callbacks.CancelCallback
import descriptors.Descriptor
import descriptors.Descriptors
import entries.SectionEntries
import events.EventRecord
import flags.IntFlags
import glyphs.Glyph
import glyphs.GlyphCallback
import glyphs.GlyphSpan
import glyphs.GlyphSpannable
import handlers.InputHandle
import java.io.IOException
import java.util.LinkedHashMap
import json.JsonContainer
import json.JsonRecord
import json.JsonValue
import keyinput.KeyInput
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import layout.SlotHandle
import layout.SlotRegistry
import layout.SlotResult
import layout.SlotState
import matrices.Matrix3
import matrices.MatrixSource
import nodes.SlotNode
import ranges.RangeSettings
import ranges.RangeValue
import scopes.Scope
import scopes.ScopedTransform
import sections.SectionList
import snapshots.SnapshotScopes
import suggestions.SuggestionSource

/**
 * Shared holder whose behaviour depends on [kind]; each secondary constructor sets up one kind.
 */
class MultiKindAdapter(
    val kind: Int, var primary: Any?, var secondary: Any?
) : ReadOnlyProperty<Any?, Any?>, InputHandle, SuggestionSource, GlyphCallback, ScopedTransform, SlotHandle {

    /**
     * Kind 12 builds a decoding table, kind 15 leaves both slots null, and every other kind gets
     * two empty insertion-ordered maps.
     */
    constructor(kind: Int) : this(kind, null, null) {
        when (kind) {
            12 -> {
                primary = ByteArray(0)
                // Lookup table from ASCII code to the index of that character in the alphabet, -1 if absent.
                val table = ByteArray(128)
                secondary = table
                // The table is indexed by character code; every entry starts at -1 and stays at -1
                // unless the alphabet in primary lists that character.
                var index = 0
                for (i in table.indices) {
                    table[i] = -1
                }
                while (true) {
                    val alphabet = primary as ByteArray
                    if (index >= alphabet.size) {
                        break
                    }
                    // Each alphabet byte must be below 128, or this index is out of range for the
                    // table.
                    table[alphabet[index].toInt()] = index.toByte()
                    index++
                }
                // Upper-case 'A'..'F' decode like lower-case 'a'..'f'.
                table[65] = table[97]
                table[66] = table[98]
                table[67] = table[99]
                table[68] = table[100]
                table[69] = table[101]
                table[70] = table[102]
            }
            15 -> {}
            else -> {
                primary = LinkedHashMap<Any?, Any?>()
                secondary = LinkedHashMap<Any?, Any?>()
            }
        }
    }

    /**
     * The counter starts at 0; cancel moves it to 1 so that the callback runs at most once.
     */
    constructor(callback: CancelCallback) : this(
        /* kind = */ 5, callback, AtomicCounter(0)
    )

    constructor(callback: MediaCodec.CryptoInfo) : this(
        /* kind = */ 9, callback, MediaCodec.CryptoInfo.Pattern(0, 0)
    )

    constructor(callback: MatrixSource) : this(
        /* kind = */ 3, null, callback
    )

    /**
     * The input method manager is fetched on the first call to getInputMethodManager;
     * LazyThreadSafetyMode.NONE adds no locking, so first access should come from one thread.
     */
    constructor(callback: View) : this(
        /* kind = */ 0, callback, lazy(LazyThreadSafetyMode.NONE) {
            callback.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        }
    )

    /**
     * Copies one EventRecord from the given array for each flag, in flag order; a flag with no
     * record makes the non-null cast throw.
     */
    constructor(callback: IntFlags, secondary: SparseArray<*>) : this(
        /* kind = */ 10, callback, SparseArray<EventRecord>(callback.flags.size()).apply {
            val flagSet = callback.flags
            for (i in 0 until flagSet.size()) {
                val flag = callback.flagAt(i)
                val record = secondary.get(flag) as EventRecord
                append(flag, record)
            }
        }
    )

    constructor(callback: Descriptor, secondary: IntArray) : this(
        /* kind = */ 8, Descriptors.wrap(callback), secondary
    )

    @Suppress("UNCHECKED_CAST")
    override fun transform(scope: Scope, value: Any?): Any? =
        (primary as Function2<Scope, Any?, Any?>).invoke(scope, value)

    override fun getResult(): Any? = primary as GlyphSpannable?

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? = secondary

    /**
     * Clears any existing session state for the key, then asks the registry for a new handle on
     * the same key.
     */
    override fun apply(): SlotResult {
        val slots = primary as SlotRegistry
        val state = getSession()
        if (state != null) {
            slots.resetState(state, false)
        }
        return slots.createHandle(secondary)
    }

    @Suppress("UNCHECKED_CAST")
    override fun map(value: Any?): Any? = (secondary as Function1<Any?, Any?>).invoke(value)

    /**
     * Dispatches only through a live dispatcher; with no session, no dispatcher or a disposed one,
     * the request is reported as handled.
     */
    override fun checkRequest(request: KeyInput): Boolean {
        val state = getSession()
        val dispatcher = state?.dispatcher
        if (dispatcher != null && !dispatcher.isDisposed()) {
            // Dispatch without recording state reads, then restore the previous snapshot.
            val snapshot = SnapshotScopes.current()
            val observer = snapshot?.readObserver()
            val previous = SnapshotScopes.enterUnobserved(snapshot)
            val handled = try {
                dispatcher.dispatch(request)
            } finally {
                SnapshotScopes.restore(snapshot, previous, observer)
            }
            return handled
        }
        return true
    }

    override fun cancel() {
        when (kind) {
            // compareAndSet from 0 to 1 lets only the first cancel, even among concurrent callers,
            // invoke the callback.
            5 -> if ((secondary as AtomicCounter).compareAndSet(0, 1)) {
                (primary as CancelCallback).invoke()
            }
            else -> if (getSession()?.dispatcher != null) {
                // For other kinds, the slot is released only while a session with a dispatcher
                // exists.
                SlotRegistry.releaseSlot(primary as SlotRegistry, secondary)
            }
        }
    }

    /**
     * Reports done when there is no session or dispatcher, as well as when the dispatcher is
     * disposed.
     */
    override fun isDone(): Boolean = getSession()?.dispatcher?.isDisposed() ?: true

    /**
     * The wrapped source is always queried with null; the query only reaches the section entries,
     * which are appended only when a section is active.
     */
    override fun suggest(query: Int?): List<*> {
        val suggestions = (primary as SuggestionSource).suggest(null)
        val sections = secondary as SectionList
        val sectionIndex = sections.activeIndex
        if (sectionIndex < 0) {
            return suggestions
        }
        return suggestions + SectionEntries.create(
            sections, query, sectionIndex, sections.entryAt(sections.anchor, sectionIndex)
        )
    }

    override fun isReady(): Boolean = (primary as SuggestionSource).isReady()

    fun getFlag(flag: Int): Boolean = (primary as IntFlags).flags.get(flag)

    override fun applySpan(
        subject: CharSequence, begin: Int, end: Int, style: Glyph
    ): Boolean {
        // A style with bit 4 set is accepted without adding a span.
        if ((style.flags and 4) > 0) {
            return true
        }
        // The spannable is created on the first call, reusing the subject if it is already
        // Spannable and copying it otherwise; later calls ignore their subject and add spans to
        // that first one.
        if ((primary as GlyphSpannable?) == null) {
            primary = GlyphSpannable(if (subject is Spannable) subject else SpannableString(subject))
        }
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing over text inserted at either of its
        // ends.
        val span = GlyphSpan(style)
        (primary as GlyphSpannable).setSpan(
            /* what = */ span, /* start = */ begin, /* end = */ end, /* flags = */ Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return true
    }

    /**
     * Valid only for the View constructor, where secondary holds the lazy manager.
     */
    fun getInputMethodManager(): InputMethodManager =
        (secondary as Lazy<*>).value as InputMethodManager

    override fun toString(): String = when (kind) {
        2 -> "ObservableProperty(value=$secondary)"

        // Lists the nine matrix values between brackets when primary is non-null, then appends
        // primary's own string form.
        3 -> {
            val matrix = primary as Matrix3?
            var text = "[ "
            if (matrix != null) {
                for (i in 0 until 9) {
                    text = "$text${(primary as Matrix3).values[i]} "
                }
            }
            "$text] ${primary as Matrix3?}"
        }

        15 -> "LangSysRecord[langSysTag=${primary as String?}]"

        else -> super.toString()
    }

    /**
     * Reads characters in pairs starting at index 1 and looks up each one in the table in
     * secondary. The first lookup is the high nibble, so a pair mapping to 10 and 3 gives 0xA3
     * (163). A -1 lookup in either position makes the combined value negative, which raises the
     * IOException.
     */
    fun decodeHex(offset: Int, length: String): ByteArray {
        val table = secondary as ByteArray
        // A negative offset, or a string with no characters at or after offset, falls through to
        // the IndexOutOfBoundsException at the end.
        if (offset >= 0) {
            val remaining = length.length - offset
            var j = 1
            if (1 <= remaining) {
                if ((offset and 1) != 0) {
                    throw IOException("a hexadecimal encoding must have an even number of characters")
                }
                val result = ByteArray(offset ushr 1)
                for (index in result.indices) {
                    val next = j + 1
                    val high = table[length[j].code]
                    j += 2
                    val nextByte = table[length[next].code].toInt() or (high.toInt() shl 4)
                    if (nextByte < 0) {
                        throw IOException("invalid characters encountered in Hex string")
                    }
                    result[index] = nextByte.toByte()
                }
                return result
            }
        }
        throw IndexOutOfBoundsException("invalid offset and/or length specified")
    }

    /**
     * Returns null when no node is registered under the key, or when the node has no state.
     */
    fun getSession(): SlotState? {
        val slots = primary as SlotRegistry
        val node = slots.nodesByKey.get(secondary) as SlotNode?
        if (node != null) {
            return slots.statesByNode.get(node) as SlotState?
        }
        return null
    }

    /**
     * Stores the value in secondary so that getValue returns it, then writes it to the settings
     * JSON under the property name.
     */
    fun setValue(property: KProperty<*>, value: RangeValue) {
        secondary = value
        val json = (primary as RangeSettings).json
        val name = property.name
        val current = value.value
        val max = value.max
        val maxText = max.raw as String?
        val min = value.min
        val minText = min.raw as String?
        val element: JsonValue
        // Without raw min or max text, the bare value is written; otherwise a record is written
        // holding whichever bounds have raw text plus the value, so a raw min of "0" with no max
        // gives min and value only.
        if (minText == null && maxText == null) {
            element = current.toJson()
        } else {
            val container: JsonContainer = JsonRecord(CharArray(0))
            if (minText != null) {
                container.put("min", min.toJson())
            }
            if (maxText != null) {
                container.put("max", max.toJson())
            }
            container.put("value", current.toJson())
            element = container
        }
        json.put(name, element)
    }
}
