/*
 * Draws the subscription modal as a Compose function object that the composer calls on each
 * recomposition. An outer scrollable column holds an optional hero section and then an inner
 * column with a title, a tab row and a pager. After both columns close, dialogs may appear, driven
 * by flags in triggerSubscriptionState. Plans, images and the pre-subscription modal come from
 * leave. Click handlers are kept in the composer's remembered slots and rebuilt only when the
 * inputs they capture change. Each startReplaceGroup has a matching endReplaceGroup, and nodes
 * close in the reverse order they were opened, so the slot table stays aligned across
 * recompositions.
 */
package app.subscription2

import app.hero.PriceHeroBanner
import app.layout.LayoutStateCallback
import app.modal.ScrollToContentAction
import app.pages.PagerPageContent
import app.prize.ui2.TabIndicator
import app.resource.Resource
import app.subscription.SubscriptionsData
import app.subscription.SubscriptionsViewModel
import app.tabs.TabRowContent
import com.melrorel.domain.entities.responses.activecompetitions.StraplineTexts
import com.melrorel.domain.entities.responses.subscription.PreSubscriptionModalResponse
import com.melrorel.domain.entities.responses.subscription.PreSubscriptionOffer
import com.melrorel.winyourdreamcar.R
import app.ui4.qb_2
import app.ui4.y6_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode

