/*
 * Implements one shared invoke that switches on classId to one of nine UI pieces, all built around
 * the onClick passed in at construction. p1, p2 and p3 are cast differently in each branch: p2 is
 * usually the Composer, p3 the change flags or layout constraints, and p1 an ActionContext or
 * measure scope. Most composable branches keep a wrapper around onClick in the composer's slot
 * table and replace it only when onClick changes, so child composables do not receive a stale
 * callback. Branch 3 is a measure function and branch 0 returns a Modifier; the other branches
 * emit UI and return Unit.
 */
package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.account.AccountSlots
import app.actions.ActionLambda
import app.bottomsheet.BottomSheetBodies
import app.buttons.Buttons
import app.compose2.ComposeOutlines
import app.compose2.ComposeUtils
import app.compose2.NodeUpdater
import app.composables.ComposableLambdas
import app.dialogs.DialogContentLambda
import app.graphics.ColorValue
import app.graphics.SurfaceShapes
import app.helpers.SharedHelpers
import app.interaction.InteractionState
import app.interaction.Remembers
import app.layout.measure.LayoutMeasurable
import app.layout.measure.LayoutMeasureScope
import app.layout.modifier.Arrangements
import app.layout.modifier.ColumnPolicies
import app.layout.modifier.PaddingModifiers
import app.layout.modifier.SizeModifiers
import app.lifestyle.LifestyleComposables
import app.lifestyle.LifestyleSteps
import app.material.IconViews
import app.placement.PlacementLambda
import app.referral.ReferralActionLambda
import app.referral.ReferralScreensKt
import app.sheets.SheetActionLambda
import androidx.compose.ui.res.stringResource
import app.text.TextViews
import app.di3.ActionContext
import app.ui.font.ComposableSlot
import app.ui.kit.ComposeKit
import app.ui.modifier.ModifierMaterializer
import app.ui.node.NodeSetters
import app.units.ConstraintMath
import app.units.Dimension
import app.units.LayoutConstraints
import app.widgets.Widgets
import com.melrorel.winyourdreamcar.R
import java.util.Locale

/**
 * classId is fixed at construction and picks the branch on every call; in branch 3 onClick is not
 * a click handler but a supplier that returns a Dimension.
 */
