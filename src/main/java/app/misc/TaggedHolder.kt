/*
 * One class keeps a single untyped value whose real type depends on the constructor used, and
 * every method casts value to the type it needs, so a call that doesn't match how the instance was
 * built fails with a ClassCastException. One group of methods forwards menu, toolbar, image, HTTP
 * and reconnect callbacks to the object in value. Another reads AFM font metrics token by token
 * from a BufferedInputStream. A third writes ASN.1 BER tags, lengths and fields into a
 * ByteArrayOutputStream, and the companion computes the matching byte counts. The companion also
 * parses SVG-style path data, using a holder's FloatArray as a scratch buffer.
 */
package app.misc

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Looper
import android.view.MenuItem
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.x0_2
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.EOFException
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.time.Clock
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.EnumSet
import java.util.Locale
import java.util.StringTokenizer
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import app.misc.m
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface

// Holds a value together with an int that selects which role this instance plays.
class TaggedHolder : za.a_2, oj.l_2, o.v_2, p.u0_2, o.i_2, Callback, va.n_2, ao.c_2, x6.b_2 {

    // Selects how the stored value is used
    val kind: Int

    /**
     * Set by the constructors and read only through casts, so its type must match the group of
     * methods called on this instance; parsePathData also replaces it with a larger FloatArray
     * when the buffer fills.
     */
    var value: Any? = null

    /**
     * Sets kind 25 and stores in value a helper that keeps the EditText and its change watcher. It
     * also installs the shared editable factory on the field.
     */
    constructor(editText: EditText) {
        kind = 25
        val helper = ga.e_2(0)
        helper.a_3 = editText
        val changeWatcher = x5.i_2(editText)
        helper.b = changeWatcher
        // The watcher is registered on the field as well as kept in the helper, so it receives
        // every text change from now on.
        editText.addTextChangedListener(changeWatcher)
        // Create the shared editable factory once
        if (x5.a_2.b == null) {
            // Double-checked creation: the outer null check skips the lock once the factory
            // exists, and the inner check stops a second thread from building another one after
            // waiting on the lock.
            synchronized(x5.a_2.a) {
                if (x5.a_2.b == null) {
                    val factory = x5.a_2()
                    try {
                        // Passing false loads the class without running its static initialisers,
                        // and the factory class's own loader is used; any failure leaves c as it
                        // was.
                        x5.a_2.c = Class.forName(
                            "android.text.DynamicLayout\$ChangeWatcher", false,
                            x5.a_2::class.java.classLoader
                        )
                    } catch (e: Throwable) {
                        // The watcher class stays unset when it cannot be loaded
                    }
                    // The factory is published only after the class lookup has been tried, so code
                    // that finds b set also finds c already attempted.
                    x5.a_2.b = factory
                }
            }
        }
        // Every EditText built this way gets the same factory instance.
        editText.setEditableFactory(x5.a_2.b)
        value = helper
    }

    /**
     * Sets kind 1 and keeps the holder, which may be null, as value.
     */
    constructor(p: rr.p_2, holder: ms.d_2?) {
        kind = 1
        value = holder
    }

    /**
     * Sets kind 19 and wraps the flag in an AtomicBoolean, so later reads and writes through value
     * are atomic.
     */
    constructor(flag: Boolean) {
        kind = 19
        value = AtomicBoolean(flag)
    }

    /**
     * Leaves value null, so only the methods that never read value work on such an instance.
     */
    constructor(type: Int, flag: Boolean) {
        kind = type
    }

    /**
     * General form: any object with any kind, for the methods that cast value directly.
     */
    constructor(obj: Any?, index: Int) {
        kind = index
        value = obj
    }

    /**
     * Picks the stored object from the type: 14, 21, 26, 28 and 29 have their own cases, and every
     * other type falls to the SDK check. For example, type 29 stores the system default clock, and
     * type 5 on API 30 stores a new q3.i0_2.
     */
    constructor(type: Int) {
        kind = type
        when (type) {
            14 -> {
                value = ar.f1.c(r5.j1_2.b)
            }
            21 -> {
                value = w.q_2(null)
            }
            26 -> {
                value = u6.d_2(18)
            }
            28 -> {
                value = n8.w_2.o(Looper.getMainLooper())
            }
            29 -> {
                value = Clock.systemDefaultZone()
            }
            else -> {
                if (Build.VERSION.SDK_INT >= 28) {
                    this.value = q3.i0_2()
                } else {
                    this.value = vc.c_2(16)
                }
            }
        }
    }

    /**
     * Never handles the selection; it always returns false.
     */
    override fun a(menu: o.k_2?, item: MenuItem?): Boolean {
        return false
    }

    /**
     * For an o.c0_2 menu, first calls c(false) on the object from z.k(), then passes the close on
     * to the e callback of the p.k_2 in value when one is set.
     */
    override fun b(menu: o.k_2?, allMenusAreClosing: Boolean) {
        if (menu is o.c0_2) {
            menu.z.k().c(false)
        }
        val callback = (value as p.k_2).e
        if (callback != null) {
            callback.b(menu, allMenusAreClosing)
        }
    }

    /**
     * A null drawable is passed on as null content instead of going through g, so h always
     * receives an na.h_2 wrapper.
     */
    override fun c(drawable: Drawable?) {
        val painter = this.value as na.m
        val content = if (drawable != null) painter.g(drawable) else null
        painter.h(na.h_2(content))
    }

