/*
 * Draws a house-winner card inside a composition, and kind picks which composable body runs. Both
 * bodies first find a view model store owner from the local context. When no lifecycle activity is
 * found they fall back to ViewModelOwners, then resolve PrizesViewModel through Koin in that
 * store. Kind 0 then emits a box holding an overlapping trophy image and a rounded card column
 * filled by HouseWinnerCards. Any other kind emits a gold header row of title, divider, price and
 * optional date columns. Every group and node started must be ended in matching nesting before the
 * body returns.
 */
package app.actions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelStoreOwner
import app.activity.BaseComponentActivity
import app.activity.LifecycleActivity
import app.compose.UiNodeSetters
import androidx.compose.runtime.Composer
import app.compose2.ComposerHelpers
import androidx.compose.runtime.ComposerImpl
import app.compose2.NodeHelpers
import app.compose2.NodeUpdater
import app.functions.TriFunction
import app.layout.modifier.BoxAligner
import app.layout.modifier.BoxLayout
import app.layout.modifier.ColumnLayout
import app.layout.modifier.PaddingModifiers
import app.layout.modifier.RowLayout
import app.layout.modifier.SizeModifiers
import app.layout.modifier.SpacingArrangement
import app.lifecycle.ViewModelOwners
import app.prize.ui.PrizesViewModel
import androidx.compose.ui.res.stringResource
import app.theme.model.LookPack
import app.ui.compose.Dividers
import app.ui.compose.DrawingComposables
import app.ui.font.AppText
import app.ui.font.FontWeights
import app.ui.font.TextStyle2
import app.ui.graphics.ColorValue
import app.layout.modifier.Alignments
import androidx.compose.ui.Modifier as Modifier2
import app.ui.modifier.ModifierUtils
import app.ui.resources.Painters
import app.ui.resources.ResourceColors
import app.ui.shape.RoundedShapes
import com.melrorel.domain.entities.prizes.HouseWinner
import com.melrorel.winyourdreamcar.R
import org.koin.androidx.compose.defaultExtras
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.compose.currentKoinScope

/**
 * Winner card content. Kind 0 draws the trophy icon over the card column; any other kind draws the
 * gold header row with competition name, prize, ticket price and date.
 */
