/*
 * Reads and writes one kind of value, boolean, integer or string, picked by a type code, for a
 * SavedStateHandle or a Bundle. Integer and boolean text parsing goes through
 * AddTicketContinuation types, and string Bundle access is handed entirely to
 * AddTicketContinuation.stringType. Any code other than boolean or integer takes the string path.
 */
package app.savedstate

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import app.config.AddTicketContinuation
import app.navigation.types.BundleValueProvider

internal class BundleTypeSerializer(
    nullable: Boolean,
    val type: Int,
) : BundleValueProvider(nullable) {
    /**
     * Each as? cast yields null, instead of throwing, when the stored value is of another kind.
     */
    fun get(savedStateHandle: SavedStateHandle, key: String): Any? =
        when (type) {
            TYPE_BOOLEAN -> savedStateHandle.a(key) as? Boolean
            TYPE_INTEGER -> savedStateHandle.a(key) as? Int
            else -> savedStateHandle.a(key) as? String
        }

    override fun fromString(value: String): Any? =
        when (type) {
            TYPE_BOOLEAN -> if (value == "") null else AddTicketContinuation.booleanType.fromString(value)
            TYPE_INTEGER -> if (value == "") null else AddTicketContinuation.intType.fromString(value)
            else ->
                when {
                    value.startsWith("") -> value.removePrefix("")
                    value == "" -> null
                    value == "" -> ""
                    else -> value
                }
        }

    /**
     * A zero-byte placeholder written by putValue reads back as null here, because a Byte fails
     * both casts.
     */
    override fun getBundleValue(bundle: Bundle, key: String): Any? =
        when (type) {
            TYPE_BOOLEAN -> bundle.get(key) as? Boolean
            TYPE_INTEGER -> bundle.get(key) as? Int
            else -> AddTicketContinuation.stringType.getBundleValue(bundle, key)
        }

    override fun putValue(bundle: Bundle, key: String, value: Any?) {
        when (type) {
            TYPE_BOOLEAN -> {
                // A missing value is stored as a zero byte
                val v: Any = value as Boolean? ?: 0.toByte()
                when (v) {
                    is Byte -> bundle.putByte(key, v)
                    is Boolean -> bundle.putBoolean(key, v)
                    else -> error("Unexpected type ${v.javaClass}")
                }
            }
            TYPE_INTEGER -> {
                // A missing value is stored as a zero byte
                val v: Number = value as Int? ?: 0.toByte()
                when (v) {
                    is Byte -> bundle.putByte(key, v.toByte())
                    is Int -> bundle.putInt(key, v)
                    else -> error("Unexpected type ${v.javaClass}")
                }
            }
            else -> AddTicketContinuation.stringType.putValue(bundle, key, value as String?)
        }
    }

    /**
     * All three shared instances are nullable; STRING uses code 2, which reaches the string
     * branches through else.
     */
    companion object {
        private const val TYPE_BOOLEAN = 0
        private const val TYPE_INTEGER = 1
        private const val TYPE_STRING = 2

        val BOOLEAN = BundleTypeSerializer(true, TYPE_BOOLEAN)
        val INTEGER = BundleTypeSerializer(true, TYPE_INTEGER)
        val STRING = BundleTypeSerializer(true, TYPE_STRING)
    }
}
