/*
 * Renders one of nine Compose screens or screen parts from a single object that holds four untyped
 * inputs and an integer kind. The composable invoke() switches on kind, casts owner and the three
 * inputs to the types that branch expects, and passes them to shared UI components and view model
 * callbacks. Kinds 0 to 7 each have their own branch, and every other value falls through to the
 * prize header branch. The casts are unchecked, so the caller must pair each kind with inputs of
 * the matching types, or composition fails with a ClassCastException. Branches share no state:
 * each one reads only the fields of this instance and whatever state it remembers itself.
 */
package app.competition.ui

import android.graphics.Color as AndroidColor
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Tab as MaterialTab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import app.config3.SubscriptionSuccessConfig
import app.competition.badge.CompetitionBadge
import app.competition.item.CompetitionItem
import app.competition.list.CompetitionList
import app.competition.scroll.ExternalScrollHandler
import app.core.UiResult
import app.lifecycle.LifecycleEvent
import app.prize.actionbar.PrizeActionBar
import app.prize.header.PrizeHeader
import app.profile.ProfileActions
import app.profile.ProfileViewModel
import app.profile.Tab
import app.profile.page.ProfileTabPage
import app.subscription.manage.CancelSubscriptionViewModel
import app.subscription.SubscriptionManagementData
import app.subscription.ui.CompetitionContent
import app.subscription.ui.LoadingPlaceholder
import app.subscription.ui.OrderReference
import app.subscription.ui.PlanCard
import app.subscription.ui.SubscriptionFooter
import app.subscription.ui.SubscriptionTab
import app.ui.annotated.annotatedStringResource
import app.ui.body.BodyText
import app.ui.buttons.SecondaryButton
import app.ui.components.PrimaryButton
import app.ui.components.rememberLifecycleEvent
import app.ui.design.ThemeHolder
import app.ui.sheet.AppBottomSheet
import app.ui.tagged.taggedStringResource
import app.ui.font.AppText
import app.ui.theme.appColor
import app.ui.theme.appFont
import app.viewmodel.ActionTab
import app.viewmodel.ActionTabA
import app.viewmodel.ActionTabB
import app.viewmodel.ActionTabGroup
import app.viewmodel.ComposeState
import app.viewmodel.GamificationConfig
import app.viewmodel.GamificationViewModel
import app.viewmodel.LobbyRepository
import app.home.MainViewModelState
import app.viewmodel.OpaqueFlagHolder
import app.viewmodel.PrizeDetailsState
import app.viewmodel.PrizeDetailsViewModel
import app.home.PrizesViewModel
import app.viewmodel.SubscriptionNavigator
import com.melrorel.domain.entities.UserDetails
import com.melrorel.domain.entities.prizes.Competition
import com.melrorel.domain.entities.responses.hasAnyTickets
import com.melrorel.domain.entities.responses.subscription.SubscriptionPlan
import com.melrorel.winyourdreamcar.R
import com.google.accompanist.web.LoadingState
import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberWebViewNavigator
import com.google.accompanist.web.rememberWebViewState
import com.google.android.gms.internal.measurement.a_2
import app.ui4.ob_2
import app.state.e1
import java.net.URLEncoder
import kotlin.enums.EnumEntries
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The casts to generic types such as MutableState<Boolean>, EnumEntries<SubscriptionTab>,
 * List<SubscriptionPlan> and the function types cannot check their type arguments at runtime
 * because of erasure. A wrong element type therefore fails later, where the value is used, and not
 * at the cast.
 */
