package app.rewards2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.di.LockedReward
import app.di.PassRewardsSavingsState
import app.ui.theme.appColor
import com.melrorel.winyourdreamcar.R

/**
 * The body of the savings card: the cashback row, then the rewards row, each with its action
 * button in [buttonVariant]. The chevron at the bottom turns with [rotation] and toggles
 * [expanded]; while expanded, a locked reward also shows how many days are left. A long press on
 * the card reaches [onLongClick].
 */
@Composable
fun RewardSummaryContent(
    isLocked: Boolean,
    state: PassRewardsSavingsState,
    expanded: MutableState<Boolean>,
    rotation: State<Float>,
    buttonVariant: ButtonVariant,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
) {
    val cashbackState = state.cashbackState
    val rewardsState = state.rewardsState
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .pointerInput(onLongClick) { detectTapGestures(onLongPress = { onLongClick() }) }
            .padding(horizontal = 12.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        if (cashbackState != null) {
            CashbackCard(cashbackState, buttonVariant, onClick)
        }
        if (rewardsState != null) {
            if (cashbackState != null) {
                HorizontalDivider(color = neutralGray)
            }
            RewardsTimelineItem(rewardsState, buttonVariant, onClick)
        }
        // The days-left progress only exists for a locked reward, and only shows when expanded.
        if (expanded.value && isLocked && rewardsState is LockedReward) {
            RewardsProgress(rewardsState.daysLeft)
        }
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            Icon(
                painterResource(R.drawable.arrow_right),
                contentDescription = null,
                modifier = Modifier
                    .size(20.dp)
                    .rotate(rotation.value)
                    .clickable { expanded.value = !expanded.value },
                tint = appColor(R.color.newTextSecondary),
            )
        }
    }
}
