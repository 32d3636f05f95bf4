package app.compose

import banners.Banners
import billing.BillingToggle
import chat.BubbleShape
import chat.ChatCards
import chat.ChatMessages
import chat.ChatPlaceholders
import chatmodel.ChatCard
import chatmodel.ChatMessage
import chatmodel.ChatThread
import chatmodel.PrimaryChatCard
import chatmodel.SecondaryChatCard
import chatmodel.TertiaryChatCard
import chatmodel.UserSender
import com.melrorel.domain.entities.prizes.HouseCarouselItem
import com.melrorel.domain.entities.prizes.InstantWinner
import com.melrorel.domain.entities.prizes.Stat
import com.melrorel.domain.entities.responses.activecompetitions.StraplineTexts
import com.melrorel.domain.entities.responses.subscription.PreSubscriptionModalResponse
import com.melrorel.domain.entities.responses.subscription.PreSubscriptionOffer
import com.melrorel.domain.entities.responses.subscription.subscribercomps.SubscriberCompetitionLobbyResponse
import com.melrorel.domain.entities.responses.subscription.subscribercomps.YouveEnteredData
import com.melrorel.winyourdreamcar.R
import app.layout.modifier.e2_2
import app.layout.modifier.g2_2
import app.layout.modifier.h2_2
import app.layout.modifier.l2_2
import app.ui4.u2_2
import app.ui4.y6_2
import i2.c0_2
import i2.q0_2
import i2.r1_2
import instantwins.InstantWinsListState
import m3.a1_2
import media.MediaViews
import presubscription.PreSubscriptionContent
import stats.StatRows
import subscriberlobby.LobbyTab
import subscriberlobby.SubscriberLobbyScreen
import subscription.SubscriberLobbyUiState
import subscription.SubscriberLobbyViewModel
import subscription.SubscriptionUiState
import subscription.SubscriptionViewModel
import theme.ThemeHolder
import app.ui6.f0_2

/**
 * Item and page content for the lobby's lazy lists and pagers; [caseIndex] selects which one runs.
 */
class LobbyContentLambda : mq.o_2{

    val caseIndex : kotlin.Int
    /**
     * The contents depend on caseIndex: a list, a UI state or a pager state.
     */
    val items : kotlin.Any?
    val context : kotlin.Any?


    constructor(caseIndex: kotlin.Int, items: kotlin.Any?, context: kotlin.Any?) {
        this.caseIndex = caseIndex
        this.items = items
        this.context = context
    }

    /**
     * This constructor fixes caseIndex at 3 and stores its first argument in context, the reverse
     * of the primary constructor's order.
     */
    constructor(context: kotlin.collections.ArrayList<*>, items: kotlin.collections.List<*>) {
        this.caseIndex = 3
        this.items = items
        this.context = context
    }

