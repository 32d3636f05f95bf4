/*
 * Reward state variant that holds the claimed amount as a String.
 */
package app.di

data class Claimed(
    val amount: String
) : RewardState()
