package app.rewards.model

/**
 * The status of one step of the pass rewards timeline: SingletonOne, SingletonTwo or SingletonThree.
 */
sealed class PassRewardStatus
