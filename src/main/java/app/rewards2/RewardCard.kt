package app.rewards2

import androidx.compose.runtime.Composable
import app.rewards.model.ActivatedReward
import app.rewards.model.ClaimableReward
import app.rewards.model.ClaimedReward
import app.rewards.model.LobbyItem
import coil.compose.rememberAsyncImagePainter

/**
 * One reward card of the pass rewards lobby, drawn by the reward's kind over its background
 * image: claimable, activated or claimed.
 */
@Composable
fun RewardCard(reward: LobbyItem, onClick: () -> Unit) {
    val background = rememberAsyncImagePainter(reward.backgroundImageUrl)
    when (reward) {
        is ClaimableReward -> ClaimableCard(state = reward, backgroundPainter = background, onClick = onClick)
        is ActivatedReward -> PassCardWithBackground(state = reward, backgroundPainter = background, onClick = onClick)
        is ClaimedReward -> LockedCard(state = reward, backgroundPainter = background, onClick = onClick)
    }
}
