package app.validation

import a5.e0_2
import a5.j2_2
import a5.k2_2
import a5.m2_2
import android.graphics.Region
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Parcel
import android.os.SystemClock
import android.view.View
import android.view.Window
import android.view.autofill.AutofillManager
import android.view.inputmethod.InputMethodManager
import b3.l0_2
import b3.l_2
import b3.q2_2
import app.coroutines.g2_2
import i2.w0_2
import java.io.File
import java.net.URI
import java.security.InvalidParameterException
import java.security.NoSuchAlgorithmException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Collections
import java.util.EnumMap
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.Locale
import java.util.Optional
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import javax.crypto.NoSuchPaddingException
import app.competition2.p_2
import kotlin.text.Regex
import okhttp3.ResponseBody
import validation.FieldValidator
import validation.ValidationResult
import y3.w_2
import z.f1

/**
 * One class serves many roles. kind records which constructor or branch chose delegate, and each
 * method casts delegate to the type it needs, so calling a method meant for another kind throws
 * ClassCastException.
 */
open class ValidationAdapter : tj.d_2, b7.e_2, w1.d_2, e0.b_2<Float>, f7.y_2, ft.n_2<ResponseBody, Any?>, gj.i_2<Any?> {

    val kind: Int
    var delegate: Any? = null

    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(delegate: Any?, kind: Int) {
        this.kind = kind
        this.delegate = delegate
    }

    /**
     * Fields are keyed by tag in input order. If two fields share a tag, the later one wins.
     */
    constructor(inputFields: List<InputData>) {
        kind = 0
        delegate = LinkedHashMap(inputFields.associate { it.tag to it })
    }

    constructor(gson: com.google.gson.n_2?, adapter: com.google.gson.f0_2<*>?) {
        kind = 22
        delegate = adapter
    }

