/*
 * Fills the body of each reward card kind and the body of the pass rewards dialog. Each of the
 * three ColumnScope functions runs inside the card's column and starts with RewardTexts.
 * RewardTexts ends with a weighted spacer that pushes the worth and includes rows toward the
 * bottom. Each function then adds its own footer: a button, a claimable-in label, or the claimed
 * badge with a link. RewardCardButton gives every card action the same filled style. The dialog
 * body builds each part only from the non-null fields of PassRewardsDialogState.
 */
package app.rewards.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.rewards.model.ActivatedReward
import app.rewards.model.ClaimableReward
import app.rewards.model.ClaimedReward
import app.rewards.model.PassRewardsDialogState
import app.rewards2.ActiveStatusBadge
import app.rewards2.ClaimableInLabel
import app.rewards2.ClaimedBadge
import app.rewards2.LabelValueRow
import com.melrorel.winyourdreamcar.R

/**
 * Body of an activated reward card: the shared texts, the active badge when the reward asks for
 * it, and a button to open the reward.
 */
@Composable
fun ColumnScope.ActivatedRewardContent(state: ActivatedReward, onClick: () -> Unit) {
    // The shared texts come first; everything added after them sits below the weighted spacer at
    // the card's bottom.
    RewardTexts(state.brandLabel, state.title, state.description, state.worthText, state.includesText)
    // With showActiveBadge false, the button follows the texts directly, with no 8 dp gap from a
    // badge.
    if (state.showActiveBadge) {
        ActiveStatusBadge(Modifier.padding(bottom = 8.dp))
    }
    RewardCardButton("VIEW REWARD", onClick)
}

/**
 * Body of a claimable reward card. While days remain, it shows how many; otherwise the reward can
 * be claimed.
 */
@Composable
fun ColumnScope.ClaimableRewardContent(state: ClaimableReward, onClick: () -> Unit) {
    RewardTexts(state.brandLabel, state.title, state.description, state.worthText, state.includesText)
    // The value is copied to a local so the null check can smart-cast it. Null and zero both lead
    // to the claim button. For example, 3 shows the claimable-in label with 3, while 0 or null
    // shows CLAIM.
    val days = state.claimableDaysRemaining
    if (days != null && days > 0) {
        // While the label shows, onClick is not wired to anything, so the card body has no action
        // until the count reaches zero.
        ClaimableInLabel(days, Modifier.fillMaxWidth())
    } else {
        RewardCardButton("CLAIM", onClick)
    }
}

/**
 * Body of a claimed reward card: the shared texts and the claimed badge, with a link to view the
 * reward again.
 */
@Composable
fun ColumnScope.ClaimedRewardContent(state: ClaimedReward, onClick: () -> Unit) {
    RewardTexts(state.brandLabel, state.title, state.description, state.worthText, state.includesText)
    // Giving the badge weight(1f) lets it take the row's spare width, which pushes VIEW to the
    // row's right end.
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        ClaimedBadge(Modifier.weight(1f))
        TextButton(onClick = onClick) {
            Text("VIEW", color = colorResource(R.color.primary), fontSize = 12.sp)
        }
    }
}

/**
 * The body of the pass rewards dialog: image, title, description and up to two buttons. Each part
 * is left out while its state field is null; the primary button calls [onAction], the secondary
 * one [onClose].
 */
