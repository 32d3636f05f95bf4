/*
 * Registers a screen that takes no arguments and shows the past-due cancellation content. The
 * library finds it by its plain route string and plays the shared fade transition when it enters.
 */
package com.melrorel.winyourdreamcar.navigation.destinations

import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import com.melrorel.dreamcaruk.ui.navigation.FadeTransition
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import com.ramcosta.composedestinations.spec.BaseRoute
import androidx.compose.runtime.remember
import app.subscription2.CancelPastDueSubscriptionContent
import app.ui.theme.AppTheme

/**
 * Destination with no arguments: route equals baseRoute, so navigating needs no values. It shows
 * CancelPastDueSubscriptionContent, in the app's theme, with a fade transition.
 */
object SubscriptionCancelationPageDestination : BaseRoute(), DirectionDestinationSpec {
    @Composable
    override fun DestinationScope<Unit>.Content() {
        // remember builds the content object once and keeps it across recompositions, so a redraw
        // does not create a new one. It starts with an empty array and both triggers set to false.
        AppTheme(remember { CancelPastDueSubscriptionContent(emptyArray(), refreshTrigger = false, reloadTrigger = false) })
    }

    override val baseRoute: String = "subscription_cancelation_page"
    override val route: String = baseRoute

    override val arguments: List<NamedNavArgument> = run {
        emptyList()
    }

    /**
     * No deep links are registered, so this screen is reached only by navigating to its route.
     */
    override val deepLinks: List<NavDeepLink> = emptyList()
    override val style: DestinationStyle = FadeTransition

    override fun toString(): String = "SubscriptionCancelationPageDestination"
}
