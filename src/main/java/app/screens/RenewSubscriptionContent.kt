/*
 * Draws one of three pieces of subscription UI. The variant number picks which one. Variant 0
 * draws a shadowed column with a top section and a body that fades in and out. Variant 1 draws a
 * content slot, and an optional trailing slot, under content colors chosen by the enabled flag.
 * Any other variant draws a scrollable renew-subscription card for the current plan, with close,
 * keep, privacy, renew and back actions. The fields are untyped and each variant casts them to its
 * own types, so a caller must pass values that match the variant. Each branch skips its work when
 * the composer reports that nothing it reads has changed.
 */
package app.screens

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.Font
import app.ui.theme.appColor

import androidx.compose.ui.unit.sp
import app.ui.theme.fontFamilyRes
import actions.ViewModelAction
import androidx.compose.ui.res.colorResource
import animation.AnimatedVisibilities
import animation.Transitions
import annotated.AnnotatedStrings
import app.di3.ActionContext
import app.plans.SubscriptionCallbacks
import app.plans.SubscriptionScreenState
import app.subscription.SubscriptionManagementData
import app.subscription.SubscriptionManagementViewModel
import buttons.ButtonWidgets
import com.melrorel.winyourdreamcar.R
import dialogs.BackAction
import draw.DrawModifiers
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.res.stringResource
import foundation.FoundationModifiers
import graphics.GraphicsColors
import graphics.Shapes
import lambdas.ComposableLambda
import lambdas.ComposableLambdas
import layout.Arrangements
import layout.ColumnPolicies
import layout.HorizontalAlignModifier
import layout.LayoutModifiers
import layout.RowPolicies
import layout.SizeModifiers
import material.ComposeShortcuts
import material.ContentColors
import material.Dividers
import material.IconComposables
import material.RenewButtonColors
import material.SlotContent
import material.TextComposables
import material.TrailingContent
import node.NodeOps
import outlined.LayoutShortcuts
import androidx.compose.foundation.layout.Spacer
import runtime.ComposeHelpers
import androidx.compose.runtime.Composer
import runtime.ComposerImpl
import sections.SectionComposables
import shape.RoundedShapes
import androidx.compose.foundation.layout.fillMaxWidth
import textlayout.TextAlignment
import textlayout.TextDecoration
import textstyle.SpanStyle
import app.layout.modifier.Alignments
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import widgets.CommonWidgets

/**
 * Composable content shared by several screens; [variant] selects which one is drawn.
 */
