/*
 * Static helpers callable from Java: string building on new or caller-supplied StringBuilders,
 * small hash and map helpers, composable helpers that emit a Spacer or read a string resource
 * around calls on a Composer, and two close routines that choose a shutdown path by runtime type.
 * The object holds no fields, so the helpers share no state. The Composer helpers forward their
 * arguments to the composer in a fixed order, and callers rely on that order.
 */
package app.ui4

import android.content.res.TypedArray
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import android.graphics.pdf.PdfRenderer
import android.media.MediaDrm
import android.media.MediaMetadataRetriever
import app.rewards.BaseViewData
import androidx.compose.ui.res.stringResource
import androidx.compose.runtime.Composable
import common.Integer3
import kotlin.NoWhenBranchMatchedException as NoWhenBranchException
import dimension.Dimension
import dimension.Scope2
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Intrinsics
import node.Node
import node.NodeFactory
import segment.UrlSegment
import validation.Validator

object ComposeErrors {

    /**
     * Validator.validate runs first, so any exception it throws propagates and nothing is built;
     * otherwise the result is always Integer3(0), whatever value held.
     */
    @JvmStatic
    fun validateAndCreate(value: String): Integer3 {
        Validator.validate(value)
        return Integer3(0)
    }

    // Closes the resource in the way its type supports; executors are shut down and awaited.
    @JvmStatic
    @Throws(Exception::class)
    fun closeAny(closeable: AutoCloseable) {
        when (closeable) {
            is AutoCloseable -> closeable.close()
            is ExecutorService -> {
                // The common pool is left alone; any other executor that is not yet terminated is
                // shut down and then awaited.
                if (closeable !== ForkJoinPool.commonPool()) {
                    var terminated = closeable.isTerminated
                    if (!terminated) {
                        closeable.shutdown()
                        var interrupted = false
                        // The wait goes in one-day chunks until termination. The first interrupt
                        // escalates to shutdownNow exactly once, and waiting continues; the
                        // thread's interrupt flag is restored only after the loop ends, so the
                        // caller still sees the interrupt.
                        while (!terminated) {
                            try {
                                terminated = closeable.awaitTermination(1L, TimeUnit.DAYS)
                            } catch (e: InterruptedException) {
                                if (!interrupted) {
                                    closeable.shutdownNow()
                                    interrupted = true
                                }
                            }
                        }
                        if (interrupted) {
                            Thread.currentThread().interrupt()
                        }
                    }
                }
            }
            is TypedArray -> closeable.recycle()
            is MediaMetadataRetriever -> closeable.release()
            is MediaDrm -> closeable.release()
            else -> throw IllegalArgumentException()
        }
    }

    /**
     * The builder is mutated and its whole content is returned, including anything it held before;
     * for example, builder "x", list [1, 2] and string "y" give "x[1, 2]y".
     */
    @JvmStatic
    fun appendListAndString(
        builder: StringBuilder,
        list: List<*>,
        string: String,
    ): String =
        builder.append(list)
            .append(string)
            .toString()

    /**
     * Flag first, then string; an empty builder with true and "!" returns "true!".
     */
    @JvmStatic
    fun appendFlagAndString(
        string: String,
        builder: StringBuilder,
        flag: Boolean,
    ): String {
        builder.append(flag)
        builder.append(string)
        return builder.toString()
    }

    @JvmStatic
    fun appendStringAndChar(
        builder: StringBuilder,
        string: String,
        char: Char,
    ): String {
        builder.append(string)
        builder.append(char)
        return builder.toString()
    }

    /**
     * The three flags reach composer.q in the order a, b, c.
     */
    @JvmStatic
    fun setFlags3(composer: androidx.compose.runtime.Composer, a: Boolean, b: Boolean, c: Boolean) {
        composer.q(a)
        composer.q(b)
        composer.q(c)
    }

    /**
     * For example, 7, "a", "b" gives "a7b".
     */
    @JvmStatic
    fun concatWithInt(
        int: Int,
        prefix: String,
        suffix: String,
    ): String =
        StringBuilder(prefix)
            .append(int)
            .append(suffix)
            .toString()

    /**
     * expression is used only as the name in the NullPointerException that
     * checkNotNullExpressionValue would raise; a fresh random UUID string is returned on each
     * call.
     */
    @JvmStatic
    fun randomId(expression: String): String {
        val id = UUID.randomUUID().toString()
        Intrinsics.checkNotNullExpressionValue(id, expression)
        return id
    }

    /**
     * Emits a Spacer of height size dp, then returns the resource string; neither composer
     * parameter is read.
     */
    @JvmStatic
    @Composable
    fun applyAndFormat(
        modifier: androidx.compose.ui.Modifier,
        size: Float,
        composer: androidx.compose.runtime.Composer?,
        resId: Int,
        composer2: androidx.compose.runtime.Composer?,
    ): String {
        Spacer(modifier.height(size.dp))
        return stringResource(resId)
    }

    @JvmStatic
    fun newBuilder(value: String): StringBuilder =
        StringBuilder().append(value)

    /**
     * A new BaseViewData is built on every call and passed with routeParams and composer; the
     * result comes straight from nd.b_2.B.
     */
    @JvmStatic
    fun obtainViewModel(
        routeParams: androidx.lifecycle.LiveData<BaseViewData>,
        composer: androidx.compose.runtime.Composer?,
    ): k1.c1_2 {
        return nd.b_2.B(routeParams, BaseViewData(), composer)
    }

