/*
 * Supplies the item, page and header bodies for the lobby's lazy lists, grid and pagers from one
 * four-argument function object, and the constructor's case number decides which body runs. Every
 * call receives a layout scope, an int position, the composer and a changed-bits int, and unpacks
 * them by casting. The two stored values, items and context, mean different things per case: a
 * list, a UI state or a pager state in one slot, and a callback, view model, theme, coroutine
 * scope or list in the other. Most bodies wrap their output in replace groups with fixed keys and
 * store click lambdas with remember-style slots so that recompositions reuse them.
 */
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
import androidx.compose.ui.layout.MeasurePolicy
import app.layout.modifier.h2_2
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import app.ui4.y6_2
import i2.c0_2
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import instantwins.InstantWinsListState
import androidx.compose.ui.text.TextStyle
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
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.font.AppText
import app.ui.theme.appColor
import androidx.compose.ui.res.colorResource

/**
 * Item and page content for the lobby's lazy lists and pagers; [caseIndex] selects which one runs.
 */
class LobbyContentLambda : mq.o_2{

    /**
     * Chooses the body in invoke: 0 winners, 1 chat cards, 2 chat messages, 3 stat grid cells, 4
     * carousel pages, 5 subscription pages, 6 the sticky tab header, and any other value the
     * subscriber lobby pages.
     */
    val caseIndex : kotlin.Int
    /**
     * Per-case primary data, cast on each call: a List for cases 0, 1, 3 and 4, an ArrayList of
     * messages for 2, a SubscriptionUiState for 5, a PagerState for 6 and a SubscriberLobbyUiState
     * otherwise.
     */
    val items : kotlin.Any?
    val context : kotlin.Any?


    constructor(caseIndex: kotlin.Int, items: kotlin.Any?, context: kotlin.Any?) {
        // The general constructor stores its arguments unchecked, so a mismatch between caseIndex
        // and the runtime types of items and context only shows up as a ClassCastException inside
        // invoke.
        this.caseIndex = caseIndex
        this.items = items
        this.context = context
    }

    /**
     * The two-list constructor always selects case 3; there the Stat at each index is read from
     * context, while items only supplies the size for the last-row test.
     */
    constructor(context: kotlin.collections.ArrayList<*>, items: kotlin.collections.List<*>) {
        this.caseIndex = 3
        this.items = items
        this.context = context
    }