    // Handles the result of an open attempt made while reconnecting.
    fun onReconnectResult(error: ik.a_2?) {
        // Value must hold an a9.i_2 whose b is the mp.i_2 callback. On error, d is cleared, K runs
        // and "reconnect_error" is emitted with the error. On success, the attempt count is
        // reported and then reset.
        val callback = (value as a9.i_2).b as mp.i_2
        if (error != null) {
            m.t.fine("reconnect attempt error")
            val manager = callback.a
            // d is cleared on both paths before any event is emitted.
            manager.d = false
            manager.K()
            callback.a.H("reconnect_error", error)
            return
        }
        m.t.fine("reconnect success")
        val manager = callback.a
        val backoff = manager.g
        // The count is read before it is zeroed, so the "reconnect" event reports the attempts
        // made; for example, c = 3 emits 3 and leaves c at 0.
        val attempts = backoff.c
        manager.d = false
        backoff.c = 0
        for (entry in manager.r.entries) {
            val key = entry.key as String
            manager.I(key)
        }
        manager.H("reconnect", attempts)
    }

    override fun d(i: Int) {
    }

    override fun j(i: Int, f: Float) {

    }

    override fun f(i: Int) {
    }

    /**
     * Offers no result for any request; it always returns null.
     */
    override fun e(request: va.d_2): va.e_2? {
        return null
    }

    override fun i(i: Int) {
    }

    /**
     * Passes the request, bitmap and map on unchanged, together with the value t5.b_2.B computes
     * from the bitmap.
     */
    override fun g(request: va.d_2, bitmap: Bitmap, map: Map<*, *>?) {
        (value as va.o_2).b(
            request, bitmap, map,
            t5.b_2.B(bitmap)
        )
    }

    @Throws(EOFException::class)
    override fun h(name: String?): vn.j0_2 {
        // Value must be a vn.e0_2. The name is looked up in the table's d map, and the index found
        // is turned into the object g returns.
        val font = value as vn.e0_2
        val table = font.c
        // A table whose a flag is set is rejected before any lookup.
        if (table.a) {
            throw IllegalStateException("Not a Type 1-equivalent font")
        }
        // An unknown or null name falls back to index 0 rather than failing.
        val id = table.d[name] as Int?
        val index = id ?: 0
        return font.g(font.c.d(index), name)
    }

    override fun l(menu: o.k_2?) {
        // Value must be the Toolbar itself. The providers in f0.b are told about the menu only
        // when P is null or its i() returns false; n0 is told in every case.
        val toolbar = value as Toolbar
        val presenter = toolbar.a.P
        if (presenter == null || !presenter.i()) {
            // Iterating a CopyOnWriteArrayList walks a snapshot, so providers added or removed
            // during the loop cause no ConcurrentModificationException.
            for (provider in toolbar.f0.b as CopyOnWriteArrayList<a5.u_2>) {
                (provider as x0_2).a.s(menu)
            }
        }
        val callback = toolbar.n0
        if (callback != null) {
            callback.l(menu)
        }
    }

    /** Current state held by the state flow. */
    val state: r5.i1_2?
        get() = (value as ar.q1_2).getValue() as r5.i1_2?

    fun createWriter(): rr.z0_2 {
        // Both writer factories wrap the same ByteArrayOutputStream held in value, so bytes
        // written through either end up in one buffer.
        return rr.z0_2(value as ByteArrayOutputStream, 15)
    }

    fun createDataWriter(): rr.m1_2 {
        return rr.m1_2(value as ByteArrayOutputStream, 15)
    }

    /**
     * The response is stored on the transport and a "responseHeaders" event is emitted before the
     * check on c(). Then either G runs or an "error" event carries an IOException built from
     * response.d.
     */
    override fun onResponse(call: Call, response: Response) {
        val transport = (value as pp.e_2)
        transport.f = response
        transport.c("responseHeaders", response.f.i())

        try {
            if (response.c()) {
                pp.e_2.G(transport)
            } else {
                transport.c("error", IOException(response.d.toString()))
            }
        } finally {
            // Closing in finally releases the response even when G or the error event throws.
            response.close()
        }
    }

    /**
     * A failed call reaches the transport only as an "error" event carrying the exception.
     */
    override fun onFailure(call: Call, e: IOException) {
        val transport = (value as pp.e_2)
        transport.c("error", e)
    }

    /**
     * A menu that is the presenter's own c is never passed on and gives false. Otherwise the
     * answer of callback e is returned, or false when e is unset.
     */
    override fun t(menu: o.k_2?): Boolean {
        val presenter = value as p.k_2
        if (menu === presenter.c) {
            return false
        }
        val callback = presenter.e
        if (callback != null) {
            return callback.t(menu)
        }
        return false
    }

