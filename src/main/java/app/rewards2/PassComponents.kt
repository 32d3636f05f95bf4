/*
 * Renders the parts of a rewards pass screen with Jetpack Compose: a cashback row, a reward
 * timeline row, a pass savings row and a savings card, plus a shared call-to-action button and a
 * 90-day progress bar. Each row picks its texts and amount by checking which state subtype it was
 * given, and throws NoWhenBranchMatchedException for any subtype it does not handle. CashbackCard
 * and RewardsTimelineItem both pass their caller's ButtonVariant and click handler straight to
 * ActionButton. RewardsTimelineItem also embeds RewardsProgress while a reward is locked.
 * SavingsCard unpacks PassRewardsSavingsState, keeps its own expand and info-dialog flags in
 * composition, and hands them with a derived button variant to RewardSummaryContent. The top-level
 * colors, shapes and offset are shared by these composables, mainly to make the gradient savings
 * strip overlap the white card above it.
 */
package app.rewards2

import com.melrorel.winyourdreamcar.R

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex

import cashback.CashbackState

import app.ui.compose.InfoDialog

import app.di.ActiveCashback
import app.di.CashbackNotActive
import app.di.Claimed
import app.di.LockedReward
import app.di.PassRewardsSavingsState
import app.di.RewardState
import app.di.UnlockedReward

import app.ui.theme.appColor
import app.ui.theme.fontFamilyRes


/**
 * Border color of the white summary Surface in SavingsCard.
 */
val overlayColor = Color(0x14000000)
/**
 * Only the bottom corners are rounded because the top of the savings strip sits behind the card
 * above it, pulled up by cardOffset.
 */
val bottomCornersShape = RoundedCornerShape(bottomEnd = 12.dp, bottomStart = 12.dp)
/**
 * Used for both the Surface shape and its border in SavingsCard, so the outline follows the same
 * 12dp corners as the clipped content.
 */
val smallCornerShape = RoundedCornerShape(12.dp)
/**
 * Background of the saving-tips pill inside the gradient strip.
 */
val translucentWhite = Color(0x33FFFFFF)
/**
 * Start and end colors of the savings strip background; Brush.linearGradient with no offsets runs
 * them from the strip's top-left to its bottom-right corner.
 */
val gradientColors =
        listOf(
                Color(0xFF1500FF),
                Color(0xFF7366FF)
        )
val largeCornerShape = RoundedCornerShape(16.dp)
val neutralGray = Color(0xFFE5E5EA)
/**
 * Fill and outline colors of the UNLOCKED badge in RewardsTimelineItem.
 */
val unlockedBadgeBackground = Color(0xFFECF9ED)
val unlockedBadgeBorder = Color(0xFF81D486)
val accentGradient = Brush.horizontalGradient(colors = listOf(Color(0xFFEE0979), Color(0xFFFF6A00)))
/**
 * Overlap in dp between the summary card and the savings strip below it. It is a Float and is
 * turned into Dp with .dp at each use. The strip is moved up by this amount and padded at the top
 * by the same amount, so its visible content starts just below the card edge.
 */
val cardOffset = 15f
/**
 * Shows one cashback row, with icon, label and description on the left and the amount on the
 * right. The label, description and amount each come from a when over state, so CashbackNotActive
 * and ActiveCashback are the only accepted kinds; any other CashbackState throws
 * NoWhenBranchMatchedException while composing. Only the inactive case shows an ActionButton,
 * which uses the given variant and calls onClick when tapped.
 */