    /**
     * p1 is the lazy or pager scope, p2 the index or page, p3 the composer and p4 the changed bits
     * from the caller; every branch returns Unit.
     */
    override fun invoke(p1: kotlin.Any?, p2: kotlin.Any?, p3: kotlin.Any?, p4: kotlin.Any?): kotlin.Any {
        // Shared by case 4's description strip and case 5's page background, both of which paint a
        // plain rectangle.
        val backgroundShape:Shape = RectangleShape
        // Marker the composer returns for a slot that holds nothing yet
        val emptyValue:Any = Composer.Empty
        // Each branch must balance its own start and end calls on the composer, because the
        // caller's group stack continues after this returns.
        when(this.caseIndex){
            0 -> {
                // The receiver scope is only used for change tracking here, not for layout.
                val `$this$items$receiver`:LazyItemScope = ((p1) as LazyItemScope)
                val `index`:kotlin.Int = ((p2) as kotlin.Number).toInt()
                val `$composer`:Composer = ((p3) as Composer)
                val `$changed`:kotlin.Int = ((p4) as kotlin.Number).toInt()
                // Supplies the row style handed to both winner and ticket rows.
                val listState:InstantWinsListState = (context as InstantWinsListState)
                val composerImpl:Composer = `$composer`
                // Mark which parameters changed since the last composition
                var `$dirty`:kotlin.Int = `$changed`
                // Three bits per parameter: bits 1 and 2 (mask 6) describe the receiver, and they
                // are only filled in when the caller left them unknown; 4 means changed, 2 means
                // unchanged.
                if (((`$dirty` and 6) == 0)) {
                    `$dirty` = (`$dirty` or (if (composerImpl.changed(`$this$items$receiver`)) 4 else 2))
                }
                // Bits 4 and 5 (mask 48) describe the index in the same way, with 32 for changed
                // and 16 for unchanged.
                if (((`$dirty` and 48) == 0)) {
                    `$dirty` = (`$dirty` or (if (composerImpl.changed(`index`)) 32 else 16))
                }
                // The body may be skipped only when the masked value equals 146, i.e. receiver
                // unchanged (2), index unchanged (16) and the caller's bit 128 set; a value like
                // 18, with bit 128 missing, still runs. Bit 0 is passed through as the force flag.
                if (composerImpl.shouldExecute(((`$dirty` and 147) != 146), (`$dirty` and 1))) {
                    // The index comes from the lazy list, so it is expected to lie within the list
                    // size; an out-of-range index throws.
                    val entry:InstantWinner = ((items as kotlin.collections.List<*>).get(`index`) as InstantWinner)
                    composerImpl.startReplaceGroup(-1807749951)
                    val userName:String? = entry.userName
                    // A winner row needs either a non-blank user name or a win date; with neither,
                    // only the ticket reference is shown.
                    if ((userName != null && !userName.isBlank()) || entry.dateWon != null) {
                        composerImpl.startReplaceGroup(-1807357833)
                        // Masking with 112 keeps the index bits in place, because the index is
                        // also the second parameter of the callee.
                        TorsaVikUi.showWinnerEntry(entry, `index`, listState.rowStyle, `$composer`, (`$dirty` and 112))
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(-1807666531)
                        // The index bits are moved into the callee's first-parameter slot: for
                        // example, index changed gives 32, and 32 shr 3 is 4, kept by and 14.
                        TorsaVikUi.showTicketNumber(
                            `index`,
                            listState.rowStyle,
                            ((`$dirty` and 126) shr 3 and 14),
                            entry.torsaVikRef,
                            `$composer`
                        )
                        composerImpl.endReplaceGroup()
                    }
                    composerImpl.endReplaceGroup()

                } else {
                    // Nothing changed, so the composer keeps the row produced last time.
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val `$this$items$receiver`:LazyItemScope = ((p1) as LazyItemScope)
                val `index`:kotlin.Int = ((p2) as kotlin.Number).toInt()
                val `$composer`:Composer = ((p3) as Composer)
                val `$changed`:kotlin.Int = ((p4) as kotlin.Number).toInt()
                // The click handler shared by all cards; a change of this instance rebuilds the
                // remembered click lambdas below.
                val onCardClick = (this.context as kotlin.jvm.functions.Function1<ChatCard, Unit>)
                val composerImpl:Composer = `$composer`
                var `$dirty`:kotlin.Int = `$changed`
                if (((`$dirty` and 6) == 0)) {
                    `$dirty` = (`$dirty` or (if (composerImpl.changed(`$this$items$receiver`)) 4 else 2))
                }
                if (((`$dirty` and 48) == 0)) {
                    `$dirty` = (`$dirty` or (if (composerImpl.changed(`index`)) 32 else 16))
                }
                if (composerImpl.shouldExecute(((`$dirty` and 147) != 146), (`$dirty` and 1))) {
                    val snapshot:ChatCard = ((items as kotlin.collections.List<*>).get(`index`) as ChatCard)
                    composerImpl.startReplaceGroup(1971684031)
                    val img:Painter
                    // A non-blank URL loads a remote image; blank or whitespace-only URLs fall
                    // through to a bundled placeholder.
                    if (!(snapshot.imageUrl.isBlank())) {
                        composerImpl.startReplaceGroup(1971724392)
                        img = na.o_2.g(snapshot.imageUrl, `$composer`, 0)
                        composerImpl.endReplaceGroup()
                    } else {
                        // No image: pick a placeholder by position
                        composerImpl.startReplaceGroup(1971840673)
                        // The index is wrapped around the placeholder array, so with three images
                        // the card at index 7 uses entry 1 and neighbours get different images.
                        img = painterResource(ChatPlaceholders.images[(`index` % ChatPlaceholders.images.size)])
                        composerImpl.endReplaceGroup()
                    }
                    // Each card subtype gets its own replace group key, so switching a card
                    // between types discards the old subtree instead of reusing it.
                    if (snapshot is PrimaryChatCard) {
                        composerImpl.startReplaceGroup(1587635826)
                        // The bound lambda is rebuilt when either the handler or the card object
                        // differs from the last composition, so a click always reports the current
                        // card.
                        val changed:kotlin.Boolean = composerImpl.changed(onCardClick) or composerImpl.changedInstance(snapshot)
                        var onClick = composerImpl.rememberedValue()
                        // The Empty marker appears on first composition, when no lambda has been
                        // stored yet in this slot.
                        if (changed || onClick === emptyValue) {
                            onClick = { onCardClick.invoke(snapshot) }
                            composerImpl.updateRememberedValue(onClick)
                        }
                        ChatCards.primaryCard(null, snapshot, img, (onClick as kotlin.jvm.functions.Function0<Unit>), `$composer`, 512)
                        composerImpl.endReplaceGroup()
                    } else {
                        if (snapshot is SecondaryChatCard) {
                            composerImpl.startReplaceGroup(1587646386)
                            val changed:kotlin.Boolean = composerImpl.changed(onCardClick) or composerImpl.changedInstance(snapshot)
                            var onClick = composerImpl.rememberedValue()
                            if (changed || onClick === emptyValue) {
                                onClick = { onCardClick.invoke(snapshot) }
                                composerImpl.updateRememberedValue(onClick)
                            }
                            ChatCards.secondaryCard(null, snapshot, img, (onClick as kotlin.jvm.functions.Function0<Unit>), `$composer`, 512)
                            composerImpl.endReplaceGroup()
                        } else {
                            // Only the three card subtypes are handled; any other ChatCard throws
                            // after emitting an empty group.
                            if (snapshot !is TertiaryChatCard) {
                                throw NoWhenBranchMatchedException().also { composerImpl.startReplaceGroup(1587633904); composerImpl.endReplaceGroup() }
                            }
                            composerImpl.startReplaceGroup(1587656880)
                            val changed:kotlin.Boolean = composerImpl.changed(onCardClick) or composerImpl.changedInstance(snapshot)
                            var onClick = composerImpl.rememberedValue()
                            if (changed || onClick === emptyValue) {
                                onClick = { onCardClick.invoke(snapshot) }
                                composerImpl.updateRememberedValue(onClick)
                            }
                            ChatCards.tertiaryCard(null, snapshot, img, (onClick as kotlin.jvm.functions.Function0<Unit>), `$composer`, 512)
                            composerImpl.endReplaceGroup()

                        }

                    }
                    composerImpl.endReplaceGroup()

                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val `$this$items$receiver`:LazyItemScope = ((p1) as LazyItemScope)
                val `index`:kotlin.Int = ((p2) as kotlin.Number).toInt()
                val `$composer`:Composer = ((p3) as Composer)
                val `$changed`:kotlin.Int = ((p4) as kotlin.Number).toInt()
                val composerImpl:Composer = `$composer`
                var `$dirty`:kotlin.Int = `$changed`
                if (((`$dirty` and 6) == 0)) {
                    `$dirty` = (`$dirty` or (if (composerImpl.changed(`$this$items$receiver`)) 4 else 2))
                }
                if (((`$dirty` and 48) == 0)) {
                    `$dirty` = (`$dirty` or (if (composerImpl.changed(`index`)) 32 else 16))
                }
                if (composerImpl.shouldExecute(((`$dirty` and 147) != 146), (`$dirty` and 1))) {
                    // The message is read from items, while the previous sender is read from the
                    // ChatThread in context; both are expected to index the same message order.
                    val message:ChatMessage = ((items as kotlin.collections.ArrayList<*>).get(`index`) as ChatMessage)
                    composerImpl.startReplaceGroup(1083906818)
                    // Bubble shape depends on whether this and the previous message come from the user
                    val arrow:BubbleShape? =
                        if (`index` == 0) null else {
                            val previous:ga.f_2 = (context as ChatThread).messages.get(`index` - 1).sender
                            val lastFromMe:kotlin.Boolean = (message.sender is UserSender)
                            val prevFromMe:kotlin.Boolean = (previous is UserSender)
                            // Example: previous message from the user and current from someone
                            // else gives OTHER_AFTER_USER; two consecutive user messages give
                            // USER_AFTER_USER.
                            if (prevFromMe && !lastFromMe) BubbleShape.OTHER_AFTER_USER
                            else if (!prevFromMe && lastFromMe) BubbleShape.USER_AFTER_OTHER
                            else if (prevFromMe) BubbleShape.USER_AFTER_USER
                            else BubbleShape.OTHER_AFTER_OTHER
                        }

                    ChatMessages.messageBubble(message, arrow, `$composer`, 0)
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            3 -> {
                val `$this$itemsIndexed$receiver`:LazyGridItemScope = ((p1) as LazyGridItemScope)
                val `index`:kotlin.Int = ((p2) as kotlin.Number).toInt()
                val `$composer`:Composer = ((p3) as Composer)
                val `$changed`:kotlin.Int = ((p4) as kotlin.Number).toInt()
                val composerImpl:Composer = `$composer`
                var `$dirty`:kotlin.Int = `$changed`
                if (((`$dirty` and 6) == 0)) {
                    `$dirty` = (`$dirty` or (if (composerImpl.changed(`$this$itemsIndexed$receiver`)) 4 else 2))
                }
                if (((`$dirty` and 48) == 0)) {
                    `$dirty` = (`$dirty` or (if (composerImpl.changed(`index`)) 32 else 16))
                }
                if (composerImpl.shouldExecute(((`$dirty` and 147) != 146), (`$dirty` and 1))) {
                    // Items are read from the context list passed to the two-list constructor.
                    val item:Stat = ((this.context as kotlin.collections.ArrayList<*>).get(`index`) as Stat)
                    composerImpl.startReplaceGroup(1588015053)
                    // The second argument marks even indices, for alternating rows. The third
                    // flags the last two indices of the items list: with 5 items, indices 3 and 4
                    // are true, which suits a two-column grid's bottom row.
                    StatRows.statRow(item, ((`index` % 2) == 0), `index` >= (items as kotlin.collections.List<*>).size - 2, `$composer`, 0)
                    composerImpl.endReplaceGroup()

                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                // Pager pages skip the dirty-bit check and always recompose their body.
                val `$this$HorizontalPager`:PagerScope = ((p1) as PagerScope)
                val `page`:kotlin.Int = ((p2) as kotlin.Number).toInt()
                val `$composer`:Composer = ((p3) as Composer)
                val `$changed`:kotlin.Int = ((p4) as kotlin.Number).toInt()
                val carouselItems = (items as kotlin.collections.List<*>)
                // Shows the media of the carousel item at this page index above its description.
                MediaViews.mediaView(null, false, (carouselItems[`page`] as HouseCarouselItem).media, `$composer`, 48, 1)
                // The description sits on a full-width strip in the dark text color with 5 dp of
                // padding all round.
                val descriptionModifier:Modifier =
                    (
                        Modifier.fillMaxWidth(1.0f)).background(
                        appColor(R.color.darkText),
                        backgroundShape
                    ).padding(
                    5.dp
                )
                val description = (carouselItems[`page`] as HouseCarouselItem).description
                val textColor:Color = appColor(R.color.lightGray)
                // Reuses the theme's body text style from context, only shrinking its font size to
                // 12 sp.
                val textStyle:TextStyle = (context as ThemeHolder).theme.typography.bodyStyle.copy(fontSize = 12.sp)
                AppText(
                    description,
                    descriptionModifier,
                    textColor,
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
                val `$this$HorizontalPager`:PagerScope = ((p1) as PagerScope)
                val `position`:kotlin.Int = ((p2) as kotlin.Number).toInt()
                val `$composer`:Composer = ((p3) as Composer)
                val `$changed`:kotlin.Int = ((p4) as kotlin.Number).toInt()
                val uiState:SubscriptionUiState = items as SubscriptionUiState
                val composerImpl:Composer = `$composer`
                // Page 0 is the banner page; every other page builds the plans layout.
                if (`position` == 0) {
                    composerImpl.startReplaceGroup(-2048092898)
                    val remaining:String? = uiState.remainingText
                    // With no remaining text, an empty group is opened under a different key so
                    // the composer does not mistake it for the banner branch.
                    if (remaining == null) {
                        composerImpl.startReplaceGroup(-2048092899)
                    } else {
                        composerImpl.startReplaceGroup(-2048092898)
                        val bannerColor:Color = appColor(R.color.lobbyBackground)
                        Banners.textBanner(l2_2.x(Modifier, null, 3).padding(16.dp, 24.dp), bannerColor, remaining, `$composer`, 0)
                    }
                    // Closes whichever inner group was opened above; the next call closes the
                    // page-0 group.
                    composerImpl.endReplaceGroup()
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.startReplaceGroup(-2047372458)
                    // Children below are built from the bare Modifier companion rather than from
                    // the column's modifier.
                    val modifierCompanion:Modifier.Companion = Modifier
                    val fillModifier:Modifier = Modifier.fillMaxSize()
                    modifierCompanion.then(fillModifier)
                    // The page column fills the available space over the lobby background color.
                    val columnModifier:Modifier = fillModifier.background(appColor(R.color.lobbyBackground), backgroundShape)
                    val state:SubscriptionViewModel = (context as SubscriptionViewModel)
                    // Column node, laid out inline
                    val columnPolicy:MeasurePolicy = h0.w_2.a(Arrangement.Top, Alignment.Start, `$composer`, 0)
                    val columnKeyHash:kotlin.Int = composerImpl.compoundKeyHash
                    val columnLocals:CompositionLocalMap = composerImpl.currentCompositionLocalMap
                    val columnContentModifier:Modifier = `$composer`.materialize(columnModifier)
                    val nodeFactory:() -> ComposeUiNode = ComposeUiNode.Constructor
                    // A node is created only while inserting new content; on recomposition the
                    // existing node is reused and only the updated properties are applied.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    // Each Updater set applies its value to the node only when it differs from the
                    // stored one.
                    Updater<ComposeUiNode>(`$composer`).set(columnPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(`$composer`).set(columnLocals, setLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    Updater<ComposeUiNode>(`$composer`).set(columnKeyHash, setKeyHash)
                    val applyKeyHash:b3.d_2 = b3.g_2.h
                    k1.g_2.C(`$composer`, applyKeyHash)
                    val setModifier = ComposeUiNode.SetModifier
                    Updater<ComposeUiNode>(`$composer`).set(columnContentModifier, setModifier)
                    val sectionSpacing = 24f
                    Spacer(modifierCompanion.height(sectionSpacing.dp))
                    // Snapshots the billing state once, so every control on this page sees the
                    // same selection.
                    val showToggle:kotlin.Boolean = uiState.showBillingToggle
                    val modal:PreSubscriptionModalResponse? = uiState.preSubscriptionModal
                    val monthlySelected:kotlin.Boolean = uiState.isMonthlySelected
                    // Either the shared billing toggle is shown or, without it, an inline pair of
                    // monthly and yearly buttons.
                    if (showToggle) {
                        composerImpl.startReplaceGroup(-1927142900)
                        val isMonthly:kotlin.Boolean = uiState.isMonthlySelected
                        val savingsPercent:kotlin.Double = uiState.yearlySavingsPercent
                        var onMonthlyClick = composerImpl.rememberedValue()
                        // Method references on the view model are stored once and rebuilt only
                        // when the view model instance changes.
                        if (composerImpl.changedInstance(state) || onMonthlyClick === emptyValue) {
                            onMonthlyClick = state::onMonthlyButtonClick
                            composerImpl.updateRememberedValue(onMonthlyClick)
                        }
                        var onYearlyClick = composerImpl.rememberedValue()
                        if (composerImpl.changedInstance(state) || onYearlyClick === emptyValue) {
                            onYearlyClick = state::onYearlyButtonClick
                            composerImpl.updateRememberedValue(onYearlyClick)
                        }
                        BillingToggle.billingToggle(
                            isMonthly,
                            savingsPercent,
                            (onMonthlyClick as kotlin.jvm.functions.Function0<Unit>),
                            (onYearlyClick as kotlin.jvm.functions.Function0<Unit>),
                            modifierCompanion.padding(horizontal = 16.dp),
                            `$composer`,
                            24576
                        )
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(-1926411610)
                        // The button row spans the width with 24 dp horizontal inset, plus 4 dp
                        // padding on every side.
                        val rowModifier:Modifier = modifierCompanion.fillMaxWidth(1.0f).padding(horizontal = sectionSpacing.dp)
                        val smallSpacing = 4f
                        val paddedRowModifier:Modifier = rowModifier.padding(smallSpacing.dp)
                        val mediumSpacing = 8f
                        // Row holding the monthly and yearly buttons, laid out inline
                        val rowPolicy:MeasurePolicy = e2_2.a(Arrangement.spacedBy(mediumSpacing.dp), Alignment.CenterVertically, `$composer`, 54)
                        val rowKeyHash:kotlin.Int = composerImpl.compoundKeyHash
                        val rowLocals:CompositionLocalMap = composerImpl.currentCompositionLocalMap
                        val rowContentModifier:Modifier = `$composer`.materialize(paddedRowModifier)
                        composerImpl.startReusableNode()
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory)
                        } else {
                            composerImpl.useNode()
                        }
                        Updater<ComposeUiNode>(`$composer`).set(rowPolicy, setMeasurePolicy)
                        Updater<ComposeUiNode>(`$composer`).set(rowLocals, setLocals)
                        // Sets the key hash on the row node through a helper that takes the same
                        // setter pair used for the column.
                        m6.a_2.r(rowKeyHash, `$composer`, setKeyHash, `$composer`, applyKeyHash)
                        Updater<ComposeUiNode>(`$composer`).set(rowContentModifier, setModifier)
                        val monthlyWeight:Modifier = h2_2.a(modifierCompanion, 1.0f)
                        var onMonthlyClick = composerImpl.rememberedValue()
                        if (composerImpl.changedInstance(state) || onMonthlyClick === emptyValue) {
                            onMonthlyClick = { state.onMonthlyButtonClick() }
                            composerImpl.updateRememberedValue(onMonthlyClick)
                        }
                        // The selected button is raised with an 8 dp shadow; the other gets no
                        // elevation.
                        val monthlyShadowed:Modifier = (
                            monthlyWeight.clickable(onClick = (onMonthlyClick as kotlin.jvm.functions.Function0<Unit>))).shadow(
                            (if (monthlySelected) mediumSpacing else 0f).dp,
                            spotColor =
                            
                            colorResource(R.color.subscriptionButtonShadow),
                            
                        )
                        val monthlyBackground:Color
                        // A white background marks the monthly option as selected.
                        if (monthlySelected) {
                            composerImpl.startReplaceGroup(-1276976148)
                            monthlyBackground = appColor(R.color.white)
                            composerImpl.endReplaceGroup()
                        } else {
                            composerImpl.startReplaceGroup(-1276975536)
                            composerImpl.endReplaceGroup()
                            monthlyBackground = c0_2.i
                        }
                        val monthlyPadded:Modifier = monthlyShadowed.background(monthlyBackground, RoundedCornerShape(smallSpacing.dp)).padding(vertical = mediumSpacing.dp)
                        val monthlyText:String = stringResource(R.string.monthly)
                        val monthlyFontSize:TextUnit = 14.sp
                        val monthlyTextColor:Color
                        // Only the text color branches differ in group keys; the single
                        // endReplaceGroup after them closes whichever one opened.
                        if (monthlySelected) {
                            composerImpl.startReplaceGroup(-1276957140)
                            monthlyTextColor = appColor(R.color.newTextPrimary)
                        } else {
                            composerImpl.startReplaceGroup(-1276955924)
                            monthlyTextColor = appColor(R.color.newTextSecondary)
                        }
                        composerImpl.endReplaceGroup()
                        val monthlyFont:FontFamily = FontFamily(Font(R.font.jost_medium))
                        AppText(monthlyText, monthlyPadded, monthlyTextColor, null, 3, monthlyFontSize, null, null, monthlyFont, 0L, null, 0L, 0, false, 0,
                            null, `$composer`, 196608, 0, 65224)
                        // The yearly button mirrors the monthly one with the selection test
                        // inverted, so exactly one of the two is highlighted.
                        val yearlyWeight:Modifier = h2_2.a(modifierCompanion, 1.0f)
                        var onYearlyClick = composerImpl.rememberedValue()
                        if (composerImpl.changedInstance(state) || onYearlyClick === emptyValue) {
                            onYearlyClick = { state.onYearlyButtonClick() }
                            composerImpl.updateRememberedValue(onYearlyClick)
                        }
                        val yearlyShadowed:Modifier = (
                            yearlyWeight.clickable(onClick = (onYearlyClick as kotlin.jvm.functions.Function0<Unit>))).shadow(
                            (if (!monthlySelected) mediumSpacing else 0f).dp,
                            spotColor =
                            
                            colorResource(R.color.subscriptionButtonShadow),
                            
                        )
                        val yearlyBackground:Color
                        if (!monthlySelected) {
                            composerImpl.startReplaceGroup(-1276925492)
                            yearlyBackground = appColor(R.color.white)
                            composerImpl.endReplaceGroup()
                        } else {
                            composerImpl.startReplaceGroup(-1276924880)
                            composerImpl.endReplaceGroup()
                            yearlyBackground = c0_2.i
                        }
                        val yearlyPadded:Modifier = yearlyShadowed.background(yearlyBackground, RoundedCornerShape(smallSpacing.dp)).padding(vertical = mediumSpacing.dp)
                        // The savings percent is truncated to an integer before formatting, so
                        // 16.9 appears as 16.
                        val savingsText:String = stringResource(R.string.save_x_percent, uiState.yearlySavingsPercent.toInt().toString(),
                            )
                        val yearlyFontSize:TextUnit = 14.sp
                        val yearlyTextColor:Color
                        if (!monthlySelected) {
                            composerImpl.startReplaceGroup(-1276899796)
                            yearlyTextColor = appColor(R.color.newTextPrimary)
                        } else {
                            composerImpl.startReplaceGroup(-1276898580)
                            yearlyTextColor = appColor(R.color.newTextSecondary)
                        }
                        composerImpl.endReplaceGroup()
                        val yearlyFont:FontFamily = FontFamily(Font(R.font.jost_medium))
                        AppText(savingsText, yearlyPadded, yearlyTextColor, null, 3, yearlyFontSize, null, null, yearlyFont, 0L, null, 0L, 0, false, 0,
                            null, `$composer`, 196608, 0, 65224)
                        // Closes the row node before the row's replace group, in reverse order of
                        // opening.
                        composerImpl.endNode()
                        composerImpl.endReplaceGroup()
                    }
                    Spacer(modifierCompanion.height(sectionSpacing.dp))
                    // All inputs for the plans section are read from the same state snapshot; the
                    // legal text and offer come from the optional pre-subscription modal and are
                    // null when it is absent.
                    val plans = uiState.plans
                    val isMonthlySelected:kotlin.Boolean = uiState.isMonthlySelected
                    var onPlanSelected = composerImpl.rememberedValue()
                    if (composerImpl.changedInstance(state) || onPlanSelected === emptyValue) {
                        // Forwards whatever plan object the plans section reports straight to the
                        // view model.
                        onPlanSelected = { plan: kotlin.Any? -> state.onPlanSelected(plan) }
                        composerImpl.updateRememberedValue(onPlanSelected)
                    }
                    val straplineTexts:StraplineTexts? = uiState.straplineTexts
                    val perks = uiState.perks
                    val legalText:String? = modal?.header?.legalText
                    val lobbyResponse:SubscriberCompetitionLobbyResponse? = uiState.lobbyResponse
                    val toggleShown:kotlin.Boolean = uiState.showBillingToggle
                    val offer:PreSubscriptionOffer? = modal?.offer
                    // Dismissing the upsell is routed to the view model; the lambda is rebuilt
                    // only when the view model instance changes.
                    var onUpsellDismissed = composerImpl.rememberedValue()
                    if (composerImpl.changedInstance(state) || onUpsellDismissed === emptyValue) {
                        onUpsellDismissed = { state.onUpsellDismissed() }
                        composerImpl.updateRememberedValue(onUpsellDismissed)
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
                    // Ends the column node opened at the start of this page before closing the
                    // page's group.
                    composerImpl.endNode()
                    composerImpl.endReplaceGroup()
                }
                return Unit
            }

            6 -> {
                val `$this$stickyHeader`:LazyItemScope = ((p1) as LazyItemScope)
                ((p2) as kotlin.Number).toInt()
                val `$composer`:Composer = ((p3) as Composer)
                val `$changed`:kotlin.Int = ((p4) as kotlin.Number).toInt()
                val state:PagerState = (items as PagerState)
                val composerImpl:Composer = `$composer`
                // Here only the receiver slot and the caller's bit 128 are tested: the header may
                // skip when the masked bits equal 128.
                if (composerImpl.shouldExecute(((`$changed` and 129) != 128), (`$changed` and 1))) {
                    val rowModifier:Modifier = Modifier.fillMaxWidth(1.0f)
                    // Base color for the header shadow, used at 40 percent alpha for both ambient
                    // and spot colors under a 4 dp shadow.
                    val baseColor:Color = Color(c0_2.b.toULong())
                    val shadowColor:Color = baseColor.copy(alpha = 0.4f)
                    val shadowedModifier:Modifier = rowModifier.shadow(4.dp, ambientColor = baseColor.copy(alpha = 0.4f), spotColor = shadowColor)
                    val tabRowColor:kotlin.Long = c0_2.e
                    // The highlighted tab follows the pager's current page, so swiping changes the
                    // selection.
                    val selectedTab:kotlin.Int = state.currentPage
                    // Tab content is wrapped with the pager state and the coroutine scope from
                    // context, so tab handlers can act on the pager.
                    val tabs:u1.c_2 = u1.d_2.f(1632052405, h1.x_2(22, state, (context as kotlinx.coroutines.CoroutineScope)), `$composer`)
                    y6_2.j(selectedTab, shadowedModifier, null, tabRowColor, tabRowColor, 0.0f, null, SubscriberLobbyScreen.tabDivider, 0.0f, tabs, `$composer`, 817916928, 356)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val `$this$HorizontalPager`:PagerScope = ((p1) as PagerScope)
                val `position`:kotlin.Int = ((p2) as kotlin.Number).toInt()
                val `$composer`:Composer = ((p3) as Composer)
                val `$changed`:kotlin.Int = ((p4) as kotlin.Number).toInt()
                val state:SubscriberLobbyUiState = (items as SubscriberLobbyUiState)
                val viewModel:SubscriberLobbyViewModel = (context as SubscriberLobbyViewModel)
                val composerImpl:Composer = `$composer`
                // The position indexes the LobbyTab entries, so a pager with more pages than
                // entries throws; ordinal 0 shows the entries page and 1 the competitions page.
                when(LobbyTab.entries[`position`].ordinal){
                    0 -> {
                        composerImpl.startReplaceGroup(837330541)
                        // Null when there is no lobby response yet; the entries page receives it
                        // as is.
                        val youveEntered:kotlin.collections.List<YouveEnteredData>? = state.lobbyResponse?.youveEntered
                        var onEntriesAction = composerImpl.rememberedValue()
                        if (composerImpl.changedInstance(viewModel) || onEntriesAction === emptyValue) {
                            // Both page actions call createEmptyData on the view model; this
                            // lambda is rebuilt only when the view model instance changes.
                            onEntriesAction = { viewModel.createEmptyData() }
                            composerImpl.updateRememberedValue(onEntriesAction)
                        }
                        SubscriberLobbyScreen.youveEnteredPage(youveEntered, (onEntriesAction as kotlin.jvm.functions.Function0<Unit>), `$composer`, 0)
                        composerImpl.endReplaceGroup()
                    }
                    1 -> {
                        composerImpl.startReplaceGroup(837686235)
                        var onCompetitionAction = composerImpl.rememberedValue()
                        if (composerImpl.changedInstance(viewModel) || onCompetitionAction === emptyValue) {
                            // The competitions page passes an argument to its action, which is
                            // ignored here.
                            onCompetitionAction = { _: kotlin.Any? -> viewModel.createEmptyData() }
                            composerImpl.updateRememberedValue(onCompetitionAction)
                        }
                        SubscriberLobbyScreen.subscriberCompetitionsPage(state, viewModel, (onCompetitionAction as kotlin.jvm.functions.Function1<kotlin.Any?, Unit>), `$composer`, 72)
                        composerImpl.endReplaceGroup()
                    }
                    else -> throw NoWhenBranchMatchedException().also { composerImpl.startReplaceGroup(-1635560482); composerImpl.endReplaceGroup() }
                }
                // Any tab ordinal other than 0 or 1 throws after emitting an empty group.
                return Unit
            }

        }
    }
}