    override fun toString(): String {
        // Kind 18 expects value to be a byte array of at least ten bytes and prints them in order
        // under the field names below; every other kind uses the default Object text.
        when (kind) {
            18 -> {
                val sb = StringBuilder()
                sb.append("{ FamilyKind = ").append((value as ByteArray)[0])
                sb.append(", SerifStyle = ").append((value as ByteArray)[1])
                sb.append(", Weight = ").append((value as ByteArray)[2])
                sb.append(", Proportion = ").append((value as ByteArray)[3])
                sb.append(", Contrast = ").append((value as ByteArray)[4])
                sb.append(", StrokeVariation = ").append((value as ByteArray)[5])
                sb.append(", ArmStyle = ").append((value as ByteArray)[6])
                sb.append(", Letterform = ").append((value as ByteArray)[7])
                sb.append(", Midline = ").append((value as ByteArray)[8])
                sb.append(", XHeight = ").append((value as ByteArray)[9])
                sb.append("}")
                return sb.toString()
            }
            else -> return super.toString()
        }
    }

    fun setForceDark(i: Int) {
        // Both setters pass their argument straight to the WebSettingsBoundaryInterface held in
        // value.
        val boundary = value as WebSettingsBoundaryInterface
        boundary.setForceDark(i)
    }

    fun setPaymentRequestEnabled(flag: Boolean) {
        val boundary = value as WebSettingsBoundaryInterface
        boundary.setPaymentRequestEnabled(flag)
    }

    @Throws(IOException::class)
    fun readInt(): Int {
        // Parses the next token as a decimal int, so " 42\n" gives 42. A malformed number is
        // rethrown as an IOException, unlike readFloat.
        val token = this.readToken()
        try {
            return token.toInt()
        } catch (e: NumberFormatException) {
            throw IOException("Error parsing AFM document:$e")
        }
    }

    // Reads the rest of the line, which ends at CR or LF
    @Throws(IOException::class)
    fun readLine(): String {
        // Leading space, tab, CR and LF are skipped, so a line ending left by an earlier read is
        // not returned as an empty line. For " Helvetica Bold\r\n" the result is "Helvetica Bold",
        // and the trailing "\n" is skipped by the next read.
        val builder = StringBuilder(60)
        val stream = value as BufferedInputStream
        var nextValue = stream.read()
        while (isWhitespace(nextValue)) {
            nextValue = stream.read()
        }
        // The first non-whitespace character is kept unconditionally; only the characters after it
        // are checked for a line end.
        builder.append(nextValue.toChar())
        nextValue = stream.read()
        // The CR or LF that ends the loop is consumed but not appended; inner spaces are kept.
        while (nextValue != -1 && nextValue != '\r'.code && nextValue != '\n'.code) {
            builder.append(nextValue.toChar())
            nextValue = stream.read()
        }
        return builder.toString()
    }

    @Throws(IOException::class)
    fun readToken(): String {
        // Same skipping as readLine, but the token ends at the first whitespace, which is
        // consumed. For "  C 65" the first call returns "C".
        val builder = StringBuilder(24)
        val stream = value as BufferedInputStream
        var nextValue = stream.read()
        while (isWhitespace(nextValue)) {
            nextValue = stream.read()
        }
        builder.append(nextValue.toChar())
        nextValue = stream.read()
        while (nextValue != -1 && !isWhitespace(nextValue)) {
            builder.append(nextValue.toChar())
            nextValue = stream.read()
        }
        return builder.toString()
    }

    @Throws(IOException::class)
    fun readFloat(): Float {
        // A token that is not a number surfaces as NumberFormatException, since it is not wrapped
        // here.
        return readToken().toFloat()
    }

    override fun x(): Any {
        // Value must be a java.lang.reflect.Type such as EnumSet<Color>, and then the result is
        // EnumSet.noneOf(Color). A raw EnumSet, which is not a ParameterizedType, is rejected with
        // the Gson exception.
        val type: Type = this.value as Type
        if (type !is ParameterizedType) {
            throw com.google.gson.t_2(("Invalid EnumSet type: " + type.toString()))
        }
        // The first type argument must be a concrete Class; a wildcard or a type variable is
        // rejected here.
        val elementType = type.actualTypeArguments[0]
        if (elementType !is Class<*>) {
            throw com.google.gson.t_2(("Invalid EnumSet type: " + type.toString()))
        }
        @Suppress("UNCHECKED_CAST")
        return EnumSet.noneOf(elementType as Class<Nothing>)
    }

    fun getImageSupportFlags(format: m6.p_2): Int {
        // Returns f(0,…) when the MIME type is null or m6.e0_2.i rejects it. Otherwise, jpeg,
        // webp, bmp and png always give f(4,…), avif needs level 34 and heic/heif need 26 in
        // p6.x_2.a, and anything else gives f(1,…). For example, image/heic at level 24 gives
        // f(1,…).
        val mimeType = format.n
        if (mimeType != null && m6.e0_2.i(mimeType)) {
            val sdkInt = p6.x_2.a
            when (mimeType) {
                "image/avif" -> if (sdkInt >= 34) {
                    return t6.e_2.f(4, 0, 0, 0)
                }
                "image/heic", "image/heif" -> if (sdkInt >= 26) {
                    return t6.e_2.f(4, 0, 0, 0)
                }
                "image/jpeg", "image/webp", "image/bmp", "image/png" -> return t6.e_2.f(4, 0, 0, 0)
            }
            return t6.e_2.f(1, 0, 0, 0)
        }
        return t6.e_2.f(0, 0, 0, 0)
    }