    /**
     * Emits the Spacer before handing flag to composer2.q; composer is not read.
     */
    @JvmStatic
    @Composable
    fun applyAndSetFlag(
        modifier: androidx.compose.ui.Modifier,
        size: Float,
        composer: androidx.compose.runtime.Composer?,
        composer2: androidx.compose.runtime.Composer,
        flag: Boolean,
    ) {
        Spacer(modifier.height(size.dp))
        composer2.q(flag)
    }

    /**
     * scope is not read; the Dimension depends only on y.
     */
    @JvmStatic
    fun createDimension(scope: Scope2, y: Int): Dimension =
        Dimension(y)

    // Closes the page; an executor passed in its place is shut down and awaited.
    @JvmStatic
    @Throws(Exception::class)
    fun closeResource(page: PdfRenderer.Page) {
        // Widening to Any lets the when test the page's runtime type instead of its declared type.
        val value: Any = page
        when (value) {
            is AutoCloseable -> value.close()
            is ExecutorService -> {
                if (value !== ForkJoinPool.commonPool()) {
                    var terminated = value.isTerminated
                    if (!terminated) {
                        value.shutdown()
                        var interrupted = false
                        // Same wait-and-interrupt handling as in closeAny: one-day waits, a single
                        // shutdownNow on the first interrupt, and the interrupt flag restored at
                        // the end.
                        while (!terminated) {
                            try {
                                terminated = value.awaitTermination(1L, TimeUnit.DAYS)
                            } catch (e: InterruptedException) {
                                if (!interrupted) {
                                    value.shutdownNow()
                                    interrupted = true
                                }
                            }
                        }
                        if (interrupted) {
                            Thread.currentThread().interrupt()
                        }
                    }
                }
            }
            else -> throw IllegalArgumentException()
        }
    }

    @JvmStatic
    @Composable
    fun formatWithFlags(
        composer: androidx.compose.runtime.Composer,
        groupKey: Int,
        resId: Int,
        composer2: androidx.compose.runtime.Composer?,
        flag: Boolean,
    ): String {
        // The resource lookup sits between composer.c0 and composer.q, so reordering these calls
        // changes the sequence the composer sees.
        composer.c0(groupKey)
        val result = stringResource(resId)
        composer.q(flag)
        return result
    }

    @JvmStatic
    fun concatStrings(value1: String, value2: String, value3: String): String =
        StringBuilder(value1)
            .append(value2)
            .append(value3)
            .toString()

    /**
     * Returns the builder rather than a String, so the caller can keep appending.
     */
    @JvmStatic
    fun concatBuilder(
        value1: String,
        value2: String,
        value3: String,
    ): StringBuilder =
        StringBuilder(value1)
            .append(value2)
            .append(value3)

    @JvmStatic
    fun concatBuilder5(
        value1: String,
        value2: String,
        value3: String,
        value4: String,
        value5: String,
    ): java.lang.StringBuilder =
        StringBuilder(value1)
            .append(value2)
            .append(value3)
            .append(value4)
            .append(value5)

    /**
     * Maps codes 1 to 9 to names; for example, 3 gives "TOP". Any other code, including 0, throws
     * NullPointerException.
     */
    @JvmStatic
    fun sideName(side: Int): String = when (side) {
        1 -> "NONE"
        2 -> "LEFT"
        3 -> "TOP"
        4 -> "RIGHT"
        5 -> "BOTTOM"
        6 -> "BASELINE"
        7 -> "CENTER"
        8 -> "CENTER_X"
        9 -> "CENTER_Y"
        else -> throw NullPointerException()
    }

    /**
     * HashMap.put replaces existing entries, so if key1 equals key2, value2 is what remains.
     */
    @JvmStatic
    fun putPair(
        value1: Int,
        map: HashMap<String, Int>,
        key1: String,
        value2: Int,
        key2: String,
    ) {
        map.put(key1, value1)
        map.put(key2, value2)
    }

    /**
     * mapOf with one pair gives a read-only single-entry map.
     */
    @JvmStatic
    fun singletonMap(key: String, value: m3.n0_2): Map<String, m3.n0_2> =
        mapOf(key to value)

    @JvmStatic
    fun createTwoSegments(string: String, second: String): UrlSegment {
        UrlSegment(string, true)
        return UrlSegment(second, true)
    }

    /**
     * Int arithmetic wraps on overflow. An empty list hashes to 1, so seed 1 and multiplier 31
     * give (1 + 1) * 31 = 62.
     */
    @JvmStatic
    fun combineListHash(seed: Int, multiplier: Int, list: List<*>): Int =
        (list.hashCode() + seed) * multiplier

    /**
     * Double.hashCode of 0.0 is 0, so the result is seed * multiplier.
     */
    @JvmStatic
    fun combineDoubleHash(seed: Int, multiplier: Int, value: Double): Int =
        (value.hashCode() + seed) * multiplier

    @JvmStatic
    fun createThreeSegments(
        string: String,
        second: String,
        string3: String,
    ): UrlSegment {
        // Only the last segment, built from string3, is returned.
        UrlSegment(string, true)
        UrlSegment(second, true)
        return UrlSegment(string3, true)
    }

    @JvmStatic
    fun createAfterGroup(composer: androidx.compose.runtime.Composer, resId: Int, flag: Boolean): NoWhenBranchException {
        composer.c0(resId)
        composer.q(flag)
        return NoWhenBranchException()
    }

    /**
     * factory is not read; the Node depends only on y.
     */
    @JvmStatic
    fun createNode(factory: NodeFactory, y: Int): Node =
        Node(y)

}
