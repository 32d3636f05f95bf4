/*
 * Provides three composable bodies selected by kind. Kinds 0 and 1 pass their stored values on to
 * TicketDialogs.FreeTicketsSheet and Dialogs.InfoDialog. Kind 2 draws a dialog body: a padded
 * column with an optional title, an optional subtitle and a row holding an optional action button.
 * The constructors fill the same generic slots in different orders, so each invoke branch casts
 * slots back by position rather than by field name. FreeTicketsSheetContent places kind 2 inside
 * Dialogs.BaseDialog, and its button runs a remembered PairedActionLambda built from the
 * button-click and dismiss callbacks.
 */
package app.ui

import app.ui.theme.appColor
import androidx.compose.runtime.Updater
import androidx.compose.ui.materialize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import app.rewards2.TicketInfoTab
import app.theme.AppContext
import app.ui.actions.PairedActionLambda
import app.ui.dialog.Dialogs
import app.ui4.ButtonComposables
import app.sync.a0_2
import com.melrorel.winyourdreamcar.R
import app.layout.modifier.e2_2
import app.layout.modifier.h2_2
import app.layout.modifier.w0_2
import app.layout.modifier.w_2
import androidx.compose.material3.SheetState as y7_2
import androidx.compose.ui.graphics.Color as c0_2
import java.time.LocalDateTime
import java.util.Locale
import androidx.compose.runtime.Composer as k0_2

/**
 * Slot use per kind. Kind 0 stores the list in items, the time in date, onDismiss in onAction, the
 * sheet state in owner and the tab in onRetry. Kind 1 stores the constructor's onAction in items,
 * the button text in date, onDismiss in onAction, properties in owner and onButtonClick in
 * onRetry. Kind 2 stores the context in items, the button text in date, onButtonClick in owner and
 * onDismiss in onRetry.
 */
