/*
 * Builds the subscription plans sheet by creating Compose layout nodes by hand inside one
 * composable function object. The outer box holds the content column. The column shows a title, a
 * subtitle, a period selector with its dropdown, one card per plan (or a placeholder), and
 * optional HTML terms with a disclaimer. A close icon comes last. The remembered menu state is
 * created once and shared by the two openers, the closer and the dropdown content. uiState
 * supplies the plans, the monthly flag and the terms. viewModel, navigator and listener go only
 * into the remembered callbacks. Every startReusableNode must be matched by an endNode, and every
 * remember slot must be read in the same order on each recomposition.
 */
package app.subscription2

import actions.BooleanStateAction
import app.ui2.l2_2
import com.melrorel.domain.entities.responses.subscription.SubscriptionPlan
import com.melrorel.winyourdreamcar.R
import effects.BringIntoViewEffect
import app.layout.modifier.e2_2
import app.layout.modifier.h2_2
import app.ui4.o4_2
import app.ui4.qb_2
import app.ui4.u2_2
import html.HtmlViews
import java.util.Locale
import app.compose2.f3_2
import menus.PlanPeriodMenuContent
import app.ui4.ResourceUtils
import strings.StringLookup
import app.subscription.SubscriptionsData
import app.subscription.SubscriptionsViewModel
import textutils.ComposeHelpers
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

/**
 * Holds, as constructor values, everything the sheet needs; invoke reads them again on every
 * composition, so new values take effect only through a recomposition. The three plan colors do
 * two jobs: they tag the matching plan cards, and they are keys of the selection effect.
 * backgroundColor is also an effect key, and it paints the terms box.
 */
