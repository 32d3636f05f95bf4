/*
 * Small top-level helpers. Most chain two or three calls in a fixed order or build a string with
 * StringBuilder, and two map SVG keyword names to 1-based integers.
 */
package app.util.codec

import app.support.utils.a_2
import android.os.Bundle
import app.layout.modifier.l2_2
import kotlin.jvm.internal.Intrinsics
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.xml.sax.Attributes
import app.svg.e2_2
import java.util.Locale

fun sumOfFour(a: Int, b: Int, c: Int, d: Int): Int {
    return a + b + c + d
}

/**
 * Returns the ordinal of whatever e2_2.a makes of the attribute's local name at index.
 */
fun readEnumAttribute(attrs: Attributes, index: Int): Int {
    return e2_2.a(attrs.getLocalName(index)).ordinal
}

/**
 * Applies l2_2.g to modifierA and sizeA, passes that to h0.d_2.f with layoutNode, then returns
 * l2_2.e of modifierB and sizeB. The next function differs only in its node type.
 */
fun applyFloatPairAndMatrix(
    modifierA: b2.q_2,
    sizeA: Float,
    layoutNode: k1.m,
    modifierB: b2.q_2,
    sizeB: Float
): b2.t_2 {
    h0.d_2.f(l2_2.g(modifierA, sizeA), layoutNode)
    return l2_2.e(modifierB, sizeB)
}

fun applyFloatPairAndStream(
    modifierA: b2.q_2,
    sizeA: Float,
    layoutNode: k1.k0_2,
    modifierB: b2.q_2,
    sizeB: Float
): b2.t_2 {
    h0.d_2.f(l2_2.g(modifierA, sizeA), layoutNode)
    return l2_2.e(modifierB, sizeB)
}

/**
 * index counts back from the end: a size of 5 with index 1 gives the element at 4, and index 0
 * throws IndexOutOfBoundsException.
 */
fun getFromEnd(index: Int, list: ArrayList<*>): Any? {
    return list[list.size - index]
}

/**
 * a and c are the parameter names used in the null-check messages. bundle and b must be non-null,
 * while key may be null.
 */
fun getBundleValue(bundle: Bundle?, a: String, b: String?, c: String, key: String?): Any? {
    Intrinsics.checkNotNullParameter(bundle, a)
    Intrinsics.checkNotNullParameter(b, c)
    return bundle!!.get(key)
}

/**
 * Builds prefix, then suffix, then c: ('!', "a", "b") yields "ab!", and a null suffix appends the
 * text null.
 */
fun concatWithChar(c: Char, prefix: String, suffix: String?): String {
    return java.lang.StringBuilder(prefix).append(suffix).append(c).toString()
}

fun prefixWithInt(number: Int, str: String?): String {
    return number.toString() + str
}

fun appendInt(str: String, number: Int): String {
    return java.lang.StringBuilder(str).append(number).toString()
}

/**
 * c goes between the two numbers, so ("x", 2, 3, ",") gives "x2,3".
 */
fun buildIntPairString(prefix: String, first: Int, second: Int, c: String?): String {
    return java.lang.StringBuilder(prefix).append(first).append(c).append(second).toString()
}

fun concatFourStrings(a: String, b: String?, c: String?, d: String?): String {
    return java.lang.StringBuilder(a).append(b).append(c).append(d).toString()
}

/**
 * The list is appended through its toString, so [1, 2] with ';' adds "[1, 2];" after whatever sb
 * already held.
 */
fun joinListWithChar(sb: java.lang.StringBuilder, list: List<*>?, c: Char): String {
    sb.append(list)
    sb.append(c)
    return sb.toString()
}

/**
 * The order is c0(a) on layoutNode, then Y on layoutNode2, then q(c) on layoutNode; the string
 * from Y is returned.
 */
fun writeIntAndFlag(layoutNode: k1.k0_2, a: Int, b: Int, layoutNode2: k1.k0_2, c: Boolean): String {
    layoutNode.c0(a)
    val res = a_2.Y(layoutNode2, b)
    layoutNode.q(c)
    return res
}