@Composable
fun PassRewardsDialogContent(state: PassRewardsDialogState, onClose: () -> Unit, onAction: () -> Unit) {
    // Each part carries its own top padding, so a left-out part takes no space but the next part
    // keeps its gap. For example, with no image the title still starts 16 dp below the column's 24
    // dp padding.
    Column(
        modifier = Modifier.fillMaxWidth().padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // With a null contentDescription, accessibility services skip the image.
        state.image?.let { Image(painter = it, contentDescription = null, modifier = Modifier.size(56.dp)) }
        state.title?.let {
            Text(
                text = it,
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                style = TextStyle(
                    color = colorResource(R.color.newTextPrimary),
                    fontSize = 18.sp,
                    fontFamily = FontFamily(Font(R.font.jost_bold)),
                    textAlign = TextAlign.Center,
                    lineHeight = 24.sp,
                ),
            )
        }
        state.description?.let {
            Text(
                text = it,
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                style = TextStyle(
                    color = colorResource(R.color.newTextTertiary),
                    fontSize = 14.sp,
                    fontFamily = FontFamily(Font(R.font.jost)),
                    textAlign = TextAlign.Center,
                    lineHeight = 20.sp,
                ),
            )
        }
        // The field only decides whether the button shows and what its label says; the click
        // always goes to onAction.
        state.primaryButton?.let {
            Button(
                onClick = onAction,
                modifier = Modifier.padding(top = 24.dp).fillMaxWidth(0.9f).height(40.dp),
                shape = RoundedCornerShape(4.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = colorResource(R.color.primary),
                    contentColor = colorResource(R.color.white),
                ),
                elevation = ButtonDefaults.buttonElevation(defaultElevation = 0.dp),
            ) {
                Text(it)
            }
        }
        // The secondary field likewise supplies only the label; this text button always calls
        // onClose.
        state.secondaryButton?.let {
            TextButton(onClick = onClose, modifier = Modifier.padding(top = 8.dp)) {
                Text(it, color = colorResource(R.color.primary))
            }
        }
    }
}

/** Brand label, title, description, then the worth and includes rows of a reward card. */
@Composable
private fun ColumnScope.RewardTexts(brandLabel: String, title: String, description: String, worthText: String, includesText: String) {
    // Room for the icon that is raised above the card's top edge.
    Spacer(Modifier.height(40.dp))
    Text(
        text = brandLabel,
        style = TextStyle(
            color = colorResource(R.color.primary),
            fontSize = 11.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = FontFamily(Font(R.font.jost_medium)),
            lineHeight = 14.sp,
        ),
    )
    // The title is capped at two lines and the description at three, each ending in an ellipsis,
    // which bounds how much height the texts can take above the spacer.
    Text(
        text = title,
        modifier = Modifier.padding(top = 4.dp),
        maxLines = 2,
        overflow = TextOverflow.Ellipsis,
        style = TextStyle(
            color = Color.White,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = FontFamily(Font(R.font.jost_semibold)),
            lineHeight = 20.sp,
        ),
    )
    Text(
        text = description,
        modifier = Modifier.padding(top = 4.dp),
        maxLines = 3,
        overflow = TextOverflow.Ellipsis,
        style = TextStyle(
            color = Color.LightGray,
            fontSize = 12.sp,
            fontFamily = FontFamily(Font(R.font.jost)),
            lineHeight = 16.sp,
        ),
    )
    // The spacer absorbs whatever height the texts leave, which keeps the worth and includes rows
    // at the bottom of the card's column.
    Spacer(Modifier.weight(1f))
    Column(verticalArrangement = Arrangement.spacedBy(4.dp), modifier = Modifier.padding(bottom = 8.dp)) {
        LabelValueRow(Modifier.fillMaxWidth(), "Worth", worthText)
        LabelValueRow(Modifier.fillMaxWidth(), "Includes", includesText)
    }
}

/**
 * This is the shared action button of the card bodies: full width, 32 dp high, with no shadow, and
 * its label in the medium font at 12 sp.
 */
@Composable
private fun RewardCardButton(label: String, onClick: () -> Unit) {
    Button(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth().height(32.dp),
        shape = RoundedCornerShape(4.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = colorResource(R.color.primary),
            contentColor = colorResource(R.color.white),
        ),
        elevation = ButtonDefaults.buttonElevation(defaultElevation = 0.dp),
    ) {
        Text(label, fontSize = 12.sp, fontFamily = FontFamily(Font(R.font.jost_medium)))
    }
}
