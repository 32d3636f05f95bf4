/*
 * Registers the splash screen as a navigation destination at route "splash_screen" that takes no
 * arguments and uses the default style. The object serves as its own Direction, and its content
 * only calls BlackFridayPassComponents.dreamsPreview().
 */
package com.melrorel.winyourdreamcar.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import app.founder.BlackFridayPassComponents
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import com.ramcosta.composedestinations.spec.BaseRoute

object SplashScreenDestination : BaseRoute(), DirectionDestinationSpec {
    override val baseRoute = "splash_screen"
    /**
     * With no arguments, the route is the base route unchanged, with no placeholders to fill or
     * encode.
     */
    override val route = baseRoute
    override val style: DestinationStyle
        get() = DestinationStyle.Default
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
        BlackFridayPassComponents.dreamsPreview()
    }

    /**
     * There is nothing to read, so any bundle, null or not, is ignored.
     */
    override fun argsFrom(bundle: Bundle?) {
    }

    override fun toString(): String = "SplashScreenDestination"
}
