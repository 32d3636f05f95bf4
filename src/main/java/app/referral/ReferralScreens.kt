package app.referral

import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.material3.Button
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import app.home.HowItWorks
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.home.ActiveReferralState
import app.home.DrawerContent
import app.home.FriendInviteOffer
import app.home.RafLoading
import app.home.RafNoProgram
import app.home.RafState
import app.home.RafStatus
import app.home.RafViewModel
import app.home.ReferralStatus
import app.referral2.MilestoneData
import com.melrorel.winyourdreamcar.R
import org.koin.androidx.compose.koinViewModel

/**
 * The Refer-a-Friend screen (route refer_a_friend_screen): the time left in the campaign, the page
 * the view model is on (loading, the first-time offer, the running programme or none), the
 * referral link with its copy and share buttons, and the milestones with their rewards.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EmptyPlaceholder() {
    val viewModel = koinViewModel<RafViewModel>()
    val viewData by viewModel.viewState.collectAsState()
    // Until the view model has data, its empty state stands in.
    val state = viewData.data as? RafState ?: viewModel.createEmptyData()
    // The drawer (how it works, extra milestones) opens from the summary and the progress bar.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    @Suppress("UNCHECKED_CAST")
    val drawerPage = rememberSaveable { HowItWorksPageProvider.INSTANCE.invoke() as MutableState<PagerPage> }
    val scope = rememberCoroutineScope()
    val openMilestones = remember(scope, sheetState) { ActionLambda(scope, drawerPage, sheetState, 0) }
    val openHowItWorks = remember(scope, sheetState) { ActionLambda(scope, drawerPage, sheetState, 1) }
    TabbedScaffold(sheetState, state.drawerContent, drawerPage.value, { drawerPage.value = it }) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            RafText(stringResource(R.string.invite_friends), 20, R.font.jost_semibold, R.color.newTextPrimary)
            RafText(stringResource(R.string.every_friend_qualifies_existing_or_new_botb_user), 14, R.font.jost, R.color.newTextSecondary)
            state.userStatus?.let { MembershipBadge(status = it) }
            if (state.endDateTimeLeft.isNotEmpty()) {
                RafText(state.endDateTimeLeft, 14, R.font.jost_medium, R.color.newTextSecondary)
            }
            when (val page = state.currentPageState) {
                RafLoading -> CircularProgressIndicator(modifier = Modifier.padding(horizontal = 16.dp))
                // Continuing posts that the offer was seen (ftu false) and loads the page again.
                is FriendInviteOffer -> {
                    val dismiss = remember(viewModel) { RafLoadAction(viewModel, 1) }
                    FriendInviteOfferSection(page) { dismiss.invoke() }
                }
                is ActiveReferralState -> {
                    CampaignStatus(page)
                    // The drawer has nothing to show until the milestones have loaded.
                    ReferralSummary(page.currentReferrals, page.maximumInvites, page.extraCash, page.totalMissions) {
                        if (state.drawerContent != null) openMilestones.invoke()
                    }
                }
                RafNoProgram -> RafText("Refer a Friend is not open for your account right now.", 14, R.font.jost, R.color.newTextSecondary)
            }
            state.referralUrl?.let { ShareLinkSection(it) }
            state.drawerContent?.let { drawer ->
                drawTrophyHeader(Modifier, drawer.rewardTotal > 0, R.drawable.raf_cash_prize, R.string.extra_s_milestones, "£${drawer.rewardTotal}", drawer.milestones.isNotEmpty())
                drawMilestoneProgress(Modifier.padding(horizontal = 16.dp), drawer.milestonesReached, drawer.milestonesToGo) {
                    openMilestones.invoke()
                }
                TextButton(onClick = { openHowItWorks.invoke() }, modifier = Modifier.padding(horizontal = 8.dp)) {
                    Text("How it works")
                }
            }
        }
    }
}

/**
 * The screen [content] under a bottom sheet that [sheetState] opens: the drawer's two pages, how the
 * programme works and the extra milestones, with tabs to switch between them.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TabbedScaffold(
    sheetState: SheetState,
    drawerContent: DrawerContent?,
    selectedPage: PagerPage,
    onPageSelected: (PagerPage) -> Unit,
    content: @Composable () -> Unit,
) {
    BottomSheetScaffold(
        scaffoldState = rememberBottomSheetScaffoldState(bottomSheetState = sheetState),
        sheetPeekHeight = 0.dp,
        sheetContent = {
            if (drawerContent != null) {
                TabRow(selectedTabIndex = selectedPage.ordinal) {
                    PagerPage.entries.forEach { page ->
                        Tab(
                            selected = page == selectedPage,
                            onClick = { onPageSelected(page) },
                            text = { Text(if (page == PagerPage.HOW_IT_WORKS) "How it works" else "Extra milestones") },
                        )
                    }
                }
                Column(
                    modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(vertical = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    when (selectedPage) {
                        PagerPage.HOW_IT_WORKS -> HowItWorksPage(drawerContent.howItWorks)
                        PagerPage.EXTRA_MILESTONE -> MilestoneList(drawerContent)
                    }
                }
            }
        },
    ) { padding ->
        Column(modifier = Modifier.padding(padding)) { content() }
    }
}

/** How the programme works: the friends invited of the maximum, what each earns, what a friend gets. */
@Composable
private fun HowItWorksPage(howItWorks: HowItWorks) {
    RafText("${howItWorks.currentReferrals} of ${howItWorks.maximumInvites} friends invited", 16, R.font.jost_semibold, R.color.newTextPrimary)
    howItWorks.cashPerInvite?.let {
        RafText("You get £$it for every friend who joins", 14, R.font.jost, R.color.newTextSecondary)
    }
    val gift = howItWorks.giftForFriends
    if (gift.title != null) {
        RafText("Your friends get " + listOfNotNull(gift.quantity?.toString(), gift.title).joinToString(" "), 14, R.font.jost, R.color.newTextSecondary)
    }
    RafText(stringResource(R.string.every_friend_qualifies_existing_or_new_botb_user), 14, R.font.jost, R.color.newTextSecondary)
}