@Composable
fun CashbackCard(
        state: CashbackState,
        variant: ButtonVariant,
        onClick: () -> Unit
) {
    // SpaceBetween pushes the amount Text to the far right, into whatever width the 70% left block
    // leaves over.
    Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
    ) {
        // Computed once and reused below to decide whether the activate button is shown.
        val isNotActive = state is CashbackNotActive
        // Inactive cashback shows a fixed "£0"; active cashback shows the state's amount text as
        // given, with no formatting here.
        val amount =
                when (state) {
                    is CashbackNotActive -> "£0"
                    is ActiveCashback -> state.amount
                    else -> throw NoWhenBranchMatchedException()
                }
        // Evaluated after amount, so an unsupported state has already thrown before this when is
        // reached.
        val label =
                when (state) {
                    is CashbackNotActive -> "Cashback Not Active"
                    is ActiveCashback -> "Cashback Earned"
                    else -> throw NoWhenBranchMatchedException()
                }

        val description =
                when (state) {
                    is CashbackNotActive ->
                            "Start earning 6% money back on direct purchases."
                    is ActiveCashback -> "6% money back on direct purchases"
                    else -> throw NoWhenBranchMatchedException()
                }
        // Left side with icon, label, description and activation button
        Row(
                modifier = Modifier.fillMaxWidth(0.7f),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically
        ) {
            // Decorative only: a null contentDescription keeps accessibility services from
            // announcing it.
            Icon(
                    painterResource(R.drawable.ic_cashback_filled),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = appColor(R.color.newTextSecondary)
            )
            Column(
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.Start
            ) {
                Text(
                        text = label,
                        style =
                                TextStyle(
                                        color = appColor(R.color.newTextPrimary),
                                        fontSize = 14.sp,
                                        fontWeight = FontWeight.Medium,
                                        fontFamily = fontFamilyRes(R.font.jost_medium),
                                        lineHeight = 20.sp
                                )
                )
                Text(
                        text = description,
                        style =
                                TextStyle(
                                        color = appColor(R.color.newTextTertiary),
                                        fontSize = 13.sp,
                                        fontWeight = FontWeight.Normal,
                                        fontFamily = fontFamilyRes(R.font.jost),
                                        lineHeight = 18.sp
                                )
                )

                // The button is added only for the inactive case. The Column's 4dp spacing also
                // applies around the Spacer, so the gap from the description to the button is 4 +
                // 4 + 4 = 12dp.
                if (isNotActive) {
                    Spacer(Modifier.height(4.dp))
                    ActionButton(
                            label = "ACTIVATE CASHBACK",
                            variant = variant,
                            onClick = onClick
                    )
                }
            }
        }

        // As the outer Row's second child, the amount is aligned to the right edge by
        // SpaceBetween.
        Text(
                text = amount,
                style =
                        TextStyle(
                                color = appColor(R.color.newTextPrimary),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.SemiBold,
                                fontFamily = fontFamilyRes(R.font.jost_semibold),
                                lineHeight = 20.sp
                        )
        )
    }
}

/**
 * Draws a 32dp-high rounded button with a label and a chevron icon, and calls onClick on tap.
 * Filled gets a primary background and white text. Every other variant gets a transparent
 * background and primary-colored text, and only Outline also gets a 1dp primary border, so any
 * variant that is neither renders as bare primary text with no border.
 */
@Composable
fun ActionButton(label: String, variant: ButtonVariant, onClick: () -> Unit) {
    val backgroundColor =
            when (variant) {
                ButtonVariant.Filled -> appColor(R.color.primary)
                else -> Color.Transparent
            }
    val textColor =
            when (variant) {
                ButtonVariant.Filled -> Color.White
                else -> appColor(R.color.primary)
            }

    // Kept as a Modifier, empty when not Outline, so it can be chained in with then without
    // branching the modifier chain below.
    val border =
            when (variant) {
                ButtonVariant.Outline ->
                        Modifier.border(1.dp, appColor(R.color.primary), RoundedCornerShape(4.dp))
                else -> Modifier
            }

    // Order matters. clip comes before background and clickable, so both the fill and the press
    // ripple keep the 4dp corners. The border is drawn after the background, so it stays visible
    // on top. Padding comes last, so the padded area is still inside the clickable region.
    Box(
            modifier =
                    Modifier
                            .height(32.dp)
                            .clip(RoundedCornerShape(4.dp))
                            .background(backgroundColor)
                            .then(border)
                            .clickable { onClick() }
                            .padding(horizontal = 8.dp, vertical = 0.dp),
            contentAlignment = Alignment.Center
    ) {
        Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // The label and the chevron share textColor, so they switch color together with the
            // variant.
            Text(
                    text = label,
                    style =
                            TextStyle(
                                    color = textColor,
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.Medium,
                                    fontFamily = fontFamilyRes(R.font.jost_medium),
                                    lineHeight = 16.sp
                            )
            )
            // Decorative chevron with no content description, tinted the same as the label.
            Icon(
                    painterResource(R.drawable.chevrons),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = textColor
            )
        }
    }
}

/**
 * Shows a countdown message, a 4dp bar and a hint for a reward that unlocks after a 90-day span.
 * daysLeft goes into the message unchanged and is also turned into the bar's fill share. It is not
 * range-checked: values outside 0..90 appear as-is in the text and are only clamped for the bar.
 */
