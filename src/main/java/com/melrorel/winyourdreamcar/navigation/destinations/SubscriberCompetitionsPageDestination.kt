/*
 * Registers the subscriber competitions page as a destination with no arguments, at route
 * "subscriber_competitions_page" with FadeTransition. The object serves as its own Direction, and
 * its content is whatever lobbyPreviewHost() composes.
 */
package com.melrorel.winyourdreamcar.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import com.melrorel.dreamcaruk.ui.navigation.FadeTransition
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import com.ramcosta.composedestinations.spec.BaseRoute
import ui.lobby.lobbyPreviewHost

object SubscriberCompetitionsPageDestination : BaseRoute(), DirectionDestinationSpec {
    override val baseRoute = "subscriber_competitions_page"
    /**
     * With no arguments, the route is the base route unchanged, with no placeholders.
     */
    override val route = baseRoute
    override val style: DestinationStyle = FadeTransition
    override val arguments: List<NamedNavArgument>
        get() = emptyList()
    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    /**
     * Returns the object itself, because a destination with no arguments is already a Direction to
     * its fixed route.
     */
    operator fun invoke(): Direction {
        return this
    }

    @Composable
    override fun DestinationScope<Unit>.Content() {
        lobbyPreviewHost()
    }

    /**
     * There are no arguments, so the bundle, null or not, is ignored.
     */
    override fun argsFrom(bundle: Bundle?) {
    }

    override fun toString(): String = "SubscriberCompetitionsPageDestination"
}