@Suppress("UNCHECKED_CAST")
class WalletLambda(
    val owner: Any?,
    val inputA: Any?,
    val inputB: Any?,
    val inputC: Any?,
    val kind: Int
) {
    /**
     * The parameter order differs from the primary constructor, because the third argument here is
     * the MutableState and the fourth is the LobbyRepository. They are forwarded as inputB =
     * repository and inputC = state, and kind is fixed to 5, which is exactly the set of casts
     * branch 5 performs.
     */
    constructor(
        owner: SubscriptionSuccessConfig,
        inputA: MainViewModelState,
        inputC: MutableState<Boolean>,
        inputB: LobbyRepository
    ) : this(owner, inputA, inputB, inputC, 5)

    /**
     * Being a composable operator, an instance can be called like a composable lambda, as in
     * lambda(). All fields are vals, so an instance always draws the same branch on every
     * recomposition.
     */
    @Composable
    operator fun invoke() {
        // Any kind outside 0 to 7, negative values included, reaches the else branch and draws the
        // prize header.
        when (kind) {
            // Kind 0 expects owner as ComposeState and inputB as LobbyRepository. inputA must be a
            // MainViewModelState only for ActionTabB, and inputC must be an ExternalScrollHandler
            // only for ActionTabGroup.
            0 -> {
                // Content for the current lobby state
                val state = owner as ComposeState
                // This cast runs before the state check, so inputB must be a LobbyRepository even
                // for states that never click a card.
                val lobby = inputB as LobbyRepository
                // ActionTab is matched by type and carries its own tab, while the other three
                // cases are matched by equality against single values. A state that matches none
                // of the cases draws nothing.
                when (state) {
                    is ActionTab -> CompetitionList(state.tab, null)
                    ActionTabA -> CompetitionBadge()
                    // inputA is cast only on this path, and isLoading is read on each
                    // recomposition of this branch. A card click is forwarded to the repository.
                    ActionTabB -> CompetitionCard((inputA as MainViewModelState).isLoading) { lobby.onCardClick() }
                    ActionTabGroup -> {
                        // The bound method reference keeps this handler instance, so scroll events
                        // from CompetitionGroup reach onExternalScroll on the object the caller
                        // supplied.
                        val scrollHandler = inputC as ExternalScrollHandler
                        CompetitionGroup(null, scrollHandler::onExternalScroll)
                    }
                }
            }
            // Kind 1 expects owner as a MutableState that is read as the label size, inputA as the
            // label position, inputB as PaddingValues and inputC as the composable content to
            // wrap.
            1 -> {
                // Text field container with a cut-out for the label
                val labelSize = owner as MutableState<*>
                val labelPosition = inputA as ob_2
                val contentPadding = inputB as PaddingValues
                // The cast to a composable function type is unchecked, so a non-composable or
                // differently typed function fails only when it is invoked below.
                val container = inputC as @Composable () -> Unit
                // The alignment is computed once per composition from the label position and then
                // captured by the draw lambda.
                val alignment = e1.d(labelPosition)
                // The id "Container" lets an enclosing layout pick this child out by layoutId.
                // propagateMinConstraints passes the Box's minimum size on to the content.
                // labelSize::value is passed as a property reference, not as a read value, so the
                // size is taken when drawOutlineCutout runs in the draw phase.
                Box(
                    modifier = Modifier
                        .layoutId("Container")
                        .drawWithContent { drawOutlineCutout(labelSize::value, contentPadding, alignment) },
                    propagateMinConstraints = true
                ) {
                    container()
                }
            }
            // Kind 2 expects owner as GamificationViewModel, inputA as a nullable game id, inputB
            // as a nullable activity count and inputC as a nullable deep link page name.
            2 -> {
                // Gamification web view with a loading overlay
                val viewModel = owner as GamificationViewModel
                // The config that follows is the data of the session result. When that data is
                // null, a config is built from the view model's label name, brand key and app
                // language. The cast to UiResult is unconditional, so the session value must be a
                // UiResult.
                val gameId = inputA as Int?
                val activityCount = inputB as Int?
                val deepLinkPage = inputC as String?
                val config = (a_2.e(viewModel.sessionState) as UiResult<*>).data as GamificationConfig?
                    ?: GamificationConfig(
                        null,
                        viewModel.labelName,
                        viewModel.brandKey,
                        null,
                        null,
                        viewModel.appConfig.language,
                        0
                    )
                // The URL is cached and rebuilt only when the session, game id, user external id
                // or brand key changes between compositions.
                val url = remember(config.session, gameId, config.userExtId, config.brandKey) {
                    // When there is no session or no settings, the wrapper page is empty and the
                    // URL starts directly with its query string.
                    val wrapperPage = config.session?.settings?.gamificationWrapperPage ?: ""
                    // For example, activityCount 3 adds "&dp=dp:gf_activity", while 0, a negative
                    // count or null adds nothing.
                    val activityParam = activityCount?.let { if (it > 0) "&dp=dp:gf_activity" else "" } ?: ""
                    // With gameId 12 and no page name, this yields "&dp=dp:gf_saw%26id%3D12".
                    // URLEncoder turns & into %26 and = into %3D, so the id stays part of the dp
                    // value instead of becoming a top-level query parameter.
                    val gameParam = gameId?.let {
                        "&dp=dp:" + (deepLinkPage ?: "gf_saw") + URLEncoder.encode("&id=$it", "UTF-8")
                    } ?: ""
                    // This applies only with a non-empty page name and no game id, so it never
                    // appears together with the game parameter. With page "shop" it yields
                    // "&dp=dp:shop%26standalone%3Dtrue". The activity parameter can still appear
                    // alongside either one.
                    val standaloneParam = if (!deepLinkPage.isNullOrEmpty() && gameId == null) {
                        "&dp=dp:" + deepLinkPage + URLEncoder.encode("&standalone=true", "UTF-8")
                    } else {
                        ""
                    }
                    // Label name, brand key and user external id are concatenated without
                    // encoding. A null value is written as the text "null" by Kotlin string
                    // concatenation, and for a null user external id the loader overlay below
                    // stays visible.
                    wrapperPage + "?label_name=" + config.labelName + "&brand_key=" + config.brandKey +
                        "&user_ext_id=" + config.userExtId + activityParam + gameParam + standaloneParam
                }
                // The web view state holds the URL to load and exposes the page's loading state,
                // which the overlay condition reads.
                val webViewState = rememberWebViewState(url)
                // The same navigator goes to the WebView and to handleLifecycleEvent, so lifecycle
                // handling acts on the page that is shown.
                val navigator = rememberWebViewNavigator()
                val lifecycleEvent = rememberLifecycleEvent()
                val scope = rememberCoroutineScope()
                // Both values are remembered without keys, so anything handleLifecycleEvent stores
                // in them survives recompositions and carries over from one lifecycle event to the
                // next.
                val previousEvent = remember { mutableStateOf<LifecycleEvent?>(null) }
                val wasPaused = remember { mutableStateOf(false) }
                // Wrapping the check in derivedStateOf means readers of isResumed are recomposed
                // only when the resumed flag flips, not on every lifecycle event.
                val isResumed = remember { derivedStateOf { lifecycleEvent.value.isResumed } }
                // The effect is keyed on the current event value, so each new lifecycle event
                // cancels the running handler and starts a new one.
                LaunchedEffect(lifecycleEvent.value) {
                    handleLifecycleEvent(scope, lifecycleEvent, wasPaused, previousEvent, navigator)
                }
                Box(modifier = Modifier.fillMaxSize()) {
                    // With captureBackPresses false, back presses are not consumed by the page
                    // history and go to the rest of the app. onCreated passes the new WebView
                    // together with the config and URL it was built from to the view model.
                    WebView(
                        state = webViewState,
                        modifier = Modifier.fillMaxSize(),
                        captureBackPresses = false,
                        navigator = navigator,
                        onCreated = { webView -> viewModel.onWebViewCreated(webView, config, url) }
                    )
                    val context = LocalContext.current
                    // The transition is created outside AnimatedVisibility, so its animation state
                    // persists while the overlay hides and shows again.
                    val transition = rememberInfiniteTransition(label = "")
                    // The overlay covers the page while there is no user external id or the page
                    // has not finished loading. The white background and zIndex 1 keep the
                    // half-loaded WebView hidden underneath.
                    AnimatedVisibility(
                        visible = config.userExtId == null || webViewState.loadingState !is LoadingState.Finished,
                        modifier = Modifier
                            .align(Alignment.Center)
                            .fillMaxSize()
                            .background(appColor(R.color.white), RectangleShape)
                            .zIndex(1f)
                    ) {
                        GamificationLoader(transition)
                    }
                    // This runs once on first composition and again each time the resumed flag
                    // changes, and it passes the current context along.
                    LaunchedEffect(isResumed.value) {
                        viewModel.onResumedChanged(context, isResumed.value)
                    }
                }
            }
            // Kind 3 expects owner as the Tab to open first, inputA as ProfileViewModel, inputB as
            // ProfileActions and inputC as UserDetails.
            3 -> {
                // Tab row with a pager of profile pages
                val tabOrdinal = (owner as Tab).ordinal
                // The page count equals the number of Tab entries, so page n is the entry with
                // ordinal n. initialPage is used only when the state is first created, so a later
                // different owner does not move the pager.
                val pagerState = rememberPagerState(initialPage = tabOrdinal) { Tab.entries.size }
                val scope = rememberCoroutineScope()
                val viewModel = inputA as ProfileViewModel
                val actions = inputB as ProfileActions
                val userDetails = inputC as UserDetails
                Column(modifier = Modifier.fillMaxWidth()) {
                    // The selected index follows pagerState.currentPage, so swiping the pager
                    // moves the selection. The same pager state and scope are handed to the
                    // indicator and the tabs. An empty divider slot removes the default divider,
                    // which is replaced by the thinner one below.
                    TabRow(
                        selectedTabIndex = pagerState.currentPage,
                        modifier = Modifier.fillMaxWidth(),
                        containerColor = appColor(R.color.white),
                        contentColor = appColor(R.color.newTextTertiary),
                        indicator = { tabPositions -> TabIndicator(pagerState, tabPositions) },
                        divider = {},
                        tabs = { ProfileTabs(pagerState, scope) }
                    )
                    HorizontalDivider(
                        modifier = Modifier.fillMaxWidth(),
                        thickness = 0.5.dp,
                        color = Color.Black.copy(alpha = 0.08f)
                    )
                    // weight(1f) gives the pager all the height the column has left under the
                    // tabs. Top alignment keeps shorter pages at the top, and each page index is
                    // mapped to its content by ProfileTabPage.
                    HorizontalPager(
                        state = pagerState,
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                            .background(appColor(R.color.white), RectangleShape),
                        verticalAlignment = Alignment.Top
                    ) { page ->
                        ProfileTabPage(page, viewModel, actions, userDetails)
                    }
                }
            }
            // Kind 4 expects owner as SubscriptionManagementData, inputA as
            // CancelSubscriptionViewModel, inputB as ThemeHolder and inputC as
            // SubscriptionNavigator.
            4 -> {
                // Cancel subscription dialog: remaining days, prizes in play, unused tickets and buttons
                val data = owner as SubscriptionManagementData
                val plan = data.currentPlan
                // Without a current plan the branch draws nothing, and none of the three inputs is
                // cast.
                if (plan != null) {
                    val viewModel = inputA as CancelSubscriptionViewModel
                    val theme = (inputB as ThemeHolder).theme
                    val navigator = inputC as SubscriptionNavigator
                    val typography = theme.typography
                    // The height is capped at 80 percent of the maximum available height. Clip,
                    // background and padding come after verticalScroll, so they apply to the
                    // scrolled content and not to the viewport.
                    Column(
                        modifier = Modifier
                            .fillMaxHeight(0.8f)
                            .verticalScroll(rememberScrollState())
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(16.dp))
                            .background(Color.White, RectangleShape)
                            .padding(16.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Spacer(modifier = Modifier.height(12.dp))
                        // The close icon is pushed to the end edge by its own alignment, while the
                        // column centres the other children. Tapping it calls onDismiss.
                        Icon(
                            painter = painterResource(R.drawable.close_dialog),
                            contentDescription = "close button",
                            modifier = Modifier
                                .align(Alignment.End)
                                .padding(end = 10.dp)
                                .clickable { viewModel.onDismiss() },
                            tint = appColor(R.color.colorDarkGray)
                        )
                        Spacer(modifier = Modifier.height(12.dp))
                        // The days left on the current plan fill the format argument of the string
                        // resource.
                        Text(
                            text = stringResource(R.string.you_have_s_days_left_from_current_subscription, plan.daysTilEnd),
                            modifier = Modifier.fillMaxWidth(),
                            color = appColor(R.color.black),
                            fontSize = 20.sp,
                            textAlign = TextAlign.Center,
                            lineHeight = 26.sp,
                            style = typography.headline
                        )
                        Spacer(modifier = Modifier.height(32.dp))
                        Text(
                            text = stringResource(R.string.you_re_in_play_for_these_prizes),
                            modifier = Modifier.align(Alignment.Start),
                            color = appColor(R.color.newTextSecondary),
                            textAlign = TextAlign.Start,
                            style = typography.body
                        )
                        Spacer(modifier = Modifier.height(12.dp))
                        // The second list of the active competitions pair is shown here as the
                        // prizes in play. Reading .value subscribes this composition to changes of
                        // that pair.
                        for (comp in data.activeCompetitions.value.second) {
                            CompetitionContent(comp)
                        }
                        Spacer(modifier = Modifier.height(16.dp))
                        val wallet = data.walletDetails
                        // && binds tighter than ||. The section shows when wallet details exist
                        // with tickets, or when the first list of active competitions is
                        // non-empty.
                        if (wallet != null && wallet.hasAnyTickets ||
                            data.activeCompetitions.value.first.isNotEmpty()
                        ) {
                            // The whole row is clickable and opens the wallet through the
                            // navigator, including the inner "view wallet" box.
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clickable { navigator.onViewWalletClick() }
                                    .background(appColor(R.color.menu_background), RoundedCornerShape(8.dp))
                                    .padding(8.dp),
                                horizontalArrangement = Arrangement.SpaceBetween,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Row(
                                    modifier = Modifier.wrapContentWidth(),
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    // Color.Unspecified leaves the drawable in its own colors
                                    // instead of tinting it.
                                    Icon(
                                        painter = painterResource(R.drawable.check_wallet),
                                        contentDescription = "",
                                        modifier = Modifier.size(48.dp),
                                        tint = Color.Unspecified
                                    )
                                    Spacer(modifier = Modifier.width(8.dp))
                                    Text(
                                        text = stringResource(R.string.you_have_unused_tickets),
                                        color = appColor(R.color.black),
                                        style = typography.label
                                    )
                                }
                                Row(
                                    modifier = Modifier
                                        .wrapContentWidth()
                                        .border(1.dp, appColor(R.color.primary), RoundedCornerShape(4.dp))
                                        .padding(8.dp)
                                ) {
                                    Text(
                                        text = stringResource(R.string.view_wallet),
                                        color = appColor(R.color.black),
                                        style = typography.label
                                    )
                                    Icon(
                                        painter = painterResource(R.drawable.chevrons),
                                        contentDescription = "chevrons",
                                        modifier = Modifier.size(20.dp),
                                        tint = appColor(R.color.primary)
                                    )
                                }
                            }
                            Spacer(modifier = Modifier.height(16.dp))
                            Text(
                                text = stringResource(R.string.disclaimer1),
                                modifier = Modifier.align(Alignment.Start),
                                color = appColor(R.color.newTextSecondary),
                                style = typography.body
                            )
                            Spacer(modifier = Modifier.height(16.dp))
                            // The first list of the pair is drawn only inside this conditional
                            // section, under the second disclaimer.
                            for (comp in data.activeCompetitions.value.first) {
                                CompetitionContent(comp)
                            }
                        }
                        Spacer(modifier = Modifier.height(16.dp))
                        Text(
                            text = stringResource(R.string.disclaimer2),
                            modifier = Modifier.align(Alignment.Start),
                            color = appColor(R.color.text_quaternary),
                            style = typography.caption
                        )
                        Spacer(modifier = Modifier.height(16.dp))
                        // Both buttons have weight 1, so they split the row width equally after
                        // the 12 dp spacer.
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween
                        ) {
                            SecondaryButton(
                                modifier = Modifier.weight(1f),
                                text = stringResource(R.string.cancel_anyway),
                                fullWidth = true,
                                onClick = { viewModel.onCancelAnyway() }
                            )
                            Spacer(modifier = Modifier.width(12.dp))
                            PrimaryButton(
                                modifier = Modifier.weight(1f),
                                text = stringResource(R.string.keep_subscription),
                                fullWidth = true,
                                onClick = { viewModel.onKeepSubscription() }
                            )
                        }
                        Spacer(modifier = Modifier.height(12.dp))
                    }
                }
            }
            // Kind 5 is what the secondary constructor builds. showDetails drives the bottom
            // sheet: the details row sets it to true and dismissing the sheet sets it to false.
            5 -> {
                // Subscription order confirmation with the next ending competitions
                val config = owner as SubscriptionSuccessConfig
                val plan = config.plan
                val state = inputA as MainViewModelState
                val showDetails = inputC as MutableState<Boolean>
                val lobby = inputB as LobbyRepository
                // The Box stacks the scrolling column and the bottom sheet, so the sheet is drawn
                // over the page content.
                Box(modifier = Modifier.fillMaxSize()) {
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(colorResource(R.color.white), RectangleShape)
                            .verticalScroll(rememberScrollState())
                            .padding(12.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight()
                                .padding(top = 4.dp, bottom = 14.dp),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            AppText(
                                text = stringResource(R.string.order_complete),
                                color = appColor(R.color.newTextTertiary),
                                fontSize = 14.sp,
                                fontFamily = FontFamily(Font(R.font.jost_bold))
                            )
                            // Only this inner row reacts to taps, not the "order complete" label
                            // next to it.
                            Row(
                                modifier = Modifier
                                    .wrapContentWidth()
                                    .clickable { showDetails.value = true }
                            ) {
                                AppText(
                                    text = stringResource(R.string.details),
                                    color = appColor(R.color.newTextTertiary),
                                    fontSize = 14.sp,
                                    fontFamily = FontFamily(Font(R.font.jost)),
                                    textDecoration = TextDecoration.Underline
                                )
                                Spacer(modifier = Modifier.width(8.dp))
                                Icon(
                                    painter = painterResource(R.drawable.ic_arrow_down),
                                    contentDescription = "icon down",
                                    tint = appColor(R.color.newTextTertiary)
                                )
                            }
                        }
                        // The divider uses black at 8 percent alpha.
                        HorizontalDivider(thickness = 1.5.dp, color = appColor(R.color.black, 0.08f))
                        Spacer(modifier = Modifier.height(24.dp))
                        AppText(
                            text = stringResource(R.string.congrats),
                            modifier = Modifier.padding(bottom = 8.dp).fillMaxWidth(),
                            color = appColor(R.color.primary),
                            textAlign = TextAlign.Center,
                            fontSize = 20.sp,
                            fontFamily = FontFamily(Font(R.font.jost_semibold))
                        )
                        // The plan name is passed as the resource argument, together with a span
                        // style registered under the tag "bold".
                        AppText(
                            text = annotatedStringResource(
                                R.string.active_pass,
                                "bold" to SpanStyle(
                                    color = appColor(R.color.newTextSecondary),
                                    fontWeight = FontWeight.Bold
                                ),
                                arrayOf(plan.name)
                            ),
                            modifier = Modifier.padding(bottom = 24.dp).fillMaxWidth(),
                            color = appColor(R.color.newTextSecondary),
                            textAlign = TextAlign.Center,
                            fontSize = 14.sp,
                            fontFamily = FontFamily(Font(R.font.jost))
                        )
                        // While loading, a placeholder replaces both the order reference and the
                        // help row.
                        if (state.isLoading) {
                            LoadingPlaceholder()
                        } else {
                            val orderNumber = config.orderNumber
                            // The order reference row appears only when an order number exists,
                            // and tapping it calls the repository.
                            if (orderNumber != null) {
                                OrderReference(orderNumber, plan.name) { lobby.onOrderClick() }
                            }
                            Spacer(modifier = Modifier.height(8.dp))
                            Row(
                                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Icon(
                                    painter = painterResource(R.drawable.ic_info_24dp),
                                    contentDescription = null,
                                    modifier = Modifier.size(20.dp),
                                    tint = appColor(R.color.text_quaternary)
                                )
                                Spacer(modifier = Modifier.width(8.dp))
                                // The clickable modifier covers the whole text, so any tap on it
                                // calls onHelpClick, not only the part styled by the "clickable"
                                // tag.
                                AppText(
                                    text = taggedStringResource(
                                        "clickable",
                                        SpanStyle(
                                            color = appColor(R.color.niceBlue),
                                            textDecoration = TextDecoration.Underline
                                        ),
                                        R.string.if_you_need_help
                                    ),
                                    modifier = Modifier.clickable { lobby.onHelpClick() },
                                    color = appColor(R.color.newTextSecondary),
                                    fontSize = 13.sp,
                                    fontFamily = FontFamily(Font(R.font.jost))
                                )
                            }
                        }
                        Spacer(modifier = Modifier.height(32.dp))
                        // String.lowercase() uses the root locale, so the result does not depend
                        // on the device language.
                        AppText(
                            text = stringResource(R.string.next_ending_competitions).lowercase(),
                            modifier = Modifier.padding(bottom = 12.dp),
                            color = appColor(R.color.subtitle_color),
                            fontSize = 12.sp,
                            fontFamily = FontFamily(Font(R.font.jost))
                        )
                        // A null list draws no items, and the index passed in is ignored.
                        state.nextEndingCompetitions?.forEachIndexed { _, competition ->
                            val buttonColor = if (competition.type == "DreamCar") {
                                appColor(R.color.primary)
                            } else {
                                // Every other competition type takes its button color from
                                // competitionButtonColor. AndroidColor.parseColor throws
                                // IllegalArgumentException for a string it cannot parse, so that
                                // field must hold a valid color such as "#RRGGBB".
                                Color(AndroidColor.parseColor(competition.competitionButtonColor))
                            }
                            // The click callback receives the competition that was tapped and
                            // hands it to the repository.
                            CompetitionItem(
                                competition,
                                state.isLoggedIn,
                                { selected: Competition -> lobby.onCompetitionClick(selected) },
                                buttonColor
                            )
                            Spacer(modifier = Modifier.height(8.dp))
                        }
                        SubscriptionFooter(Modifier.fillMaxWidth())
                    }
                    // The sheet's visibility reads showDetails, and its dismiss callback clears
                    // it. OrderDetails receives the same state object along with the config.
                    AppBottomSheet(
                        showDetails.value,
                        { showDetails.value = false },
                        Color.Transparent,
                        false
                    ) {
                        OrderDetails(config, showDetails)
                    }
                }
            }
            // Kind 6 expects owner as OpaqueFlagHolder, inputA as PrizesViewModel, inputB as
            // SubscriptionNavigator and inputC as a nullable discount passed to every plan card.
            6 -> {
                // Plan selection sheet for a prize
                val config = owner as OpaqueFlagHolder
                // Back and close from the action bar are forwarded to the view model. The bar is
                // emitted before and outside the column, so its placement depends on the caller's
                // layout.
                val state = inputA as PrizesViewModel
                val navigator = inputB as SubscriptionNavigator
                val discount = inputC as Double?
                PrizeActionBar(
                    config.flag,
                    { state.onBackClick() },
                    { state.onCloseClick() },
                    stringResource(R.string.play_for_this_prize)
                )
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState())
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    HorizontalDivider()
                    Spacer(modifier = Modifier.height(16.dp))
                    BodyText(
                        text = stringResource(R.string.one_ticket_every_competition),
                        color = appColor(R.color.black),
                        fontSize = 20.sp,
                        fontWeight = FontWeight(600),
                        fontFamily = appFont(R.font.jost_semibold),
                        textAlign = TextAlign.Center,
                        lineHeight = 26.sp
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    BodyText(
                        text = taggedStringResource(
                            "color",
                            SpanStyle(
                                color = appColor(R.color.primary),
                                fontFamily = appFont(R.font.jost_semibold)
                            ),
                            R.string.members_save_up_to_75_when_playing_with_botb_pass
                        ),
                        color = appColor(R.color.newTextSecondary),
                        fontSize = 14.sp,
                        fontFamily = appFont(R.font.jost_medium),
                        textAlign = TextAlign.Center,
                        lineHeight = 20.sp
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    // The cast to List<SubscriptionPlan> is unchecked. Each card sits between two
                    // 16 dp spacers, so with the spacer before the loop there are 32 dp above the
                    // first card and 32 dp between any two cards.
                    for (plan in config.plans as List<SubscriptionPlan>) {
                        Spacer(modifier = Modifier.height(16.dp))
                        // Selecting a card passes that plan to the navigator.
                        PlanCard(plan, { navigator.onPlanSelected(plan) }, discount)
                        Spacer(modifier = Modifier.height(16.dp))
                    }
                    Spacer(modifier = Modifier.height(16.dp))
                    BodyText(
                        text = stringResource(R.string.savings_disclamer),
                        color = appColor(R.color.text_quaternary),
                        fontSize = 11.sp,
                        fontFamily = appFont(R.font.jost_medium),
                        textAlign = TextAlign.Center,
                        lineHeight = 14.sp
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    // The card gives the benefits section an 8 dp elevation on a white container.
                    Card(
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(16.dp),
                        colors = CardDefaults.cardColors(containerColor = appColor(R.color.white)),
                        elevation = CardDefaults.cardElevation(defaultElevation = 8.dp)
                    ) {
                        PlanBenefits(config)
                    }
                }
            }
            // Kind 7 expects owner as the entries of SubscriptionTab, inputA as PagerState, inputB
            // as FocusManager and inputC as a CoroutineScope. It emits one tab per entry and no
            // container of its own.
            7 -> {
                // One tab per subscription tab entry
                val tabs = owner as EnumEntries<SubscriptionTab>
                val pagerState = inputA as PagerState
                val focusManager = inputB as FocusManager
                val scope = inputC as CoroutineScope
                // A tab is selected when its index equals the pager's current page, so entry order
                // must match page order.
                tabs.forEachIndexed { index, tab ->
                    val selected = pagerState.currentPage == index
                    // The text color is chosen explicitly per tab, so the Text ignores the
                    // selected and unselected content colors for its color.
                    val textColor = appColor(if (selected) R.color.darkText else R.color.subtitle_color)
                    // A tap clears focus first and then animates the pager to that page in the
                    // caller's scope.
                    MaterialTab(
                        selected = selected,
                        onClick = {
                            focusManager.clearFocus()
                            scope.launch { pagerState.animateScrollToPage(index) }
                        },
                        modifier = Modifier.background(appColor(R.color.white), RectangleShape),
                        text = { Text(text = stringResource(tab.titleRes), color = textColor) },
                        selectedContentColor = appColor(R.color.darkText),
                        unselectedContentColor = appColor(R.color.colorDarkGray)
                    )
                }
            }
            else -> {
                // Prize header with its callbacks
                val state = owner as PrizeDetailsState
                // Here owner must be PrizeDetailsState and inputC PrizeDetailsViewModel, while
                // inputA and inputB are cast to () -> Unit and passed to the header unchanged. A
                // null prize passes a null name, and the increase and decrease taps go to the view
                // model.
                val viewModel = inputC as PrizeDetailsViewModel
                PrizeHeader(
                    state.prize?.name,
                    state.ticketCount,
                    state.isFavorite,
                    inputA as () -> Unit,
                    inputB as () -> Unit,
                    { viewModel.onIncreaseClick() },
                    { viewModel.onDecreaseClick() },
                    null
                )
            }
        }
    }
}