@Composable
fun RewardsProgress(daysLeft: Int) {
    // clip precedes background so the grey fill is rounded, and padding follows it so the grey
    // extends under the 8dp inset.
    Column(
            modifier =
                    Modifier.fillMaxWidth()
                            .clip(RoundedCornerShape(8.dp))
                            .background(appColor(R.color.grey50))
                            .padding(8.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        // Top Text Section
        Text(
                text =
                        buildAnnotatedString {
                            // The message is built in three pieces so that only the day count
                            // takes the primary color and medium font; the outer TextStyle covers
                            // the rest.
                            append("Only ")
                            withStyle(
                                    SpanStyle(
                                            color = appColor(R.color.primary),
                                            fontWeight = FontWeight.Medium,
                                            fontFamily = fontFamilyRes(R.font.jost_medium)
                                    )
                            ) { append("$daysLeft days") }
                            append(" to unlock your exclusive rewards!")
                        },
                style =
                        TextStyle(
                                color = appColor(R.color.newTextTertiary),
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Normal,
                                fontFamily = fontFamilyRes(R.font.jost),
                                lineHeight = 16.sp
                        )
        )
        // Progress bar: filled share is the days elapsed out of 90 days
        Box(
                modifier =
                        Modifier.fillMaxWidth()
                                .height(4.dp)
                                .clip(RoundedCornerShape(2.dp))
                                .background(Color.White)
        ) {
            // The fill width is (90 - daysLeft) / 90 of the track, clamped to 0..1. daysLeft 30
            // gives 60/90 ≈ 0.67, daysLeft 0 gives a full bar, daysLeft 120 gives -30/90 and is
            // clamped to empty, and -5 gives 95/90 and is clamped to full. The subtraction is done
            // in Int, and dividing by 90f makes the result a Float. The same 2dp clip as the white
            // track keeps the filled part's ends lined up with it.
            Box(
                    modifier =
                            Modifier.fillMaxWidth(((90 - daysLeft) / 90f).coerceIn(0f, 1f))
                                    .height(4.dp)
                                    .clip(RoundedCornerShape(2.dp))
                                    .background(appColor(R.color.primary))
            )
        }

        // Progress Text
        Text(
                text = "Keep your membership active to unlock your first rewards",
                style =
                        TextStyle(
                                color = appColor(R.color.newTextTertiary),
                                fontSize = 10.sp,
                                fontWeight = FontWeight.Normal,
                                fontFamily = fontFamilyRes(R.font.jost),
                                lineHeight = 12.sp
                        )
        )
    }
}

/**
 * Draws a white summary card and, when overallSavings is present, a gradient savings strip tucked
 * under it plus an explanatory line whose link opens InfoDialog. The card body is
 * RewardSummaryContent, which receives isLocked, the whole state, the expanded flag, the chevron
 * rotation, a derived button variant and both click handlers. expanded and showAdditionalInfo are
 * held with remember, so they survive recomposition but reset when this composable leaves the
 * composition.
 */
@Composable
fun SavingsCard(
        modifier: Modifier = Modifier,
        state: PassRewardsSavingsState,
        isLocked: Boolean = true,
        onClick: () -> Unit = {},
        onLongClick : () -> Unit ={},
) {
    // Positional destructuring binds the first six components of PassRewardsSavingsState to these
    // names in order and ignores the fourth. Reordering that type's properties rebinds these names
    // to different values.
    val (overallSavings, currentSavings, savingTips, _, cashBackSummary, lockedRewardSummary) = state
    // Passed on as the MutableState object itself rather than its value, so RewardSummaryContent
    // works on the same flag held here.
    val expanded = remember { mutableStateOf(false) }
    val showAdditionalInfo = remember { mutableStateOf(false) }
    // Animates the chevron angle between 90 degrees when collapsed and 270 degrees when expanded,
    // over 300ms. It is passed as a State, so its value is read inside RewardSummaryContent, not
    // here.
    val rotation =
            animateFloatAsState(
                    targetValue = if (expanded.value) 270f else 90f,
                    animationSpec = tween(durationMillis = 300),
                    label = "chevronRotation"
            )
    // Outline buttons once cashback is inactive and rewards are unlocked
    val count = listOf(cashBackSummary is CashbackNotActive, lockedRewardSummary is UnlockedReward).count { it }
    // count is the number of the two conditions that hold, so Outline is chosen only when both do.
    // Inactive cashback with an unlocked reward gives 2 and Outline. Inactive cashback with any
    // other reward state gives 1 and Filled, and so does active cashback with an unlocked reward.
    val buttonVariant = if (count >= 2) ButtonVariant.Outline else ButtonVariant.Filled

    Column(
            modifier = modifier.fillMaxWidth()
    ) {

        // zIndex(1f) makes this Surface draw above the savings strip, whose top 15dp is pulled up
        // under the card by a negative offset. Without it, the later-composed strip would paint
        // over the card's bottom edge.
        Surface(
                modifier = Modifier.fillMaxWidth().zIndex(1f)
                        .border(1.dp, overlayColor, smallCornerShape),
                shape = smallCornerShape,
                color = Color.White,
                shadowElevation = 0.dp
        ) {
            RewardSummaryContent(isLocked, state, expanded, rotation, buttonVariant, onClick, onLongClick)
        }
        // Savings Section, tucked under the card above
        if (overallSavings != null) {
            // offset moves the strip up by cardOffset without changing its measured size, and the
            // matching top padding keeps the text clear of the overlap. With the extra 8dp
            // vertical padding, the content starts 15 + 8 = 23dp below the strip's top edge, which
            // is 8dp below the card's bottom.
            Box(
                    modifier = Modifier.fillMaxWidth()
                            .offset(y = -cardOffset.dp)
                            .clip(bottomCornersShape)
                            .background(Brush.linearGradient(gradientColors))
                            .padding(top = cardOffset.dp)
                            .padding(horizontal = 12.dp, vertical = 8.dp)
            ) {
                // The current-savings text sits at the left and the tips pill at the right; when
                // savingTips is null, the right-hand Row is empty.
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                    // With a current savings value, the label and the value are shown in two spans
                    // that differ only in font; without one, a pulsing placeholder is shown
                    // instead.
                    if (currentSavings != null) {
                        Text(
                                text =
                                        buildAnnotatedString {
                                            withStyle(
                                                    SpanStyle(
                                                            color = Color.White,
                                                            fontFamily = fontFamilyRes(R.font.jost)
                                                    )
                                            ) { append("Current savings: ") }
                                            withStyle(
                                                    SpanStyle(
                                                            color = Color.White,
                                                            fontFamily = fontFamilyRes(R.font.jost_medium)
                                                    )
                                            ) {
                                                // currentSavings is appended as given, so any
                                                // currency sign or formatting comes from the state.
                                                append(currentSavings)
                                            }
                                        },
                                fontSize = 12.sp,
                                lineHeight = 16.sp,
                        )
                    } else {
                        // The transition exists only while currentSavings is null. It leaves the
                        // composition, ending the animation, once a value arrives.
                        val pulse = rememberInfiniteTransition(label = "pulse")
                        // Alpha runs linearly from 1 to 0.2 in 1000ms and back in Reverse mode, so
                        // one fade-out and fade-in takes 2000ms and repeats without end.
                        val animatedAlpha by
                                pulse.animateFloat(
                                        initialValue = 1f,
                                        targetValue = 0.2f,
                                        animationSpec =
                                                infiniteRepeatable(
                                                        animation =
                                                                tween(
                                                                        durationMillis = 1000,
                                                                        easing = LinearEasing
                                                                ),
                                                        repeatMode = RepeatMode.Reverse
                                                ),
                                        label = "pulseAlpha"
                                )
                        Text(
                                text = "Current savings building...",
                                style =
                                        TextStyle(
                                                color = Color.White.copy(alpha = animatedAlpha),
                                                fontSize = 12.sp,
                                                fontWeight = FontWeight.Medium,
                                                fontFamily = fontFamilyRes(R.font.jost_medium),
                                                lineHeight = 16.sp
                                        )
                        )
                    }

                    Row(
                            horizontalArrangement = Arrangement.spacedBy(6.dp),
                            verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The pill is composed only when there is tip text.
                        if (savingTips != null) {
                            Box(
                                    modifier =
                                            Modifier
                                                    .clip(largeCornerShape)
                                                    .background(translucentWhite)
                                                    .padding(10.dp, 2.dp)
                            ) {
                                Text(
                                        text = savingTips,
                                        style =
                                                TextStyle(
                                                        color = Color.White,
                                                        fontSize = 10.sp,
                                                        fontWeight = FontWeight.Medium,
                                                        fontFamily = fontFamilyRes(R.font.jost_medium),
                                                        lineHeight = 12.sp
                                                )
                                )
                            }
                        }
                    }
                }
            }
        }

        // Additional Savings Information
        if (overallSavings != null) {
            // Shown under the same overallSavings condition as the strip and shifted up by the
            // same cardOffset, so it sits 8dp below the strip's visible bottom instead of 15 + 8 =
            // 23dp.
            Text(
                    buildAnnotatedString {
                        withStyle(
                                SpanStyle(
                                        color = Color(0xFF898994)
                                )
                        ) {
                            // The trailing space separates this sentence from the link text
                            // appended right after it.
                            append(
                                    "Current savings are added to your total at the end of each subscription cycle. "
                            )
                        }
                        // Only "How does this work?" carries the clickable link annotation, and
                        // tapping it sets showAdditionalInfo to true, which composes InfoDialog
                        // below. The listener is remembered so the same instance is reused across
                        // recompositions. It writes through the MutableState object it captured.
                        withLink(
                                LinkAnnotation.Clickable(
                                        tag = "info",
                                        linkInteractionListener =
                                                remember {
                                                    LinkInteractionListener { showAdditionalInfo.value = true }
                                                }
                                )
                        ) {
                            withStyle(
                                    SpanStyle(
                                            color = appColor(R.color.newTextTertiary),
                                            textDecoration = TextDecoration.Underline
                                    )
                            ) { append("How does this work?") }
                        }
                    },
                    modifier =
                            Modifier.offset(y = -cardOffset.dp).padding(top = 8.dp),
                    fontSize = 11.sp,
                    fontFamily = fontFamilyRes(R.font.jost),
                    lineHeight = 14.sp,
            )
        }
        // The dialog is composed only while the flag is true. Its callback flips the flag, which
        // at that point sets it to false and removes the dialog on the next recomposition.
        if (showAdditionalInfo.value) {
            InfoDialog { showAdditionalInfo.value = !showAdditionalInfo.value }
        }
    }
}
/**
 * Shows a fixed "Pass Savings" title and subtitle beside a pig icon, with the given savings text
 * drawn unchanged at the right; it holds no state and handles no clicks.
 */