    /**
     * Unlisted kinds, including 0, get ak.f_2(0). Kind 5 also changes what toString prints.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            4 -> delegate = AtomicReference<Any?>(null)
            5 -> delegate = q2_2(l_2.a)
            6 -> delegate = b5.f_2(this)
            7 -> delegate = p_2(6)
            9 -> delegate = Collections.synchronizedSet(LinkedHashSet<Any?>())
            11 -> {
                val store = w1.c_2()
                delegate = store
                // The c flag marks that the store already entered a composition. Finding it set
                // here is reported as a double install.
                if (!store.b) {
                    if (store.c) {
                        x1.a_2.a("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
                    }
                    store.a()
                    store.c = true
                }
            }
            14 -> delegate = CopyOnWriteArrayList<Any?>()
            26 -> delegate = Region()
            // This is a fixed pool of three threads with an unbounded queue, so extra tasks wait
            // rather than being rejected.
            27 -> delegate = ThreadPoolExecutor(3, 3, 0L, TimeUnit.MILLISECONDS, LinkedBlockingQueue<Runnable>())
            else -> delegate = ak.f_2(0)
        }
    }

    constructor(window: Window, view: View) {
        kind = 2
        // The window helper is chosen by API level: 35 and up, 30 to 34, or older.
        delegate = when {
            Build.VERSION.SDK_INT >= 35 -> m2_2(window)
            Build.VERSION.SDK_INT >= 30 -> k2_2(window)
            else -> j2_2(window)
        }
    }

    companion object {
        @JvmStatic
        fun collectFontFiles(directory: File, fontUris: ArrayList<URI>) {
            // Non-directories, and directories whose listFiles returns null, add nothing.
            if (!directory.isDirectory) return
            directory.listFiles()?.forEach { file ->
                if (file.isDirectory) {
                    // Directories whose names start with a dot are not searched.
                    if (!file.name.startsWith(".")) {
                        collectFontFiles(file, fontUris)
                    }
                } else {
                    // Locale.US keeps the lowercase mapping independent of the device locale, so
                    // ".TTF" matches ".ttf".
                    val lower = file.name.lowercase(Locale.US)
                    if (
                        (lower.endsWith(".ttf") || lower.endsWith(".otf") || lower.endsWith(".pfb") || lower.endsWith(".ttc")) &&
                        !lower.startsWith("fonts.")
                    ) {
                        fontUris.add(file.toURI())
                    }
                }
            }
        }
    }

    /**
     * Stores text into the registered field, recomputes its isValid by type, and returns that same
     * instance. Tags not supplied at construction throw InvalidParameterException.
     */
    fun validateField(text: String, type: InputTag): InputData {
        val fields = this.delegate as LinkedHashMap<InputTag, InputData>
        val inputField =
            fields[type] ?: throw InvalidParameterException("InputDataTag is not used, initialise InputValidationUseCase with all the required fields")

        val changedField = inputField.tag
        inputField.value = text
        fields[changedField]?.isValid = when (inputField.type) {
            InputType.PASSWORD -> {
                if (inputField.value.isNotEmpty() && FieldValidator.digitsRegex.matches(inputField.value)) {
                    ValidationResult.VALID
                } else {
                    ValidationResult.INVALID
                }
            }

            InputType.EMAIL -> {
                if (inputField.value.isNotEmpty() && Regex("[a-zA-Z0-9._-]+@[a-zA-Z0-9]+\\.+[a-z]{2,}(\\.[a-z]{2,})*").matches(inputField.value)) {
                    ValidationResult.VALID
                } else {
                    ValidationResult.INVALID
                }
            }

            InputType.STRING -> {
                FieldValidator.validate(inputField.value)
            }

            InputType.NAME, InputType.PHONE_NUMBER -> {
                FieldValidator.validate(inputField.value)
            }

            InputType.USERNAME -> {
                if (inputField.value.isNotEmpty() && inputField.value.isNotBlank() && FieldValidator.nameRegex.matches(inputField.value)) {
                    ValidationResult.VALID
                } else {
                    ValidationResult.INVALID
                }
            }

            InputType.POSTCODE -> {
                // Empty text is invalid even if the pattern would accept it.
                if (inputField.value.isEmpty() || !FieldValidator.postcodeRegex.matches(inputField.value)) {
                    ValidationResult.INVALID
                } else {
                    ValidationResult.VALID
                }
            }

            InputType.ADDRESS -> {
                // At least one letter is required, so a digits-only address such as "12 34" is
                // invalid.
                if (inputField.value.isNotEmpty() && inputField.value.isNotBlank() && inputField.value.any { it.isLetter() }) {
                    ValidationResult.VALID
                } else {
                    ValidationResult.INVALID
                }
            }

            InputType.DATE -> {
                try {
                    // Non-lenient parsing rejects impossible dates: "29022020" is valid,
                    // "30022020" is not. Any parse failure, including empty text, yields INVALID.
                    val inputFormat = SimpleDateFormat("ddMMyyyy")
                    inputFormat.isLenient = false
                    inputFormat.parse(inputField.value)
                    ValidationResult.VALID
                } catch (e: Exception) {
                    ValidationResult.INVALID
                }
            }

            else -> FieldValidator.validate(inputField.value)
        }
        inputField.isValid = fields[changedField]?.isValid ?: ValidationResult.INVALID

        return inputField
    }

    /**
     * Only acts when the renderer has a surface. o1 is set even when no handler is available to
     * post the event.
     */
    override fun a() {
        val renderer = delegate as f7.f_2
        val surface = renderer.l1
        if (surface != null) {
            val eventDispatcher = renderer.a1
            val handler = eventDispatcher.a_3 as Handler?
            if (handler != null) {
                // The timestamp is taken before posting, so it reflects when this callback ran
                // rather than when the handler runs.
                val elapsedRealtime = SystemClock.elapsedRealtime()
                handler.post(com.facebook.appevents.internal.a_2(eventDispatcher, surface, elapsedRealtime))
            }
            renderer.o1 = true
        }
    }

    override suspend fun b(
        scope: g2_2,
        offset: Float,
        velocity: Float,
        onAnimationStep: (Float) -> Unit
    ): e0.a_2<Float, *> {
        val animationState = z.d_2.b(0.0f, velocity, 28)
        // The first value passed is |offset| signed by velocity. For example, offset -100 with
        // velocity 50 gives 100, and zero velocity gives 0.
        val distance = Math.abs(offset)
        return e0.n_2.b(scope, Math.signum(velocity) * distance, offset, animationState, delegate as f1, onAnimationStep)
    }

    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    override fun c(algorithm: String): Any? {
        // Passes null as the second argument. Both declared exceptions may propagate to the
        // caller.
        return (this.delegate as gj.k_2).c(algorithm, null)
    }

