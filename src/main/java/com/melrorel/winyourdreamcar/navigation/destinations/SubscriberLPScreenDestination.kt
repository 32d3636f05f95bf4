/*
 * Registers SubscriberLPScreen as a destination with no arguments, at route
 * "subscriber_l_p_screen" with FadeTransition. Its content passes the scope's
 * destinationsNavigator into PreviewContent, giving that composable the navigator from this
 * destination's scope.
 */
package com.melrorel.winyourdreamcar.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import app.subscription.PreviewContent
import com.melrorel.dreamcaruk.ui.navigation.FadeTransition
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import com.ramcosta.composedestinations.spec.BaseRoute

object SubscriberLPScreenDestination : BaseRoute(), DirectionDestinationSpec {
    override val baseRoute = "subscriber_l_p_screen"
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
     * Returns the object itself, which is already the Direction to its fixed route.
     */
    operator fun invoke(): Direction {
        return this
    }

    @Composable
    override fun DestinationScope<Unit>.Content() {
        PreviewContent(destinationsNavigator)
    }

    /**
     * There are no arguments, so the bundle, null or not, is ignored.
     */
    override fun argsFrom(bundle: Bundle?) {
    }

    override fun toString(): String = "SubscriberLPScreenDestination"
}
