package app.di

/** Where the pass holder's reward stands: locked for some days, unlocked, or claimed. */
abstract class RewardState

data class LockedReward(val daysLeft: Int) : RewardState()

object UnlockedReward : RewardState() {
    override fun toString(): String = "Unlocked"
}
