/*
 * Compose UI for reward popups. A shared full-screen container draws a header image, a grey sheet,
 * a scrolling content column and a corner close button. CashbackActivatedDialog, CashbackOverlay
 * and RewardDetailsCard fill that container through DrawerSections, using either a StatusChip or a
 * VoucherCodeSection as the action. CashbackActivatedDialog also shows PassRewardsDialog while
 * showDialog is true, built from fixed drawable and string resources. VoucherCodeSection switches
 * between a reveal button, a spinner and the code text based only on its inputs. The three
 * RewardVoucher functions hand a reward id, a params array and a click callback to
 * ScreenContainer, differing only in the trailing integer.
 */
package app.rewards2

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.res.colorResource
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melrorel.domain.entities.passreward.RewardParams
import com.melrorel.winyourdreamcar.R
import app.drawer.DrawerHowToState
import app.drawer.DrawerIncludedState
import app.drawer.DrawerTopSectionState
import app.drawer.ImageUrl
import app.rewards.model.PassRewardsDialogState
import coil.compose.rememberAsyncImagePainter

// Rounded corner shapes used by the reward buttons and the voucher box
val spacing4 = RoundedCornerShape(4.dp)
val spacing8 = RoundedCornerShape(8.dp)

/**
 * Renders the same popup as CashbackOverlay plus an optional dialog. showDialog is read on every
 * recomposition, so whether the dialog stays visible is decided entirely by the caller.
 */
@Composable
fun CashbackActivatedDialog(
    top: DrawerTopSectionState,
    included: DrawerIncludedState?,
    howTo: DrawerHowToState?,
    title: String,
    enabled: Boolean,
    showDialog: Boolean,
    onRetry: () -> Unit,
    onDismiss: () -> Unit,
    onSave: () -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The container's corner close button calls onRetry, not onClose. onClose is only handed to
    // PassRewardsDialog.
    CashbackPopupContainer(
        backgroundImage = top.backgroundImage,
        onClick = onRetry,
        modifier = modifier
    ) {
        // The chip shows title and fires onDismiss when tapped, but only while enabled is true.
        DrawerSections(top, included, howTo) { StatusChip(title, enabled, onDismiss) }
    }
    if (showDialog) {
        // The state is rebuilt from resource lookups on each composition while shown. Its five
        // values are passed positionally, so their order must match PassRewardsDialogState's
        // constructor.
        PassRewardsDialog(
            PassRewardsDialogState(
                painterResource(R.drawable.ic_dialog_cashback),
                stringResource(R.string.pass_rewards_cashback_activated),
                stringResource(R.string.pass_rewards_cashback_activated_description),
                stringResource(R.string.pass_rewards_go_to_competitions),
                stringResource(R.string.pass_rewards_back_to_my_rewards)
            ),
            onClose,
            {
                // onSave runs before onRetry, so any effect of onSave has already happened when
                // onRetry is called. Swapping these two lines reverses that order.
                onSave()
                onRetry()
            }
        )
    }
}

/**
 * Passes rewardId, a one-element array and onClick to RewardsScreenLambda with 0 as the last
 * argument, then gives the result to ScreenContainer. RewardVoucherSubtitle and
 * RewardVoucherFooter are identical apart from passing 1 and 2.
 */
@Composable
fun RewardVoucherTitle(
    params: RewardParams,
    onClick: () -> Unit
) {
    val keys = arrayOf<Any>(params)
    val rewardId = params.rewardId
    ScreenContainer(RewardsScreenLambda(rewardId, keys, onClick, 0))
}

@Composable
fun StatusChip(
    text: String,
    enabled: Boolean,
    onClick: () -> Unit
) {
    // A disabled chip draws both its fill and its label at half opacity. For example, enabled =
    // false gives the primary colour at alpha 0.5 behind white text at alpha 0.5.
    val alpha = if (enabled) 1f else 0.5f
    // clickable is added only when enabled, so a disabled chip ignores taps instead of merely
    // looking dim. clip precedes background so the fill gets the 4dp corners.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(40.dp)
            .clip(spacing4)
            .background(colorResource(R.color.primary).copy(alpha = alpha))
            .then(if (enabled) Modifier.clickable(onClick = onClick) else Modifier),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            style = TextStyle(
                color = Color.White.copy(alpha = alpha),
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = FontFamily(Font(R.font.jost_medium)),
                lineHeight = 20.sp
            )
        )
    }
}