    fun updateState(newState: r5.i1_2) {
        // Compare-and-set loop: read the current state, decide the next one, and retry until j
        // swaps it in without another writer getting there first. An r5.b1_2 or r5.j1_2.b is
        // always replaced; an r5.d_2 is replaced only by a newState with a larger a; an r5.n0_2 is
        // kept.
        val stateFlow = value as ar.q1_2
        var current: Any?
        var next: Any?
        do {
            current = stateFlow.getValue()
            val currentState = current as r5.i1_2?
            next = currentState
            // Any other current value, null included, passes all three type checks and throws
            // NoWhenBranchMatchedException. For example, a current d_2 with a = 2 is replaced by a
            // newState with a = 5 but kept against one with a = 1.
            if (next !is r5.b1_2 && next != r5.j1_2.b) {
                if (next !is r5.d_2) {
                    if (next !is r5.n0_2) {
                        throw NoWhenBranchMatchedException()
                    }
                } else if (newState.a > currentState!!.a) {
                    next = newState
                }
            } else {
                next = newState
            }
            // The flow stores null as a marker object
            val nullMarker = br.c_2.b
            // Both sides are mapped to the marker before j, so a null state compares equal to what
            // the flow actually stores.
            if (current == null) {
                current = nullMarker
            }
            if (next == null) {
                next = nullMarker
            }
        } while (!stateFlow.j(current, next))
    }

    /**
     * ByteArrayOutputStream.write(int) keeps only the low 8 bits of its argument.
     */
    @Throws(IOException::class)
    fun writeByte(i: Int) {
        (value as ByteArrayOutputStream).write(i)
    }

    @Throws(IOException::class)
    fun writeBytes(bytes: ByteArray, offset: Int, count: Int) {
        (value as ByteArrayOutputStream).write(bytes, offset, count)
    }

    @Throws(IOException::class)
    fun writeLength(length: Int) {
        // Short form: a length of 0 to 127 is a single byte.
        if (length < 128) {
            writeByte(length)
            return
        }
        // Long form: a byte with the count of length bytes, then the length big-endian
        var v = length
        // The length bytes are filled from the end of the buffer backwards, least significant
        // first; end trails one slot behind pos until the top byte is written.
        var end = 5
        val bytes = ByteArray(5)
        while (true) {
            val pos = end - 1
            bytes[pos] = v.toByte()
            v = v ushr 8
            if (v == 0) {
                end -= 2
                // For 300 (0x012C), the loop stores 0x2C at index 4 and 0x01 at index 3, then puts
                // 0x82 at index 2 and writes 82 01 2C. For 200, it writes 81 C8.
                bytes[end] = (5 - pos or 0x80).toByte()
                writeBytes(bytes, end, 6 - pos)
                return
            }
            end = pos
        }
    }

    @Throws(IOException::class)
    fun writeElements(elements: Array<rr.g_2>) {
        elements.forEach {
            it.d().n(this, true)
        }
    }

    @Throws(IOException::class)
    fun writeDataField(tag: Int, withTag: Boolean, bytes: ByteArray) {
        writeOptionalTag(tag, withTag)
        this.writeLength(bytes.size)
        this.writeBytes(bytes, 0, bytes.size)
    }

    @Throws(IOException::class)
    fun writeSequence(tag: Int, withTag: Boolean, fields: Array<rr.g_2>) {
        this.writeOptionalTag(tag, withTag)
        this.writeByte(128)
        writeElements(fields)
        this.writeByte(0)
        this.writeByte(0)
    }

    @Throws(IOException::class)
    fun writeTag(tagClass: Int, tagNumber: Int) {
        // Tag numbers below 31 fit in one byte together with the class bits.
        if (tagNumber < 31) {
            writeByte(tagClass or tagNumber)
            return
        }

        // High tag numbers follow a 0x1f marker in base 128, high groups flagged with 0x80
        val bytes = ByteArray(6)
        var cnt = 5
        var v = tagNumber

        // Base-128 groups are written from the end backwards, and every group except the last gets
        // the 0x80 continuation bit. Tag number 200 becomes (class|1F) 81 48, since 200 = 1 × 128
        // + 72.
        bytes[cnt] = (v and 127).toByte()
        while (v > 127) {
            v = v ushr 7
            bytes[--cnt] = (v and 127 or 128).toByte()
        }
        bytes[--cnt] = (tagClass or 31).toByte()

        this.writeBytes(bytes, cnt, 6 - cnt)
    }

    @Throws(IOException::class)
    fun writeOptionalTag(tag: Int, withTag: Boolean) {
        if (withTag) {
            // Only the low byte of tag is written; the sign extension from toByte makes no
            // difference because write drops the upper bits.
            this.writeByte(tag.toByte().toInt())
        }
    }

    @Throws(IOException::class)
    fun writeObject(item: rr.t_2) {
        // The item encodes itself into this holder; both writeObject and writeItems pass true as
        // the second argument.
        item.n(this, true)
    }

    @Throws(IOException::class)
    fun writeItems(items: Array<rr.t_2>) {
        items.forEach {
            it.n(this, true)
        }
    }