    override fun convert(value: ResponseBody): Any? {
        when (kind) {
            // Kind 19 wraps the inner converter. A null result becomes an empty Optional.
            19 -> return Optional.ofNullable((delegate as ft.n_2<ResponseBody, *>).convert(value))
            else -> {
                // A reader already cached on the body is reused, so the charset choice is made
                // once per body.
                var reader = value.a
                if (reader == null) {
                    val source = value.source()
                    val contentType = value.contentType()
                    // The charset comes from the Content-Type header and defaults to UTF-8. The
                    // reader also skips a byte order mark.
                    var charset = contentType?.charset(Charsets.UTF_8)
                    if (charset == null) {
                        charset = Charsets.UTF_8
                    }
                    reader = ResponseBody.BomAwareReader(source, charset)
                    value.a = reader
                }
                val jsonReader = rj.a_2(reader)
                jsonReader.K = 2
                return try {
                    val result = (delegate as com.google.gson.f0_2<*>).read(jsonReader)
                    // Trailing content after the first value fails the conversion instead of being
                    // ignored.
                    if (jsonReader.g0() != rj.b_2.END_DOCUMENT) {
                        throw com.google.gson.t_2("JSON document was not fully consumed.")
                    }
                    result
                } finally {
                    value.close()
                }
            }
        }
    }

    fun add(node: l0_2) {
        // Unattached nodes are reported through y2.a_2.b before the set is touched.
        if (!node.J()) {
            y2.a_2.b("DepthSortedSet.add called on an unattached node")
        }
        (delegate as q2_2).add(node)
    }

    open fun addExtraData(virtualViewId: Int, info: b5.e_2?, extraDataKey: String?, arguments: Bundle?) {
    }

    open fun createNodeInfo(virtualViewId: Int): b5.e_2? {
        return null
    }

    fun checkDelegate() {
        delegate as k1.p_2
    }

    fun writeByte(value: Byte) {
        (delegate as Parcel).writeByte(value)
    }

    fun writeFloat(value: Float) {
        (delegate as Parcel).writeFloat(value)
    }

    // Writes the unit type as a byte (0 unspecified, 1 and 2 for the two known types), then the value if specified.
    fun encodeTextUnit(value: Long) {
        // 4294967296L is 1 shl 32, and 8589934592L is 2 shl 32.
        val unitType = w_2.b(value)
        var typeCode = 0
        if (!y3.y_2.a(unitType, 0L)) {
            if (y3.y_2.a(unitType, 4294967296L)) {
                typeCode = 1
            } else if (y3.y_2.a(unitType, 8589934592L)) {
                typeCode = 2
            }
        }
        writeByte(typeCode.toByte())
        if (!y3.y_2.a(w_2.b(value), 0L)) {
            writeFloat(w_2.c(value))
        }
    }

    fun findFontFiles(): ArrayList<URI> {
        // The directory source is chosen once per instance and cached in delegate. Android is
        // detected through java.vendor before os.name is consulted.
        if ((delegate as co.b_2?) == null) {
            delegate = if (System.getProperty("java.vendor").equals("The Android Project")) {
                co.a_2(0)
            } else {
                val osName = System.getProperty("os.name")
                if (osName.startsWith("Windows")) {
                    jc.l0_2(4)
                } else if (osName.startsWith("Mac")) {
                    co.a_2(1)
                } else if (osName.startsWith("OS/400")) {
                    co.a_2(2)
                } else {
                    co.a_2(3)
                }
            }
        }
        // Each directory is searched recursively, and results keep the directory order.
        val directories = (delegate as co.b_2).b()
        val fontUris = ArrayList<URI>()
        val size = directories.size
        for (i in 0 until size) {
            collectFontFiles(directories[i] as File, fontUris)
        }
        return fontUris
    }

    open fun findFocus(focus: Int): b5.e_2? {
        return null
    }