fun formatLocalized(args: Array<Any?>, count: Int, locale: Locale?, fmt: String, valueName: String): String {
    // copyOf(count) trims args or pads them with nulls, so three args with count 2 pass only the
    // first two to the format.
    val formatted = String.format(locale, fmt, *args.copyOf(count))
    Intrinsics.checkNotNullExpressionValue(formatted, valueName)
    return formatted
}

fun createSingleEntryProvider(
    key: String?,
    value: m3.n0_2?,
    stringResId: Int,
    layoutNode: k1.m,
    a: Int
): m3.i_2 {
    return hb.a_2.a(stringResId, mapOf(Pair(key, value)), layoutNode, a)
}

fun validateFiveInts(a: Int, b: Int, c: Int, d: Int, e: Int) {
    p6.x_2.B(a)
    p6.x_2.B(b)
    p6.x_2.B(c)
    p6.x_2.B(d)
    p6.x_2.B(e)
}

fun logWithPrefix(code: Int, prefix: String, tag: String?) {
    p6.k_2.u(tag, java.lang.StringBuilder(prefix).append(code).toString())
}

fun applyTwoStyles(value: Int, layoutNode: k1.m, style: b3.e_2, layoutNode2: k1.m, style2: b3.d_2): Unit {
    k1.g_2.G(value, layoutNode, style)
    k1.g_2.C(layoutNode2, style2)
}

fun logConcatenated(prefix: String, suffix: String?, tag: String?) {
    p6.k_2.u(tag, java.lang.StringBuilder(prefix).append(suffix).toString())
}

/**
 * If first equals c, the second put overwrites the first, and the map ends with b under that key.
 */
fun putTwoEntries(map: java.util.HashMap<String?, Any?>, first: String?, second: Int?, b: Int, c: String?) {
    map.put(first, second)
    map.put(c, b)
}

fun applyThreeStyles(layoutNode: k1.m, keyHash: Int?, layoutNode2: k1.m, layoutNode3: k1.m, modifier: b2.t_2?) {
    k1.g_2.G(keyHash, layoutNode, b3.g_2.g)
    k1.g_2.C(layoutNode2, b3.g_2.h)
    k1.g_2.G(modifier, layoutNode3, b3.g_2.d)
}

fun applyThreeStylesToStream(layoutNode: k1.k0_2, keyHash: Int?, layoutNode2: k1.k0_2, layoutNode3: k1.k0_2, modifier: b2.t_2?) {
    k1.g_2.G(keyHash, layoutNode, b3.g_2.g)
    k1.g_2.C(layoutNode2, b3.g_2.h)
    k1.g_2.G(modifier, layoutNode3, b3.g_2.d)
}

/**
 * Never returns normally: a null scopeId or parametersHolder throws at the checks, and otherwise
 * the last line throws.
 */
fun failUnsupportedScope(scopeId: Scope?, a: String, parametersHolder: ParametersHolder?, b: String) {
    Intrinsics.checkNotNullParameter(scopeId, a)
    Intrinsics.checkNotNullParameter(parametersHolder, b)
    Intrinsics.needClassReification()
    throw java.lang.NullPointerException()
}

/**
 * Matching is exact and case-sensitive: pad gives 1, reflect 2 and repeat 3, while "Pad" throws
 * IllegalArgumentException.
 */
fun parseSpreadMethod(name: String?): Int {
    if (name == null) {
        throw NullPointerException("Name is null")
    }
    return if (name == "pad") {
        1
    } else if (name == "reflect") {
        2
    } else if (name == "repeat") {
        3
    } else {
        throw IllegalArgumentException("No enum constant com.caverock.androidsvg.SVG.GradientSpread.$name")
    }
}

/**
 * px through pc map to 1 through 8 in order, and the word percent maps to 9; a "%" sign is not
 * accepted.
 */
fun parseUnit(name: String?): Int {
    if (name == null) {
        throw NullPointerException("Name is null")
    }
    return if (name == "px") {
        1
    } else if (name == "em") {
        2
    } else if (name == "ex") {
        3
    } else if (name == "in") {
        4
    } else if (name == "cm") {
        5
    } else if (name == "mm") {
        6
    } else if (name == "pt") {
        7
    } else if (name == "pc") {
        8
    } else if (name == "percent") {
        9
    } else {
        throw IllegalArgumentException("No enum constant com.caverock.androidsvg.SVG.Unit.$name")
    }
}
