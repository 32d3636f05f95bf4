/*
 * Declares an argument-free pop-up destination whose route is just its base route and which opens
 * and closes with a fade. Both invoke overloads return the object itself as the Direction, and
 * every argsFrom overload yields Unit. Content builds the dependency container and passes its
 * SubscriptionManagementViewModel to CompetitionStatsUi.showPassEntryScreen.
 */
package com.melrorel.winyourdreamcar.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import com.melrorel.dreamcaruk.ui.navigation.FadeTransition
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import com.ramcosta.composedestinations.spec.BaseRoute
import app.subscription.SubscriptionManagementViewModel
import app.subscription2.CompetitionStatsUi

object BenefitsInfoPopUpDestination : BaseRoute(), DirectionDestinationSpec {

    override val baseRoute = "benefits_info_pop_up"

    override val route = baseRoute

    override val style: DestinationStyle = FadeTransition

    override fun argsFrom(savedStateHandle: SavedStateHandle): Unit {
        super.argsFrom(savedStateHandle)
    }

    /**
     * A bundle carries nothing for this route, so even a null one is accepted.
     */
    override fun argsFrom(bundle: Bundle?): Unit = Unit

    override fun argsFrom(entry: NavBackStackEntry): Unit {
        super.argsFrom(entry)
    }

    /**
     * The object serves as its own Direction because the route has no placeholders to fill.
     */
    operator fun invoke(): Direction = this

    override operator fun invoke(navArgs: Unit): Direction = this

    override val arguments: List<NamedNavArgument> = emptyList()

    override val deepLinks: List<NavDeepLink> = emptyList()

    @Composable
    override fun DestinationScope<Unit>.Content() {
        val dependencies = buildDependencies()
        // require fails when the dependency container holds no SubscriptionManagementViewModel.
        CompetitionStatsUi.showPassEntryScreen(dependencies.require<SubscriptionManagementViewModel>())
    }

    override fun toString(): String = "BenefitsInfoPopUpDestination"
}