    fun hideKeyboard() {
        val view = delegate as View?
        if (view != null) {
            (view.context.getSystemService("input_method") as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    fun inset(left: Float, top: Float, right: Float, bottom: Float) {
        val drawContext = delegate as ga.m
        val canvas = drawContext.x()
        // Sizes are packed with width in the high 32 bits and height in the low 32. Example: 100
        // by 50, inset by 10 left and right and 5 top and bottom, gives 80 by 40.
        val width = Float.fromBits((drawContext.J() shr 32).toInt()) - (right + left)
        val height = Float.fromBits((drawContext.J() and 0xffffffffL).toInt()) - (bottom + top)
        // Width in the high 32 bits, height in the low 32 bits.
        val size = (height.toRawBits().toLong() and 0xffffffffL) or (width.toRawBits().toLong() shl 32)
        // A negative width or height, from insets larger than the size, is reported by w0_2.a
        // before the size is applied.
        if (!(Float.fromBits((size shr 32).toInt()) >= 0.0f && Float.fromBits((size and 0xffffffffL).toInt()) >= 0.0f)) {
            w0_2.a("Width and height must be greater than or equal to zero")
        }
        drawContext.Y(size)
        // The canvas moves by left and top after the size shrinks, so the drawing origin matches
        // the inset area.
        canvas.p(left, top)
    }

    fun notifyViewVisibilityChanged(view: View, virtualId: Int, isVisible: Boolean) {
        (delegate as AutofillManager).notifyViewVisibilityChanged(view, virtualId, isVisible)
    }

    override fun p() {
        val renderer = delegate as f7.f_2
        if (renderer.l1 != null) {
            renderer.H0(0, 1)
        }
    }

    open fun performAction(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean {
        return false
    }

    fun remove(node: l0_2): Boolean {
        if (!node.J()) {
            y2.a_2.b("DepthSortedSet.remove called on an unattached node")
        }
        return (delegate as q2_2).remove(node)
    }

    fun rotate(degrees: Float, pivot: Long) {
        val canvas = (delegate as ga.m).x()
        // The pivot is packed like sizes: X in the high 32 bits, Y in the low 32.
        val pivotX = Float.fromBits((pivot shr 32).toInt())
        val pivotY = Float.fromBits((pivot and 0xffffffffL).toInt())
        // Translating to the pivot, rotating, then translating back keeps the pivot fixed instead
        // of the origin. Reordering these steps moves the centre.
        canvas.p(pivotX, pivotY)
        canvas.c(degrees)
        canvas.p(-pivotX, -pivotY)
    }

    fun scale(scaleX: Float, scaleY: Float, pivot: Long) {
        val canvas = (delegate as ga.m).x()
        val pivotX = Float.fromBits((pivot shr 32).toInt())
        val pivotY = Float.fromBits((pivot and 0xffffffffL).toInt())
        // This uses the same pivot sequence as rotate, so scaling leaves the pivot point in place.
        canvas.p(pivotX, pivotY)
        canvas.b(scaleX, scaleY)
        canvas.p(-pivotX, -pivotY)
    }

    override fun toString(): String {
        return when (kind) {
            5 -> (delegate as q2_2).toString()
            else -> super.toString()
        }
    }

    override fun u(contents: String?, format: Int, hints: EnumMap<*, *>?): wj.b_2 {
        // Only format 15 is accepted. The contents get a leading "0" and are passed to the
        // delegate as format 8.
        if (format != 15) {
            throw IllegalArgumentException("Can only encode UPC-A, but got " + t2.a_2.v(format))
        }
        return (this.delegate as ak.f_2).u("0" + contents, 8, hints)
    }

    fun setRegionBounds(bounds: y3.q_2) {
        (delegate as Region).set(bounds.a, bounds.b, bounds.c, bounds.d)
    }

    fun setPrimaryFlag(value: Boolean) {
        (delegate as ga.f_2).E(value)
    }

    fun setSecondaryFlag(value: Boolean) {
        (delegate as ga.f_2).F(value)
    }

    fun showKeyboard() {
        val view = delegate as View?
        if (view != null) {
            var target: View?
            if (!view.isInEditMode && !view.onCheckIsTextEditor()) {
                target = view.rootView.findFocus()
            } else {
                view.requestFocus()
                target = view
            }
            // With nothing focused, the root's content view is the fallback target.
            if (target == null) {
                target = view.rootView.findViewById(android.R.id.content)
            }
            // The show request is posted only when the target's window has focus. Otherwise
            // nothing is shown.
            if (target != null && target.hasWindowFocus()) {
                target.post(e0_2(target, 0))
            }
        }
    }

    fun translate(left: Float, top: Float) {
        (delegate as ga.m).x().p(left, top)
    }
}