/** The first-time offer: what the user earns per friend and what each friend gets. */
@Composable
private fun FriendInviteOfferSection(offer: FriendInviteOffer, onContinue: () -> Unit) {
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        RafText(offer.offerTitle, 18, R.font.jost_semibold, R.color.newTextPrimary)
        RafText("Invite up to ${offer.maxReferral} friends and get £${offer.creditAmount} for each", 14, R.font.jost, R.color.newTextSecondary)
        RafText("Your friends get ${offer.subscriptionCreditCopy}", 14, R.font.jost, R.color.newTextSecondary)
        Button(onClick = onContinue, modifier = Modifier.padding(horizontal = 16.dp)) {
            Text(stringResource(R.string.invite_friends))
        }
    }
}

/** Whether the campaign runs, closed today, or has ended; while it runs, where the user stands for the raffle draw. */
@Composable
fun CampaignStatus(state: ActiveReferralState) {
    val text = when (state.currentStatus) {
        // The raffle draw is open to users with friendsToQualify referred friends.
        ReferralStatus.NORMAL -> if (state.qualified) {
            "You are in the raffle draw: ${state.rafflePlayersQualified} players qualified"
        } else {
            "Refer ${(state.friendsToQualify - state.currentReferrals).coerceAtLeast(1)} more friends to qualify for the raffle draw"
        }
        ReferralStatus.CLOSED -> "The campaign has closed: rewards are being counted"
        ReferralStatus.FINAL -> "The campaign has ended"
    }
    RafText(text, 14, R.font.jost_medium, if (state.qualified) R.color.green else R.color.newTextSecondary)
}

/** Friends invited out of the maximum and the extra credit from milestones; a tap shows the milestones. */
@Composable
fun ReferralSummary(currentReferrals: Int, maximumInvites: Int, extraCash: Int?, totalMissions: Int?, onClick: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        RafText("$currentReferrals / $maximumInvites friends invited", 16, R.font.jost_semibold, R.color.newTextPrimary)
        if (extraCash != null && totalMissions != null && totalMissions > 0) {
            RafText(stringResource(R.string.extra_s_milestones, "£$extraCash"), 14, R.font.jost, R.color.newTextSecondary)
        }
    }
}

/** The user's status in the programme (founder or pioneer). */
@Composable
fun MembershipBadge(modifier: Modifier = Modifier, status: RafStatus) {
    val label = when (status) {
        RafStatus.FOUNDER -> stringResource(R.string.botb_pass_founder)
        RafStatus.PIONEER -> stringResource(R.string.menu_pioneer)
    }
    Text(
        text = label,
        modifier = modifier.padding(horizontal = 16.dp),
        style = TextStyle(color = colorResource(R.color.gold), fontSize = 14.sp, fontFamily = FontFamily(Font(R.font.jost_semibold))),
    )
}

/**
 * An icon with the text of [textRes] filled in with [label], in gold when [isHighlighted]; nothing
 * unless [isVisible].
 */