@Composable
fun SavingsSummary(savings: String) {

    Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
    ) {
        // Left side with pig money icon, title and subtitle
        Row(
                modifier = Modifier.fillMaxWidth(0.7f),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                    painterResource(R.drawable.ic_pig_money_filled),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = appColor(R.color.newTextSecondary)
            )
            Column(
                    verticalArrangement = Arrangement.spacedBy(2.dp),
                    horizontalAlignment = Alignment.Start
            ) {
                Text(
                        text = "Pass Savings",
                        style =
                                TextStyle(
                                        color = appColor(R.color.newTextPrimary),
                                        fontSize = 14.sp,
                                        fontWeight = FontWeight.Medium,
                                        fontFamily = fontFamilyRes(R.font.jost_medium),
                                        lineHeight = 20.sp
                                )
                )
                Text(
                        text = "Saved vs. paying full ticket price",
                        style =
                                TextStyle(
                                        color = appColor(R.color.newTextTertiary),
                                        fontSize = 13.sp,
                                        fontWeight = FontWeight.Normal,
                                        fontFamily = fontFamilyRes(R.font.jost),
                                        lineHeight = 18.sp
                                )
                )
            }
        }

        // As the second child of the SpaceBetween Row, the savings text is pinned to the right
        // edge.
        Text(
                text = savings,
                style =
                        TextStyle(
                                color = appColor(R.color.newTextPrimary),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.SemiBold,
                                fontFamily = fontFamilyRes(R.font.jost_semibold),
                                lineHeight = 20.sp
                        )
        )
    }
}

