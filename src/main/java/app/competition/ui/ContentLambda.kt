package app.competition.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import app.home.HomeBottomTab
import app.home.HomeUiState
import app.input.TextTransformation
import app.input.ToggledTransformation
import app.keyboard.KeyboardConfig
import app.labels.FieldTextContent
import app.material.SheetState
import app.material.TextFieldStyles
import app.res.ResourceColors
import app.screens.HomeOverlayContent
import app.selection.SelectionSheets
import app.sheets.SheetDismissAction
import app.theme.ThemeHolder
import app.transition.VisibilityScope
import androidx.compose.ui.Modifier as Modifier2
import app.ui3.VisibilityToggleIcon
import app.ui4.ComposableLambdas
import app.ui4.LayoutScope
import app.layout.modifier.PaddingModifiers
import app.layout.modifier.PaddingValues
import com.melrorel.winyourdreamcar.R
import kotlinx.coroutines.CoroutineScope

/**
 * The six stored values are typed only by the branch that reads them. The constructor arguments
 * must match the kind, or the casts inside invoke throw.
 */
class ContentLambda : Function3<Any, Any, Any, Any> {
    val kind: Int
    val first: Any?
    val third: Any?
    val flag: Boolean
    val second: Any?
    val fourth: Any?
    val fifth: Any?
    val sixth: Any?