    fun buildSnapshot(b0: vn.b0_2, h0: c3.h0_2): b1.j1_2 {
        // Value must be a w.q_2 that lasts across calls and maps each id to what the last call
        // stored for it. A new map, sized to the number of changes, receives one v2.x_2 per
        // change.
        val previousById = this.value as w.q_2
        val changes = b0.b as List<*>
        val current = w.q_2(changes.size)
        for (index in 0 until changes.size) {
            val change = changes[index] as v2.z_2
            val previous = previousById.c(change.a) as v2.y_2?
            val previousTime: Long
            val previousPosition: Long
            val previousDown: Boolean
            // On an id's first appearance, the change's own b and d stand in for previousTime and
            // previousPosition, and previousDown is false.
            if (previous == null) {
                previousTime = change.b
                previousPosition = change.d
                previousDown = false
            } else {
                previousTime = previous.a
                previousDown = previous.c
                // On later calls the stored position goes through h0.I before use, while a first
                // appearance uses d directly.
                previousPosition = h0.I(previous.b)
            }

            current.g(
                change.a,
                v2.x_2(
                    change.a,
                    change.b,
                    change.d,
                    change.e,
                    change.f,
                    previousTime,
                    previousPosition,
                    previousDown,
                    change.g,
                    change.i,
                    change.j,
                    change.k,
                    change.l,
                    change.m
                )
            )

            // Only entries that are still active are kept for the next round
            if (change.e) {
                // The change's b, c and e are saved for the next call, so next time the stored b
                // is this change's c.
                previousById.g(
                    change.a, v2.y_2(
                        change.b, change.c, change.e
                    )
                )
            } else {
                // When e is false the id is dropped, so a later change with that id is treated as
                // a first appearance again.
                previousById.h(change.a)
            }
        }

        return b1.j1_2(current, b0)
    }

