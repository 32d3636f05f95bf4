/*
 * Stateless helpers, reached through the SharedHelpers object, that concatenate strings and
 * StringBuilders, mix hashes, build Bundles and Colors, read a binder from a Parcel, open trace
 * sections, drive Compose composer steps and name token types. Nothing is kept between calls, so
 * the helpers can run in any order.
 */
package app.helpers

import android.os.Bundle
import android.os.Parcel
import androidx.fragment.app.Fragment
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.text.TextStyle
import android.os.Trace
import com.google.android.gms.dynamic.IObjectWrapper
import java.util.Locale

/** R8-merged static helpers; callers reach them as SharedHelpers.name. */
object SharedHelpers {

/**
 * Multiplies before the truncating Int division: a=7, b=3, c=2, d=1 gives 21/2 = 10, then 11. A c
 * of zero throws ArithmeticException.
 */
@JvmStatic
fun scaleWithOffset(a: Int, b: Int, c: Int, d: Int): Int = a * b / c + d

/**
 * Int overflow wraps; seed 1 and mult 31 give (1 + str.hashCode()) * 31.
 */
fun combineHashWithString(seed: Int, mult: Int, str: String): Int =
    (seed + str.hashCode()) * mult

fun combineHashWithObject(obj: TextStyle, seed: Int, mult: Int): Int =
    (seed + obj.hashCode()) * mult

fun createStringBundle(key: String, value: String): Bundle =
    Bundle().apply { putString(key, value) }

/**
 * The parcel is recycled after the read, so the caller must not use it once this returns.
 */
fun readBinderWrapper(parcel: Parcel): IObjectWrapper {
    val wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder())
    parcel.recycle()
    return wrapper
}

/**
 * The new interaction source is stored in the composer before it is returned.
 */
fun createPrepared(composer: Composer): MutableInteractionSource = MutableInteractionSource().also { composer.updateRememberedValue(it) }

@JvmStatic
fun newClassCastException(cls: Any): ClassCastException {
    cls.javaClass
    return ClassCastException()
}

fun appendLongAndString(num: Long, str: String, sb: StringBuilder): String =
    sb.append(num).append(str).toString()

fun appendClassName(stack: Any, sb: StringBuilder): String =
    sb.append(stack.javaClass).toString()

fun concatWithFragment(prefix: String, fragment: Fragment, suffix: String): String =
    StringBuilder(prefix).append(fragment).append(suffix).toString()

@JvmStatic
fun concat(prefix: String, name: String?): String = "$prefix$name"

fun appendIntAndChar(sb: StringBuilder, num: Int?, ch: Char): String =
    sb.append(num).append(ch).toString()

fun toLowerCaseIn(locale: Locale, prefix: String, name: String, targetLocale: Locale, suffix: String): String =
    name.lowercase(targetLocale)

fun buildStringBuilder(prefix: String, name: String, sep: String, num: Int, suffix: String): StringBuilder =
    StringBuilder(prefix).append(name).append(sep).append(num).append(suffix)

/**
 * Alpha is fixed at 0xFF, so the color is opaque; r, g and b are on the 0 to 255 scale.
 */
fun createColorPair(r: Int, g: Int, b: Int, name: String): Pair<String, Color> =
    name to Color(r, g, b, 0xFF)

/**
 * Always returns 0; the section stays open until Trace.endSection runs on the same thread.
 */
fun createPlaceholder(name: String): Int {
    Trace.beginSection(name)
    return 0
}

/**
 * The remembered value is stored before tween is handed to composer.apply with context as its
 * argument.
 */
fun <N> applyTwoStep(group: Int, composer: Composer, context: Int, tween: N.(Int) -> Unit) {
    composer.updateRememberedValue(group)
    composer.apply(context, tween)
}

@JvmStatic
fun <N> applyGroupedCall(group: Int, composer: Composer, context: N.(Int) -> Unit, threshold: Composer, comparator: N.(Unit) -> Unit) {
    applyTwoStep(group, composer, group, context)
    threshold.apply(Unit, comparator)
}

@JvmStatic
fun appendFormattedLong(num: Long, str: String, sb: StringBuilder) {
    // num is read as a packed Color value, and its description goes before str.
    sb.append(Color(num.toULong()).toString()).append(str)
}

fun appendClassNameWith(cls: Class<*>, sb: StringBuilder, str: String) {
    sb.append(cls.name).append(str)
}

/**
 * Null passes; any other value throws ClassCastException.
 */
fun requireNull(obj: Any?) {
    if (obj != null) throw ClassCastException()
}

fun appendFourParts(sb: StringBuilder, num: Int?, start: String, mid: String, end: String) {
    sb.append(num).append(start).append(mid).append(end)
}

fun appendStrings(sb: StringBuilder, a: String, b: String, c: String, d: String) {
    sb.append(a).append(b).append(c).append(d)
}

fun concatWithBuilder(front: String, back: String): String =
    StringBuilder(front).append(back).toString()

/**
 * Codes 1 to 13 name token types; any other code yields the string "null", not a null reference.
 */
fun tokenTypeName(type: Int): String = when (type) {
    1 -> "NONE"
    2 -> "STRING"
    3 -> "NAME"
    4 -> "LITERAL"
    5 -> "REAL"
    6 -> "INTEGER"
    7 -> "START_ARRAY"
    8 -> "END_ARRAY"
    9 -> "START_PROC"
    10 -> "END_PROC"
    11 -> "START_DICT"
    12 -> "END_DICT"
    13 -> "CHARSTRING"
    else -> "null"
}
}
