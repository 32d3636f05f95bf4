/*
 * Wraps one untyped delegate, and each operation casts it to the type it needs: a tag-keyed map of
 * fields for validateField, a Parcel for the write methods, a View for hideKeyboard and an
 * AutofillManager for visibility notifications. The constructor used decides which calls can
 * succeed, and a call whose cast does not match the delegate throws. A static helper walks a
 * directory tree and collects font file URIs.
 */
package app.validation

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
import kotlin.text.Regex
import okhttp3.ResponseBody
import validation.FieldValidator
import validation.ValidationResult

open class ValidationAdapter {

    val kind: Int
    /**
     * Its runtime type depends on the constructor used. The constructor taking kind and flag
     * leaves it null.
     */
    var delegate: Any? = null

    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(delegate: Any?, kind: Int) {
        this.kind = kind
        this.delegate = delegate
    }

    constructor(inputFields: List<InputData>) {
        kind = 0
        // Entries are keyed by each field's tag, and if two fields share a tag, the later one
        // wins. The map holds the caller's own InputData objects, so validation updates them in
        // place.
        delegate = LinkedHashMap(inputFields.associate { it.tag to it })
    }

    companion object {
        @JvmStatic
        fun collectFontFiles(directory: File, fontUris: ArrayList<URI>) {
            if (!directory.isDirectory) return
            directory.listFiles()?.forEach { file ->
                if (file.isDirectory) {
                    // Directories whose names start with a dot are not descended into.
                    if (!file.name.startsWith(".")) {
                        collectFontFiles(file, fontUris)
                    }
                } else {
                    // Lowercasing with Locale.US keeps the extension check independent of the
                    // device locale's case rules. For example, "Arial.TTF" is accepted but
                    // "fonts.ttf" is excluded.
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

    fun validateField(text: String, type: InputTag): InputData {
        val fields = this.delegate as LinkedHashMap<InputTag, InputData>
        // Every tag passed here must have been in the constructor's list. Otherwise an
        // InvalidParameterException is thrown before anything changes.
        val inputField =
            fields[type] ?: throw InvalidParameterException("InputDataTag is not used, initialise InputValidationUseCase with all the required fields")

        val changedField = inputField.tag
        inputField.value = text
        fields[changedField]?.isValid = when (inputField.type) {
            InputType.PASSWORD -> {
                FieldValidator.validate(inputField.value)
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
                if (inputField.value.isEmpty() || !FieldValidator.postcodeRegex.matches(inputField.value)) {
                    ValidationResult.INVALID
                } else {
                    ValidationResult.VALID
                }
            }

            InputType.ADDRESS -> {
                // Blank text, or text with no letter such as "12", is invalid, while "12 Main St"
                // passes.
                if (inputField.value.isNotEmpty() && inputField.value.isNotBlank() && inputField.value.any { it.isLetter() }) {
                    ValidationResult.VALID
                } else {
                    ValidationResult.INVALID
                }
            }

            InputType.DATE -> {
                try {
                    // Non-lenient parsing of day, month and year rejects impossible dates:
                    // "01012020" is valid but "31022020" is not. Any exception thrown while
                    // parsing maps to INVALID.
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
     * This requires the delegate to be a Parcel, supplied through the constructor taking a
     * delegate and a kind.
     */
    fun writeByte(value: Byte) {
        (delegate as Parcel).writeByte(value)
    }

    fun writeFloat(value: Float) {
        (delegate as Parcel).writeFloat(value)
    }

    fun hideKeyboard() {
        // A null delegate makes this a no-op, while a non-null delegate that is not a View throws
        // ClassCastException.
        val view = delegate as View?
        if (view != null) {
            (view.context.getSystemService("input_method") as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Forwards to the AutofillManager delegate, reporting that virtual child virtualId of the view
     * became visible or hidden.
     */
    fun notifyViewVisibilityChanged(view: View, virtualId: Int, isVisible: Boolean) {
        (delegate as AutofillManager).notifyViewVisibilityChanged(view, virtualId, isVisible)
    }

}