/**
 * Draws one reward row whose content depends on the reward state. LockedReward shows a lock icon,
 * the title and RewardsProgress with its daysLeft. UnlockedReward shows a star, the title with an
 * UNLOCKED badge, a description and a claim ActionButton using variant and onClick. Claimed shows
 * a star, the title and a claimed note. The right-hand value is the claimed amount for Claimed and
 * "£0" for the other two, and any other RewardState throws NoWhenBranchMatchedException while
 * composing.
 */
@Composable
fun RewardsTimelineItem(
        state: RewardState,
        variant: ButtonVariant,
        onClick: () -> Unit
) {
    Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
                modifier = Modifier.fillMaxWidth(0.7f),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically
        ) {
            // Decides both the icon and the first branch below; every state other than
            // LockedReward gets the star icon.
            val isLocked = state is LockedReward
            Icon(
                    painterResource(if (isLocked) R.drawable.pass_rewards_timeline_lock else R.drawable.ic_star_filled),
                    contentDescription = null,
                    modifier =
                            Modifier.size(20.dp),
                    tint = appColor(R.color.newTextSecondary)
            )
            Column(
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.Start
            ) {
                if (isLocked) {
                    Text(
                            text = "Rewards & Perks",
                            style =
                                    TextStyle(
                                            color = appColor(R.color.newTextPrimary),
                                            fontSize = 14.sp,
                                            fontWeight = FontWeight.Medium,
                                            fontFamily = fontFamilyRes(R.font.jost_medium),
                                            lineHeight = 20.sp
                                    )
                    )
                    Spacer(modifier = Modifier.height(2.dp))
                    // isLocked was computed as state is LockedReward, so this cast always
                    // succeeds.
                    RewardsProgress((state as LockedReward).daysLeft)
                } else if (state is UnlockedReward) {
                    // Title and badge share a Row so the badge sits on the same line, 6dp to the
                    // right of the title.
                    Row(
                            horizontalArrangement = Arrangement.spacedBy(6.dp),
                            verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                                text = "Rewards & Perks",
                                style =
                                        TextStyle(
                                                color = appColor(R.color.newTextPrimary),
                                                fontSize = 14.sp,
                                                fontWeight = FontWeight.Medium,
                                                fontFamily = fontFamilyRes(R.font.jost_medium),
                                                lineHeight = 20.sp
                                        )
                        )
                        // UNLOCKED badge
                        Box(
                                modifier =
                                        Modifier
                                                .border(
                                                        1.dp,
                                                        unlockedBadgeBorder,
                                                        shape = RoundedCornerShape(8.dp)
                                                )
                                                .background(
                                                        unlockedBadgeBackground,
                                                        shape = RoundedCornerShape(8.dp)
                                                )
                                                .padding(6.dp, 3.dp)
                        ) {
                            Text(
                                    text = "🎉 UNLOCKED",
                                    style =
                                            TextStyle(
                                                    color = appColor(R.color.green),
                                                    fontSize = 10.sp,
                                                    fontWeight = FontWeight.Medium,
                                                    fontFamily = fontFamilyRes(R.font.jost_medium),
                                                    lineHeight = 12.sp
                                            )
                            )
                        }
                    }
                    Text(
                            text = "Exclusive member rewards and benefits unlocked",
                            style =
                                    TextStyle(
                                            color = appColor(R.color.newTextTertiary),
                                            fontSize = 13.sp,
                                            fontWeight = FontWeight.Normal,
                                            fontFamily = fontFamilyRes(R.font.jost),
                                            lineHeight = 18.sp
                                    )
                    )
                    // Together with the Column's 4dp spacing on both sides, this Spacer puts 12dp
                    // between the description and the claim button.
                    Spacer(Modifier.height(4.dp))
                    ActionButton(
                            label = "CLAIM YOUR REWARDS",
                            variant = variant,
                            onClick = onClick
                    )
                } else if (state is Claimed) {
                    Text(
                            text = "Rewards & Perks",
                            style =
                                    TextStyle(
                                            color = appColor(R.color.newTextPrimary),
                                            fontSize = 14.sp,
                                            fontWeight = FontWeight.Medium,
                                            fontFamily = fontFamilyRes(R.font.jost_medium),
                                            lineHeight = 20.sp
                                    )
                    )
                    Text(
                            text = "Exclusive member rewards and benefits claimed",
                            style =
                                    TextStyle(
                                            color = appColor(R.color.newTextTertiary),
                                            fontSize = 13.sp,
                                            fontWeight = FontWeight.Normal,
                                            fontFamily = fontFamilyRes(R.font.jost),
                                            lineHeight = 18.sp
                                    )
                    )
                } else {
                    // Reached for any RewardState that is none of the three handled kinds; Row and
                    // Column run their content inline, so this throws before the value below is
                    // computed.
                    throw NoWhenBranchMatchedException()
                }
            }
        }
        // Only Claimed carries an amount here; locked and unlocked rewards both show a fixed "£0".
        val value =
                when (state) {
                    is Claimed -> state.amount
                    is LockedReward -> "£0"
                    is UnlockedReward -> "£0"
                    else -> throw NoWhenBranchMatchedException()
                }
        Text(
                text = value,
                style =
                        TextStyle(
                                color = appColor(R.color.newTextPrimary),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.SemiBold,
                                fontFamily = fontFamilyRes(R.font.jost_semibold),
                                lineHeight = 20.sp
                        )
        )
    }
}