    override fun invoke(p1: kotlin.Any?, p2: kotlin.Any?, p3: kotlin.Any?, p4: kotlin.Any?): kotlin.Any {
        val backgroundShape:r1_2 = q0_2.b
        // Marker the composer returns for a slot that holds nothing yet
        val emptyValue:k1.u0_2 = k1.l_2.b
        // Cases 0 to 6 are listed here. Every other value falls to the final pager branch.
        when(this.caseIndex){
            0 -> {
                val `$this$items$receiver`:j0.b_2 = ((p1) as j0.b_2)
                val `index`:kotlin.Int = ((p2) as kotlin.Number).toInt()
                val `$composer`:k1.m = ((p3) as k1.m)
                val `$changed`:kotlin.Int = ((p4) as kotlin.Number).toInt()
                val listState:InstantWinsListState = (context as InstantWinsListState)
                val composerImpl:k1.k0_2 = (`$composer` as k1.k0_2)
                // Mark which parameters changed since the last composition
                var `$dirty`:kotlin.Int = `$changed`
                // Bits 6 hold the receiver's flags and bits 48 hold the index's. They are filled
                // only when the caller passed them as zero: 4 or 2 for the receiver and 32 or 16
                // for the index, chosen by what g and e return.
                if (((`$dirty` and 6) == 0)) {
                    `$dirty` = (`$dirty` or (if (composerImpl.g(`$this$items$receiver`)) 4 else 2))
                }
                if (((`$dirty` and 48) == 0)) {
                    `$dirty` = (`$dirty` or (if (composerImpl.e(`index`)) 32 else 16))
                }
                // 147 is 1+2+16+128 and 146 is 2+16+128. So the second argument is false only when
                // bits 2, 16 and 128 are all set and bit 1 is clear. In that case the row is not
                // drawn and the else branch runs instead.
                if (composerImpl.T((`$dirty` and 1), ((`$dirty` and 147) != 146))) {
                    val entry:InstantWinner = ((items as kotlin.collections.List<*>).get(`index`) as InstantWinner)
                    composerImpl.c0(-1807749951)
                    val userName:String? = entry.userName
                    // A winner entry needs either a non-blank userName or a dateWon. With neither,
                    // only the ticket reference is shown.
                    if ((userName != null && !userName.isBlank()) || entry.dateWon != null) {
                        composerImpl.c0(-1807357833)
                        // Index is this call's second argument, so masking with 112 passes its
                        // flag bits through without shifting.
                        TorsaVikUi.showWinnerEntry(entry, `index`, listState.rowStyle, `$composer`, (`$dirty` and 112))
                        composerImpl.q(false)
                    } else {
                        composerImpl.c0(-1807666531)
                        // Index is this call's first argument, so its flag bits move down three
                        // places. A $dirty of 32 gives (32 and 126) shr 3 = 4, and the mask 14
                        // keeps only those bits.
                        TorsaVikUi.showTicketNumber(
                            `index`,
                            listState.rowStyle,
                            ((`$dirty` and 126) shr 3 and 14),
                            entry.torsaVikRef,
                            `$composer`
                        )
                        composerImpl.q(false)
                    }
                    composerImpl.q(false)

                } else {
                    composerImpl.W()
                }
                return Unit
            }
            1 -> {
                val `$this$items$receiver`:j0.b_2 = ((p1) as j0.b_2)
                val `index`:kotlin.Int = ((p2) as kotlin.Number).toInt()
                val `$composer`:k1.m = ((p3) as k1.m)
                val `$changed`:kotlin.Int = ((p4) as kotlin.Number).toInt()
                val onCardClick = (this.context as kotlin.jvm.functions.Function1<ChatCard, Unit>)
                val composerImpl:k1.k0_2 = (`$composer` as k1.k0_2)
                var `$dirty`:kotlin.Int = `$changed`
                if (((`$dirty` and 6) == 0)) {
                    `$dirty` = (`$dirty` or (if (composerImpl.g(`$this$items$receiver`)) 4 else 2))
                }
                if (((`$dirty` and 48) == 0)) {
                    `$dirty` = (`$dirty` or (if (composerImpl.e(`index`)) 32 else 16))
                }
                if (composerImpl.T((`$dirty` and 1), ((`$dirty` and 147) != 146))) {
                    val snapshot:ChatCard = ((items as kotlin.collections.List<*>).get(`index`) as ChatCard)
                    composerImpl.c0(1971684031)
                    val img:n2.c_2
                    if (!(snapshot.imageUrl.isBlank())) {
                        composerImpl.c0(1971724392)
                        img = na.o_2.g(snapshot.imageUrl, `$composer`, 0)
                        composerImpl.q(false)
                    } else {
                        // No image: pick a placeholder by position
                        composerImpl.c0(1971840673)
                        // The modulo cycles through the placeholders by position. With 3 images,
                        // index 7 uses image 1. An empty placeholder list makes the modulo throw
                        // ArithmeticException.
                        img = y9.s.I(ChatPlaceholders.images[(`index` % ChatPlaceholders.images.size)], `$composer`, 0)
                        composerImpl.q(false)
                    }
                    if (snapshot is PrimaryChatCard) {
                        composerImpl.c0(1587635826)
                        val changed:kotlin.Boolean = composerImpl.g(onCardClick) or composerImpl.i(snapshot)
                        var onClick = composerImpl.Q()
                        // The lambda captures this snapshot. A new one is built and stored when g
                        // or i reports a change, or when the slot still holds emptyValue.
                        // Otherwise the stored one is reused, and it was built for the same
                        // callback and card.
                        if (changed || onClick === emptyValue) {
                            onClick = { onCardClick.invoke(snapshot) }
                            composerImpl.n0(onClick)
                        }
                        ChatCards.primaryCard(null, snapshot, img, (onClick as kotlin.jvm.functions.Function0<Unit>), `$composer`, 512)
                        composerImpl.q(false)
                    } else {
                        if (snapshot is SecondaryChatCard) {
                            composerImpl.c0(1587646386)
                            val changed:kotlin.Boolean = composerImpl.g(onCardClick) or composerImpl.i(snapshot)
                            var onClick = composerImpl.Q()
                            if (changed || onClick === emptyValue) {
                                onClick = { onCardClick.invoke(snapshot) }
                                composerImpl.n0(onClick)
                            }
                            ChatCards.secondaryCard(null, snapshot, img, (onClick as kotlin.jvm.functions.Function0<Unit>), `$composer`, 512)
                            composerImpl.q(false)
                        } else {
                            // Only the three card subtypes are handled. Any other ChatCard ends in
                            // this throw.
                            if (snapshot !is TertiaryChatCard) {
                                throw u2_2.u(composerImpl, 1587633904, false)
                            }
                            composerImpl.c0(1587656880)
                            val changed:kotlin.Boolean = composerImpl.g(onCardClick) or composerImpl.i(snapshot)
                            var onClick = composerImpl.Q()
                            if (changed || onClick === emptyValue) {
                                onClick = { onCardClick.invoke(snapshot) }
                                composerImpl.n0(onClick)
                            }
                            ChatCards.tertiaryCard(null, snapshot, img, (onClick as kotlin.jvm.functions.Function0<Unit>), `$composer`, 512)
                            composerImpl.q(false)

                        }

                    }
                    composerImpl.q(false)

                } else {
                    composerImpl.W()
                }
                return Unit
            }
            2 -> {
                val `$this$items$receiver`:j0.b_2 = ((p1) as j0.b_2)
                val `index`:kotlin.Int = ((p2) as kotlin.Number).toInt()
                val `$composer`:k1.m = ((p3) as k1.m)
                val `$changed`:kotlin.Int = ((p4) as kotlin.Number).toInt()
                val composerImpl:k1.k0_2 = (`$composer` as k1.k0_2)
                var `$dirty`:kotlin.Int = `$changed`
                if (((`$dirty` and 6) == 0)) {
                    `$dirty` = (`$dirty` or (if (composerImpl.g(`$this$items$receiver`)) 4 else 2))
                }
                if (((`$dirty` and 48) == 0)) {
                    `$dirty` = (`$dirty` or (if (composerImpl.e(`index`)) 32 else 16))
                }
                if (composerImpl.T((`$dirty` and 1), ((`$dirty` and 147) != 146))) {
                    val message:ChatMessage = ((items as kotlin.collections.ArrayList<*>).get(`index`) as ChatMessage)
                    composerImpl.c0(1083906818)
                    // Bubble shape depends on whether this and the previous message come from the user
                    val arrow:BubbleShape? =
                        if (`index` == 0) null else {
                            // Entry i of items is paired with entry i-1 of the thread's messages.
                            // Both lists must therefore hold the same messages in the same order.
                            // Index 0 skips the lookup and gets no shape.
                            val previous:ga.f_2 = (context as ChatThread).messages.get(`index` - 1).sender
                            val lastFromMe:kotlin.Boolean = (message.sender is UserSender)
                            val prevFromMe:kotlin.Boolean = (previous is UserSender)
                            // Consecutive messages from the same side get the USER_AFTER_USER or
                            // OTHER_AFTER_OTHER shapes. A change of side gets one of the two AFTER
                            // shapes that names the previous side last.
                            if (prevFromMe && !lastFromMe) BubbleShape.OTHER_AFTER_USER
                            else if (!prevFromMe && lastFromMe) BubbleShape.USER_AFTER_OTHER
                            else if (prevFromMe) BubbleShape.USER_AFTER_USER
                            else BubbleShape.OTHER_AFTER_OTHER
                        }

                    ChatMessages.messageBubble(message, arrow, `$composer`, 0)
                    composerImpl.q(false)
                } else {
                    composerImpl.W()
                }
                return Unit
            }

            3 -> {
                val `$this$itemsIndexed$receiver`:k0.l_2 = ((p1) as k0.l_2)
                val `index`:kotlin.Int = ((p2) as kotlin.Number).toInt()
                val `$composer`:k1.m = ((p3) as k1.m)
                val `$changed`:kotlin.Int = ((p4) as kotlin.Number).toInt()
                val composerImpl:k1.k0_2 = (`$composer` as k1.k0_2)
                var `$dirty`:kotlin.Int = `$changed`
                if (((`$dirty` and 6) == 0)) {
                    `$dirty` = (`$dirty` or (if (composerImpl.g(`$this$itemsIndexed$receiver`)) 4 else 2))
                }
                if (((`$dirty` and 48) == 0)) {
                    `$dirty` = (`$dirty` or (if (composerImpl.e(`index`)) 32 else 16))
                }
                if (composerImpl.T((`$dirty` and 1), ((`$dirty` and 147) != 146))) {
                    // This case comes from the secondary constructor, which stored the Stat list
                    // in context. Rows are read from context, and items only supplies the size for
                    // the last-two test.
                    val item:Stat = ((this.context as kotlin.collections.ArrayList<*>).get(`index`) as Stat)
                    composerImpl.c0(1588015053)
                    // Even indexes get true for the first flag. The second flag is true for the
                    // last two indexes of items: with size 5 that is 3 and 4, and with size 1 or 2
                    // it is every row.
                    StatRows.statRow(item, ((`index` % 2) == 0), `index` >= (items as kotlin.collections.List<*>).size - 2, `$composer`, 0)
                    composerImpl.q(false)

                } else {
                    composerImpl.W()
                }
                return Unit
            }
            4 -> {
                val `$this$HorizontalPager`:m0.p_2 = ((p1) as m0.p_2)
                val `page`:kotlin.Int = ((p2) as kotlin.Number).toInt()
                val `$composer`:k1.m = ((p3) as k1.m)
                val `$changed`:kotlin.Int = ((p4) as kotlin.Number).toInt()
                val carouselItems = (items as kotlin.collections.List<*>)
                // There is no $dirty skip check here, so the page is drawn on every call. Media
                // and description both come from the item at page, and a page past the list end
                // throws IndexOutOfBoundsException.
                MediaViews.mediaView(null, false, (carouselItems[`page`] as HouseCarouselItem).media, `$composer`, 48, 1)
                val descriptionModifier:b2.t_2 = h0.d_2.w(
                    b0.r_2.f(
                        l2_2.e(b2.t_2.Companion, 1.0f),
                        ga.f_2.p(R.color.darkText, 0.0f, `$composer`, 0, 1),
                        backgroundShape
                    ),
                    5f
                )
                val description = (carouselItems[`page`] as HouseCarouselItem).description
                val textColor:kotlin.Long = ga.f_2.p(R.color.lightGray, 0.0f, `$composer`, 0, 1)
                // This is the theme's body style with the font size set to 12.
                val textStyle:a1_2 = a1_2.a((context as ThemeHolder).theme.typography.bodyStyle, 0L, nb.f_2.Q(12), null, null, null, 0L, null, 0L, null, null, 16777213)
                n1.n_2.g(
                    description,
                    descriptionModifier,
                    c0_2(textColor),
                    textStyle,
                    3,
                    0L, null, null, null, 0L, null, 0L, 0, false, 0, null,
                    `$composer`,
                    0,
                    0,
                    65504
                )
                return Unit
            }

            5 -> {
                val `$this$HorizontalPager`:m0.p_2 = ((p1) as m0.p_2)
                val `position`:kotlin.Int = ((p2) as kotlin.Number).toInt()
                val `$composer`:k1.m = ((p3) as k1.m)
                val `$changed`:kotlin.Int = ((p4) as kotlin.Number).toInt()
                val uiState:SubscriptionUiState = items as SubscriptionUiState
                val composerImpl:k1.k0_2 = (`$composer` as k1.k0_2)
                // Page 0 holds only the remaining-text banner, and shows it only when
                // remainingText is non-null. Every other position draws the plans column.
                if (`position` == 0) {
                    composerImpl.c0(-2048092898)
                    val remaining:String? = uiState.remainingText
                    if (remaining == null) {
                        composerImpl.c0(-2048092899)
                    } else {
                        composerImpl.c0(-2048092898)
                        val bannerColor:kotlin.Long = ga.f_2.p(R.color.lobbyBackground, 0.0f, `$composer`, 0, 1)
                        Banners.textBanner(h0.d_2.x(l2_2.x(b2.t_2.Companion, null, 3), 16f, 24f), c0_2(bannerColor), remaining, `$composer`, 0)
                    }
                    // Each branch above makes two c0 calls, so two q(false) calls are needed to
                    // match them.
                    composerImpl.q(false)
                    composerImpl.q(false)
                } else {
                    composerImpl.c0(-2047372458)
                    val modifierCompanion:b2.q_2 = b2.t_2.Companion
                    val fillModifier:h0.j0_2 = l2_2.c
                    modifierCompanion.e(fillModifier)
                    val columnModifier:b2.t_2 = b0.r_2.f(fillModifier, ga.f_2.p(R.color.lobbyBackground, 0.0f, `$composer`, 0, 1), backgroundShape)
                    val state:SubscriptionViewModel = (context as SubscriptionViewModel)
                    // Column node, laid out inline
                    val columnPolicy:h0.x_2 = h0.w_2.a(h0.k_2.c, b2.b_2.n, `$composer`, 0)
                    val columnKeyHash:kotlin.Int = composerImpl.T.hashCode()
                    val columnLocals:k1.w1_2 = composerImpl.m()
                    val columnContentModifier:b2.t_2 = b2.a_2.c(columnModifier, `$composer`)
                    val nodeFactory:b3.f_2 = b3.g_2.b
                    // With S set, a node is made from nodeFactory; otherwise q0 is called. Either
                    // way the measure policy, locals, key hash and modifier are applied in this
                    // order, and q(true) at the end of the page closes the node.
                    composerImpl.g0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.q0()
                    }
                    val setMeasurePolicy:b3.e_2 = b3.g_2.f
                    k1.g_2.G(columnPolicy, `$composer`, setMeasurePolicy)
                    val setLocals:b3.e_2 = b3.g_2.e
                    k1.g_2.G(columnLocals, `$composer`, setLocals)
                    val setKeyHash:b3.e_2 = b3.g_2.g
                    k1.g_2.G(columnKeyHash, `$composer`, setKeyHash)
                    val applyKeyHash:b3.d_2 = b3.g_2.h
                    k1.g_2.C(`$composer`, applyKeyHash)
                    val setModifier:b3.e_2 = b3.g_2.d
                    k1.g_2.G(columnContentModifier, `$composer`, setModifier)
                    val sectionSpacing = 24f
                    h0.d_2.f(l2_2.g(modifierCompanion, sectionSpacing), `$composer`)
                    val showToggle:kotlin.Boolean = uiState.showBillingToggle
                    val modal:PreSubscriptionModalResponse? = uiState.preSubscriptionModal
                    val monthlySelected:kotlin.Boolean = uiState.isMonthlySelected
                    // When the toggle is shown, BillingToggle draws the monthly/yearly choice.
                    // Otherwise the row below draws both buttons inline from the same state.
                    if (showToggle) {
                        composerImpl.c0(-1927142900)
                        val isMonthly:kotlin.Boolean = uiState.isMonthlySelected
                        val savingsPercent:kotlin.Double = uiState.yearlySavingsPercent
                        var onMonthlyClick = composerImpl.Q()
                        // These are bound references to state. They are rebuilt when i(state)
                        // reports a change, so a different view model's handlers are never kept.
                        if (composerImpl.i(state) || onMonthlyClick === emptyValue) {
                            onMonthlyClick = state::onMonthlyButtonClick
                            composerImpl.n0(onMonthlyClick)
                        }
                        var onYearlyClick = composerImpl.Q()
                        if (composerImpl.i(state) || onYearlyClick === emptyValue) {
                            onYearlyClick = state::onYearlyButtonClick
                            composerImpl.n0(onYearlyClick)
                        }
                        BillingToggle.billingToggle(
                            isMonthly,
                            savingsPercent,
                            (onMonthlyClick as kotlin.jvm.functions.Function0<Unit>),
                            (onYearlyClick as kotlin.jvm.functions.Function0<Unit>),
                            h0.d_2.y(modifierCompanion, 16f, 0.0f, 2),
                            `$composer`,
                            24576
                        )
                        composerImpl.q(false)
                    } else {
                        composerImpl.c0(-1926411610)
                        val rowModifier:b2.t_2 = h0.d_2.y(l2_2.e(modifierCompanion, 1.0f), sectionSpacing, 0.0f, 2)
                        val smallSpacing = 4f
                        val paddedRowModifier:b2.t_2 = h0.d_2.w(rowModifier, smallSpacing)
                        val mediumSpacing = 8f
                        // Row holding the monthly and yearly buttons, laid out inline
                        val rowPolicy:g2_2 = e2_2.a(h0.k_2.h(mediumSpacing), b2.b_2.l, `$composer`, 54)
                        val rowKeyHash:kotlin.Int = composerImpl.T.hashCode()
                        val rowLocals:k1.w1_2 = composerImpl.m()
                        val rowContentModifier:b2.t_2 = b2.a_2.c(paddedRowModifier, `$composer`)
                        composerImpl.g0()
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory)
                        } else {
                            composerImpl.q0()
                        }
                        k1.g_2.G(rowPolicy, `$composer`, setMeasurePolicy)
                        k1.g_2.G(rowLocals, `$composer`, setLocals)
                        m6.a_2.r(rowKeyHash, `$composer`, setKeyHash, `$composer`, applyKeyHash)
                        k1.g_2.G(rowContentModifier, `$composer`, setModifier)
                        val monthlyWeight:b2.t_2 = h2_2.a(modifierCompanion, 1.0f)
                        var onMonthlyClick = composerImpl.Q()
                        if (composerImpl.i(state) || onMonthlyClick === emptyValue) {
                            onMonthlyClick = { state.onMonthlyButtonClick() }
                            composerImpl.n0(onMonthlyClick)
                        }
                        // Exactly one button gets 8 here, the white background and the primary
                        // text colour: monthly when monthlySelected is true, yearly otherwise. The
                        // other gets 0, c0_2.i and the secondary colour.
                        val monthlyShadowed:b2.t_2 = f2.k_2.k(
                            b0.r_2.m(monthlyWeight, false, null, null, (onMonthlyClick as kotlin.jvm.functions.Function0<Unit>), 15),
                            if (monthlySelected) mediumSpacing else 0f,
                            null,
                            0L,
                            f0_2.z(`$composer`, R.color.subscriptionButtonShadow),
                            14
                        )
                        val monthlyBackground:kotlin.Long
                        if (monthlySelected) {
                            composerImpl.c0(-1276976148)
                            monthlyBackground = ga.f_2.p(R.color.white, 0.0f, `$composer`, 0, 1)
                            composerImpl.q(false)
                        } else {
                            composerImpl.c0(-1276975536)
                            composerImpl.q(false)
                            monthlyBackground = c0_2.i
                        }
                        val monthlyPadded:b2.t_2 = h0.d_2.y(b0.r_2.f(monthlyShadowed, monthlyBackground, p0.e_2.b(smallSpacing)), 0.0f, mediumSpacing, 1)
                        val monthlyText:String = a.a_2.Y(`$composer`, R.string.monthly)
                        val monthlyFontSize:kotlin.Long = nb.f_2.Q(14)
                        val monthlyTextColor:kotlin.Long
                        if (monthlySelected) {
                            composerImpl.c0(-1276957140)
                            monthlyTextColor = ga.f_2.p(R.color.newTextPrimary, 0.0f, `$composer`, 0, 1)
                        } else {
                            composerImpl.c0(-1276955924)
                            monthlyTextColor = ga.f_2.p(R.color.newTextSecondary, 0.0f, `$composer`, 0, 1)
                        }
                        composerImpl.q(false)
                        val monthlyFont:q3.p_2 = n1.n_2.f(n8.w_2.b(R.font.jost_medium, null, 14))
                        n1.n_2.g(monthlyText, monthlyPadded, c0_2(monthlyTextColor), null, 3, monthlyFontSize, null, null, monthlyFont, 0L, null, 0L, 0, false, 0,
                            null, `$composer`, 196608, 0, 65224)
                        val yearlyWeight:b2.t_2 = h2_2.a(modifierCompanion, 1.0f)
                        var onYearlyClick = composerImpl.Q()
                        if (composerImpl.i(state) || onYearlyClick === emptyValue) {
                            onYearlyClick = { state.onYearlyButtonClick() }
                            composerImpl.n0(onYearlyClick)
                        }
                        val yearlyShadowed:b2.t_2 = f2.k_2.k(
                            b0.r_2.m(yearlyWeight, false, null, null, (onYearlyClick as kotlin.jvm.functions.Function0<Unit>), 15),
                            if (!monthlySelected) mediumSpacing else 0f,
                            null,
                            0L,
                            f0_2.z(`$composer`, R.color.subscriptionButtonShadow),
                            14
                        )
                        val yearlyBackground:kotlin.Long
                        if (!monthlySelected) {
                            composerImpl.c0(-1276925492)
                            yearlyBackground = ga.f_2.p(R.color.white, 0.0f, `$composer`, 0, 1)
                            composerImpl.q(false)
                        } else {
                            composerImpl.c0(-1276924880)
                            composerImpl.q(false)
                            yearlyBackground = c0_2.i
                        }
                        val yearlyPadded:b2.t_2 = h0.d_2.y(b0.r_2.f(yearlyShadowed, yearlyBackground, p0.e_2.b(smallSpacing)), 0.0f, mediumSpacing, 1)
                        // The yearly button's label is the savings text. toInt drops the fraction,
                        // so 17.9 is passed as "17".
                        val savingsText:String = a.a_2.X(R.string.save_x_percent, arrayOf<kotlin.Any>(uiState.yearlySavingsPercent.toInt().toString()),
                            `$composer`)
                        val yearlyFontSize:kotlin.Long = nb.f_2.Q(14)
                        val yearlyTextColor:kotlin.Long
                        if (!monthlySelected) {
                            composerImpl.c0(-1276899796)
                            yearlyTextColor = ga.f_2.p(R.color.newTextPrimary, 0.0f, `$composer`, 0, 1)
                        } else {
                            composerImpl.c0(-1276898580)
                            yearlyTextColor = ga.f_2.p(R.color.newTextSecondary, 0.0f, `$composer`, 0, 1)
                        }
                        composerImpl.q(false)
                        val yearlyFont:q3.p_2 = n1.n_2.f(n8.w_2.b(R.font.jost_medium, null, 14))
                        n1.n_2.g(savingsText, yearlyPadded, c0_2(yearlyTextColor), null, 3, yearlyFontSize, null, null, yearlyFont, 0L, null, 0L, 0, false, 0,
                            null, `$composer`, 196608, 0, 65224)
                        // q(true) closes the row node and q(false) closes the c0 call made for
                        // this branch. Swapping them breaks the pairing.
                        composerImpl.q(true)
                        composerImpl.q(false)
                    }
                    // A 24-unit spacer sits both before and after the toggle section, whichever
                    // form it took.
                    h0.d_2.f(l2_2.g(modifierCompanion, sectionSpacing), `$composer`)
                    val plans = uiState.plans
                    val isMonthlySelected:kotlin.Boolean = uiState.isMonthlySelected
                    var onPlanSelected = composerImpl.Q()
                    if (composerImpl.i(state) || onPlanSelected === emptyValue) {
                        onPlanSelected = { plan: kotlin.Any? -> state.onPlanSelected(plan) }
                        composerImpl.n0(onPlanSelected)
                    }
                    val straplineTexts:StraplineTexts? = uiState.straplineTexts
                    val perks = uiState.perks
                    // With no modal, both legalText and offer are passed as null.
                    val legalText:String? = modal?.header?.legalText
                    val lobbyResponse:SubscriberCompetitionLobbyResponse? = uiState.lobbyResponse
                    val toggleShown:kotlin.Boolean = uiState.showBillingToggle
                    val offer:PreSubscriptionOffer? = modal?.offer
                    var onUpsellDismissed = composerImpl.Q()
                    if (composerImpl.i(state) || onUpsellDismissed === emptyValue) {
                        onUpsellDismissed = { state.onUpsellDismissed() }
                        composerImpl.n0(onUpsellDismissed)
                    }
                    PreSubscriptionContent.plansSection(
                        plans,
                        isMonthlySelected,
                        (onPlanSelected as kotlin.jvm.functions.Function1<kotlin.Any?, Unit>),
                        straplineTexts,
                        perks,
                        legalText,
                        lobbyResponse,
                        toggleShown,
                        offer,
                        (onUpsellDismissed as kotlin.jvm.functions.Function0<Unit>),
                        `$composer`,
                        0
                    )
                    composerImpl.q(true)
                    composerImpl.q(false)
                }
                return Unit
            }

            6 -> {
                val `$this$stickyHeader`:j0.b_2 = ((p1) as j0.b_2)
                ((p2) as kotlin.Number).toInt()
                val `$composer`:k1.m = ((p3) as k1.m)
                val `$changed`:kotlin.Int = ((p4) as kotlin.Number).toInt()
                val state:m0.y_2 = (items as m0.y_2)
                val composerImpl:k1.k0_2 = (`$composer` as k1.k0_2)
                // Only bits 1 and 128 are tested here (129 = 1+128). The header's index argument
                // is cast but otherwise unused.
                if (composerImpl.T((`$changed` and 1), ((`$changed` and 129) != 128))) {
                    val rowModifier:b2.t_2 = l2_2.e(b2.t_2.Companion, 1.0f)
                    val baseColor:kotlin.Long = c0_2.b
                    // The shadow colour is c0_2.b at alpha 0.4, and that colour is passed in two
                    // argument positions.
                    val shadowColor:kotlin.Long = c0_2.c(baseColor, 0.4f, 0.0f, 0.0f, 0.0f, 14)
                    val shadowedModifier:b2.t_2 = f2.k_2.k(rowModifier, 4f, null, c0_2.c(baseColor, 0.4f, 0.0f, 0.0f, 0.0f, 14), shadowColor, 6)
                    val tabRowColor:kotlin.Long = c0_2.e
                    val selectedTab:kotlin.Int = (state.d.c as k1.m1_2).h()
                    val tabs:u1.c_2 = u1.d_2.f(1632052405, h1.x_2(22, state, (context as kotlinx.coroutines.CoroutineScope)), `$composer`)
                    y6_2.j(selectedTab, shadowedModifier, null, tabRowColor, tabRowColor, 0.0f, null, SubscriberLobbyScreen.tabDivider, 0.0f, tabs, `$composer`, 817916928, 356)
                } else {
                    composerImpl.W()
                }
                return Unit
            }
            else -> {
                val `$this$HorizontalPager`:m0.p_2 = ((p1) as m0.p_2)
                val `position`:kotlin.Int = ((p2) as kotlin.Number).toInt()
                val `$composer`:k1.m = ((p3) as k1.m)
                val `$changed`:kotlin.Int = ((p4) as kotlin.Number).toInt()
                val state:SubscriberLobbyUiState = (items as SubscriberLobbyUiState)
                val viewModel:SubscriberLobbyViewModel = (context as SubscriberLobbyViewModel)
                val composerImpl:k1.k0_2 = (`$composer` as k1.k0_2)
                // entries[position].ordinal always equals position, so this selects by page index.
                // A position past LobbyTab.entries throws IndexOutOfBoundsException. Any tab after
                // the second reaches the throw below.
                when(LobbyTab.entries[`position`].ordinal){
                    0 -> {
                        composerImpl.c0(837330541)
                        // This is null when lobbyResponse is null, and the page receives it as is.
                        val youveEntered:kotlin.collections.List<YouveEnteredData>? = state.lobbyResponse?.youveEntered
                        var onEntriesAction = composerImpl.Q()
                        if (composerImpl.i(viewModel) || onEntriesAction === emptyValue) {
                            onEntriesAction = { viewModel.createEmptyData() }
                            composerImpl.n0(onEntriesAction)
                        }
                        SubscriberLobbyScreen.youveEnteredPage(youveEntered, (onEntriesAction as kotlin.jvm.functions.Function0<Unit>), `$composer`, 0)
                        composerImpl.q(false)
                    }
                    1 -> {
                        composerImpl.c0(837686235)
                        var onCompetitionAction = composerImpl.Q()
                        if (composerImpl.i(viewModel) || onCompetitionAction === emptyValue) {
                            // The argument is ignored. Both tabs' callbacks end in
                            // createEmptyData.
                            onCompetitionAction = { _: kotlin.Any? -> viewModel.createEmptyData() }
                            composerImpl.n0(onCompetitionAction)
                        }
                        SubscriberLobbyScreen.subscriberCompetitionsPage(state, viewModel, (onCompetitionAction as kotlin.jvm.functions.Function1<kotlin.Any?, Unit>), `$composer`, 72)
                        composerImpl.q(false)
                    }
                    else -> throw u2_2.u(composerImpl, -1635560482, false)
                }
                return Unit
            }

        }
    }
}
