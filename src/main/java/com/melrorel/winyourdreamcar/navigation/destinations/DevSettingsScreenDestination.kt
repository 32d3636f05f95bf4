/*
 * Declares a navigation destination with no arguments, routed as "dev_settings_screen" with
 * FadeTransition, whose content is BlackFridayPassComponents.FounderPreview called with no
 * parameters. Because route equals baseRoute, invoke() returns the object itself as the Direction,
 * and argsFrom has nothing to read.
 */
package com.melrorel.winyourdreamcar.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import app.founder.BlackFridayPassComponents
import app.founder.FounderPreview
import com.melrorel.dreamcaruk.ui.navigation.FadeTransition
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

object DevSettingsScreenDestination : BaseRoute(), DirectionDestinationSpec {
    override val arguments: List<NamedNavArgument>
        get() = emptyList()
    /**
     * This string is the whole route, so renaming it changes what every navigation call to this
     * destination must match.
     */
    override val baseRoute: String = "dev_settings_screen"
    override val deepLinks: List<NavDeepLink>
        get() = emptyList()
    override val route: String
        get() = baseRoute
    override val style: DestinationStyle
        get() = FadeTransition

    operator fun invoke(): Direction {
        return this
    }

    override fun argsFrom(bundle: Bundle?) {
    }

    @Composable
    override fun DestinationScope<Unit>.Content() {
        BlackFridayPassComponents.FounderPreview(
        )
    }

    override fun toString(): String = "DevSettingsScreenDestination"
}