@Composable
fun drawTrophyHeader(modifier: Modifier, isHighlighted: Boolean, iconRes: Int, textRes: Int, label: String, isVisible: Boolean) {
    if (!isVisible) return
    Row(
        modifier = modifier.padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(painter = painterResource(iconRes), contentDescription = null, modifier = Modifier.size(24.dp))
        Text(
            text = stringResource(textRes, label),
            style = TextStyle(
                color = colorResource(if (isHighlighted) R.color.gold else R.color.newTextSecondary),
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(R.font.jost_medium)),
            ),
        )
    }
}

/** Milestones completed out of all, as text and bar; a tap shows or hides the milestones. */
@Composable
fun drawMilestoneProgress(modifier: Modifier, current: Int?, total: Int?, onClick: () -> Unit) {
    val reached = current ?: 0
    val all = total ?: 0
    Column(modifier = modifier.fillMaxWidth().clickable(onClick = onClick), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Text(
            text = stringResource(R.string.milestones_completed, reached.toString(), all.toString()),
            style = TextStyle(color = colorResource(R.color.newTextPrimary), fontSize = 14.sp, fontFamily = FontFamily(Font(R.font.jost_medium))),
        )
        LinearProgressIndicator(
            progress = { if (all > 0) reached.toFloat() / all else 0f },
            modifier = Modifier.fillMaxWidth(),
            trackColor = colorResource(R.color.progress_bar_track),
        )
    }
}

/** Every milestone of the drawer; the next one to reach is highlighted. */
@Composable
private fun MilestoneList(drawer: DrawerContent) {
    val next = drawer.milestones.firstOrNull { !it.isCompleted }
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        if (drawer.reachedMilestoneAward.isNotEmpty()) {
            RafText(drawer.reachedMilestoneAward, 14, R.font.jost_medium, R.color.newTextPrimary)
        }
        drawer.milestones.forEachIndexed { index, milestone ->
            MilestoneCard(milestone, index, milestone === next, milestone === next, drawer.milestones.size)
        }
    }
}

/**
 * One milestone (position of count): its title, the friends referred towards its target and its
 * reward. With [showDetails] the extra reward shows too; [highlighted] marks the next milestone.
 */
@Composable
fun MilestoneCard(data: MilestoneData, position: Int, showDetails: Boolean, highlighted: Boolean, count: Int) {
    val color = when {
        data.isCompleted -> R.color.green
        highlighted -> R.color.newTextPrimary
        else -> R.color.newTextSecondary
    }
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(2.dp)) {
        RafText("${position + 1}/$count  ${data.title}", 15, R.font.jost_semibold, color)
        // A mission without a counting task has no target to show.
        if (data.numberOfReferrals > 0) {
            RafText("${data.numberOfReferralsObtained.coerceAtMost(data.numberOfReferrals)} / ${data.numberOfReferrals} friends", 13, R.font.jost, R.color.newTextSecondary)
        }
        data.rewardData?.let { reward ->
            RafText(reward.rewardFormatted, 13, R.font.jost_medium, color)
            if (showDetails) reward.extraRewards?.let { RafText(it, 13, R.font.jost, R.color.newTextSecondary) }
        }
    }
}

/**
 * The user's referral link with a copy button (which confirms in a snackbar) and a share button
 * (the system share sheet).
 */
@Composable
fun ShareLinkSection(referralUrl: String) {
    val context = LocalContext.current
    val clipboard = LocalClipboardManager.current
    val snackbarHostState = remember { SnackbarHostState() }
    val copy = remember(referralUrl) { CopyToClipboardAction(clipboard, referralUrl, snackbarHostState, context, 1) }
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(
            text = referralUrl,
            style = TextStyle(color = colorResource(R.color.newTextPrimary), fontSize = 14.sp, fontFamily = FontFamily(Font(R.font.jost_medium))),
        )
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            OutlinedButton(onClick = copy) { Text("Copy") }
            Button(onClick = {
                val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, referralUrl)
                context.startActivity(Intent.createChooser(send, context.getString(R.string.share_the_dream)))
            }) { Text(stringResource(R.string.share_the_dream)) }
        }
        SnackbarHost(snackbarHostState)
    }
}

@Composable
private fun RafText(text: String, size: Int, font: Int, color: Int) {
    Text(
        text = text,
        modifier = Modifier.padding(horizontal = 16.dp),
        style = TextStyle(
            color = colorResource(color),
            fontSize = size.sp,
            fontFamily = FontFamily(Font(font)),
            lineHeight = (size + 6).sp,
        ),
    )
}