class SubscriptionModalContent(
    val price21: b0.l2_2,
    val kickback: SubscriptionsViewModel,
    val leave: SubscriptionsData,
    val cancel: Boolean,
    val invoke23: kotlinx.coroutines.CoroutineScope,
    val observeState: k1.c1_2,
    statusSheet: m0.c_2,
    val seemoreText: fq.a_2,
    val privacyPolicyTriggered: g2.m,
    val triggerSubscriptionState: k1.c1_2,
) : Function2<Composer, Int, Unit> {
    /**
     * The constructor's statusSheet is kept under this property and serves as the pager state for
     * the tab indicator, the tab row and the pager below.
     */
    val statusSheet: m0.y_2 = statusSheet

    override fun invoke(
        composer: Composer,
        i: Int
    ) {
        val plans = leave.plans
        val preSubscriptionModal = leave.preSubscriptionModal
        // This holds isMonthlyClicked. It chooses between the price hero banner and the alternate
        // content, and it also decides whether the pre-subscription header gets the reduced price.
        val isSubscribed: Boolean = leave.isMonthlyClicked
        val composerImpl = composer
        // The low bits of i carry the change flags. For example, i = 2 gives (2 and 3) == 2, which
        // means nothing changed, so the composer may skip the whole body via skipToGroupEnd. With
        // i = 0 the body always runs.
        if (composerImpl.shouldExecute((i and 3) != 2, i and 1)) {
            val fillModifier = h0.l2_2.c
            Modifier.e(fillModifier)
            val scrollModifier = b0.r_2.t(fillModifier, price21, true)
            val whiteColor = ga.f_2.p(R.color.white, 0.0f, composer, 0, 1)
            val backgroundShape = i2.q0_2.b
            val columnModifier = b0.r_2.f(scrollModifier, whiteColor, backgroundShape)

            // Outer scrollable column node
            val columnPolicy = h0.w_2.a(Arrangement.Top, Alignment.Start, composer, 0)
            val keyHash = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentCompositionLocalMap
            val materialized = composer.materialize(columnModifier)
            val nodeFactory = ComposeUiNode.Constructor
            // Opens the outer layout node. It stays open until the second of the two endNode calls
            // near the end, so everything emitted before that call becomes its child.
            composerImpl.startReusableNode()
            // inserting is true on first composition, when a new node must be created; on later
            // passes the existing node is reused and only its properties are updated.
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            Updater<ComposeUiNode>(composer).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
            k1.g_2.C(composer, b3.g_2.h)
            Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
            val emptySlot = Composer.Empty
            // The hero section is emitted only when cancel is false. The else branch opens an
            // empty group so that the shared endReplaceGroup after this if closes a group on both
            // paths.
            if (!cancel) {
                composerImpl.startReplaceGroup(2093122773)
                // This inner group closes right after the detail list is built; the outer group
                // opened above stays open until after the hero branch.
                composerImpl.startReplaceGroup(-348116236)
                // The four detail items are rebuilt on every recomposition, not remembered. Each
                // one pairs a drawable with a value string and a label string, and both the banner
                // and the alternate content receive the same list.
                val horizontalCompetitionItems = listOf(
                    SubscriptionDetailItem(R.drawable.subscription_detail_trophy, m3.i_2(a.a_2.Y(composer, R.string._21)), a.a_2.Y(composer, R.string.competitions_per_month)),
                    SubscriptionDetailItem(R.drawable.subscription_detail_gift, m3.i_2(a.a_2.Y(composer, R.string._2_3m)), a.a_2.Y(composer, R.string.prize_value_every_month)),
                    SubscriptionDetailItem(R.drawable.subscription_detail_piggy, m3.i_2(a.a_2.Y(composer, R.string._370)), a.a_2.Y(composer, R.string.value_for_money)),
                    SubscriptionDetailItem(R.drawable.subscription_detail_coin, m3.i_2(a.a_2.Y(composer, R.string._117)), a.a_2.Y(composer, R.string.off_vs_buying_individually))
                )
                composerImpl.endReplaceGroup()
                if (isSubscribed) {
                    composerImpl.startReplaceGroup(2094813823)
                    // The non-short-circuit `or` makes both change checks run every time. Each
                    // check reads and updates its own slot, so skipping one would shift the slots
                    // that later reads expect.
                    val scrollChanged = composerImpl.changedInstance(invoke23) or composerImpl.changed(price21)
                    var onClick = composerImpl.rememberedValue()
                    // On first composition rememberedValue returns Composer.Empty, which forces
                    // the action to be built.
                    if (scrollChanged || onClick === emptySlot) {
                        // This action and the one in the else branch differ only in the trailing
                        // int they pass.
                        onClick = ScrollToContentAction(invoke23, price21, observeState, 2)
                        composerImpl.updateRememberedValue(onClick)
                    }
                    val plansChanged = composerImpl.changed(plans)
                    var lowestPrice = composerImpl.rememberedValue()
                    // The price is recomputed only when plans changes. A null result is also
                    // remembered, because null is not Composer.Empty, so it is not recomputed
                    // while plans stays the same.
                    if (plansChanged || lowestPrice === emptySlot) {
                        // Cheapest monthly price among the plans that carry a promotion
                        val min = plans.filter { it.monthlyPromotionFromPrice != null }
                            .minByOrNull { android.support.v4.media.session.b_2.T(it.monthlyActivePrice) }
                        // For example, if plan A is promoted and plan B is not, A's active price
                        // is used even if B's is lower. If no plan has a promotion, the result is
                        // null.
                        lowestPrice = min?.monthlyActivePrice
                        composerImpl.updateRememberedValue(lowestPrice)
                    }
                    // rememberedValue is untyped, so the stored lambda and price are cast back
                    // here.
                    PriceHeroBanner(onClick as () -> Unit, null, horizontalCompetitionItems, lowestPrice as String?, this.leave.headerImageUrl, composer, 0)
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.startReplaceGroup(2095671004)
                    val imageUrl = this.leave.subscriptionImageUrl
                    // offer38 is null when leave has no pre-subscription modal, and
                    // ViewModelContent receives that null.
                    val offer38: PreSubscriptionOffer? = preSubscriptionModal?.offer
                    val scrollChanged = composerImpl.changedInstance(invoke23) or composerImpl.changed(price21)
                    var onClick = composerImpl.rememberedValue()
                    if (scrollChanged || onClick === emptySlot) {
                        onClick = ScrollToContentAction(invoke23, price21, observeState, 3)
                        composerImpl.updateRememberedValue(onClick)
                    }
                    ViewModelContent(onClick as () -> Unit, null, null, imageUrl, horizontalCompetitionItems, offer38, composer, 0)
                    composerImpl.endReplaceGroup()
                }
            } else {
                // Empty placeholder group so the shared endReplaceGroup below has a group to close
                // when cancel is true.
                composerImpl.startReplaceGroup(2084313255)
            }
            composerImpl.endReplaceGroup()

            val modifierCompanion = Modifier
            val headerModifier = h0.l2_2.x(b0.r_2.f(modifierCompanion, ga.f_2.p(R.color.white, 0.0f, composer, 0, 1), backgroundShape), null, 3)
            var onPositioned = composerImpl.rememberedValue()
            // No input is checked here, so the callback built on first composition, and the
            // observeState it captured then, is kept for as long as this slot lives.
            if (onPositioned === emptySlot) {
                onPositioned = LayoutStateCallback(observeState, 7)
                composerImpl.updateRememberedValue(onPositioned)
            }
            val tabsModifier = h0.l2_2.e(z2.b0_2.o(headerModifier, onPositioned as Function1<*, *>), 1.0f)

            // Inner column holding the title, tab row and pager
            val innerPolicy = h0.w_2.a(Arrangement.Top, b2.b_2.o, composer, 54)
            val innerKeyHash = composerImpl.compoundKeyHash
            val innerLocalMap = composerImpl.currentCompositionLocalMap
            val innerMaterialized = composer.materialize(tabsModifier)
            val innerFactory = ComposeUiNode.Constructor
            // Opens the inner column as a child of the outer one. The first endNode below closes
            // it.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(innerFactory)
            } else {
                composerImpl.useNode()
            }
            Updater<ComposeUiNode>(composer).set(innerPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(innerLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
            Updater<ComposeUiNode>(composer).set(innerKeyHash, ComposeUiNode.SetCompositeKeyHash)
            k1.g_2.C(composer, b3.g_2.h)
            Updater<ComposeUiNode>(composer).set(innerMaterialized, ComposeUiNode.SetModifier)
            val pagerState = this.statusSheet
            val indicator = u1.d_2.f(-1718064845, TabIndicator(pagerState, 1), composer)
            // The same 20 spacing sets the spacer height, the title's top padding and the body's
            // bottom padding.
            val spacing = 20f
            h0.d_2.f(h0.l2_2.g(modifierCompanion, spacing), composer)
            // When cancel is true, a title and a body paragraph are shown with 25 horizontal
            // padding. When it is false, only the body text is shown, larger, with 12 padding.
            if (cancel) {
                composerImpl.startReplaceGroup(221514459)
                val horizontalPadding = 25f
                val titleModifier = h0.d_2.A(h0.l2_2.e(modifierCompanion, 1.0f), horizontalPadding, spacing, horizontalPadding, 0.0f, 8)
                val title = a.a_2.Y(composer, R.string.don_t_miss_a_draw_again)
                val titleSize = nb.f_2.Q(28)
                val titleLineHeight = nb.f_2.Q(32)
                val titleFont = n1.n_2.f(n8.w_2.b(R.font.jost, null, 14))
                val titleWeight = q3.c0_2(500)
                val titleColor = ga.f_2.p(R.color.primary, 0.0f, composer, 0, 1)
                qb_2.b(title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, m3.a1_2(titleColor, titleSize, titleWeight, null, titleFont, 0L, null, 3, titleLineHeight, null, null, 16613336), composer, 48, 0, 131068)
                val bodyModifier = h0.d_2.z(h0.l2_2.e(modifierCompanion, 1.0f), horizontalPadding, 8f, horizontalPadding, spacing)
                val body = a.a_2.Y(composer, R.string.competitions_text)
                val bodySize = nb.f_2.Q(16)
                val bodyLineHeight = nb.f_2.Q(22)
                val bodyFont = n1.n_2.f(n8.w_2.b(R.font.jost, null, 14))
                val bodyWeight = q3.c0_2(400)
                val bodyColor = ga.f_2.p(R.color.newTextSecondary, 0.0f, composer, 0, 1)
                val bodyStyle = m3.a1_2(bodyColor, bodySize, bodyWeight, null, bodyFont, 0L, null, 3, bodyLineHeight, null, null, 16613336)
                qb_2.b(body, bodyModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 131068)
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(223330625)
                val body = a.a_2.Y(composer, R.string.competitions_text)
                val padding = 12f
                val bodyModifier = h0.d_2.A(h0.l2_2.e(modifierCompanion, 1.0f), padding, 0.0f, padding, padding, 2)
                val bodySize = nb.f_2.Q(20)
                val bodyLineHeight = nb.f_2.Q(26)
                val bodyFont = n1.n_2.f(n8.w_2.b(R.font.jost_medium, null, 14))
                val bodyWeight = q3.c0_2(500)
                val bodyColor = ga.f_2.p(R.color.primary, 0.0f, composer, 0, 1)
                qb_2.b(body, bodyModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, m3.a1_2(bodyColor, bodySize, bodyWeight, null, bodyFont, 0L, null, 3, bodyLineHeight, null, null, 16613336), composer, 48, 0, 131068)
                composerImpl.endReplaceGroup()
            }
            val tabRowModifier = h0.l2_2.v(h0.l2_2.e(modifierCompanion, 1.0f))
            val tabContainerColor = ga.f_2.p(R.color.white, 0.0f, composer, 0, 1)
            val tabContentColor = ga.f_2.p(R.color.colorDarkGray, 0.0f, composer, 0, 1)
            // The selected tab index is read from the pager state, so the tab row follows the
            // pager as it scrolls.
            y6_2.q((pagerState.d.c as k1.m1_2).h(), tabRowModifier, tabContainerColor, tabContentColor, indicator, StatusMessage.tabDivider,
                u1.d_2.f(1533823821, TabRowContent(seemoreText, pagerState, privacyPolicyTriggered, invoke23, 7), composer), composer, 1794096, 0)
            // The pager fills the width on the lobby background. Each page is drawn by
            // PagerPageContent, which receives leave and kickback.
            x9.f0_2.i(0.0f, 100663296, 16124, null, null,
                b0.r_2.f(h0.l2_2.v(h0.l2_2.e(modifierCompanion, 1.0f)), ga.f_2.p(R.color.lobbyBackground, 0.0f, composer, 0, 1), backgroundShape),
                null, null, null, composer, null, null, pagerState,
                u1.d_2.f(-732019644, PagerPageContent(5, leave, kickback), composer), null, false)
            // Closes the inner column, then the outer one, mirroring the order in which they were
            // opened.
            composerImpl.endNode()
            composerImpl.endNode()

            // The dialogs read triggerSubscriptionState rather than leave. Its value must be a
            // Resource for the cast to succeed, and a null data means neither dialog is shown.
            val data = (triggerSubscriptionState.value as Resource).data as SubscriptionsData?
            if (data != null && data.showDismissPopup) {
                composerImpl.startReplaceGroup(211474803)
                // Each callback gets its own change check because each check uses its own slot,
                // even though both callbacks depend only on kickback.
                val dismissChanged = composerImpl.changedInstance(kickback)
                var onDismiss = composerImpl.rememberedValue()
                if (dismissChanged || onDismiss === emptySlot) {
                    onDismiss = ViewModelCallback(kickback, 6)
                    composerImpl.updateRememberedValue(onDismiss)
                }
                val confirmChanged = composerImpl.changedInstance(kickback)
                var onConfirm = composerImpl.rememberedValue()
                if (confirmChanged || onConfirm === emptySlot) {
                    onConfirm = ViewModelCallback(kickback, 7)
                    composerImpl.updateRememberedValue(onConfirm)
                }
                // No endReplaceGroup appears inside this branch; the shared call after the if
                // closes whichever group was opened.
                UpsellDismissDialog(onDismiss as () -> Unit, onConfirm as () -> Unit, composer, 0)
            } else {
                // This else group uses the same key as the else branch of the next dialog, and
                // each group is closed right after it.
                composerImpl.startReplaceGroup(184273233)
            }
            composerImpl.endReplaceGroup()

            val data2 = (triggerSubscriptionState.value as Resource).data as SubscriptionsData?
            if (data2 != null && data2.showPreSubscriptionDialog) {
                composerImpl.startReplaceGroup(211757430)
                val s22: PreSubscriptionModalResponse? = if (preSubscriptionModal != null) {
                    val header = preSubscriptionModal.header
                    // Monthly selection in competitions-only mode shows the reduced price
                    val discounted = isSubscribed && cancel
                    // copy returns a new modal, so leave's own modal stays unchanged. In the
                    // reduced case, a subtitle such as "Only £9.99 a month" becomes "Only £4.99 a
                    // month". Subtitles without that exact text pass through unchanged, and the
                    // header is replaced only when both flags are true.
                    preSubscriptionModal.copy(
                        header = if (discounted) {
                            header.copy(
                                subtitlep1 = header.subtitlep1.replace("£9.99", "£4.99"),
                                subtitlep2 = header.subtitlep2.replace("£9.99", "£4.99"),
                                subtitlep3 = header.subtitlep3.replace("£9.99", "£4.99")
                            )
                        } else {
                            header
                        }
                    )
                } else {
                    null
                }
                // The strapline texts come from a fresh read of the same state, not from leave.
                val data3 = (triggerSubscriptionState.value as Resource).data as SubscriptionsData?
                val texts: StraplineTexts? = data3?.straplineTexts
                // The three modal callbacks differ only in the int passed to ViewModelCallback.
                // Like the dismiss pair, each is rebuilt only when kickback changes.
                val modalDismissChanged = composerImpl.changedInstance(kickback)
                var onModalDismiss = composerImpl.rememberedValue()
                if (modalDismissChanged || onModalDismiss === emptySlot) {
                    onModalDismiss = ViewModelCallback(kickback, 8)
                    composerImpl.updateRememberedValue(onModalDismiss)
                }
                val modalConfirmChanged = composerImpl.changedInstance(kickback)
                var onModalConfirm = composerImpl.rememberedValue()
                if (modalConfirmChanged || onModalConfirm === emptySlot) {
                    onModalConfirm = ViewModelCallback(kickback, 9)
                    composerImpl.updateRememberedValue(onModalConfirm)
                }
                val modalSecondaryChanged = composerImpl.changedInstance(kickback)
                var onModalSecondary = composerImpl.rememberedValue()
                if (modalSecondaryChanged || onModalSecondary === emptySlot) {
                    onModalSecondary = ViewModelCallback(kickback, 10)
                    composerImpl.updateRememberedValue(onModalSecondary)
                }
                // s22 is null when leave has no pre-subscription modal, and showModal receives it
                // as is.
                StatusMessage.showModal(s22, texts, onModalDismiss as () -> Unit, onModalConfirm as () -> Unit, onModalSecondary as () -> Unit, composer, 0)
            } else {
                composerImpl.startReplaceGroup(184273233)
            }
            composerImpl.endReplaceGroup()
        } else {
            // Reached only when the change flags allow skipping; the composer then keeps
            // everything this body emitted last time.
            composerImpl.skipToGroupEnd()
        }
    }
}