class TicketInfoContent private constructor(
    val kind: Int,
    val title: String?,
    val subtitle: String?,
    val items: Any?,
    val date: Any?,
    val onAction: Function0<*>,
    val owner: Any?,
    val onRetry: Any?,
) : Function2<Any?, Any?, Any?> {

    constructor(
        title: String?,
        subtitle: String?,
        appContext: AppContext,
        buttonText: String?,
        onAction: Function0<*>,
        onDismiss: Function0<*>,
        onButtonClick: Function0<*>,
    ) : this(2, title, subtitle, appContext, buttonText, onAction, onButtonClick, onDismiss)

    /**
     * In this constructor and the next, the changed argument is not stored; invoke passes on
     * updateChangedFlags(1) instead.
     */
    constructor(
        title: String?,
        items: List<*>,
        time: LocalDateTime,
        subtitle: String?,
        tab: TicketInfoTab?,
        sheetState: y7_2,
        onDismiss: Function0<*>,
        changed: Int,
    ) : this(0, title, subtitle, items, time, onDismiss, sheetState, tab)

    constructor(
        onDismiss: Function0<*>,
        title: String?,
        subtitle: String?,
        onAction: Function0<*>,
        buttonText: String?,
        onButtonClick: Function0<*>,
        properties: a0_2,
        changed: Int,
    ) : this(1, title, subtitle, onAction, buttonText, onDismiss, properties, onButtonClick)

    /**
     * The first argument is the Composer and the second the changed flags. Kinds 0 and 1 only
     * forward, while kind 2 first checks whether it may skip. Every branch returns Unit.
     */
    override fun invoke(scope: Any?, p1: Any?): Any? {
        when (kind) {
            0 -> {
                val list = items as List<*>
                val time = date as LocalDateTime
                val tab = onRetry as TicketInfoTab?
                val sheetState = owner as y7_2
                val composer = scope as Composer
                p1 as Int
                val changedFlags = updateChangedFlags(1)
                TicketDialogs.FreeTicketsSheet(
                    title,
                    list,
                    time,
                    subtitle,
                    tab,
                    sheetState,
                    onAction,
                    composer,
                    changedFlags
                )
                return Unit
            }

            1 -> {
                val function = items as Function0<*>
                val buttonText = date as String?
                val function2 = onRetry as Function0<*>
                val properties = owner as a0_2
                val composer = scope as Composer
                p1 as Int
                val changedFlags = updateChangedFlags(1)
                // The argument order restores the caller's names. The onAction field, which holds
                // onDismiss, goes first, and the items slot supplies the constructor's onAction.
                Dialogs.InfoDialog(
                    onAction,
                    title,
                    subtitle,
                    function,
                    buttonText,
                    function2,
                    properties,
                    composer,
                    changedFlags
                )
                return Unit
            }

            else -> {
                val appContext = items as AppContext
                val buttonText = date as String?
                val function = onRetry as Function0<*>
                val function2 = owner as Function0<*>
                val composer = scope as Composer
                val intValue = p1 as Int
                val composerImpl = composer as k0_2
                // The body runs unless the composer reports that it can skip, in which case
                // skipToGroupEnd keeps the last output.
                if (composerImpl.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    val modifierCompanion = Modifier
                    // The column is padded with 24 and aligned with centerAlignment. Its node is
                    // opened with startReusableNode, created while inserting and reused otherwise,
                    // and only then are the measure policy, locals, key hash and modifier set on
                    // it.
                    val paddedModifier = h0.d_2.w(modifierCompanion, 24)
                    val arrangement = h0.k_2.c
                    val centerAlignment = b2.b_2.n
                    val columnPolicy = w_2.a(arrangement, centerAlignment, composer, 0)
                    val compoundKeyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materializedModifier = composer.materialize(paddedModifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
                    val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(composer).set(localMap, setLocalMap)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    Updater<ComposeUiNode>(composer).set(compoundKeyHash, setKeyHash)
                    val applyKeyHash = b3.g_2.h
                    k1.g_2.C(composer, applyKeyHash)
                    val setModifier = ComposeUiNode.SetModifier
                    Updater<ComposeUiNode>(composer).set(materializedModifier, setModifier)
                    composerImpl.startReplaceGroup(1833668778)
                    composerImpl.endReplaceGroup()
                    val titleText = title
                    // Title and subtitle each use two group keys that differ by one, one per
                    // branch. A value that switches between null and text is therefore a different
                    // group to the composer, which replaces the content instead of reusing it.
                    if (titleText == null) {
                        composerImpl.startReplaceGroup(1833972609)
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(1833972610)
                        // The title uses the theme's titleStyle and the dark text color, aligned
                        // with the same centerAlignment as the column.
                        val titleModifier = w0_2(centerAlignment)
                        val titleStyle = appContext.theme.typography.titleStyle
                        val color = appColor(R.color.darkText)
                        n1.n_2.g(
                            titleText,
                            titleModifier,
                            color,
                            titleStyle,
                            3,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            null,
                            composer,
                            0,
                            0,
                            65504
                        )
                        composerImpl.endReplaceGroup()
                    }
                    val subtitleText = subtitle
                    // Unlike the title, both subtitle branches only open their group here, and the
                    // single endReplaceGroup after the if/else closes whichever one was opened. A
                    // branch that ended its own group would leave the groups unbalanced.
                    if (subtitleText == null) {
                        composerImpl.startReplaceGroup(1834351057)
                    } else {
                        composerImpl.startReplaceGroup(1834351058)
                        // The subtitle modifier passes 12 to h0.d_2.A on top of the centred
                        // alignment, and the text uses bodyStyle.
                        val subtitleModifier = h0.d_2.A(w0_2(centerAlignment), 0.0f, 12, 0.0f, 0.0f, 13)
                        val bodyStyle = appContext.theme.typography.bodyStyle
                        val color = appColor(R.color.darkText)
                        n1.n_2.g(
                            subtitleText,
                            subtitleModifier,
                            color,
                            bodyStyle,
                            5,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            null,
                            composer,
                            0,
                            0,
                            65504
                        )
                    }
                    composerImpl.endReplaceGroup()
                    composerImpl.startReplaceGroup(1834767418)
                    composerImpl.endReplaceGroup()
                    // The button row is a second layout node nested inside the column. It is
                    // opened the same way, with its own policy, key hash and modifier, and reuses
                    // nodeFactory and the setter keys from the column.
                    val rowModifier = m6.a_2.c(modifierCompanion, 16, composer, modifierCompanion, 1.0f)
                    val rowPolicy = e2_2.a(h0.k_2.a, b2.b_2.k, composer, 0)
                    val rowKeyHash = composerImpl.compoundKeyHash
                    val rowLocalMap = composerImpl.currentCompositionLocalMap
                    val rowMaterializedModifier = composer.materialize(rowModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(rowLocalMap, setLocalMap)
                    m6.a_2.r(rowKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    Updater<ComposeUiNode>(composer).set(rowMaterializedModifier, setModifier)
                    composerImpl.startReplaceGroup(-1071088303)
                    composerImpl.endReplaceGroup()
                    // With no button text the row stays empty, but a group is still opened so the
                    // endReplaceGroup below always has a match.
                    if (buttonText == null) {
                        composerImpl.startReplaceGroup(-1070645840)
                    } else {
                        composerImpl.startReplaceGroup(-1070645839)
                        val weightedModifier = h2_2.a(modifierCompanion, 1.0f)
                        val color = appColor(R.color.darkText)
                        // Locale.ROOT keeps the result independent of the device language; for
                        // example "retry" becomes "RETRY".
                        val upperText = buttonText.uppercase(Locale.ROOT)
                        val textColor = color
                        // The click lambda is rebuilt only when onButtonClick or onDismiss differs
                        // from its previous value. PairedActionLambda receives them in that order.
                        val changed = composerImpl.changed(function2) or composerImpl.changed(function)
                        var onClick = composerImpl.rememberedValue()
                        if (changed || onClick === Composer.Empty) {
                            onClick = PairedActionLambda(function2, function, 1)
                            composerImpl.updateRememberedValue(onClick)
                        }
                        ButtonComposables.TextActionButton(
                            weightedModifier,
                            upperText,
                            0,
                            null,
                            textColor,
                            onClick as Function0<*>,
                            composer,
                            0,
                            92
                        )
                    }
                    // q(false) ends the button branch. The two endNode() calls then close the row
                    // and the column, matching the two startReusableNode() calls above.
                    composerImpl.endReplaceGroup()
                    composerImpl.endNode()
                    composerImpl.endNode()
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