class RenewSubscriptionContent(
    val first: Any?,
    val flag: Boolean,
    val second: Any?,
    val third: Any?,
    val variant: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * Fixes the variant to 2, so every instance built this way takes the else branch, with the
     * state as first, the view model as second and the host as third.
     */
    constructor(
        state: SubscriptionManagementData,
        viewModel: SubscriptionManagementViewModel,
        host: ActionContext,
        flag: Boolean,
    ) : this(state, flag, viewModel, host, 2)

    /**
     * Expects p1 to be a Composer and p2 a Number holding the changed bits; any other types make
     * the casts throw ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Read once and reused by the variant 0 column, the plan box column and the privacy-policy
        // modifier.
        val start = Alignments.start
        when (variant) {
            0 -> {
                // Screen body: top section followed by fading content
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                // shouldRun is false only when the two low bits equal 2; for example, changed = 6
                // gives 6 and 3 = 2, so it is false, while 0, 1 and 3 give true. The low bit and
                // this flag go to shouldExecute, and a false result takes the skipToGroupEnd path.
                val shouldRun = (changed and 3) != 2
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed and 1, shouldRun)) {
                    // An 8-unit shadow on the outer column; the remaining arguments are passed
                    // through unchanged.
                    val shadowed = DrawModifiers.shadow(Modifier.Companion, 8f, null, 0L, 0L, 30)
                    val screenState = first as SubscriptionScreenState
                    val callbacks = second as SubscriptionCallbacks
                    val host = third as ActionContext
                    val top = Arrangements.top
                    // A column that stacks its children from the top and aligns them at the start.
                    val columnPolicy = ColumnPolicies.measurePolicy(top, start, composer, 0)
                    // The key hash, the composition locals and the materialized modifier are all
                    // read before the node starts, so that they reflect the surrounding group and
                    // not the new node.
                    val keyHash = composerImpl.compoundKeyHash.hashCode()
                    val localMap = composerImpl.currentLocalMap()
                    val materialized = composer.materializeModifier(shadowed)
                    val factory = NodeOps.nodeFactory
                    // Starts the column's layout node. The endGroup(true) call below must close
                    // it, or the group structure goes out of balance.
                    composerImpl.startReusableNode()
                    // On the first composition, inserting is true and a fresh node is created from
                    // the factory; on recomposition, the existing node is reused.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    // The measure policy, locals, key hash, key-hash hook and modifier are written
                    // to the node in a fixed order before any child is emitted.
                    ComposeHelpers.setNodeProperty(columnPolicy, composer, NodeOps.setMeasurePolicy)
                    ComposeHelpers.setNodeProperty(localMap, composer, NodeOps.setLocalMap)
                    ComposeHelpers.setNodeProperty(keyHash, composer, NodeOps.setKeyHash)
                    ComposeHelpers.runNodeHook(composer, NodeOps.keyHashHook)
                    ComposeHelpers.setNodeProperty(materialized, composer, NodeOps.setModifier)
                    // The top section sees the same flag as this instance and the screen state.
                    SectionComposables.topSection(screenState, flag, composer, 8)
                    // The body appears or disappears as screenState.isVisible changes, using fade
                    // transitions. Its lambda is remembered under a fixed key, so the same
                    // ScreenBodyLambda instance survives recompositions.
                    AnimatedVisibilities.animatedVisibility(
                        screenState.isVisible, null, Transitions.fadeIn(null, 3), Transitions.fadeOut(null, 3), null,
                        ComposableLambdas.remember(-1845339607, ScreenBodyLambda(screenState, callbacks, host, 0), composer),
                        composer, 1600518, 18
                    )
                    // Closes the reusable node opened above, which makes the top section and the
                    // animated body children of the shadowed column.
                    composerImpl.endGroup(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            1 -> {
                // Content and optional trailing slot, each with its own content color
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                // Nullable cast: a null second field means there is no trailing slot, which the
                // check further down relies on.
                val trailing = second as Function2<Any?, Any?, Any?>?
                val colors = first as RenewButtonColors
                val shouldRun = (changed and 3) != 2
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed and 1, shouldRun)) {
                    // An empty replace group that only reserves a fixed position in the group
                    // structure.
                    composerImpl.startReplaceGroup(-864293207)
                    composerImpl.endGroup(false)
                    val contentColorLocal = ContentColors.localContentColor
                    // The flag selects the color: contentColor when true, disabledContentColor
                    // when false.
                    val providedContentColor = com.google.android.gms.internal.measurement.a_2.n(
                        if (flag) colors.contentColor else colors.disabledContentColor, contentColorLocal
                    )
                    val content = third as ComposableLambda
                    // Content is composed inside the provided color through SlotContent, which
                    // receives both the trailing lambda and the content.
                    ComposeHelpers.provideLocal(
                        providedContentColor,
                        ComposableLambdas.remember(-893579015, SlotContent(trailing, content, 2), composer),
                        composer, 56
                    )
                    // Separate group keys for the trailing and no-trailing branches, so a switch
                    // between the two replaces the group instead of reusing slots from the other
                    // shape.
                    if (trailing != null) {
                        composerImpl.startReplaceGroup(-863394951)
                        // The trailing slot gets its own color, trailingColor when the flag is
                        // true and disabledTrailingColor otherwise, independent of the main
                        // content color.
                        ComposeHelpers.provideLocal(
                            com.google.android.gms.internal.measurement.a_2.n(
                                if (flag) colors.trailingColor else colors.disabledTrailingColor, contentColorLocal
                            ),
                            ComposableLambdas.remember(-782441013, TrailingContent(trailing, 2), composer),
                            composer, 56
                        )
                        composerImpl.endGroup(false)
                    } else {
                        composerImpl.startReplaceGroup(-863072055)
                        composerImpl.endGroup(false)
                    }
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            else -> {
                // Renew-subscription dialog for the current plan
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val shouldRun = (changed and 3) != 2
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed and 1, shouldRun)) {
                    // With no current plan, only an empty group is emitted and nothing is drawn.
                    val plan = (first as SubscriptionManagementData).currentPlan
                    if (plan == null) {
                        composerImpl.startReplaceGroup(1538652641)
                        composerImpl.endGroup(false)
                    } else {
                        // A different key from the null-plan branch, so a plan that appears or
                        // disappears replaces the group.
                        composerImpl.startReplaceGroup(1538652642)
                        val viewModel = second as SubscriptionManagementViewModel
                        val host = third as ActionContext
                        val emptyModifier = Modifier.Companion
                        // The modifier takes up to 0.7 of the available height, scrolls vertically
                        // with a remembered scroll state that persists across recompositions, and
                        // then fills the full width.
                        val dialogModifier = SizeModifiers.fillMaxWidth(
                            FoundationModifiers.verticalScroll(
                                emptyModifier.fillMaxHeight(0.7f),
                                FoundationModifiers.rememberScrollState(composer),
                                true
                            ),
                            1.0f
                        )
                        // The 16 value serves as the card's corner radius and padding, the plan
                        // box's top spacing and padding, and the spacer before the buttons.
                        val large = 16f
                        // Order matters: clipping first keeps the white background inside the
                        // 16-radius corners, and padding after the background puts the inner space
                        // inside the white area.
                        val clipped = DrawModifiers.clip(dialogModifier, RoundedShapes.rounded(large))
                        val cardModifier = LayoutModifiers.padding(
                            FoundationModifiers.background(clipped, GraphicsColors.white, Shapes.rectangle), large
                        )
                        val top = Arrangements.top
                        // The card column centers its children horizontally, unlike the plan box
                        // column, which aligns at the start.
                        val cardPolicy = ColumnPolicies.measurePolicy(top, Alignments.centerHorizontally, composer, 48)
                        val cardKeyHash = composerImpl.compoundKeyHash.hashCode()
                        val cardLocalMap = composerImpl.currentLocalMap()
                        val cardMaterialized = composer.materializeModifier(cardModifier)
                        val factory = NodeOps.nodeFactory
                        // Opens the card node; the second-to-last endGroup(true) closes it after
                        // the back button.
                        composerImpl.startReusableNode()
                        if (composerImpl.inserting) {
                            composerImpl.createNode(factory)
                        } else {
                            composerImpl.useNode()
                        }
                        val setMeasurePolicy = NodeOps.setMeasurePolicy
                        ComposeHelpers.setNodeProperty(cardPolicy, composer, setMeasurePolicy)
                        val setLocalMap = NodeOps.setLocalMap
                        ComposeHelpers.setNodeProperty(cardLocalMap, composer, setLocalMap)
                        val boxedKeyHash: Int? = cardKeyHash
                        val setKeyHash = NodeOps.setKeyHash
                        ComposeHelpers.setNodeProperty(boxedKeyHash, composer, setKeyHash)
                        val keyHashHook = NodeOps.keyHashHook
                        ComposeHelpers.runNodeHook(composer, keyHashHook)
                        val setModifier = NodeOps.setModifier
                        ComposeHelpers.setNodeProperty(cardMaterialized, composer, setModifier)
                        // The 12 value is used for the spacers around the close icon and between
                        // the two buttons.
                        val medium = 12f
                        Spacer(emptyModifier.height(medium.dp))
                        val closeIcon = CommonWidgets.painterResource(R.drawable.close_dialog, composer, 0)
                        val closeTint = appColor(R.color.colorDarkGray)
                        // The close icon is aligned to the end of the card and given a 10-unit
                        // padding.
                        val closeModifier = LayoutModifiers.paddingDefault(
                            HorizontalAlignModifier(Alignments.end), 0.0f, 0.0f, 10f, 0.0f, 11
                        )
                        // The click lambda is rebuilt only when the view model instance changes or
                        // the slot is still empty on the first composition. Otherwise the
                        // remembered instance is reused, so the clickable modifier sees the same
                        // lambda on every recomposition.
                        val closeChanged = composerImpl.changedInstance(viewModel)
                        var onClose = composerImpl.rememberedValue()
                        val emptySlot = Composer.Empty
                        if (closeChanged || onClose === emptySlot) {
                            onClose = ViewModelAction(viewModel, 26)
                            composerImpl.updateRememberedValue(onClose)
                        }
                        IconComposables.icon(
                            closeIcon, "close button",
                            FoundationModifiers.clickable(closeModifier, false, null, null, onClose as Function0<Unit>, 15),
                            closeTint, composer, 56, 0
                        )
                        Spacer(emptyModifier.height(medium.dp))
                        val secondaryText = appColor(R.color.newTextSecondary)
                        // The title uses the headline style from the host theme, centered, in the
                        // secondary text color.
                        val title = stringResource(R.string.renew_your_subscription)
                        val titleStyle = host.theme.typography.headline
                        TextComposables.text(
                            title, null,
                            appColor(R.color.newTextSecondary), 0L,
                            null, null, null, 0L, null, ComposeShortcuts.textAlign(TextAlignment.Companion, 3), 0L, 0,
                            false, 0, 0, null, titleStyle, composer, 0, 0, 130042
                        )
                        // Builds the plan box's outer modifier from the 16 spacing and a
                        // full-width fraction of 1.0.
                        val sectionModifier = LayoutShortcuts.spacerThenFillWidth(emptyModifier, large, composer, emptyModifier, 1.0f)
                        val menuBackground = appColor(R.color.menu_background)
                        val small = 8f
                        // The menu background is rounded at 8 and gets 16 of inner padding, the
                        // same order of background then padding as the card.
                        val planBoxModifier = LayoutModifiers.padding(
                            FoundationModifiers.background(sectionModifier, menuBackground, RoundedShapes.rounded(small)), large
                        )
                        // Opens the plan box node; the endGroup(true) after the renewal detail
                        // text closes it, so the label, divider, name, price row and detail are
                        // all inside the box.
                        val planBoxPolicy = ColumnPolicies.measurePolicy(top, start, composer, 0)
                        val planBoxKeyHash = composerImpl.compoundKeyHash.hashCode()
                        val planBoxLocalMap = composerImpl.currentLocalMap()
                        val planBoxMaterialized = composer.materializeModifier(planBoxModifier)
                        composerImpl.startReusableNode()
                        if (composerImpl.inserting) {
                            composerImpl.createNode(factory)
                        } else {
                            composerImpl.useNode()
                        }
                        ComposeHelpers.setNodeProperty(planBoxPolicy, composer, setMeasurePolicy)
                        ComposeHelpers.setNodeProperty(planBoxLocalMap, composer, setLocalMap)
                        // applyKeyHash takes the place of the separate key-hash write and hook
                        // call used for the card node.
                        LayoutShortcuts.applyKeyHash(planBoxKeyHash, composer, setKeyHash, composer, keyHashHook)
                        ComposeHelpers.setNodeProperty(planBoxMaterialized, composer, setModifier)
                        // The bottom padding of 8 separates the label from the divider below it.
                        val labelModifier = emptyModifier.padding(bottom = small.dp)
                        val label = stringResource(R.string.current_subscription)
                        val labelSize = 12.sp
                        val labelLineHeight = 24.sp
                        val regularFont = fontFamilyRes(R.font.jost)
                        TextComposables.text(
                            label, labelModifier, colorResource(R.color.newTextSecondary), labelSize, null,
                            null, regularFont, 0L, null, null, labelLineHeight, 0, false, 0, 0, null, null, composer, 24624, 48, 259944
                        )
                        Dividers.divider(null, 0.0f, 0L, composer, 0, 7)
                        Spacer(emptyModifier.height(small.dp))
                        val name = plan.name
                        // A null plan name becomes an empty string before uppercasing; for
                        // example, "gold" is shown as "GOLD".
                        val planName = (name ?: "").uppercase()
                        val planNameFont = fontFamilyRes(R.font.jost_medium)
                        TextComposables.text(
                            planName, null, secondaryText, 16.sp, null, null, planNameFont, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 24576, 0, 261994
                        )
                        // The price row fills the width and gets a 4-unit padding.
                        val priceRowModifier = LayoutModifiers.paddingDefault(
                            emptyModifier.fillMaxWidth(), 0.0f, 4f, 0.0f, 0.0f, 13
                        )
                        // The row lays out the price and the billing interval side by side from
                        // the start, centered vertically.
                        val priceRowPolicy = RowPolicies.measurePolicy(Arrangements.start, Alignments.centerVertically, composer, 54)
                        val priceRowKeyHash = composerImpl.compoundKeyHash.hashCode()
                        val priceRowLocalMap = composerImpl.currentLocalMap()
                        val priceRowMaterialized = composer.materializeModifier(priceRowModifier)
                        composerImpl.startReusableNode()
                        if (composerImpl.inserting) {
                            composerImpl.createNode(factory)
                        } else {
                            composerImpl.useNode()
                        }
                        ComposeHelpers.setNodeProperty(priceRowPolicy, composer, setMeasurePolicy)
                        ComposeHelpers.setNodeProperty(priceRowLocalMap, composer, setLocalMap)
                        LayoutShortcuts.applyKeyHash(priceRowKeyHash, composer, setKeyHash, composer, keyHashHook)
                        ComposeHelpers.setNodeProperty(priceRowMaterialized, composer, setModifier)
                        val formattedPrice = plan.formattedPrice
                        val priceFont = fontFamilyRes(R.font.jost_bold)
                        val priceSize = 32.sp
                        TextComposables.text(
                            formattedPrice, null,
                            appColor(R.color.black), priceSize, null, null,
                            priceFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 261994
                        )
                        // Each interval branch has its own group key, so a switch between monthly
                        // and yearly plans replaces the string group instead of reusing it.
                        val intervalGroupKey: Int
                        val intervalRes: Int
                        // A monthly plan shows slash_month; every other plan shows slash_year.
                        if (plan.isMonthly) {
                            intervalGroupKey = -1079822647
                            intervalRes = R.string.slash_month
                        } else {
                            intervalGroupKey = -1079821234
                            intervalRes = R.string.slash_year
                        }
                        val interval = ComposeShortcuts.groupedString(composerImpl, intervalGroupKey, intervalRes, composer, false)
                        val intervalFont = fontFamilyRes(R.font.jost_medium)
                        val intervalSize = 16.sp
                        TextComposables.text(
                            interval, null, appColor(R.color.newTextTertiary),
                            intervalSize, null, null, intervalFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0,
                            261994
                        )
                        // Closes the price row node opened above.
                        composerImpl.endGroup(true)
                        Spacer(emptyModifier.height(small.dp))
                        val black = appColor(R.color.black)
                        val endDateFont = FontFamily(Font(R.font.jost_medium))
                        // The end date is the format argument of renew_subscription_detail1, and
                        // text under the "color" tag is drawn black in the medium font.
                        val renewDetail = AnnotatedStrings.styledString(
                            R.string.renew_subscription_detail1,
                            ComposeShortcuts.styleTag(
                                "color",
                                SpanStyle(black, 0L, null, null, null, endDateFont, null, 0L, null, null, null, 0L, null, null, 65502)
                            ),
                            arrayOf<Any?>(plan.endDate), composer
                        )
                        val detailFont = FontFamily(Font(R.font.jost))
                        TextComposables.annotatedText(
                            renewDetail, null, secondaryText, 14.sp, null, null, detailFont, 0L, null, 0L, 0, false, 0, 0, null,
                            null, null, composer, 24576, 0, 524138
                        )
                        // Closes the plan box node; the spacer that follows belongs to the card
                        // column.
                        composerImpl.endGroup(true)
                        Spacer(emptyModifier.height(large.dp))
                        val primary = appColor(R.color.primary)
                        val linkSize = 14.sp
                        val linkFont = FontFamily(Font(R.font.jost_medium))
                        val underline = TextDecoration.underline
                        // The part tagged "clickable" is styled in the primary color at 14sp with
                        // an underline.
                        val keepDetail = LayoutShortcuts.taggedString(
                            "clickable",
                            SpanStyle(primary, linkSize, null, null, null, linkFont, null, 0L, null, null, null, 0L, underline, null, 61404),
                            R.string.dont_cancel_subscription_detail2, composer, 0
                        )
                        val keepSize = 12.sp
                        val keepColor = appColor(R.color.text_quaternary)
                        val keepFont = FontFamily(Font(R.font.jost_medium))
                        // The same remember-or-rebuild rule as the close action, keyed on the view
                        // model instance.
                        val keepChanged = composerImpl.changedInstance(viewModel)
                        var onKeep = composerImpl.rememberedValue()
                        if (keepChanged || onKeep === emptySlot) {
                            onKeep = ViewModelAction(viewModel, 27)
                            composerImpl.updateRememberedValue(onKeep)
                        }
                        // The clickable modifier wraps the whole annotated text, so a tap anywhere
                        // on it runs onKeep, not only a tap on the tagged part.
                        TextComposables.annotatedText(
                            keepDetail, FoundationModifiers.clickable(emptyModifier, false, null, null, onKeep as Function0<Unit>, 15),
                            keepColor, keepSize, null, null, keepFont, 0L, null, 0L, 0, false, 0, 0, null, null, null, composer, 24576, 0,
                            524136
                        )
                        // Builds the privacy-policy text with an 8-unit spacing.
                        val privacyPolicy = ComposeShortcuts.spacedString(emptyModifier, small, composer, R.string.privacy_policy, composer)
                        val privacyColor = appColor(R.color.primary)
                        val privacySize = 12.sp
                        val privacyFont = FontFamily(Font(R.font.jost_medium))
                        // The privacy action is remembered and rebuilt in the same way, keyed only
                        // on the view model.
                        val privacyChanged = composerImpl.changedInstance(viewModel)
                        var onPrivacy = composerImpl.rememberedValue()
                        if (privacyChanged || onPrivacy === emptySlot) {
                            onPrivacy = ViewModelAction(viewModel, 28)
                            composerImpl.updateRememberedValue(onPrivacy)
                        }
                        // The privacy text is drawn in the primary color with an underline, and
                        // its modifier combines the start alignment with the click handler.
                        TextComposables.text(
                            privacyPolicy,
                            com.google.android.gms.internal.measurement.a_2.d(
                                start,
                                FoundationModifiers.clickable(emptyModifier, false, null, null, onPrivacy as Function0<Unit>, 15)
                            ),
                            privacyColor, privacySize, null, null, privacyFont, 0L, underline, null, 0L, 0, false, 0, 0, null, null,
                            composer, 805330944, 0, 261480
                        )
                        // The button area starts after a 24-unit spacing and fills the width; both
                        // buttons share the 28-unit horizontal inset.
                        val buttonArea = LayoutShortcuts.spacerThenFillWidth(emptyModifier, 24f, composer, emptyModifier, 1.0f)
                        val buttonPadding = 28f
                        val renewModifier = buttonArea.padding(horizontal = buttonPadding.dp)
                        val renewLabel = stringResource(R.string.renew_subscription)
                        // The renew action is remembered and rebuilt in the same way, keyed only
                        // on the view model.
                        val renewChanged = composerImpl.changedInstance(viewModel)
                        var onRenew = composerImpl.rememberedValue()
                        if (renewChanged || onRenew === emptySlot) {
                            onRenew = ViewModelAction(viewModel, 29)
                            composerImpl.updateRememberedValue(onRenew)
                        }
                        // The primary button runs onRenew and shows the renew_subscription label.
                        ButtonWidgets.primaryButton(
                            renewModifier, null, renewLabel, null, null, false, false, null, false, null, 0, false, null, null,
                            null, onRenew as Function0<Unit>, composer, 6, 0, 32762
                        )
                        Spacer(emptyModifier.size(medium.dp))
                        // The back button fills the width with 28 of symmetric horizontal padding,
                        // so it lines up with the renew button above it.
                        val backModifier = LayoutModifiers.paddingSymmetric(
                            emptyModifier.fillMaxWidth(), buttonPadding, 0.0f, 2
                        )
                        val goBack = stringResource(R.string.go_back)
                        // Unlike the other actions, BackAction also captures the flag, so it is
                        // rebuilt whenever either value changes; for example, the flag flipping
                        // from true to false yields a new BackAction.
                        val backChanged = composerImpl.changedInstance(viewModel) or composerImpl.changedBoolean(flag)
                        var onBack = composerImpl.rememberedValue()
                        if (backChanged || onBack === emptySlot) {
                            onBack = BackAction(viewModel, flag)
                            composerImpl.updateRememberedValue(onBack)
                        }
                        CommonWidgets.outlinedButton(
                            backModifier, goBack, false, null, null, false, false, false, false, 0, null, null,
                            onBack as Function0<Unit>, composer, 100663302, 0, 16124
                        )
                        // Closes the card node; the endGroup(false) after it closes the
                        // plan-present replace group.
                        composerImpl.endGroup(true)
                        composerImpl.endGroup(false)
                    }
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
        }
        // Every branch and the skip paths return Unit.
        return Unit
    }
}
