/*
 * Holds the composables for a tooltip anchor and its popup, plus small helpers: modifier wrappers,
 * cached date formatting, resource strings and clamped subtraction. TooltipBox owns an isVisible
 * flag and shares it with TooltipLabel, where a click toggles it, and with TooltipDescription,
 * where dismissal clears it. The popup is composed only while the interaction source reports
 * isShown, and the source's onDispose runs when TooltipBox leaves composition or receives a
 * different source.
 */
package app.state

import android.icu.text.DateFormat
import android.icu.text.DisplayContext
import android.icu.util.TimeZone
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutIdParentData
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import app.assets.CachedAsset
import app.clicks.clickableX
import app.events.onInput
import app.fetch.applyDefaultPadding
import app.sync.PopupOptions
import app.sync.TooltipPopup
import app.sync.TooltipState
import app.ui4.InputSource
import app.ui4.LocalContentColor
import app.ui4.LocalTextStyle
import com.melrorel.winyourdreamcar.R
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

typealias ComposableContent = @Composable () -> Unit

object TooltipComposables {

    @JvmField
    var firstAsset: CachedAsset? = null

    @JvmField
    var secondAsset: CachedAsset? = null

    @JvmField
    var thirdAsset: CachedAsset? = null

    @JvmField
    var fourthAsset: CachedAsset? = null

    @JvmField
    var fifthAsset: CachedAsset? = null

    @JvmField
    val emptyStackTrace = arrayOf<StackTraceElement>()

    // 提示内容只在显示状态下弹出, 锚点部分始终绘制
    @Composable
    fun TooltipBox(
        state: TooltipState,
        tooltip: ComposableContent,
        interactionSource: InputSource,
        modifier: Modifier,
        option: ComposableContent
    ) {
        val coroutineScope = rememberCoroutineScope()
        // Remembered once per TooltipBox, so the label and the description mutate the same state
        // object.
        val isVisible = remember { mutableStateOf(false) }
        Box {
            if (interactionSource.isShown) {
                TooltipDescription(
                    state,
                    interactionSource,
                    coroutineScope,
                    focusable = false,
                    isVisible = isVisible,
                    tooltip = tooltip
                )
            }
            TooltipLabel(
                interactionSource,
                isVisible = isVisible,
                modifier = modifier,
                content = option
            )
        }

        // Keyed on interactionSource, so the previous source's onDispose runs when a different
        // source is passed, as well as when TooltipBox leaves composition.
        DisposableEffect(interactionSource) {
            onDispose { interactionSource.onDispose() }
        }
    }

    @Composable
    fun TooltipLabel(
        interactionSource: InputSource,
        isVisible: MutableState<Boolean>,
        modifier: Modifier,
        content: ComposableContent
    ) {
        val coroutineScope = rememberCoroutineScope()
        // The label text is read during composition and reaches the source's describe call through
        // CallbackElement.
        val description = stringResource(R.string.tooltip_label)
        Box(
            modifier = modifier
                .applyDefaultPadding(interactionSource) { interactionSource.awaitPress(this) }
                .applyDefaultPadding(interactionSource) { interactionSource.awaitHover(this) }
                .then(CallbackElement { interactionSource.describe(description, coroutineScope) })
                .onInput { interactionSource.handleInput(coroutineScope) }
                .clickableX {
                    isVisible.value = !isVisible.value
                }
        ) {
            content()
        }
    }

    @Composable
    fun TooltipDescription(
        tooltipState: TooltipState,
        interactionSource: InputSource,
        coroutineScope: CoroutineScope,
        focusable: Boolean,
        isVisible: MutableState<Boolean>,
        tooltip: ComposableContent
    ) {
        val text = stringResource(R.string.tooltip_description)
        // Keyed on the source, scope and state, so TooltipPopup gets the same callback instance
        // across recompositions unless one of them changes.
        val onDismissRequest: () -> Unit = remember(interactionSource, coroutineScope, isVisible) {
            {
                isVisible.value = false
                // The flag is cleared synchronously first, then dismiss runs in a coroutine on the
                // remembered scope.
                coroutineScope.launch { interactionSource.dismiss() }
            }
        }
        TooltipPopup(tooltipState, onDismissRequest, PopupOptions(focusable)) {
            TooltipBouncable(text, tooltip)
        }
    }

    // 以给定颜色和合并后的文字样式提供给内容
    @Composable
    fun ProvideContentStyle(color: Color, textStyle: TextStyle, content: ComposableContent) {
        // Fields set in textStyle override the ambient style, and unset fields keep the ambient
        // values.
        val mergedStyle = LocalTextStyle.current.merge(textStyle)
        CompositionLocalProvider(
            LocalContentColor provides color,
            LocalTextStyle provides mergedStyle,
            content = content
        )
    }

    /**
     * action runs inside the scope before block, and coroutineScope waits for any children block
     * launches. Only CancelSignal is swallowed; any other exception propagates.
     */
    suspend fun ignoringAbort(action: () -> Unit, block: suspend CoroutineScope.() -> Unit) {
        try {
            coroutineScope {
                action()
                block()
            }
        } catch (signal: CancelSignal) {
            // 以该异常结束时视为正常返回
        }
    }

    fun withActionElement(modifier: Modifier): Modifier {
        // Adds an ActionElement whose callback does nothing.
        return modifier.then(ActionElement { })
    }

    fun <T> layoutElement(
        modifier: Modifier,
        state: FlowSource,
        block: (IntSize, Constraints) -> Pair<ContentState, T>
    ): Modifier {
        return modifier.then(LayoutElement(state, block))
    }

    fun formatString(format: String, vararg args: Any?): String {
        // Uses String.format, which formats with the default locale.
        return format.format(*args)
    }

    // 按格式骨架与语言缓存格式化器, 时区固定为 GMT
    fun formatDate(
        millis: Long,
        skeleton: String,
        locale: Locale,
        cache: LinkedHashMap<String, Any>
    ): String {
        // There is no separator between the skeleton and the language tag; for example, skeleton
        // "yMMMd" with en-US gives "S:yMMMden-US". Entries are only added, never evicted here.
        val key = "S:" + skeleton + locale.toLanguageTag()
        val formatter = cache.getOrPut(key) {
            DateFormat.getInstanceForSkeleton(skeleton, locale).apply {
                setContext(DisplayContext.CAPITALIZATION_FOR_STANDALONE)
                // Formatting in GMT shows the millis as UTC wall-clock time regardless of the
                // device's time zone.
                timeZone = TimeZone.GMT_ZONE
            }
        }
        // The cast assumes every value stored under an "S:" key is a DateFormat.
        return (formatter as DateFormat).format(Date(millis))
    }

    fun layoutIdOf(measurable: Measurable): Any? {
        // Returns null when the parent data is absent or is not LayoutIdParentData.
        val data = measurable.parentData as? LayoutIdParentData
        return data?.layoutId
    }

    @Composable
    fun resourceString(id: Int): String {
        // 读取配置以跟随配置变化
        LocalConfiguration.current
        return LocalContext.current.resources.getString(id)
    }

    // Int.MAX_VALUE 保持不变, 其余相减后不小于 0
    fun subtractUnlessMax(value: Int, amount: Int): Int {
        // For example, (10, 4) gives 6, (3, 5) gives 0, and (Int.MAX_VALUE, 5) stays
        // Int.MAX_VALUE, so an unbounded value stays unbounded.
        if (value == Int.MAX_VALUE) {
            return value
        }
        val result = value - amount
        return if (result < 0) 0 else result
    }
}