    /**
     * Parses the font metrics of an AFM file.
     */
    @Throws(IOException::class)
    fun parseAfm(): un.b_2 {
        // The stream must start with "StartFontMetrics" and a version number. Keys are then read
        // until "EndFontMetrics", and each key's arguments are read even when discarded, so the
        // next readToken lands on a key. An unknown key ends the loop and is an error unless the
        // char metrics have already been read.
        val metrics = un.b_2()
        var key = readToken()
        if ("StartFontMetrics" != key) {
            val message = "Error: The AFM file should start with StartFontMetrics and not '"
            throw IOException("$message$key'")
        }
        // version is ignored
        readFloat()
        var charMetricsRead = false
        // The run block assigns the next token to key before the comparison, so key holds the last
        // token read once the loop ends.
        while ("EndFontMetrics" != run {
                key = readToken()
                key
            }) {
            if ("FontName" == key) {
                // readLine keeps inner spaces, so a value like "Times Roman" stays whole.
                metrics.a = readLine()
            } else if ("FullName" == key) {
                readLine()
            } else if ("FamilyName" == key) {
                metrics.b = readLine()
            } else if ("Weight" == key) {
                readLine()
            } else if ("FontBBox" == key) {
                // The four numbers are stored in the order read, in fields b, c, d and e.
                val box = bo.a_2(0)
                box.b = readFloat()
                box.c = readFloat()
                box.d = readFloat()
                box.e = readFloat()
                metrics.c = box
            } else if ("Version" == key) {
                readLine()
            } else if ("Notice" == key) {
                readLine()
            } else if ("EncodingScheme" == key) {
                metrics.d = readLine()
            } else if ("MappingScheme" == key) {
                // Keys whose values are not kept are still read with the right reader; skipping
                // them would make their values be read as keys.
                readInt()
            } else if ("EscChar" == key) {
                readInt()
            } else if ("CharacterSet" == key) {
                metrics.e = readLine()
            } else if ("Characters" == key) {
                readInt()
            } else if ("IsBaseFont" == key) {
                val isBaseFont = readToken().toBoolean()
            } else if ("VVector" == key) {
                val vv0 = readFloat()
                val vv1 = readFloat()
            } else if ("IsFixedV" == key) {
                val isFixedV = readToken().toBoolean()
            } else if ("CapHeight" == key) {
                metrics.f = readFloat()
            } else if ("XHeight" == key) {
                metrics.g = readFloat()
            } else if ("Ascender" == key) {
                metrics.h = readFloat()
            } else if ("Descender" == key) {
                metrics.i = readFloat()
            } else if ("StdHW" == key) {
                val stdhw = readFloat()
            } else if ("StdVW" == key) {
                val stdvw = readFloat()
            } else if ("Comment" == key) {
                val str = readLine()
                metrics.j.add(str)
            } else if ("UnderlinePosition" == key) {
                val underlinePosition = readFloat()
            } else if ("UnderlineThickness" == key) {
                val underlineThickness = readFloat()
            } else if ("ItalicAngle" == key) {
                metrics.k = readFloat()
            } else if ("CharWidth" == key) {
                val cXX = readFloat()
                val cYY = readFloat()
            } else if ("IsFixedPitch" == key) {
                val isFixedPitch = readToken().toBoolean()
            } else if ("StartCharMetrics" == key) {
                // The count fixes how many lines are read, one per character. Tokens are split on
                // whitespace, so every command must be followed by a separate ";" token. "C 65 ;
                // WX 722 ; N A ;" gives a = 65, b = 722 and c = "A".
                val charCount = readInt()

                val chars = ArrayList<un.a_2>(charCount)
                for (i in 0 until charCount) {
                    val ch = un.a_2()
                    ch.d = ArrayList()
                    val startLine = readLine()
                    val tokenizer = StringTokenizer(startLine)
                    try {
                        while (tokenizer.hasMoreTokens()) {
                            val code = tokenizer.nextToken()
                            if (code == "C") {
                                ch.a = tokenizer.nextToken().toInt()
                                expectSemicolon(tokenizer)
                            } else if (code == "CH") {
                                // CH reads the code as base 16, so 41 gives 65.
                                ch.a = tokenizer.nextToken().toInt(16)
                                expectSemicolon(tokenizer)
                            } else if (code == "WX") {
                                ch.b = tokenizer.nextToken().toFloat()
                                expectSemicolon(tokenizer)
                            } else if (code == "W0X") {
                                val w0Wx = tokenizer.nextToken().toFloat()
                                expectSemicolon(tokenizer)
                            } else if (code == "W1X") {
                                val w1Wx = tokenizer.nextToken().toFloat()
                                expectSemicolon(tokenizer)
                            } else if (code == "WY") {
                                val wyWx = tokenizer.nextToken().toFloat()
                                expectSemicolon(tokenizer)
                            } else if (code == "W0Y") {
                                val w0Wy = tokenizer.nextToken().toFloat()
                                expectSemicolon(tokenizer)
                            } else if (code == "W1Y") {
                                val w1Wy = tokenizer.nextToken().toFloat()
                                expectSemicolon(tokenizer)
                            } else if (code == "W") {
                                val wX = tokenizer.nextToken().toFloat()
                                val wY = tokenizer.nextToken().toFloat()
                                expectSemicolon(tokenizer)
                            } else if (code == "W0") {
                                val w0X = tokenizer.nextToken().toFloat()
                                val w0Y = tokenizer.nextToken().toFloat()
                                expectSemicolon(tokenizer)
                            } else if (code == "W1") {
                                val w1X = tokenizer.nextToken().toFloat()
                                val w1Y = tokenizer.nextToken().toFloat()
                                expectSemicolon(tokenizer)
                            } else if (code == "VV") {
                                val vvX = tokenizer.nextToken().toFloat()
                                val vvY = tokenizer.nextToken().toFloat()
                                expectSemicolon(tokenizer)
                            } else if (code == "N") {
                                ch.c = tokenizer.nextToken()
                                expectSemicolon(tokenizer)
                            } else if (code == "B") {
                                val llx = tokenizer.nextToken().toFloat()
                                val lly = tokenizer.nextToken().toFloat()
                                val urx = tokenizer.nextToken().toFloat()
                                val ury = tokenizer.nextToken().toFloat()
                                expectSemicolon(tokenizer)
                            } else if (code == "L") {
                                // Consumes the two tokens after L and appends a new jc.l0_2(20) to
                                // the character's d list.
                                val ligature = jc.l0_2(20)
                                tokenizer.nextToken()
                                tokenizer.nextToken()
                                ch.d.add(ligature)
                                expectSemicolon(tokenizer)
                            } else {
                                // A command not listed above makes the whole document fail rather
                                // than being skipped.
                                throw IOException("Unknown CharMetrics command '$code'")
                            }
                        }
                    } catch (nfe: NumberFormatException) {
                        // Only NumberFormatException is rewrapped here; the other errors above are
                        // already IOExceptions.
                        throw IOException("Error: Corrupt AFM document:$nfe")
                    }
                    chars.add(ch)
                }
                // After the counted lines, the next token must be "EndCharMetrics"; a wrong count
                // surfaces here.
                key = readToken()
                if ("EndCharMetrics" != key) {
                    throw IOException("Error: Expected 'EndCharMetrics' actual '$key'")
                }
                metrics.l = chars
                // The map is keyed by c. A duplicate name keeps both entries in the list, while
                // the later one wins in the map.
                metrics.m = HashMap(metrics.l.size)
                for (c in chars) {
                    metrics.m.put(c.c, c)
                }
                charMetricsRead = true
            } else {
                break
            }
        }
        // An unknown key ends parsing once the char metrics have been read
        if ("EndFontMetrics" != key && !charMetricsRead) {
            // Reached for an unknown key met before the char metrics, or when the loop ends
            // without "EndFontMetrics".
            throw IOException("Unknown AFM key '$key'")
        }
        return metrics
    }

