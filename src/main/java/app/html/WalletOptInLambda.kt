/*
 * Packs up to five captured values and an integer id into one Function2 whose invoke runs a
 * different body for each id. Id 0 handles one closing HTML tag against parse state the caller
 * keeps between calls: a tag stack, a style stack, an output buffer, an index set and a pending
 * image reference. Ids 1 to 6 and 8 cast their captures and pass them, with the composer from p1,
 * to a single screen, modal or sheet function. Id 7 and the default branch build layout nodes
 * directly on the composer and read p2 as an Int; the default branch draws the wallet opt-in card,
 * whose texts and button label follow four boolean states. A capture of the wrong type for the
 * chosen id makes its cast throw.
 */
package app.html

import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.ui.unit.dp
import app.ui.theme.appColor
import app.ui.theme.fontFamilyRes
import androidx.compose.ui.unit.sp
import actions.PrimaryAction
import actions.SecondaryAction
import app.ui2.r_2
import androidx.compose.ui.Modifier as t_2
import clicks.ClickLambda
import com.melrorel.domain.entities.responses.activecompetitions.StraplineTexts
import com.melrorel.domain.entities.responses.subscription.PreSubscriptionModalResponse
import com.melrorel.winyourdreamcar.R
import app.coroutines.w2_2
import app.layout.modifier.e2_2
import app.layout.modifier.k_2
import app.layout.modifier.l2_2
import app.layout.modifier.m1_2
import app.layout.modifier.q_2
import app.layout.modifier.w_2
import app.ui4.o4_2
import app.ui4.qb_2
import app.ui4.u2_2
import i2.c0_2
import i2.q0_2
import image.ImageNode
import androidx.compose.runtime.MutableState as c1_2
import androidx.compose.runtime.State as f3_2
import app.compose2.g_2
import app.compose2.k0_2
import androidx.compose.runtime.Composer as m
import app.compose2.n_2
import kotlin.jvm.internal.Ref
import listing.ListingItem
import m3.a1_2
import m3.n0_2
import nudge.NudgeSheets
import nudges.NudgeStyle
import optin.OptInOptionLambda
import panel.PanelState
import panelui.PanelScreen
import presubscription.PreSubscriptionSheets
import prompt.PromptScreen
import style.HtmlStyle
import subscription.SubscriptionModals
import subscription.SubscriptionState
import y.m0_2
import y.y_2
import y9.s
import z2.b0_2

/**
 * Shared lambda class; [lambdaId] selects which body [invoke] runs on the five captured values.
 */
class WalletOptInLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val lambdaId: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * Takes an extra flags argument and discards it, so the object is the same as one built by the
     * primary constructor from the same five values and lambdaId.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        flags: Int,
        lambdaId: Int,
    ) : this(first, second, third, fourth, fifth, lambdaId)

    /**
     * p1 is the tag string for id 0 and the composer for every other id. p2 is read only by id 7
     * and the default branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val lambdaId = this.lambdaId
        // Composer.Empty is the value that ids 7 and the default branch compare against results of
        // Q, to tell whether a callback still has to be built and handed to n0.
        val empty = androidx.compose.runtime.Composer.Empty
        val topStart = Alignment.TopStart
        // Ids 0 through 8 have their own branches; any other value, for example 9 or -1, falls to
        // the else branch that builds the opt-in card.
        when (lambdaId) {
            0 -> {
                // This body changes the captured collections in place, so repeated calls that
                // share the same captures build on each other's results.
                val parentTags = first as ArrayList<Any?>
                val parentStyles = second as ArrayList<Any?>
                val html = third as StringBuilder
                val seenImageUrls = fourth as LinkedHashSet<Any?>
                val imageToParse = fifth as Ref.ObjectRef<Any?>
                val tag = p1 as String
                // The tag stack is popped without checking that its top equals tag; on an empty
                // stack removeLastOrNull returns null and nothing changes.
                parentTags.removeLastOrNull()
                val lastStyle = parentStyles.lastOrNull() as HtmlStyle?
                val breaksSuppressed = lastStyle != null && HtmlStyle.breaksSuppressed(lastStyle)
                // Example: with parentStyles empty, HtmlStyle(null, null, 15) is pushed, lastIndex
                // becomes 0 and 0 goes into seenImageUrls; with two entries, the new style reuses
                // entry 1's spanStyle with 11, and index 2 is recorded.
                if (RewardStrapline.blockTags.contains(tag) && tag != "li" && !breaksSuppressed) {
                    html.append(' ')
                    parentStyles.add(
                        if (parentStyles.isEmpty()) HtmlStyle(null, null, 15)
                        else HtmlStyle((parentStyles.last() as HtmlStyle).spanStyle, null, 11)
                    )
                    // Adding an index the LinkedHashSet already holds leaves it unchanged and
                    // keeps the original insertion order.
                    seenImageUrls.add(parentStyles.lastIndex)
                    // Once cleared here, the pending image stays null in the parent step below,
                    // because null?.parent is null.
                    imageToParse.element = null
                }
                // List containers and line breaks keep the pending image
                if (tag != "ul" && tag != "ol" && !RewardStrapline.listTags.contains(tag)) {
                    // For any other tag the pending image moves up one level to its parent node.
                    // Nested closing tags therefore walk it up one level per call.
                    if (tag != "br") {
                        val image = imageToParse.element as ImageNode?
                        imageToParse.element = image?.parent
                    }
                }
            }
            // This branch and ids 2 to 6 and 8 ignore p2. They pass the value of g_2.J with a
            // fixed argument as the last parameter.
            1 -> {
                val panelState = first as PanelState
                val function0 = second as Function0<Unit>
                val function02 = third as Function0<Unit>
                val function1 = fourth as Function1<String, Unit>
                val function03 = fifth as Function0<Unit>
                val composer = p1 as m
                // PanelScreen.render receives the captures in the order they were stored, so a
                // caller must place the PanelState first and the last callback fifth.
                PanelScreen.render(panelState, function0, function02, function1, function03, composer, g_2.J(9))
            }
            2 -> {
                val item = first as ListingItem
                val onClick = second as Function0<Unit>
                val modifier = third as t_2
                val primaryAction = fourth as PrimaryAction
                val secondaryAction = fifth as SecondaryAction
                val composer = p1 as m
                a.a_2.d(item, onClick, modifier, primaryAction, secondaryAction, composer, g_2.J(1))
            }
            3 -> {
                val modifier = first as t_2
                val text = second as String
                val store = third as Function0<Unit>
                val navController = fourth as Function0<Unit>
                val onOptInSuccess = fifth as Function0<Unit>
                val composer = p1 as m
                // Unlike the neighbouring ids, this call passes 24577 to g_2.J rather than 1 or 9.
                PromptScreen.render(modifier, text, store, navController, onOptInSuccess, composer, g_2.J(24577))
            }
            4 -> {
                val subscriptionState = first as SubscriptionState
                val dismiss = second as Function0<Unit>
                val store2 = third as Function0<Unit>
                val navController2 = fourth as Function0<Unit>
                val modifier = fifth as t_2
                val composer = p1 as m
                // The subscription state comes first and the modifier last, the reverse of the
                // modifier-first layout that id 3 uses.
                SubscriptionModals.subscriptionModal(subscriptionState, dismiss, store2, navController2, modifier, composer, g_2.J(1))
            }
            5 -> {
                val response = first as PreSubscriptionModalResponse
                val strapline = second as StraplineTexts
                val store3 = third as Function0<Unit>
                val navController3 = fourth as Function0<Unit>
                val onOptInSuccess2 = fifth as Function0<Unit>
                val composer = p1 as m
                // Ids 5 and 8 both start with a PreSubscriptionModalResponse and StraplineTexts.
                // Id 5 routes to preSubscriptionModal with a success callback last, and id 8
                // routes to preSubscriptionSheet with a modifier last.
                SubscriptionModals.preSubscriptionModal(response, strapline, store3, navController3, onOptInSuccess2, composer, g_2.J(1))
            }
            6 -> {
                val onDismiss = first as Function0<Unit>
                val modalData = second as String
                // Only the outer List type is checked by this cast; its elements reach nudgeSheet
                // unchecked.
                val subscriptionNudges = third as List<Any?>
                val userRole = fourth as String
                val nudgeStyle = fifth as NudgeStyle
                val composer = p1 as m
                NudgeSheets.nudgeSheet(onDismiss, modalData, subscriptionNudges, userRole, nudgeStyle, composer, g_2.J(1))
            }
            7 -> {
                val modifier = first as t_2
                val isSheetOpen = second as c1_2<Boolean>
                val sheetContent = third as u1.c_2
                val scaffoldModifier = fourth as x0.c_2
                val triggerSlot = fifth as Function0<Unit>
                val composer = p1 as m
                val changed = p2 as Int
                // shouldCompose is false only when the low two bits of changed equal 2. For
                // example, changed = 2 gives false, while changed = 0, 1 or 3 gives true. T
                // receives it with bit 0, and when T returns false, W is called instead of the
                // body.
                val shouldCompose = (changed and 3) != 2
                val composerImpl = composer as k0_2
                if (composerImpl.T(changed and 1, shouldCompose)) {
                    n_2.a
                    // The placement callback is built once. When Q returns Composer.Empty, a w2_2
                    // over isSheetOpen is created and handed to n0; on later passes Q returns it
                    // again.
                    var onPlaced = composerImpl.Q()
                    if (onPlaced === empty) {
                        onPlaced = w2_2(isSheetOpen, 21)
                        composerImpl.n0(onPlaced)
                    }
                    // The callback is attached to the caller's modifier before materializing, so
                    // the emitted node carries both.
                    val placedModifier = b0_2.o(modifier, onPlaced as Function1<Any?, Unit>)
                    val measurePolicy = q_2.d(topStart, true)
                    // The key hash, the local map and the materialized modifier are all taken
                    // before g0 is called.
                    val keyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.m()
                    val materialized = composer.materializeModifier(placedModifier)
                    val constructor = b3.g_2.b
                    composerImpl.g0()
                    // S chooses between l(constructor) and q0; the G and C calls that follow run
                    // in both cases.
                    if (composerImpl.S) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.q0()
                    }
                    // The measure policy, local map, key hash and modifier are applied through the
                    // fields f, e, g, h and d of b3.g_2. The default branch repeats this order for
                    // each node it emits.
                    g_2.G(measurePolicy, composer, b3.g_2.f)
                    g_2.G(localMap, composer, b3.g_2.e)
                    g_2.G(keyHash, composer, b3.g_2.g)
                    g_2.C(composer, b3.g_2.h)
                    g_2.G(materialized, composer, b3.g_2.d)
                    // sheetContent is composed before the trigger slot, so it is the first child
                    // of this node.
                    sheetContent.invoke(composer, 0)
                    scaffoldModifier.b(triggerSlot, composer, 6)
                    // q(true) comes after both children and pairs with the g0 above; the W in the
                    // else branch replaces this whole body.
                    composerImpl.q(true)
                } else {
                    composerImpl.W()
                }
            }
            8 -> {
                val response2 = first as PreSubscriptionModalResponse
                val strapline2 = second as StraplineTexts
                val dismissModal = third as Function0<Unit>
                val navigateToBilling = fourth as Function0<Unit>
                val modifier = fifth as t_2
                val composer = p1 as m
                PreSubscriptionSheets.preSubscriptionSheet(response2, strapline2, dismissModal, navigateToBilling, modifier, composer, g_2.J(1))
            }
            else -> {
                // showWallet and showSwipeCard are read and also passed on to the option rows and
                // the click handler, while showConfetti and showFooterBar are only read.
                val deleteAccountSlot = first as Function2<*, *, *>
                val showWallet = second as c1_2<Boolean>
                val showSwipeCard = third as c1_2<Boolean>
                // Casting to MutableState and then widening to State leaves this body only read
                // access to these two values.
                val showConfetti: f3_2<Boolean> = fourth as c1_2<Boolean>
                val showFooterBar: f3_2<Boolean> = fifth as c1_2<Boolean>
                val composer = p1 as m
                val changed = p2 as Int
                val shouldCompose = (changed and 3) != 2
                val skipBit = changed and 1
                val composerImpl = composer as k0_2
                composerImpl.a
                if (composerImpl.T(skipBit, shouldCompose)) {
                    n_2.a
                    val modifierCompanion = t_2.Companion
                    val boxPolicy = q_2.d(topStart, false)
                    val boxKeyHash = composerImpl.T.hashCode()
                    val boxLocalMap = composerImpl.m()
                    val boxModifier = composer.materializeModifier(modifierCompanion)
                    val constructor = b3.g_2.b
                    composerImpl.g0()
                    if (composerImpl.S) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.q0()
                    }
                    val setMeasurePolicy = b3.g_2.f
                    g_2.G(boxPolicy, composer, setMeasurePolicy)
                    val setLocalMap = b3.g_2.e
                    g_2.G(boxLocalMap, composer, setLocalMap)
                    val setKeyHash = b3.g_2.g
                    g_2.G(boxKeyHash, composer, setKeyHash)
                    val applyKeyHash = b3.g_2.h
                    g_2.C(composer, applyKeyHash)
                    val setModifier = b3.g_2.d
                    g_2.G(boxModifier, composer, setModifier)
                    // The first child of the outer box is 280 dp square and shifted 180 dp left
                    // and 40 dp up. r_2.f fills it with the colour c0_2.c derives from
                    // q0_2.c(16576182) and 0.2f.
                    q_2.a(
                        r_2.f(
                            modifierCompanion.size(280.dp).offset((-180).dp, (-40).dp),
                            c0_2.c(q0_2.c(16576182), 0.2f, 0.0f, 0.0f, 0.0f, 14),
                            p0.e_2.a
                        ),
                        composer,
                        0
                    )

                    // The column repeats the outer box's node sequence with the same constructor
                    // and setters. It passes its key hash, with setKeyHash and applyKeyHash, to
                    // m6.a_2.r instead of separate G and C calls.
                    val columnModifier = y.b0_2.a(modifierCompanion)
                    val columnPolicy = e2_2.a(Arrangement.Start, Alignment.Top, composer, 0)
                    val columnKeyHash = composerImpl.T.hashCode()
                    val columnLocalMap = composerImpl.m()
                    val columnMaterialized = composer.materializeModifier(columnModifier)
                    composerImpl.g0()
                    if (composerImpl.S) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.q0()
                    }
                    g_2.G(columnPolicy, composer, setMeasurePolicy)
                    g_2.G(columnLocalMap, composer, setLocalMap)
                    m6.a_2.r(columnKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    g_2.G(columnMaterialized, composer, setModifier)
                    val bellPainter = s.I(R.drawable.wallet_optin_bell, composer, 0)
                    // The bell is loaded by s.I from wallet_optin_bell and drawn by r_2.c with the
                    // modifier l2_2.s(modifierCompanion, 95).
                    r_2.c(bellPainter, null, l2_2.s(modifierCompanion, 95), null, z2.k_2.c, 0.0f, null, composer, 25016, 104)
                    if (!(1.0f > 0.0)) {
                        i0.a_2.a("invalid weight; must be greater than zero")
                    }

                    // The text column's modifier is m1_2(1.0f, true) with 12 dp padding on every
                    // side; its children are start-aligned and spaced 10 dp apart.
                    val textColumnModifier = m1_2(1.0f, true).padding(12.dp)
                    val textColumnPolicy = w_2.a(Arrangement.spacedBy(10.dp), Alignment.Start, composer, 6)
                    val textColumnKeyHash = composerImpl.T.hashCode()
                    val textColumnLocalMap = composerImpl.m()
                    val textColumnMaterialized = composer.materializeModifier(textColumnModifier)
                    composerImpl.g0()
                    if (composerImpl.S) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.q0()
                    }
                    g_2.G(textColumnPolicy, composer, setMeasurePolicy)
                    g_2.G(textColumnLocalMap, composer, setLocalMap)
                    m6.a_2.r(textColumnKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    g_2.G(textColumnMaterialized, composer, setModifier)

                    // Two nested c0 groups wrap the title building. The inner one ends with the
                    // q(false) after the highlighted word, and the outer one ends with the
                    // q(false) after i().
                    composerImpl.c0(393011456)
                    val titleBuilder = m3.e_2()
                    // The title is the prefix, a space, the highlighted word, a space and the
                    // suffix. Because the spaces are added in code, the three resources are joined
                    // with single spaces between them.
                    titleBuilder.a(stringResource(R.string.wallet_optin_title_prefix) + " ")
                    composerImpl.c0(393016041)
                    // Only the colour is set in this style; it uses the primary colour resource,
                    // and every other argument is left empty or zero.
                    val highlightStyle = n0_2(
                        appColor(R.color.primary), 0L, null,
                        null, null, null, null, 0L, null, null, null, 0L, null, null, 65534
                    )
                    // h returns an index that d receives in the finally block, so d runs even if
                    // the string lookup throws.
                    val pushIndex = titleBuilder.h(highlightStyle)
                    try {
                        titleBuilder.a(stringResource(R.string.wallet_optin_title_free))
                    } finally {
                        titleBuilder.d(pushIndex)
                    }
                    composerImpl.q(false)
                    titleBuilder.a(" " + stringResource(R.string.wallet_optin_title_suffix))
                    // i() yields the finished title, which qb_2.c draws in jost_bold at 18 sp on a
                    // 24 sp line in newTextPrimary.
                    val title = titleBuilder.i()
                    composerImpl.q(false)
                    val titleSize = 18.sp
                    val titleLineHeight = 24.sp
                    val titleFont = fontFamilyRes(R.font.jost_bold)
                    val titleWeight = q3.c0_2.G
                    val titleColor = appColor(R.color.newTextPrimary)
                    qb_2.c(
                        title, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                        a1_2(titleColor, titleSize, titleWeight, null, titleFont, 0L, null, 0, titleLineHeight, null, null, 16646104),
                        composer, 0, 0, 262142
                    )

                    // Status text names whichever channels are not opted in yet
                    val statusText = if (!(showWallet.value as Boolean) && !(showSwipeCard.value as Boolean)) {
                        // Example: showWallet false and showSwipeCard false pick status_both.
                        // showWallet false with showSwipeCard true picks status_email. showWallet
                        // true picks status_sms whatever showSwipeCard holds.
                        R.string.wallet_optin_status_both
                    } else if (!(showWallet.value as Boolean)) {
                        R.string.wallet_optin_status_email
                    } else {
                        R.string.wallet_optin_status_sms
                    }
                    // The body joins wallet_optin_body, a space and the chosen status string. It
                    // is drawn in jost at 12 sp on a 16 sp line in newTextTertiary.
                    val body = com.google.android.gms.internal.measurement.a_2.h(
                        stringResource(R.string.wallet_optin_body), " ", stringResource(statusText)
                    )
                    val bodySize = 12.sp
                    val bodyLineHeight = 16.sp
                    val bodyFont = fontFamilyRes(R.font.jost)
                    val bodyColor = appColor(R.color.newTextTertiary)
                    qb_2.b(
                        body, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        a1_2(bodyColor, bodySize, null, null, bodyFont, 0L, null, 0, bodyLineHeight, null, null, 16646108),
                        composer, 0, 0, 131070
                    )
                    // y_2.d receives showConfetti.value and content that u1.d_2.f builds from
                    // OptInOptionLambda id 0 with deleteAccountSlot, showWallet and showSwipeCard.
                    // Both y_2.d calls pass the same m0_2 combination built from 250 and 6.
                    y_2.d(
                        showConfetti.value as Boolean, null, null,
                        m0_2.e(z.d_2.x(250, 6, null), 2).a(m0_2.h(z.d_2.x(250, 6, null), 14)), null,
                        u1.d_2.f(-1122092613, OptInOptionLambda(deleteAccountSlot, showWallet, showSwipeCard, 0), composer),
                        composer, 1597446, 22
                    )
                    // This call uses showFooterBar and OptInOptionLambda id 1, with showSwipeCard
                    // and showWallet swapped, so the two option rows receive the pair in opposite
                    // order.
                    y_2.d(
                        showFooterBar.value as Boolean, null, null,
                        m0_2.e(z.d_2.x(250, 6, null), 2).a(m0_2.h(z.d_2.x(250, 6, null), 14)), null,
                        u1.d_2.f(779130212, OptInOptionLambda(deleteAccountSlot, showSwipeCard, showWallet, 1), composer),
                        composer, 1597446, 22
                    )

                    val ctaKey: Int
                    val ctaText: Int
                    // Example: showConfetti true, showWallet false, showFooterBar true and
                    // showSwipeCard false select wallet_opt_in_to_all with key -698023414.
                    // Changing any one of the four selects wallet_opt_in with key -697917487.
                    if ((showConfetti.value as Boolean) && !(showWallet.value as Boolean) &&
                        (showFooterBar.value as Boolean) && !(showSwipeCard.value as Boolean)
                    ) {
                        ctaKey = -698023414
                        ctaText = R.string.wallet_opt_in_to_all
                    } else {
                        ctaKey = -697917487
                        ctaText = R.string.wallet_opt_in
                    }
                    // u2_2.k receives the key and the string resource chosen above and returns the
                    // label that the button row shows.
                    val optInCta = u2_2.k(composerImpl, ctaKey, ctaText, composer, false)
                    // The button's modifier is l2_2.s with 210 and a 40 dp height. r_2.f gives it
                    // the primary colour and p0.e_2.b(4).
                    val buttonModifier = r_2.f(
                        l2_2.s(modifierCompanion, 210).height(40.dp),
                        appColor(R.color.primary),
                        p0.e_2.b(4)
                    )
                    // The click handler is rebuilt when g reports that deleteAccountSlot changed
                    // or when Q returns Composer.Empty. Otherwise the stored ClickLambda (id 17)
                    // keeps the slot and the two toggle states it was built with.
                    val slotChanged = composerImpl.g(deleteAccountSlot)
                    var onClick = composerImpl.Q()
                    if (slotChanged || onClick === empty) {
                        onClick = ClickLambda(deleteAccountSlot, showWallet, showSwipeCard, 17)
                        composerImpl.n0(onClick)
                    }
                    // r_2.m attaches onClick to the button modifier, and the result becomes the
                    // modifier of the centred button node below.
                    val clickableModifier = r_2.m(buttonModifier, false, null, null, onClick as Function0<Unit>, 15)

                    val buttonPolicy = q_2.d(Alignment.Center, false)
                    val buttonKeyHash = composerImpl.T.hashCode()
                    val buttonLocalMap = composerImpl.m()
                    val buttonMaterialized = composer.materializeModifier(clickableModifier)
                    composerImpl.g0()
                    if (composerImpl.S) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.q0()
                    }
                    g_2.G(buttonPolicy, composer, setMeasurePolicy)
                    g_2.G(buttonLocalMap, composer, setLocalMap)
                    m6.a_2.r(buttonKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    g_2.G(buttonMaterialized, composer, setModifier)

                    // Inside the button, a row places the label and the chevron 6 dp apart,
                    // centred vertically.
                    val rowPolicy = e2_2.a(Arrangement.spacedBy(6.dp), Alignment.CenterVertically, composer, 54)
                    val rowKeyHash = composerImpl.T.hashCode()
                    val rowLocalMap = composerImpl.m()
                    val rowMaterialized = composer.materializeModifier(modifierCompanion)
                    composerImpl.g0()
                    if (composerImpl.S) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.q0()
                    }
                    g_2.G(rowPolicy, composer, setMeasurePolicy)
                    g_2.G(rowLocalMap, composer, setLocalMap)
                    m6.a_2.r(rowKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    g_2.G(rowMaterialized, composer, setModifier)
                    val ctaSize = 14.sp
                    val ctaLineHeight = 20.sp
                    val ctaFont = fontFamilyRes(R.font.jost_medium)
                    val ctaWeight = q3.c0_2.v
                    // The same c0_2.e colour is used for the label and is passed to o4_2.a with
                    // the 16 dp chevron.
                    val ctaColor = c0_2.e
                    qb_2.b(
                        optInCta, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        a1_2(ctaColor, ctaSize, ctaWeight, null, ctaFont, 0L, null, 0, ctaLineHeight, null, null, 16646104),
                        composer, 0, 0, 131070
                    )
                    o4_2.a(s.I(R.drawable.chevrons, composer, 0), null, modifierCompanion.size(16.dp), ctaColor, composer, 3512, 0)
                    // Five q(true) calls follow, one for each node opened above (outer box,
                    // column, text column, button and row); removing one leaves the counts
                    // unequal.
                    composerImpl.q(true)
                    composerImpl.q(true)
                    composerImpl.q(true)
                    composerImpl.q(true)
                    composerImpl.q(true)
                } else {
                    // When T returns false the whole card is skipped and only W is called.
                    composerImpl.W()
                }
            }
        }
        // Every branch, including the ones that emit layout, reaches this line, so invoke always
        // returns Unit.
        return Unit
    }
}
