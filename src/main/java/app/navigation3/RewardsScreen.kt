package app.navigation3

import kotlinx.parcelize.Parcelize

/** The pass rewards screen (route pass_rewards_screen). */
@Parcelize
data object RewardsScreen : AppScreen()