    companion object {

        @JvmStatic
        fun format(date: LocalDate, includeYear: Boolean): String {
            // Days 11, 12 and 13 keep "th". Any other day takes its suffix from the last digit, so
            // day 1 gives "st", 22 gives "nd", 23 gives "rd" and 25 gives "th".
            var letters = "th"
            val day = date.dayOfMonth
            if (day < 11 || day >= 14) {
                when (date.dayOfMonth % 10) {
                    1 -> letters = "st"
                    2 -> letters = "nd"
                    3 -> letters = "rd"
                }
            }
            // With the year, the result is the day text from m6.a_2.h, a space, the month name, a
            // space and the year. Without it, the day text and month name are joined through the
            // measurement helper with a single space.
            return if (includeYear) {
                m6.a_2.h(date.dayOfMonth, letters) + " " + monthName(date) + " " + date.year
            } else {
                com.google.android.gms.internal.measurement.a_2.h(
                    m6.a_2.h(date.dayOfMonth, letters), " ", monthName(date)
                )
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun expectSemicolon(tokenizer: StringTokenizer) {
            // Running out of tokens and meeting a token other than ";" are reported with different
            // messages.
            if (!tokenizer.hasMoreTokens()) {
                throw IOException("CharMetrics is missing a semicolon after a command")
            }
            val s = tokenizer.nextToken()
            if (";" != s) {
                throw IOException("Error: Expected semicolon in stream actual='$s'")
            }
        }

        @JvmStatic
        fun byteCount(number: Int): Int {
            // Gives the byte count writeLength produces: 1 below 128, otherwise one count byte
            // plus one byte per 8 significant bits. For example, 200 gives 2 and 300 gives 3.
            if (number < 128) return 1

            var v = number
            var cnt = 2
            while (true) {
                v = v ushr 8
                if (v == 0) break
                cnt++
            }

            return cnt
        }

        @JvmStatic
        fun sizeWithFlag(size: Int, with_flag: Boolean): Int {
            // Total size of a field written by writeDataField: length bytes, plus one tag byte
            // when the flag is set, plus the content. For example, 300 bytes with a tag gives 3 +
            // 1 + 300 = 304.
            val ret = byteCount(size) + (if (with_flag) 1 else 0) + size

            return ret
        }

        @JvmStatic
        fun varIntSize(number: Int): Int {
            if (number < 31) return 1

            var v = number
            var cnt = 2
            while (true) {
                v = v ushr 7
                if (v == 0) break
                cnt++
            }

            return cnt
        }

        @JvmStatic
        fun isWhitespace(ch: Int): Boolean {
            // Only space, tab, CR and LF count. The end-of-stream value −1 is not whitespace, so
            // the readers' loops stop at the end of the stream.
            return ch == 32 || ch == 9 || ch == 13 || ch == 10
        }

        @JvmStatic
        fun monthName(date: LocalDate): String {
            // Locale.UK is fixed, so month names are English whatever the device locale is.
            return date.month.getDisplayName(TextStyle.FULL, Locale.UK)
        }

        // Parses path data into path nodes, using the holder's float array as a growing buffer.
        @JvmStatic
        fun parsePathData(data: TaggedHolder, pathData: String): ArrayList<Any> {
            // Each node is built from the holder's FloatArray, which must already exist when this
            // is called; it is reused and may be replaced with a larger array.
            val result = ArrayList<Any>()
            var length = pathData.length
            var start = 0
            // Characters at or below a space, control characters included, are trimmed from both
            // ends before scanning.
            while (start < length && pathData[start] <= ' ') {
                start++
            }
            while (length > start && pathData[length - 1] <= ' ') {
                length--
            }
            var valCount = 0
            while (start < length) {
                var next = start
                var command = '\u0000'
                // Find the next command letter; 'e' belongs to numbers
                while (true) {
                    next = start + 1
                    command = pathData[start]
                    val lower = command.code or 0x20
                    // OR-ing 0x20 folds upper case into lower case, and the product is at most
                    // zero only for letters a to z. The 'e' is excluded so an exponent such as 1e5
                    // is not taken as a command.
                    if ((lower - 'z'.code) * (lower - 'a'.code) <= 0 && lower != 'e'.code) {
                        break
                    }
                    // If no letter is found before the end, command stays zero and start moves to
                    // the end, which ends the outer loop.
                    if (next >= length) {
                        command = '\u0000'
                        break
                    }
                    start = next
                }
                if (command != '\u0000') {
                    val lower = command.code or 0x20
                    // Z and z take no numbers, so parsing is skipped and valCount keeps its
                    // earlier value, which their branch never reads.
                    if (lower != 'z'.code) {
                        while (next < length && pathData[next] <= ' ') {
                            next++
                        }
                        val isArc = lower == 'a'.code
                        valCount = 0
                        var number: Float
                        do {
                            // Arc flags are single characters and may be written without separators
                            val packed = if (isArc && 3 <= valCount && valCount < 5) {
                                // The window for an arc flag is cut to one character, so "11"
                                // after the first three arc numbers yields two flags, not the
                                // number 11.
                                o2.b_2.c(next, Math.min(next + 1, length), pathData)
                            } else {
                                o2.b_2.c(next, length, pathData)
                            }
                            // The packed result carries the index after the number in its high 32
                            // bits and the float's bits in its low 32 bits; a NaN means no number
                            // was found and ends the loop.
                            next = (packed ushr 32).toInt()
                            number = Float.fromBits((packed and 0xffffffffL).toInt())
                            if (!number.isNaN()) {
                                val values = data.value as FloatArray
                                val count = valCount + 1
                                values[valCount] = number
                                // When the array fills, it is replaced by one twice the needed
                                // size before the next write; for example, a full 8-slot array
                                // becomes 16 slots with all values kept.
                                if (count >= values.size) {
                                    val grown = FloatArray(count * 2)
                                    data.value = grown
                                    System.arraycopy(values, 0, grown, 0, values.size)
                                }
                                valCount = count
                            }
                            // Commas and whitespace between numbers are skipped alike.
                            while (next < length && (pathData[next] <= ' ' || pathData[next] == ',')) {
                                next++
                            }
                        } while (next < length && !number.isNaN())
                    }
                    // The array is read again here because the loop above may have replaced it.
                    val values = data.value as FloatArray
                    // Each command uses its values in fixed-size groups, and any trailing values
                    // that don't fill a group are dropped; "L" with 5 numbers gives 2 nodes. Any
                    // letter not listed below throws IllegalArgumentException.
                    when (command) {
                        'A' -> {
                            var i = 0
                            // An arc uses 7 values; the fourth and fifth become booleans that are
                            // true for any nonzero value.
                            while (i <= valCount - 7) {
                                result.add(
                                    o2.k_2(
                                        values[i], values[i + 1], values[i + 2],
                                        java.lang.Float.compare(values[i + 3], 0.0f) != 0,
                                        java.lang.Float.compare(values[i + 4], 0.0f) != 0,
                                        values[i + 5], values[i + 6]
                                    )
                                )
                                i += 7
                            }
                        }

                        'C' -> {
                            var i = 0
                            while (i <= valCount - 6) {
                                result.add(
                                    o2.m(
                                        values[i], values[i + 1], values[i + 2],
                                        values[i + 3], values[i + 4], values[i + 5]
                                    )
                                )
                                i += 6
                            }
                        }

                        'H' -> {
                            var i = 0
                            while (i <= valCount - 1) {
                                result.add(o2.n_2(values[i]))
                                i++
                            }
                        }

                        'L' -> {
                            var i = 0
                            while (i <= valCount - 2) {
                                result.add(o2.o_2(values[i], values[i + 1]))
                                i += 2
                            }
                        }

                        'M' -> {
                            // The first pair becomes a move node, and each later pair becomes the
                            // same node type that L produces; fewer than two values give no node
                            // at all.
                            val last = valCount - 2
                            if (last >= 0) {
                                result.add(o2.p_2(values[0], values[1]))
                                var i = 2
                                while (i <= last) {
                                    result.add(o2.o_2(values[i], values[i + 1]))
                                    i += 2
                                }
                            }
                        }

                        'Q' -> {
                            var i = 0
                            while (i <= valCount - 4) {
                                result.add(o2.q_2(values[i], values[i + 1], values[i + 2], values[i + 3]))
                                i += 4
                            }
                        }

                        'S' -> {
                            var i = 0
                            while (i <= valCount - 4) {
                                result.add(o2.r_2(values[i], values[i + 1], values[i + 2], values[i + 3]))
                                i += 4
                            }
                        }

                        'T' -> {
                            var i = 0
                            while (i <= valCount - 2) {
                                result.add(o2.s(values[i], values[i + 1]))
                                i += 2
                            }
                        }

                        'V' -> {
                            var i = 0
                            while (i <= valCount - 1) {
                                result.add(o2.c0_2(values[i]))
                                i++
                            }
                        }

                        'Z', 'z' -> {
                            // A close node is added once, whatever numbers follow the letter.
                            result.add(o2.l_2.c)
                        }

                        'a' -> {
                            var i = 0
                            while (i <= valCount - 7) {
                                result.add(
                                    o2.t_2(
                                        values[i], values[i + 1], values[i + 2],
                                        java.lang.Float.compare(values[i + 3], 0.0f) != 0,
                                        java.lang.Float.compare(values[i + 4], 0.0f) != 0,
                                        values[i + 5], values[i + 6]
                                    )
                                )
                                i += 7
                            }
                        }

                        'c' -> {
                            var i = 0
                            while (i <= valCount - 6) {
                                result.add(
                                    o2.u_2(
                                        values[i], values[i + 1], values[i + 2],
                                        values[i + 3], values[i + 4], values[i + 5]
                                    )
                                )
                                i += 6
                            }
                        }

                        'h' -> {
                            var i = 0
                            while (i <= valCount - 1) {
                                result.add(o2.v_2(values[i]))
                                i++
                            }
                        }

                        'l' -> {
                            var i = 0
                            while (i <= valCount - 2) {
                                result.add(o2.w_2(values[i], values[i + 1]))
                                i += 2
                            }
                        }

                        'm' -> {
                            // Same as M, but with the relative node types, so following pairs
                            // become the nodes that l produces.
                            val last = valCount - 2
                            if (last >= 0) {
                                result.add(o2.x_2(values[0], values[1]))
                                var i = 2
                                while (i <= last) {
                                    result.add(o2.w_2(values[i], values[i + 1]))
                                    i += 2
                                }
                            }
                        }

                        'q' -> {
                            var i = 0
                            while (i <= valCount - 4) {
                                result.add(o2.y_2(values[i], values[i + 1], values[i + 2], values[i + 3]))
                                i += 4
                            }
                        }

                        's' -> {
                            var i = 0
                            while (i <= valCount - 4) {
                                result.add(o2.z_2(values[i], values[i + 1], values[i + 2], values[i + 3]))
                                i += 4
                            }
                        }

                        't' -> {
                            var i = 0
                            while (i <= valCount - 2) {
                                result.add(o2.a0_2(values[i], values[i + 1]))
                                i += 2
                            }
                        }

                        'v' -> {
                            var i = 0
                            while (i <= valCount - 1) {
                                result.add(o2.b0_2(values[i]))
                                i++
                            }
                        }

                        else -> throw IllegalArgumentException("Unknown command for: $command")
                    }
                    // Scanning resumes just past the last number read, where the next command
                    // letter is searched for.
                    start = next
                } else {
                    // Reached only when no letter was found; next is then at the end, so the loop
                    // stops.
                    start = next
                }
            }
            return result
        }
    }
}
