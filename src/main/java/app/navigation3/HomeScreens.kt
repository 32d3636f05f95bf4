package app.navigation3

import kotlinx.parcelize.Parcelize

/** Home on its default tab (the HOME_DEFAULT link); callers also name it HomeRoute. */
@Parcelize
data object NavigationSource : ActionScreen()

@Parcelize
data object MenuScreen : AppScreen()

@Parcelize
data object BlackFridayLeaderboardScreen : AppScreen()

/** Refer a friend. */
@Parcelize
data object RafScreen : AppScreen()

@Parcelize
data object RaffleScreen : AppScreen()

/** The BOTB Pass landing page. */
@Parcelize
data object SubscriptionLanding : AppScreen()