/**
 * Children of the outer Box are drawn in declaration order. The close button comes last and stays
 * above scrolled content, and the grey sheet covers the lower part of the header image.
 */
@Composable
fun CashbackPopupContainer(
    backgroundImage: ImageUrl,
    onClick: () -> Unit,
    modifier: Modifier,
    content: @Composable () -> Unit
) {
    // 24dp serves three roles: the column's top inset, the gap between column items and the close
    // button's diameter. Changing this value changes all three.
    val contentPadding = 24.dp
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(colorResource(R.color.grey50))
    ) {
        // FillWidth with TopCenter scales the image to the screen width and anchors its top edge.
        // Where the scaled image is shorter than the screen, the outer Box's grey background shows
        // below it.
        Image(
            painter = rememberAsyncImagePainter(backgroundImage.url),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            alignment = Alignment.TopCenter,
            contentScale = ContentScale.FillWidth
        )
        // Plain sheet behind the scrolling content, starting below the header image
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 250.dp)
                .fillMaxHeight()
                .align(Alignment.BottomCenter)
                .background(colorResource(R.color.grey50))
        )
        // padding(top) is applied before verticalScroll, so the 24dp top gap stays fixed while
        // content scrolls beneath it. The 16dp horizontal padding sits inside the scrolling area.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = contentPadding)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(contentPadding)
        ) {
            content()
            // Because of spacedBy(24dp), the spacer also gets a gap before it, so the last item
            // ends 24 + 16 = 40dp above the end of the scroll.
            Spacer(modifier = Modifier.height(16.dp))
        }
        // Padding precedes size, so the 24dp circle sits 12dp in from the top and end edges. The
        // click target is only the circle, not the padding around it.
        Box(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = 12.dp, end = 12.dp)
                .size(contentPadding)
                .clip(CircleShape)
                .background(Color.White)
                .clickable(onClick = onClick),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_close_popup),
                contentDescription = "Close",
                modifier = Modifier.size(12.dp),
                tint = Color.Black
            )
        }
    }
}

/**
 * A 16dp icon and 12sp text share the quaternary text colour with 4dp between them. The row fills
 * the width, but its children start at the leading edge.
 */
@Composable
fun InfoMessageRow(text: String) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_info_24dp),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = colorResource(R.color.text_quaternary)
        )
        Text(
            text = text,
            style = TextStyle(
                color = colorResource(R.color.text_quaternary),
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = FontFamily(Font(R.font.jost)),
                textAlign = TextAlign.Center,
                lineHeight = 16.sp
            )
        )
    }
}

/**
 * Same layout as CashbackActivatedDialog without the dialog. Here the close button calls onClick
 * and the chip calls onDismiss.
 */
@Composable
fun CashbackOverlay(
    top: DrawerTopSectionState,
    included: DrawerIncludedState?,
    howTo: DrawerHowToState?,
    title: String,
    enabled: Boolean,
    onClick: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    CashbackPopupContainer(
        backgroundImage = top.backgroundImage,
        onClick = onClick,
        modifier = modifier
    ) {
        DrawerSections(top, included, howTo) { StatusChip(title, enabled, onDismiss) }
    }
}

@Composable
fun RewardVoucherSubtitle(
    params: RewardParams,
    onClick: () -> Unit
) {
    // A new array is built on each composition. It holds the params object itself, not a copy.
    val keys = arrayOf<Any>(params)
    val rewardId = params.rewardId
    ScreenContainer(RewardsScreenLambda(rewardId, keys, onClick, 1))
}

