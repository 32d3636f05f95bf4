package app.rewards.model

/**
 * Shared status value; Java refers to it through INSTANCE.
 */
data object SingletonOne : PassRewardStatus()