class SubscriptionPlansSheetContent(
    val viewModel: kotlinx.coroutines.CoroutineScope,
    val navigator: vn.b0_2,
    val dimens: l2_2,
    val selectedPlanState: k1.c1_2,
    val essentialPlanColor: n0.c_2,
    val premiumPlanColor: n0.c_2,
    val ultimatePlanColor: n0.c_2,
    val backgroundColor: n0.c_2,
    val uiState: SubscriptionsData,
    val listener: SubscriptionsViewModel
) : mq.n_2 {

    /**
     * Each argument is cast to its expected type, so a caller passing anything else fails with a
     * ClassCastException before anything is drawn.
     */
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val sheetScope = scopeArg as h0.y_2
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        // Worked values: changed = 16 gives 16 and 0x11 = 16, so shouldCompose is false; changed =
        // 0 or 17 gives 0 or 17, so it is true, and 17 also sets forceFlag to 1.
        val shouldCompose = (changed and 0x11) != 16
        val forceFlag = changed and 1
        val composerImpl = composer
        // When shouldExecute is false, the else branch skips the whole group and the previously
        // composed sheet is kept unchanged.
        if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
            val backChanged = composerImpl.changedInstance(viewModel) or composerImpl.changed(navigator)
            var onBack = composerImpl.rememberedValue()
            val empty = Composer.Empty
            // The close action is rebuilt only when the viewModel instance or the navigator
            // changes, or on first composition; otherwise the same remembered instance is reused,
            // so the call below sees a stable callback.
            if (backChanged || onBack === empty) {
                onBack = SheetCloseAction(viewModel, navigator, 0)
                composerImpl.updateRememberedValue(onBack)
            }
            android.support.v4.media.session.b_2.D(false, onBack as () -> Unit, composer, 0, 1)
            val modifier = Modifier
            val fillMaxWidth = h0.l2_2.c
            modifier.e(fillMaxWidth)
            val sheetModifier = b0.r_2.f(
                fillMaxWidth,
                colorResource(R.color.lobbyBackground),
                i2.q0_2.b
            )
            val topStart = b2.b_2.b
            // Outer box of the sheet
            val boxPolicy = h0.q_2.d(topStart, false)
            val boxKeyHash = k1.g_2.t(composer).hashCode()
            val boxLocals = composerImpl.currentCompositionLocalMap
            val boxMaterialized = composer.materialize(sheetModifier)
            val nodeFactory = ComposeUiNode.Constructor
            composerImpl.startReusableNode()
            // While the composer is inserting, a new node is created; on recomposition the
            // existing node at this position is reused, and the setters below only update what
            // changed.
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            // The setters run in a fixed order: measure policy, resolved locals, key hash, then
            // the materialized modifier. Every node in this method repeats that order.
            Updater<ComposeUiNode>(composer).set(boxPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            Updater<ComposeUiNode>(composer).set(boxLocals, setLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            Updater<ComposeUiNode>(composer).set(boxKeyHash, setKeyHash)
            val setKeyHashUpdate = b3.g_2.h
            k1.g_2.C(composer, setKeyHashUpdate)
            val setModifier = ComposeUiNode.SetModifier
            Updater<ComposeUiNode>(composer).set(boxMaterialized, setModifier)
            // Scrollable column with the sheet content
            val scrollModifier = b0.r_2.t(fillMaxWidth, dimens, true)
            val spacing16 = 16f
            val columnModifier = h0.d_2.A(h0.d_2.y(scrollModifier, spacing16, 0.0f, 2), 0.0f, 48f, 0.0f, 0.0f, 13)
            val centerHorizontally = b2.b_2.o
            val columnPolicy = h0.w_2.a(Arrangement.Top, centerHorizontally, composer, 48)
            val columnKeyHash = k1.g_2.t(composer).hashCode()
            val columnLocals = composerImpl.currentCompositionLocalMap
            val columnMaterialized = composer.materialize(columnModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(columnLocals, setLocals)
            // Uses the same key-hash setter and key-hash updater as the outer box, but through one
            // helper call instead of two separate steps.
            ComposeHelpers.setCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer, setKeyHashUpdate)
            Updater<ComposeUiNode>(composer).set(columnMaterialized, setModifier)
            // Brings the section of the selected plan into view
            val selectedPlan: f3_2 = selectedPlanState
            val selectedValue = selectedPlan.value
            // The effect object is rebuilt when the selected-plan state object changes, or when
            // any of the four color instances changes. Because the tags on the plan cards use the
            // same three plan colors, the effect and the cards stay in step.
            val effectChanged = composerImpl.changed(selectedPlan) or composerImpl.changedInstance(essentialPlanColor) or
                    composerImpl.changedInstance(premiumPlanColor) or composerImpl.changedInstance(ultimatePlanColor) or
                    composerImpl.changedInstance(backgroundColor)
            var scrollEffect = composerImpl.rememberedValue()
            if (effectChanged || scrollEffect === empty) {
                scrollEffect = BringIntoViewEffect(
                    selectedPlan,
                    essentialPlanColor,
                    premiumPlanColor,
                    ultimatePlanColor,
                    backgroundColor,
                    null,
                    8
                )
                composerImpl.updateRememberedValue(scrollEffect)
            }
            // The value read from selectedPlanState before this call goes in with the effect, so a
            // new selection reaches the effect call even when the remembered effect object itself
            // is reused.
            k1.g_2.i(selectedValue, composer, scrollEffect as Function2<Any?, Any?, Any?>)
            val title = StringLookup.text(composer, R.string.one_ticket_every_competition)
            val titleSize = nb.f_2.Q(20)
            val titleLineHeight = nb.f_2.Q(26)
            val titleFont = FontFamily(Font(R.font.jost_semibold))
            qb_2.b(
                title, null, colorResource(R.color.newTextPrimary), titleSize, null, null,
                titleFont, 0L, null, u2_2.s(x3.y_2.Companion, 3), titleLineHeight, 0, false, 0, 0, null, null, composer,
                24576, 48, 258922
            )
            val highlightFont = FontFamily(Font(R.font.jost_medium))
            val primaryColor = colorResource(R.color.primary)
            // The subtitle string is resolved with a "color" tag mapped to a style built from the
            // primary color and the medium Jost font, so only the tagged part of our_members_save
            // takes that style.
            val membersSaveText = ComposeHelpers.taggedStringResource(
                "color",
                m3.n0_2(primaryColor, 0L, null, null, null, highlightFont, null, 0L, null, null, null, 0L, null, null, 65502),
                R.string.our_members_save, composer, 0
            )
            val subtitleSize = nb.f_2.Q(14)
            val subtitleLineHeight = nb.f_2.Q(20)
            val regularFont = FontFamily(Font(R.font.jost))
            val secondaryColor = colorResource(R.color.newTextSecondary)
            val spacing8 = 8f
            qb_2.c(
                membersSaveText, h0.d_2.A(modifier, 0.0f, spacing8, 0.0f, 0.0f, 13), secondaryColor, subtitleSize, null, null,
                regularFont, 0L, x3.y_2(3), subtitleLineHeight, 0, false, 0, 0, null, null, null, composer, 24624, 48, 521064
            )
            var menuState = composerImpl.rememberedValue()
            // This slot is created once with no keys and never replaced. Every BooleanStateAction
            // below, and the dropdown content, can therefore hold the same state object for the
            // whole life of the sheet.
            if (menuState === empty) {
                menuState = k1.g_2.y(false)
                composerImpl.updateRememberedValue(menuState)
            }
            val menuExpanded = menuState as k1.c1_2
            // Box holding the period selector and its dropdown menu
            val selectorBoxModifier = h0.d_2.y(modifier, 0.0f, spacing16, 1)
            val selectorBoxPolicy = h0.q_2.d(topStart, false)
            val selectorBoxKeyHash = k1.g_2.t(composer).hashCode()
            val selectorBoxLocals = composerImpl.currentCompositionLocalMap
            val selectorBoxMaterialized = composer.materialize(selectorBoxModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            Updater<ComposeUiNode>(composer).set(selectorBoxPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(selectorBoxLocals, setLocals)
            ComposeHelpers.setCompositeKeyHash(selectorBoxKeyHash, composer, setKeyHash, composer, setKeyHashUpdate)
            Updater<ComposeUiNode>(composer).set(selectorBoxMaterialized, setModifier)
            // The row holds two equal children. Both the period box and the savings box are given
            // weight 1.0, so each takes half of the width left after the 8-unit spacer between
            // them.
            val rowModifier = h0.d_2.o(h0.l2_2.e(modifier, 1.0f), h0.h1_2.Max)
            val rowStart = h0.k_2.a
            val centerVertically = Alignment.CenterVertically
            val rowPolicy = e2_2.a(rowStart, centerVertically, composer, 48)
            val rowKeyHash = k1.g_2.t(composer).hashCode()
            val rowLocals = composerImpl.currentCompositionLocalMap
            val rowMaterialized = composer.materialize(rowModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            Updater<ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(rowLocals, setLocals)
            ComposeHelpers.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer, setKeyHashUpdate)
            Updater<ComposeUiNode>(composer).set(rowMaterialized, setModifier)
            // Period selector that opens the dropdown
            val periodWeight = h2_2.a(h0.l2_2.c(modifier, 1.0f), 1.0f)
            var openMenu = composerImpl.rememberedValue()
            if (openMenu === empty) {
                // Like the state it wraps, this action is remembered without keys. It is built
                // once and keeps pointing at the same menuExpanded state.
                openMenu = BooleanStateAction(menuExpanded, 12)
                composerImpl.updateRememberedValue(openMenu)
            }
            // openMenu is the only click lambda given to the period box. The border and the 12/10
            // spacing are layered on top of the clickable modifier.
            val periodClickable = b0.r_2.m(periodWeight, false, null, null, openMenu as () -> Unit, 15)
            val borderWidth = 1f
            val periodBordered = b0.r_2.h(
                periodClickable,
                borderWidth,
                colorResource(R.color.borderColor),
                p0.e_2.b(spacing8)
            )
            val spacing10 = 10f
            val spacing12 = 12f
            val periodModifier = h0.d_2.x(periodBordered, spacing12, spacing10)
            val periodPolicy = e2_2.a(rowStart, centerVertically, composer, 48)
            val periodKeyHash = k1.g_2.t(composer).hashCode()
            val periodLocals = composerImpl.currentCompositionLocalMap
            val periodMaterialized = composer.materialize(periodModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            Updater<ComposeUiNode>(composer).set(periodPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(periodLocals, setLocals)
            ComposeHelpers.setCompositeKeyHash(periodKeyHash, composer, setKeyHash, composer, setKeyHashUpdate)
            Updater<ComposeUiNode>(composer).set(periodMaterialized, setModifier)
            // The label follows uiState rather than the menu state. With isMonthlyClicked true it
            // shows month_plans; with it false it shows yearly_plans.
            val periodLabel = StringLookup.text(
                composer,
                if (uiState.isMonthlyClicked) R.string.month_plans else R.string.yearly_plans
            )
            val periodSize = nb.f_2.Q(14)
            val periodLineHeight = nb.f_2.Q(20)
            val periodFont = FontFamily(Font(R.font.jost))
            val periodColor = colorResource(R.color.newTextPrimary)
            qb_2.b(
                periodLabel, h0.d_2.A(h2_2.a(modifier, 1.0f), 0.0f, 0.0f, spacing8, 0.0f, 11), periodColor, periodSize,
                null, null, periodFont, 0L, null, x3.y_2(5), periodLineHeight, 0, false, 0, 0, null, null, composer,
                24576, 48, 258920
            )
            val arrowPainter = painterResource(R.drawable.ic_arrow_down)
            val arrowColor = colorResource(R.color.text_quaternary)
            val spacing20 = 20f
            o4_2.a(arrowPainter, null, h0.l2_2.o(modifier, spacing20), arrowColor, composer, 440, 0)
            // Closes the period box. The spacer that follows is placed in the row, between the
            // period box and the savings box.
            composerImpl.endNode()
            h0.d_2.f(h0.l2_2.s(modifier, spacing8), composer)
            // Savings hint, also opens the dropdown
            val savingsWeight = h2_2.a(h0.l2_2.c(modifier, 1.0f), 1.0f)
            // This second action wraps the same menuExpanded state but is built with 13 instead of
            // 12, and it has its own remember slot.
            var openMenuFromSavings = composerImpl.rememberedValue()
            if (openMenuFromSavings === empty) {
                openMenuFromSavings = BooleanStateAction(menuExpanded, 13)
                composerImpl.updateRememberedValue(openMenuFromSavings)
            }
            // From the inside out: the savings box takes its click lambda, then a fill color and
            // the 8-unit shape, then a border with the same shape, then the same 12/10 spacing as
            // the period box, so both boxes line up in the row.
            val savingsModifier = h0.d_2.x(
                b0.r_2.h(
                    b0.r_2.f(
                        b0.r_2.m(savingsWeight, false, null, null, openMenuFromSavings as () -> Unit, 15),
                        i2.q0_2.e(4293720557L),
                        p0.e_2.b(spacing8)
                    ),
                    borderWidth,
                    i2.q0_2.e(4289323692L),
                    p0.e_2.b(spacing8)
                ),
                spacing12,
                spacing10
            )
            val savingsPolicy = e2_2.a(rowStart, centerVertically, composer, 48)
            val savingsKeyHash = k1.g_2.t(composer).hashCode()
            val savingsLocals = composerImpl.currentCompositionLocalMap
            val savingsMaterialized = composer.materialize(savingsModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            Updater<ComposeUiNode>(composer).set(savingsPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(savingsLocals, setLocals)
            ComposeHelpers.setCompositeKeyHash(savingsKeyHash, composer, setKeyHash, composer, setKeyHashUpdate)
            Updater<ComposeUiNode>(composer).set(savingsMaterialized, setModifier)
            val pigPainter = painterResource(R.drawable.ic_pig_money)
            // The pig icon and the save_more_money text below are tinted with the same literal
            // color value.
            val pigColor = i2.q0_2.e(4281370677L)
            o4_2.a(pigPainter, null, h0.l2_2.o(modifier, spacing20), pigColor, composer, 3512, 0)
            val saveMore = StringLookup.text(composer, R.string.save_more_money)
            val saveMoreSize = nb.f_2.Q(11)
            val saveMoreLineHeight = nb.f_2.Q(14)
            val saveMoreFont = FontFamily(Font(R.font.jost_medium))
            val saveMoreColor = i2.q0_2.e(4281370677L)
            qb_2.b(
                saveMore, h0.d_2.A(h2_2.a(modifier, 1.0f), spacing8, 0.0f, 0.0f, 0.0f, 14), saveMoreColor, saveMoreSize,
                null, null, saveMoreFont, 0L, null, x3.y_2(5), saveMoreLineHeight, 0, false, 0, 0, null, null, composer,
                24960, 48, 258920
            )
            // The first endNode closes the savings box and the second closes the row, leaving the
            // selector box open for the dropdown.
            composerImpl.endNode()
            composerImpl.endNode()
            // Dropdown to switch between monthly and yearly plans
            val isMenuExpanded = menuExpanded.value as Boolean
            val menuShape = p0.e_2.b(spacing8)
            val menuColor = colorResource(R.color.lobbyBackground)
            var closeMenu = composerImpl.rememberedValue()
            if (closeMenu === empty) {
                closeMenu = BooleanStateAction(menuExpanded, 14)
                composerImpl.updateRememberedValue(closeMenu)
            }
            // The dropdown gets the current expanded flag, the remembered close action, the 8-unit
            // shape and the lobby color. Its content is keyed by 1445813081 and receives the
            // listener, the same menuExpanded state and uiState.
            h1.h_2.a(
                isMenuExpanded, closeMenu as () -> Unit, null, 0L, null, null, menuShape, menuColor, 0.0f, 0.0f, null,
                u1.d_2.f(1445813081, PlanPeriodMenuContent(listener, menuExpanded, uiState, 10), composer),
                composer, 48, 1852
            )
            // Closes the selector box, so the dropdown is composed inside it, next to the row.
            composerImpl.endNode()
            h0.d_2.f(h0.l2_2.g(modifier, spacing8), composer)
            // An empty plan list is turned into null. The branch below then opens an empty group,
            // and the placeholder is shown instead of cards.
            val plans: List<SubscriptionPlan>? = if (uiState.plans.isEmpty()) null else uiState.plans
            val plansShown: Unit?
            if (plans == null) {
                // Each branch opens a replace group with its own key, and even empty branches open
                // and close one. This keeps the composer's group structure consistent when the
                // list switches between empty and non-empty.
                composerImpl.startReplaceGroup(145490898)
                composerImpl.endReplaceGroup()
                plansShown = null
            } else {
                composerImpl.startReplaceGroup(145490899)
                // One card per plan, tagged so the plan can be scrolled into view
                for (plan in plans) {
                    // Matching depends on the text that SubscriptionPlan.toString() returns.
                    // Locale.ROOT keeps the lowercasing independent of the device language.
                    val planName = plan.toString().lowercase(Locale.ROOT)
                    // The prefixes are checked in order. For example, "Premium Yearly" lowercases
                    // to "premium yearly", fails the essential check, matches the premium check
                    // and gets premiumPlanColor. A name that matches no prefix gets a bare
                    // Modifier and no color tag.
                    val planModifier: Modifier = if (planName.startsWith("essential")) {
                        n0.d_2.a(Modifier, essentialPlanColor)
                    } else if (planName.startsWith("premium")) {
                        n0.d_2.a(Modifier, premiumPlanColor)
                    } else if (planName.startsWith("ultimate")) {
                        n0.d_2.a(Modifier, ultimatePlanColor)
                    } else {
                        Modifier
                    }
                    val planPolicy = h0.q_2.d(topStart, false)
                    val planKeyHash = k1.g_2.t(composer).hashCode()
                    val planLocals = composerImpl.currentCompositionLocalMap
                    val planMaterialized = composer.materialize(planModifier)
                    val planNodeFactory = ComposeUiNode.Constructor
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(planNodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(planPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(planLocals, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(planKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    k1.g_2.C(composer, b3.g_2.h)
                    Updater<ComposeUiNode>(composer).set(planMaterialized, ComposeUiNode.SetModifier)
                    val isMonthly = uiState.isMonthlyClicked
                    // This slot is read inside the loop, so each plan card has its own remembered
                    // callback. Each one is rebuilt when viewModel, navigator or listener changes.
                    val selectChanged = composerImpl.changedInstance(viewModel) or composerImpl.changed(navigator) or composerImpl.changedInstance(listener)
                    var onSelect = composerImpl.rememberedValue()
                    if (selectChanged || onSelect === empty) {
                        onSelect = androidx.lifecycle.v1(viewModel, listener, navigator, 6)
                        composerImpl.updateRememberedValue(onSelect)
                    }
                    // The card gets the monthly flag from uiState and a callback that receives the
                    // plan, so selection always goes through the remembered onSelect.
                    SubscriptionPlanCards.planCard(
                        null,
                        isMonthly,
                        onSelect as (SubscriptionPlan) -> Unit,
                        plan,
                        composer,
                        0,
                        1
                    )
                    composerImpl.endNode()
                    // A 20-unit spacer follows every card, including the last one.
                    h0.d_2.f(h0.l2_2.g(Modifier, spacing20), composer)
                }
                composerImpl.endReplaceGroup()
                plansShown = Unit
            }
            // plansShown is null only when the list was empty. In that case the placeholder gets
            // its own keyed group; otherwise an empty group with a different key is used.
            if (plansShown == null) {
                composerImpl.startReplaceGroup(281825111)
                ResourceUtils.plansPlaceholder(composer, 0)
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(281786578)
                composerImpl.endReplaceGroup()
            }
            val termsHtml = uiState.termsHtml
            // When termsHtml is null, nothing is rendered here, so the disclaimer is shown only
            // together with the terms.
            if (termsHtml == null) {
                composerImpl.startReplaceGroup(146773709)
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(146773710)
                // HTML details, prefixed with inline styling
                val styledHtml = "<style>\n    body {\n        font-family: Roboto, sans-serif;\n        color: #222;\n        line-height: 20px; \n        font-size: 12px;  \n        text-align: left;\n        padding: 8px 16px;\n    }\n    h2 {\n        font-size: 14px;  \n        font-weight: 600;\n        margin-top: 16px;\n        margin-bottom: 8px;\n        text-align: left;\n        color: #000;\n        text-transform: none;\n    }\n    p {\n        margin-bottom: 12px;\n    }\n    ul {\n        margin: 8px 0;\n        padding-left: 20px;\n    }\n    li {\n        margin-bottom: 6px;\n        list-style-type: disc;\n    }\n</style>" +
                        termsHtml
                val detailsBase = Modifier
                val detailsBoxModifier = n0.d_2.a(detailsBase, backgroundColor)
                val detailsPolicy = h0.q_2.d(topStart, false)
                val detailsKeyHash = k1.g_2.t(composer).hashCode()
                val detailsLocals = composerImpl.currentCompositionLocalMap
                val detailsMaterialized = composer.materialize(detailsBoxModifier)
                val detailsNodeFactory = ComposeUiNode.Constructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(detailsNodeFactory)
                } else {
                    composerImpl.useNode()
                }
                Updater<ComposeUiNode>(composer).set(detailsPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(detailsLocals, ComposeUiNode.SetResolvedCompositionLocals)
                Updater<ComposeUiNode>(composer).set(detailsKeyHash, ComposeUiNode.SetCompositeKeyHash)
                k1.g_2.C(composer, b3.g_2.h)
                Updater<ComposeUiNode>(composer).set(detailsMaterialized, ComposeUiNode.SetModifier)
                val shadowModifier = f2.k_2.k(detailsBase, spacing12, p0.e_2.b(spacing16), 0L, 0L, 28)
                // The HTML is drawn with full width inside the box colored by backgroundColor. The
                // same 16-unit shape is used for the shadow and the fill, with 16 units of space
                // below.
                HtmlViews.htmlText(
                    h0.d_2.A(
                        h0.l2_2.e(b0.r_2.f(shadowModifier, i2.c0_2.e, p0.e_2.b(spacing16)), 1.0f),
                        0.0f, 0.0f, 0.0f, spacing16, 7
                    ),
                    styledHtml, false, false, composer, 0, 12
                )
                composerImpl.endNode()
                // The disclaimer sits after the terms box has been closed, so it is laid out in
                // the column, not inside the colored box.
                val disclaimer = StringLookup.text(composer, R.string.disclaimer_sub_comp_popup)
                val disclaimerFont = FontFamily(Font(R.font.jost))
                val disclaimerSize = nb.f_2.Q(11)
                val disclaimerLineHeight = nb.f_2.Q(14)
                val disclaimerColor = colorResource(R.color.text_quaternary)
                qb_2.b(
                    disclaimer, h0.d_2.x(h0.l2_2.e(detailsBase, 1.0f), spacing16, spacing20), disclaimerColor,
                    disclaimerSize, null, null, disclaimerFont, 0L, null, null, disclaimerLineHeight, 0, false, 0, 0,
                    null, null, composer, 24576, 48, 259944
                )
                composerImpl.endReplaceGroup()
            }
            val closeBase = Modifier
            val spacing24 = 24f
            u2_2.x(closeBase, spacing24, composer, composerImpl, true)
            // Close button in the top end corner
            val closePainter = painterResource(R.drawable.close_dialog)
            val topEnd = b2.b_2.d
            // The close icon is aligned to topEnd, offset by 12 and 16 units, and sized 24. The 24
            // value matches the size passed to the call above.
            val closeModifier = h0.l2_2.o(
                h0.d_2.A(h0.u_2.a.a(closeBase, topEnd), 0.0f, spacing12, spacing16, 0.0f, 9),
                spacing24
            )
            val closeChanged = composerImpl.changedInstance(viewModel) or composerImpl.changed(navigator)
            var onClose = composerImpl.rememberedValue()
            // This close action is built with 1 rather than 0 and has its own remember slot. Like
            // the first one, it is rebuilt whenever viewModel or navigator changes.
            if (closeChanged || onClose === empty) {
                onClose = SheetCloseAction(viewModel, navigator, 1)
                composerImpl.updateRememberedValue(onClose)
            }
            o4_2.a(
                closePainter, null, b0.r_2.m(closeModifier, false, null, null, onClose as () -> Unit, 15),
                colorResource(R.color.newTextTertiary), composer, 56, 0
            )
            composerImpl.endNode()
        } else {
            composerImpl.skipToGroupEnd()
        }
        // Unit is returned whether the content was composed or skipped, which satisfies the Any?
        // return type of invoke.
        return Unit
    }
}