    constructor(
        modifier: Modifier2?,
        items: List<*>,
        flag: Boolean,
        title: String,
        subtitle: String,
        scope: CoroutineScope,
        sheetState: SheetState,
    ) {
        // Kind 2 is served by the else branch. Title goes into second and items into third, which
        // is where that branch reads them.
        kind = 2
        first = modifier
        third = items
        this.flag = flag
        second = title
        fourth = subtitle
        fifth = scope
        sixth = sheetState
    }

    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        flag: Boolean,
        fourth: Any?,
        fifth: Any?,
        sixth: Any?,
        kind: Int,
    ) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.flag = flag
        this.fourth = fourth
        this.fifth = fifth
        this.sixth = sixth
    }

    override fun invoke(p1: Any, p2: Any, p3: Any): Any {
        when (kind) {
            0 -> {
                val modifier = first as Modifier2?
                val uiState = second as HomeUiState
                val items = third as List<*>
                val selectedTab = fourth as HomeBottomTab
                val onTabSelected = fifth as Function1<*, *>
                val onDismiss = sixth as Function0<*>
                p1 as VisibilityScope
                val composer = p2 as Composer
                p3 as Int
                val density = composer.consume(LocalDensity)
                // Scale the density with the screen width, relative to a 360dp reference width
                val widthScale = (composer.consume(LocalConfiguration).screenWidthDp / 360.0f)
                    .coerceIn(1.0f, 1.3333334f)
                // For example, density 2.75 on a 480dp screen gives widthScale 1.3333 and density
                // 3.67. A 300dp screen keeps 2.75. fontScale is passed through unchanged, so text
                // grows only through density.
                val scaledDensity = density.density * widthScale
                val fontScale = density.fontScale
                // Only LocalDensity is overridden, and only for the overlay content inside this
                // provider.
                CompositionLocalProvider(
                    LocalDensity.provides(Density(scaledDensity, fontScale)),
                    ComposableLambdas.remember(
                        -54294637,
                        HomeOverlayContent(modifier, uiState, items, flag, selectedTab, onTabSelected, onDismiss),
                        composer
                    ),
                    composer,
                    56
                )
                return Unit
            }

            1 -> {
                val transformation = first as TextTransformation
                val theme = second as ThemeHolder
                val text = third as String
                val keyboard = fourth as KeyboardConfig
                val toggleState = fifth as State<*>
                val label = sixth as String
                val innerTextField = p1 as Function2<*, *, *>
                val composer = p2 as Composer
                var changed = p3 as Int
                // When the caller has not reported whether innerTextField changed, the composer is
                // asked. A value of 4 marks it changed and 2 marks it unchanged.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changedInstance(innerTextField)) 4 else 2
                }
                // The body is skipped only when the masked bits equal exactly 18. Any other
                // combination forces it to run.
                val shouldRun = (changed and 0x13) != 18
                if (composer.shouldExecute(shouldRun, changed and 1)) {
                    val fieldStyles = TextFieldStyles
                    val activeTransformation =
                        if (toggleState.value as Boolean) ToggledTransformation() else transformation
                    val inset = 12f
                    val contentPadding = PaddingValues(inset, inset, inset, inset)
                    val tokens = theme.tokens
                    val primaryStyle = tokens.text.input
                    val primary = ResourceColors.colorFor(R.color.primary, 0.0f, composer, 0, 1)
                    val secondaryStyle = tokens.text.input
                    val divider = ResourceColors.colorFor(R.color.elevation_divider, 0.0f, composer, 0, 1)
                    val error = ResourceColors.colorFor(R.color.error, 0.0f, composer, 0, 1)
                    val subtitle1 = ResourceColors.colorFor(R.color.subtitle_color, 0.0f, composer, 0, 1)
                    val subtitle2 = ResourceColors.colorFor(R.color.subtitle_color, 0.0f, composer, 0, 1)
                    val subtitle3 = ResourceColors.colorFor(R.color.subtitle_color, 0.0f, composer, 0, 1)
                    val fieldColors = TextFieldStyles.colors(
                        0L,
                        0L,
                        primary,
                        divider,
                        error,
                        ResourceColors.colorFor(R.color.subtitle_color, 0.0f, composer, 0, 1),
                        ResourceColors.colorFor(R.color.subtitle_color, 0.0f, composer, 0, 1),
                        subtitle2,
                        subtitle1,
                        subtitle3,
                        composer,
                        1182771199
                    )
                    val labelSlot = ComposableLambdas.remember(1951071620, FieldTextContent(10, label, theme), composer)
                    val trailingSlot = ComposableLambdas.remember(262372051, VisibilityToggleIcon(toggleState), composer)
                    fieldStyles.decorationBox(
                        text,
                        innerTextField,
                        true,
                        flag,
                        activeTransformation,
                        keyboard,
                        false,
                        null,
                        labelSlot,
                        null,
                        trailingSlot,
                        null,
                        fieldColors,
                        contentPadding,
                        null,
                        composer,
                        (changed shl 3) and 0x70 or 0x6000180,
                        12779526,
                        80064
                    )
                } else {
                    // When the body is skipped, the composer still has to move past this group so
                    // later groups stay aligned.
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                val modifier = first as Modifier2?
                val items = third as List<*>
                val title = second as String
                val subtitle = fourth as String
                val scope = fifth as CoroutineScope
                val sheetState = sixth as SheetState
                p1 as LayoutScope
                val composer = p2 as Composer
                val changed = p3 as Int
                // Only the 0x10 and low bits are checked, because no argument here has its own
                // change bits.
                val shouldRun = (changed and 0x11) != 16
                if (composer.shouldExecute(shouldRun, changed and 1)) {
                    // A null modifier falls back to horizontal padding of 16.
                    val sheetModifier = modifier ?: PaddingModifiers.padding(Modifier2.Companion, 16, 0.0f, 2)
                    // The dismiss action is rebuilt on first composition or when the scope
                    // instance or sheet state changes. Otherwise the remembered instance is
                    // reused, so SelectionSheets receives the same function.
                    val inputsChanged = composer.changedInstance(scope) or composer.changed(sheetState)
                    var dismiss = composer.rememberedValue()
                    if (inputsChanged || dismiss === Composer.Empty) {
                        dismiss = SheetDismissAction(scope, sheetState, 5)
                        composer.updateRememberedValue(dismiss)
                    }
                    SelectionSheets.content(sheetModifier, items, flag, title, subtitle, dismiss as Function0<*>, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