class ContentLambda(
    val classId: Int,
    val onClick: Function0<Any?>,
) : ComposableSlot {
    /**
     * Passing arguments of the wrong types for the branch chosen by classId throws
     * ClassCastException at the cast.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val centerHorizontally = Alignment.CenterHorizontally
        // rememberedValue returns this sentinel, compared by identity, when nothing has been
        // stored in the slot yet, which marks the first composition.
        val empty = Composer.Empty
        return when (classId) {
            0 -> {
                val composer = p2 as Composer
                val composerImpl = composer as ComposerImpl
                // This group is closed at the end of the branch, before the modifier is returned,
                // so calls to startReplaceGroup and endReplaceGroup stay balanced.
                composerImpl.startReplaceGroup(-756081143)
                // A section tab may be supplied through the composition local; when one is, no
                // interaction state is remembered here.
                val selectedSectionTab = composerImpl.consume(CompositionLocals.LocalSectionTab) as SectionTab?
                val interactionSource: InteractionState?
                if (selectedSectionTab != null) {
                    // Both paths open and close a group with a different key, so the slot table
                    // records which path ran, and the remembered state in the other path is not
                    // mixed up when the tab appears or goes away.
                    composerImpl.startReplaceGroup(-1604682242)
                    composerImpl.endReplaceGroup()
                    interactionSource = null
                } else {
                    composerImpl.startReplaceGroup(-1604549624)
                    val rememberedValue = composerImpl.rememberedValue()
                    // Creates the interaction state on first composition and reuses the stored one
                    // on later recompositions.
                    interactionSource = (if (rememberedValue === empty) Remembers.newInteractionState(composerImpl) else rememberedValue) as InteractionState?
                    composerImpl.endReplaceGroup()
                }
                // Exactly one of the interaction source and the tab is non-null at this point,
                // depending on which path ran above.
                val clickable: Modifier = Foundation.clickableWith(Modifier, interactionSource, selectedSectionTab, true, null, onClick)
                composerImpl.endReplaceGroup()
                clickable
            }
            1 -> {
                val appTheme = p1 as ActionContext
                val composer = p2 as Composer
                val composerImpl = composer as ComposerImpl
                // Slots are read in order: this read gets the interaction state and the next
                // rememberedValue call gets the dismiss wrapper, so the order of the two reads
                // must not change.
                val rememberedSource = composerImpl.rememberedValue()
                val interactionSource = (if (rememberedSource === empty) Remembers.newInteractionState(composerImpl) else rememberedSource) as InteractionState?
                val changed = composerImpl.changed(onClick)
                var dismiss = composerImpl.rememberedValue()
                // Builds a new wrapper when onClick differs from the last composition or when the
                // slot is still empty; otherwise the stored wrapper is reused.
                if (changed || dismiss === empty) {
                    dismiss = ActionLambda(21, onClick)
                    composerImpl.updateRememberedValue(dismiss)
                }
                // The card's content lambda is also remembered through the composer and receives
                // the same interaction source, onClick and context.
                ComposeKit.Card(
                    dismiss as Function0<*>, null, null, false, 0L,
                    ComposableLambdas.remember(-956789041, DialogContentLambda(interactionSource, onClick, appTheme, 12), composer),
                    composer, 196608, 30,
                )
                Unit
            }
            2 -> {
                val composer = p2 as Composer
                // Full-width background with the default color and shape, used as the button's
                // modifier.
                val fillMaxWidth: Modifier = SizeModifiers.fillMaxWidth(Modifier, 1.0f)
                val background: Modifier = Foundation.background(fillMaxWidth, ColorValue.defaultBackground, SurfaceShapes.defaultShape)
                val getStarted: String = stringResource(R.string.get_started)
                val composerImpl = composer as ComposerImpl
                val changed = composerImpl.changed(onClick)
                var action = composerImpl.rememberedValue()
                // Same rule as the dismiss wrapper: the stored action is replaced only when
                // onClick changed or nothing was stored yet.
                if (changed || action === empty) {
                    action = ReferralActionLambda(8, onClick)
                    composerImpl.updateRememberedValue(action)
                }
                Buttons.PrimaryButton(
                    background, null, getStarted, null, ReferralScreensKt.ShareLinkSection, false, false, null, false, null, 0, false, null, null,
                    null, action as Function0<*>, composer, 24582, 0, 32746,
                )
                Unit
            }
            3 -> {
                val measureScope = p1 as LayoutMeasureScope
                val measurable = p2 as LayoutMeasurable
                val constraints = p3 as LayoutConstraints
                // onClick is called on every measure pass, so the minimum height follows the
                // current value it returns.
                val minHeight = (onClick.invoke() as Dimension).value
                val packedConstraints = constraints.value
                // An unspecified (NaN) minimum height leaves the minimum at zero.
                val constrainedMinHeight = ConstraintMath.constrainHeight(
                    if (!Dimension.isSame(minHeight, Float.NaN)) measureScope.roundToPx(minHeight) else 0,
                    packedConstraints,
                )
                // The child is measured against the incoming constraints, rebuilt with the
                // constrained minimum height.
                val placeable = measurable.measure(LayoutConstraints.copy(constraints.value, 0, 0, constrainedMinHeight, 0, 11))
                // The layout reports the child's measured width and height as its own size and
                // places the child through PlacementLambda.
                LayoutMeasureScope.layout(measureScope, placeable.width, placeable.height, PlacementLambda(placeable, 12))
            }
            4 -> {
                val composer = p2 as Composer
                val changedFlags = p3 as Int
                // The bits in 0x11 are checked against 16. For example, flags 16 give 16 and 0x11
                // = 16, so parametersChanged is false; flags 17 give 17, so parametersChanged is
                // true.
                val parametersChanged = (changedFlags and 0x11) != 16
                val flags = changedFlags and 1
                val composerImpl = composer as ComposerImpl
                // When shouldExecute returns false, the body is not run and the group's previous
                // output is kept through skipToGroupEnd.
                if (composerImpl.shouldExecute(flags, parametersChanged)) {
                    val companion = Modifier
                    Widgets.DialogButton(
                        ComposeOutlines.spacerThenFillWidth(companion, 24f, composer, companion, 1.0f),
                        stringResource(R.string.suspended_account_ok), false, null,
                        AccountSlots.okButtonContent, false, false, false, false, 0, null, null, onClick, composer, 805330950, 0, 15852,
                    )
                } else {
                    // Skipping keeps the group's slots in place, so the next recomposition finds
                    // them in the same order.
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            5 -> {
                val composer = p2 as Composer
                val changedFlags = p3 as Int
                val parametersChanged = (changedFlags and 0x11) != 16
                val flags = changedFlags and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(flags, parametersChanged)) {
                    // Draws a clickable info icon whose click runs the remembered wrapper around
                    // onClick.
                    val ic = SharedHelpers.lookupIcon()
                    val highlightColor = ComposeUtils.colorOf(R.color.darkGray, 0.0f, composer, 0, 1)
                    val padded: Modifier = PaddingModifiers.paddingEdges(Modifier, 8f, 4f, 0.0f, 0.0f, 12)
                    val changed = composerImpl.changed(onClick)
                    var action = composerImpl.rememberedValue()
                    if (changed || action === empty) {
                        action = SheetActionLambda(8, onClick)
                        composerImpl.updateRememberedValue(action)
                    }
                    IconViews.Icon(
                        ic, "Info icon", Foundation.clickable(padded, false, null, null, action as Function0<*>, 15),
                        highlightColor, composer, 48, 0,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            // Builds an outer column holding a title, an inner column of numbered steps and a
            // primary button.
            6 -> {
                val composer = p2 as Composer
                val changedFlags = p3 as Int
                val parametersChanged = (changedFlags and 0x11) != 16
                val flags = changedFlags and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(flags, parametersChanged)) {
                    val companion = Modifier
                    val fillMaxWidth: Modifier = SizeModifiers.fillMaxWidth(companion, 1.0f)
                    // The value 16 is reused as side padding, as the gap between steps and in the
                    // button's content padding.
                    val horizontalPadding = 16f
                    val paddedHorizontally: Modifier = PaddingModifiers.paddingSymmetric(fillMaxWidth, horizontalPadding, 0.0f, 2)
                    // The value 24 is both one edge padding of the outer column and the gap
                    // between its children.
                    val spacing = 24f
                    val columnModifier: Modifier = PaddingModifiers.paddingEdges(paddedHorizontally, 0.0f, 0.0f, 0.0f, spacing, 7)
                    val arrangement = Arrangements.spacedBy(spacing)
                    val measurePolicy = ColumnPolicies.columnMeasurePolicy(arrangement, centerHorizontally, composer, 54)
                    val keyHash = composerImpl.compositeKeyHashCode.hashCode()
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(columnModifier, composer)
                    val constructor = NodeSetters.constructor
                    // Outer column node
                    composerImpl.startReusableNode()
                    // On first composition a new layout node is created; on later ones the
                    // existing node at this position is reused.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    // The node properties are set in a fixed order: measure policy, composition
                    // locals, key hash, then the ready callback, then the modifier; the inner
                    // column repeats this order.
                    val setMeasurePolicy = NodeSetters.setMeasurePolicy
                    NodeUpdater.set(measurePolicy, composer, setMeasurePolicy)
                    val setCompositionLocals = NodeSetters.setCompositionLocals
                    NodeUpdater.set(localMap, composer, setCompositionLocals)
                    val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
                    NodeUpdater.set(keyHash, composer, setCompositeKeyHash)
                    val onNodeReady = NodeSetters.onNodeReady
                    NodeUpdater.apply(composer, onNodeReady)
                    val setModifier = NodeSetters.setModifier
                    NodeUpdater.set(materialized, composer, setModifier)
                    val title = stringResource(R.string.lifestyle_how_it_works)
                    val titleFont = ComposeUtils.fontOf(R.font.jost_medium)
                    val titleSize = ComposeKit.sp(20)
                    val titleLineHeight = ComposeKit.sp(24)
                    val titleColor = ComposeUtils.colorOf(R.color.newTextPrimary, 0.0f, composer, 0, 1)
                    TextViews.Text(
                        title, null, ColorValue(titleColor), null, 3, titleSize, null, null, titleFont, 0L, null, titleLineHeight, 0, false, 0, null,
                        composer, 196608, 48, 63178,
                    )
                    val stepsModifier: Modifier = SizeModifiers.fillMaxWidth(companion, 1.0f)
                    // Unlike the outer column, the inner one aligns its children to the start.
                    val stepsPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.spacedBy(horizontalPadding), Alignment.Start, composer, 6)
                    val stepsKeyHash = composerImpl.compositeKeyHashCode.hashCode()
                    val stepsLocalMap = composerImpl.currentCompositionLocalMap
                    val stepsMaterialized = ModifierMaterializer.materialize(stepsModifier, composer)
                    // Inner column node holding the steps
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    NodeUpdater.set(stepsPolicy, composer, setMeasurePolicy)
                    NodeUpdater.set(stepsLocalMap, composer, setCompositionLocals)
                    // Combines the key-hash setter and the ready callback in the same order the
                    // outer column uses.
                    ComposeOutlines.setKeyHashThenApply(stepsKeyHash, composer, setCompositeKeyHash, composer, onNodeReady)
                    NodeUpdater.set(stepsMaterialized, composer, setModifier)
                    // The steps list can vary in length, so it gets its own group, keeping the
                    // slots after it stable.
                    composerImpl.startReplaceGroup(2111343442)
                    // Steps are numbered from 1, and the third argument is true for every step but
                    // the last. For three steps the calls get (1, true), (2, true) and (3, false);
                    // an empty list emits nothing.
                    LifestyleSteps.steps.forEachIndexed { index, step ->
                        LifestyleComposables.MechanicsStep(step, index + 1, index < LifestyleSteps.steps.lastIndex, composer, 0)
                    }
                    composerImpl.endReplaceGroup()
                    // Closes the inner column before the button is emitted, so the button becomes
                    // a child of the outer column and not of the steps column.
                    composerImpl.endNode()
                    val buttonModifier: Modifier = SizeModifiers.fillMaxWidth(Modifier, 1.0f)
                    val cta = stringResource(R.string.lifestyle_how_it_works_cta)
                    val contentPadding = PaddingModifiers.paddingValues(2f, horizontalPadding)
                    val changed = composerImpl.changed(onClick)
                    var action = composerImpl.rememberedValue()
                    if (changed || action === empty) {
                        action = SheetActionLambda(11, onClick)
                        composerImpl.updateRememberedValue(action)
                    }
                    Buttons.PrimaryButton(
                        buttonModifier, null, cta, null, null, false, false, null, false, null, 0, false, contentPadding, null, null,
                        action as Function0<*>, composer, 6, 432, 26618,
                    )
                    // Closes the outer column node opened by the first startReusableNode in this
                    // branch.
                    composerImpl.endNode()
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            7 -> {
                val composer = p2 as Composer
                val changedFlags = p3 as Int
                val parametersChanged = (changedFlags and 0x11) != 16
                val flags = changedFlags and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(flags, parametersChanged)) {
                    val changed = composerImpl.changed(onClick)
                    var action = composerImpl.rememberedValue()
                    // The sheet body receives the remembered wrapper, which is replaced only when
                    // onClick changes.
                    if (changed || action === empty) {
                        action = SheetActionLambda(14, onClick)
                        composerImpl.updateRememberedValue(action)
                    }
                    BottomSheetBodies.Body(action as Function0<*>, composer, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                // Builds a centered, padded column with an image, a title, a message and a refresh
                // button.
                val appTheme = p1 as ActionContext
                val composer = p2 as Composer
                val companion = Modifier
                val fillMaxWidth: Modifier = SizeModifiers.fillMaxWidth(companion, 1.0f)
                val padding = 24f
                val paddedModifier: Modifier = PaddingModifiers.paddingAll(fillMaxWidth, padding)
                // Children are centered on both axes, unlike the spaced columns in the other
                // branches.
                val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.center, centerHorizontally, composer, 54)
                val composerImpl = composer as ComposerImpl
                val keyHash = composerImpl.compositeKeyHashCode.hashCode()
                val localMap = composerImpl.currentCompositionLocalMap
                val materialized = ModifierMaterializer.materialize(paddedModifier, composer)
                val constructor = NodeSetters.constructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdater.set(measurePolicy, composer, NodeSetters.setMeasurePolicy)
                NodeUpdater.set(localMap, composer, NodeSetters.setCompositionLocals)
                NodeUpdater.set(keyHash, composer, NodeSetters.setCompositeKeyHash)
                NodeUpdater.apply(composer, NodeSetters.onNodeReady)
                NodeUpdater.set(materialized, composer, NodeSetters.setModifier)
                Foundation.Image(Widgets.painterOf(R.drawable.search_circle, composer, 0), null, null, null, null, 0.0f, null, composer, 56, 124)
                val titleModifier: Modifier = PaddingModifiers.paddingSymmetric(companion, 0.0f, 16f, 1)
                val noCompeteTitle = stringResource(R.string.no_competition_found)
                // Title and body text take their typography from the ActionContext passed as p1,
                // with colors from resources.
                val titleStyle = appTheme.style.typography.headline
                val titleSize = ComposeKit.sp(24)
                val titleColor = ComposeUtils.colorOf(R.color.botbGray, 0.0f, composer, 0, 1)
                TextViews.Text(
                    noCompeteTitle, titleModifier, ColorValue(titleColor), titleStyle, 0, titleSize, null, null, null, 0L, null, 0L, 0, false, 0, null, composer,
                    196656, 0, 65488,
                )
                val tryLater = stringResource(R.string.error_try_later)
                val bodyStyle = appTheme.style.typography.body
                val bodyColor = ComposeUtils.colorOf(R.color.botbGray, 0.0f, composer, 0, 1)
                TextViews.Text(
                    tryLater, null, ColorValue(bodyColor), bodyStyle, 3, 0L, null, null, null, 0L, null, 0L, 0, false, 0, null, composer,
                    0, 0, 65506,
                )
                // The refresh button is wrapped in a replace group that is opened and closed
                // around it.
                composerImpl.startReplaceGroup(1024809432)
                // Locale.ROOT makes the uppercase result independent of the device locale, so
                // language-specific case rules such as the Turkish dotted i do not apply.
                val refreshUpper = stringResource(R.string.refresh).uppercase(Locale.ROOT)
                // Here onClick goes to the button directly, with no remembered wrapper as in the
                // other branches.
                Buttons.PrimaryButton(
                    PaddingModifiers.paddingEdges(companion, 0.0f, padding, 0.0f, 0.0f, 13), null, refreshUpper, null, null, false, false, null, false,
                    null, 0, false, null, null, null, onClick, composer, 6, 0, 32762,
                )
                composerImpl.endReplaceGroup()
                // Closes the column node opened at the start of this branch; it has to come after
                // the last child is emitted.
                composerImpl.endNode()
                Unit
            }
        }
    }
}