class HouseWinnerContent(val winner: HouseWinner, val kind: Int) : TriFunction {
    /**
     * Expects p1 to be a LookPack, p2 a ComposerImpl and p3 a Number; any other type throws
     * ClassCastException before anything is emitted.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val kind = this.kind
        val winner = this.winner
        // kind is fixed at construction, so a given instance always draws the same layout: 0
        // selects the trophy card, and every other value selects the header row.
        when (kind) {
            0 -> {
                val lookPack = p1 as LookPack
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val composerImpl = composer as ComposerImpl
                // The context read from LocalContext decides which activity, if any, becomes the
                // view model store owner below.
                val context = composerImpl.consume(LocalContext) as Context
                // The hosting activity serves as view model store owner when it can
                var owner: ViewModelStoreOwner? = if (context is BaseComponentActivity) {
                    // A BaseComponentActivity is taken as owner only if it is also a
                    // LifecycleActivity; otherwise owner stays null and the ViewModelOwners
                    // fallback runs.
                    if (context is LifecycleActivity) context else null
                } else if (context is ContextWrapper) {
                    val activity: Activity? =
                        com.google.android.gms.internal.measurement.a_2.c(context, "getBaseContext(...)")
                    // The helper's result is kept only when it is a LifecycleActivity, so a
                    // wrapper around any other context also ends with a null owner.
                    if (activity is LifecycleActivity) activity else null
                } else {
                    null
                }
                // With no activity owner, ViewModelOwners.current supplies one, and checkNotNull
                // throws IllegalStateException if that is null as well, so the body never
                // continues without a store.
                if (owner == null) {
                    // The two branches open groups with different keys, which lets the composer
                    // tell which owner path ran on the previous pass; either group is closed right
                    // after.
                    composerImpl.startGroup(1715643347)
                    owner = checkNotNull(ViewModelOwners.current(composer))
                } else {
                    composerImpl.startGroup(1715642975)
                }
                composerImpl.end(false)
                // The Koin lookup sits in its own replaceable group, which is closed once the view
                // model has been resolved.
                composerImpl.startReplaceableGroup(-1614864554)
                val extras = defaultExtras(owner, composer, 8)
                val scope = currentKoinScope(composer, 0)
                // Resolving against owner.viewModelStore with no qualifier or key means repeated
                // compositions under the same owner get the instance already held in that store
                // instead of a new one.
                val resolved = resolveViewModel(
                    PrizesViewModel::class, owner.viewModelStore, null, extras,
                    null, scope, null
                )
                composerImpl.end(false)
                val viewModel = resolved as PrizesViewModel
                composerImpl.startGroup(1390486971)
                val modifierCompanion = Modifier2.Companion
                // The outer box fills the full width, passes 10 to symmetricPaddingWithDefaults
                // and wraps its height around its children.
                val boxModifier = SizeModifiers.wrapHeight(
                    PaddingModifiers.symmetricPaddingWithDefaults(
                        SizeModifiers.fillWidth(modifierCompanion, 1.0f), 10f, 0.0f, 2
                    )
                )
                val topStart = Alignments.topStart
                // All of the box's children start at the top-start corner and overlap, which is
                // how the icon ends up over the card rather than beside it.
                val boxPolicy = BoxLayout.measurePolicy(topStart, false)
                val boxKeyHash = composerImpl.compositeKey.hashCode()
                val boxLocals = composerImpl.currentLocals()
                val boxMaterialized = ModifierUtils.materialize(boxModifier, composer)
                val nodeFactory = UiNodeSetters.factory
                // A layout node is started, then created on first composition (inserting) or
                // reused on recomposition; the setters that follow must run after this, while the
                // node is current.
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = UiNodeSetters.setMeasurePolicy
                // Measure policy, composition locals, composite key hash and materialized modifier
                // are pushed into the node in this order, with the onKeyHashSet run right after
                // the key hash, and every node in this file follows the same order.
                NodeUpdater.set(boxPolicy, composer, setMeasurePolicy)
                val setLocals = UiNodeSetters.setLocals
                NodeUpdater.set(boxLocals, composer, setLocals)
                val setKeyHash = UiNodeSetters.setKeyHash
                NodeUpdater.set(boxKeyHash, composer, setKeyHash)
                val onKeyHashSet = UiNodeSetters.onKeyHashSet
                NodeUpdater.run(composer, onKeyHashSet)
                val setModifier = UiNodeSetters.setModifier
                NodeUpdater.set(boxMaterialized, composer, setModifier)
                // Trophy icon drawn above the card, shifted up over its top edge
                val painter = Painters.painter(R.drawable.botb_house_won_icon, composer, 0)
                // The icon is sized 90 at topStart with zIndex 2 against the card's 1, so it is
                // drawn over the card even though it is emitted first.
                val iconModifier = SizeModifiers.size(modifierCompanion, 90f)
                DrawingComposables.image(
                    painter, null,
                    PaddingModifiers.offset(
                        ModifierUtils.zIndex(BoxAligner.instance.align(iconModifier, topStart), 2.0f), 5f, -20f
                    ),
                    null, null, 0.0f, null, composer, 56, 120
                )
                // The card fills the width, wraps its height and sits at zIndex 1, below the icon.
                val cardModifier = SizeModifiers.wrapHeight(
                    ModifierUtils.zIndex(SizeModifiers.fillWidth(modifierCompanion, 1.0f), 1.0f)
                )
                // The card background uses cardBackground with all corners rounded by 12.
                val cardBackground = DrawingComposables.background(
                    cardModifier, ColorValue.cardBackground, RoundedShapes.all(12f)
                )
                // The card column stacks its children from the top, aligned to the start edge.
                val columnPolicy = ColumnLayout.measurePolicy(SpacingArrangement.top, Alignments.start, composer, 0)
                val columnKeyHash = composerImpl.compositeKey.hashCode()
                val columnLocals = composerImpl.currentLocals()
                val columnMaterialized = ModifierUtils.materialize(cardBackground, composer)
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdater.set(columnPolicy, composer, setMeasurePolicy)
                NodeUpdater.set(columnLocals, composer, setLocals)
                // NodeHelpers.setKeyHash covers both the key hash setter and the onKeyHashSet run,
                // which the box does in two separate calls.
                NodeHelpers.setKeyHash(columnKeyHash, composer, setKeyHash, composer, onKeyHashSet)
                NodeUpdater.set(columnMaterialized, composer, setModifier)
                // The summary comes before the details, and the column places them in that
                // emission order.
                HouseWinnerCards.winnerSummary(winner, composer, 0)
                HouseWinnerCards.winnerDetails(winner, composer, 0)
                // Still open here are the column node, the box node and the card group, innermost
                // first; the flags given to endGroups must follow that nesting, or the composer's
                // group stack is left unbalanced.
                ComposerHelpers.endGroups(composerImpl, true, true, false)
                return Unit
            }
            else -> {
                // Argument expectations are the same as for kind 0; p1's text styles are used for
                // every label below.
                val lookPack = p1 as LookPack
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val composerImpl = composer as ComposerImpl
                val context = composerImpl.consume(LocalContext) as Context
                // The hosting activity serves as view model store owner when it can
                var owner: ViewModelStoreOwner? = if (context is BaseComponentActivity) {
                    if (context is LifecycleActivity) context else null
                } else if (context is ContextWrapper) {
                    val activity: Activity? =
                        com.google.android.gms.internal.measurement.a_2.c(context, "getBaseContext(...)")
                    if (activity is LifecycleActivity) activity else null
                } else {
                    null
                }
                // The owner fallback and group keys are the same as in kind 0, so both bodies
                // share the same lookup behaviour.
                if (owner == null) {
                    composerImpl.startGroup(1715643347)
                    owner = checkNotNull(ViewModelOwners.current(composer))
                } else {
                    composerImpl.startGroup(1715642975)
                }
                composerImpl.end(false)
                composerImpl.startReplaceableGroup(-1614864554)
                val extras = defaultExtras(owner, composer, 8)
                val scope = currentKoinScope(composer, 0)
                val resolved = resolveViewModel(
                    PrizesViewModel::class, owner.viewModelStore, null, extras,
                    null, scope, null
                )
                composerImpl.end(false)
                val viewModel = resolved as PrizesViewModel
                // Everything from here to the last end(false) belongs to this header group.
                composerImpl.startGroup(-656315788)
                val modifierCompanion = Modifier2.Companion
                val headerModifier = SizeModifiers.fillWidth(SizeModifiers.wrapHeight(modifierCompanion), 1.0f)
                // The header background is the gold resource color, with radius 8 on the first two
                // corners passed to RoundedShapes.corners and 0 on the other two.
                val gold = ResourceColors.color(composer, R.color.gold)
                val spacing = 8f
                val noRadius = 0f
                val headerBackground = DrawingComposables.background(
                    headerModifier, gold, RoundedShapes.corners(spacing, spacing, noRadius, noRadius)
                )
                val spaceBetween = SpacingArrangement.spaceBetween
                // spaceBetween puts the first child at the start, the last at the end and equal
                // gaps between the rest. With a date the children are title, divider, price and
                // date; without one, price moves to the end.
                val rowPolicy = RowLayout.measurePolicy(spaceBetween, Alignments.centerVertically, composer, 54)
                val rowKeyHash = composerImpl.compositeKey.hashCode()
                val rowLocals = composerImpl.currentLocals()
                val rowMaterialized = ModifierUtils.materialize(headerBackground, composer)
                val nodeFactory = UiNodeSetters.factory
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = UiNodeSetters.setMeasurePolicy
                NodeUpdater.set(rowPolicy, composer, setMeasurePolicy)
                val setLocals = UiNodeSetters.setLocals
                NodeUpdater.set(rowLocals, composer, setLocals)
                val setKeyHash = UiNodeSetters.setKeyHash
                NodeUpdater.set(rowKeyHash, composer, setKeyHash)
                val onKeyHashSet = UiNodeSetters.onKeyHashSet
                NodeUpdater.run(composer, onKeyHashSet)
                val setModifier = UiNodeSetters.setModifier
                NodeUpdater.set(rowMaterialized, composer, setModifier)
                // Competition name and prize
                val endPadding = 24f
                // The title column is padded with 24 as its third edge value and centers its texts
                // horizontally.
                val titleModifier = PaddingModifiers.edgePaddingWithDefaults(
                    modifierCompanion, 0.0f, 0.0f, endPadding, 0.0f, 11
                )
                val top = SpacingArrangement.top
                val centerHorizontally = Alignments.centerHorizontally
                val titlePolicy = ColumnLayout.measurePolicy(top, centerHorizontally, composer, 48)
                val titleKeyHash = composerImpl.compositeKey.hashCode()
                val titleLocals = composerImpl.currentLocals()
                val titleMaterialized = ModifierUtils.materialize(titleModifier, composer)
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdater.set(titlePolicy, composer, setMeasurePolicy)
                NodeUpdater.set(titleLocals, composer, setLocals)
                NodeHelpers.setKeyHash(titleKeyHash, composer, setKeyHash, composer, onKeyHashSet)
                NodeUpdater.set(titleMaterialized, composer, setModifier)
                val title = winner.competitionName
                // A null competition name still opens and closes an empty group with its own key,
                // so the composer's group positions line up whether or not the name is present.
                if (title == null) {
                    composerImpl.startGroup(-1165160807)
                    composerImpl.end(false)
                } else {
                    composerImpl.startGroup(-1165160806)
                    val textColor = ColorValue.onAccent
                    val labelStyle = lookPack.fonts.styles.labelStyle
                    // The title uses the label style with the emphasized weight and the onAccent
                    // color.
                    AppText(
                        title, null, ColorValue(textColor),
                        TextStyle2.copyWithDefaults(
                            labelStyle, 0L, 0L, FontWeights.emphasized, null, null, 0L, null, 0L, null, null, 16777211
                        ),
                        0, 0L, null, null, null, 0L, null, 0L, 0, false, 0, null, composer, 384, 0, 65522
                    )
                    composerImpl.end(false)
                }
                val prizeName = winner.prize
                // Unlike the title check, neither branch closes its own group here; the end(false)
                // after this if closes whichever one was opened.
                if (prizeName == null) {
                    composerImpl.startGroup(-1164910823)
                } else {
                    composerImpl.startGroup(-1164910822)
                    val textColor = ColorValue.onAccent
                    val valueStyle = lookPack.fonts.styles.valueStyle
                    // The prize uses the value style instead of the label style, with the same
                    // weight and color.
                    AppText(
                        prizeName, null, ColorValue(textColor),
                        TextStyle2.copyWithDefaults(
                            valueStyle, 0L, 0L, FontWeights.emphasized, null, null, 0L, null, 0L, null, null, 16777211
                        ),
                        0, 0L, null, null, null, 0L, null, 0L, 0, false, 0, null, composer, 384, 0, 65522
                    )
                }
                composerImpl.end(false)
                // end(true) closes the title column node opened above.
                composerImpl.end(true)
                val dividerHeight = SizeModifiers.fillHeight(modifierCompanion, 1.0f)
                val dividerThickness = 2f
                // The divider fills the row's height, passes its 2 thickness also as a padding
                // value, and takes its color from a copy of dividerBase made with 0.8.
                val dividerModifier = PaddingModifiers.symmetricPaddingWithDefaults(
                    dividerHeight, 0.0f, dividerThickness, 1
                )
                Dividers.divider(
                    dividerModifier, dividerThickness,
                    ColorValue.copyWithDefaults(ColorValue.dividerBase, 0.8f, 0.0f, 0.0f, 0.0f, 14),
                    composer, 438, 0
                )
                // Ticket price
                val priceModifier = PaddingModifiers.edgePaddingWithDefaults(
                    modifierCompanion, 0.0f, 0.0f, endPadding, 0.0f, 11
                )
                val pricePolicy = ColumnLayout.measurePolicy(top, centerHorizontally, composer, 48)
                val priceKeyHash = composerImpl.compositeKey.hashCode()
                val priceLocals = composerImpl.currentLocals()
                val priceMaterialized = ModifierUtils.materialize(priceModifier, composer)
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdater.set(pricePolicy, composer, setMeasurePolicy)
                NodeUpdater.set(priceLocals, composer, setLocals)
                NodeHelpers.setKeyHash(priceKeyHash, composer, setKeyHash, composer, onKeyHashSet)
                NodeUpdater.set(priceMaterialized, composer, setModifier)
                // The for_only label is always shown; only the price under it depends on
                // ticketPriceWon.
                val forOnly = stringResource(R.string.for_only)
                val textColor = ColorValue.onAccent
                val styles = lookPack.fonts.styles
                val emphasized = FontWeights.emphasized
                AppText(
                    forOnly, null, ColorValue(textColor),
                    TextStyle2.copyWithDefaults(
                        styles.labelStyle, 0L, 0L, emphasized, null, null, 0L, null, 0L, null, null, 16777211
                    ),
                    0, 0L, null, null, null, 0L, null, 0L, 0, false, 0, null, composer, 384, 0, 65522
                )
                val ticketPrice = winner.ticketPriceWon
                // A null ticketPriceWon leaves an empty keyed group and a price column that holds
                // just the label.
                if (ticketPrice == null) {
                    composerImpl.startGroup(-820480912)
                    composerImpl.end(false)
                } else {
                    composerImpl.startGroup(-820480911)
                    AppText(
                        ticketPrice, null, ColorValue(textColor),
                        TextStyle2.copyWithDefaults(
                            styles.valueStyle, 0L, 0L, emphasized, null, null, 0L, null, 0L, null, null, 16777211
                        ),
                        0, 0L, null, null, null, 0L, null, 0L, 0, false, 0, null, composer, 384, 0, 65522
                    )
                    composerImpl.end(false)
                }
                // Closes the price column node.
                composerImpl.end(true)
                // Draw date
                val date = winner.date
                // A null date skips the whole date column, which leaves three children in the row.
                if (date == null) {
                    composerImpl.startGroup(-727341196)
                    composerImpl.end(false)
                } else {
                    composerImpl.startGroup(-727341195)
                    // The date box uses the darkText color, rounds only the second corner by 8,
                    // and is padded by 12 and 8.
                    val dateModifier = PaddingModifiers.symmetricPadding(
                        DrawingComposables.background(
                            modifierCompanion, ResourceColors.color(composer, R.color.darkText),
                            RoundedShapes.cornersWithDefaults(0.0f, spacing, 0.0f, 0.0f, 13)
                        ),
                        12f, spacing
                    )
                    val datePolicy = ColumnLayout.measurePolicy(top, centerHorizontally, composer, 48)
                    val dateKeyHash = composerImpl.compositeKey.hashCode()
                    val dateLocals = composerImpl.currentLocals()
                    val dateMaterialized = ModifierUtils.materialize(dateModifier, composer)
                    composerImpl.startNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    NodeUpdater.set(datePolicy, composer, setMeasurePolicy)
                    NodeUpdater.set(dateLocals, composer, setLocals)
                    NodeHelpers.setKeyHash(dateKeyHash, composer, setKeyHash, composer, onKeyHashSet)
                    NodeUpdater.set(dateMaterialized, composer, setModifier)
                    val monthYear = date.monthYear
                    // Month and year are each optional, with their own keyed group, so a date with
                    // both null still draws an empty dark column.
                    if (monthYear == null) {
                        composerImpl.startGroup(-2066226058)
                        composerImpl.end(false)
                    } else {
                        composerImpl.startGroup(-2066226057)
                        val monthYearStyle = TextStyle2.copyWithDefaults(
                            styles.labelStyle, 0L, 0L, emphasized, null, null, 0L, null, 0L, null, null, 16777211
                        )
                        AppText(
                            monthYear, null, ColorValue(textColor), monthYearStyle, 0, 0L, null, null, null, 0L, null,
                            0L, 0, false, 0, null, composer, 384, 0, 65522
                        )
                        composerImpl.end(false)
                    }
                    val year = date.year
                    // As with the prize, the year group is closed by the shared end(false) after
                    // this if.
                    if (year == null) {
                        composerImpl.startGroup(-2065941416)
                    } else {
                        composerImpl.startGroup(-2065941415)
                        val yearStyle = TextStyle2.copyWithDefaults(
                            styles.valueStyle, 0L, 0L, emphasized, null, null, 0L, null, 0L, null, null, 16777211
                        )
                        AppText(
                            year, null, ColorValue(textColor), yearStyle, 0, 0L, null, null, null, 0L, null, 0L, 0,
                            false, 0, null, composer, 384, 0, 65522
                        )
                    }
                    composerImpl.end(false)
                    // Closing order matters here: the date column node comes first, then the date
                    // group.
                    composerImpl.end(true)
                    composerImpl.end(false)
                }
                // Closes the header row node; the end(false) that follows then closes the header
                // group this body opened.
                composerImpl.end(true)
                composerImpl.end(false)
                return Unit
            }
        }
    }
}
