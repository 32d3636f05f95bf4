package com.melrorel.winyourdreamcar.navigation.destinations

import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import com.melrorel.dreamcaruk.ui.navigation.FadeTransition
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import com.ramcosta.composedestinations.spec.BaseRoute
import app.subscription2.CompetitionStatsUi

/**
 * The route is the base route alone, so the plain string "subscription_founders_page" reaches this
 * screen and no argument parsing runs.
 */
object SubscriptionFoundersPageDestination : BaseRoute(), DirectionDestinationSpec {
    @Composable
    override fun DestinationScope<Unit>.Content() {
        // The content reads nothing from the destination scope.
        CompetitionStatsUi.WinnersPreview()
    }

    override val baseRoute: String = "subscription_founders_page"
    override val route: String = baseRoute

    /**
     * The list is empty, so no argument is declared for the library to parse.
     */
    override val arguments: List<NamedNavArgument> = run {
        emptyList()
    }

    override val deepLinks: List<NavDeepLink> = emptyList()
    override val style: DestinationStyle = FadeTransition

    override fun toString(): String = "SubscriptionFoundersPageDestination"
}