/**
 * Three mutually exclusive states are checked in this order. A non-null code is always shown as
 * text, even when revealed is false. A null code with revealed true shows a spinner, and a null
 * code with revealed false shows the reveal button.
 */
@Composable
fun VoucherCodeSection(
    code: String?,
    revealed: Boolean,
    onReveal: () -> Unit
) {
    // Read here because colorResource is composable and cannot be called inside the drawBehind
    // lambda, which runs during drawing.
    val borderColor = colorResource(R.color.documentTypeBorder)
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        val label = stringResource(R.string.pass_rewards_voucher_code)
        Text(
            text = label,
            style = TextStyle(
                color = colorResource(R.color.newTextSecondary),
                fontSize = 11.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = FontFamily(Font(R.font.jost_medium)),
                lineHeight = 14.sp
            )
        )
        // clip comes first so the white fill and the drawn stroke are cut to the 8dp shape. The
        // 12dp padding is applied last, so it insets only the content.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(spacing8)
                .background(Color.White)
                .drawBehind {
                    // drawBehind follows background in the chain, so this 1dp stroke is painted
                    // over the white fill. The dp value is converted to pixels for the current
                    // density.
                    drawRoundRect(color = borderColor, style = Stroke(width = 1.dp.toPx()))
                }
                .padding(12.dp),
            contentAlignment = Alignment.Center
        ) {
            if (code != null) {
                Text(
                    text = code,
                    modifier = Modifier.fillMaxWidth(),
                    style = TextStyle(
                        color = colorResource(R.color.newTextPrimary),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = FontFamily(Font(R.font.jost_semibold)),
                        textAlign = TextAlign.Center,
                        lineHeight = 22.sp
                    )
                )
            } else if (revealed) {
                // The spinner box has the same 36dp height as the reveal button, so the voucher
                // box keeps its height when the button is replaced by the spinner.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(36.dp),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(24.dp),
                        color = colorResource(R.color.primary),
                        strokeWidth = 2.dp
                    )
                }
            } else {
                // Tapping only calls onReveal; this composable keeps no state of its own. The
                // button therefore stays until the caller passes revealed = true or a non-null
                // code.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(36.dp)
                        .clip(spacing4)
                        .background(colorResource(R.color.primary))
                        .clickable(onClick = onReveal),
                    contentAlignment = Alignment.Center
                ) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(6.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.eye),
                            contentDescription = null,
                            modifier = Modifier.size(18.dp),
                            tint = Color.White
                        )
                        Text(
                            text = stringResource(R.string.pass_rewards_reveal_my_voucher_code),
                            style = TextStyle(
                                color = Color.White,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Medium,
                                fontFamily = FontFamily(Font(R.font.jost_medium)),
                                lineHeight = 20.sp
                            )
                        )
                    }
                }
            }
        }
    }
}

/**
 * Uses the same container as the cashback screens but puts a VoucherCodeSection where they place a
 * StatusChip.
 */
@Composable
fun RewardDetailsCard(
    top: DrawerTopSectionState,
    included: DrawerIncludedState?,
    howTo: DrawerHowToState?,
    title: String?,
    amount: Long?,
    enabled: Boolean,
    onClick: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    CashbackPopupContainer(
        backgroundImage = top.backgroundImage,
        onClick = onClick,
        modifier = modifier
    ) {
        // title fills the code slot, enabled fills the revealed flag and onDismiss is the reveal
        // action. So with title = null and enabled = false the reveal button shows, and tapping it
        // calls onDismiss.
        DrawerSections(top, included, howTo) { VoucherCodeSection(title, enabled, onDismiss) }
    }
}

/**
 * Same as RewardVoucherTitle, except that 2 is the last argument passed to RewardsScreenLambda.
 */
@Composable
fun RewardVoucherFooter(
    params: RewardParams,
    onClick: () -> Unit
) {
    val keys = arrayOf<Any>(params)
    val rewardId = params.rewardId
    ScreenContainer(RewardsScreenLambda(rewardId, keys, onClick, 2))
}
