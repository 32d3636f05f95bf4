/*
 * Holds three ready-made function values: one navigates the given controller to NavRoutes, one
 * ignores an Int, and one gives a prize's title, with an empty string when the title is null.
 */
package app.koin.lambda

import app.navigation3.NavRoutes
import androidx.navigation.NavOptionsBuilder as NavigationController
import com.melrorel.domain.entities.responses.subscription.subscribercomps.SubscriberCompPrize

object PrizeNavigationLambda {

    val navigateTo: (NavigationController) -> Unit = { controller ->
        controller.navigate(NavRoutes)
    }

    // Accepts a value and does nothing with it
    val ignoreInt: (Int) -> Unit = { _ -> }

    val prizeTitle: (SubscriberCompPrize) -> String = { it.title ?: "" }

}
