/*
 * Declares the founders page destination, which takes one required status value as a path segment
 * and renders BlackFridayPassComponents.StatusMessage for it. invoke writes the status's name
 * after the base route, and rafStatusNavType reads it back during navigation. The two argsFrom
 * readers rebuild RAFFoundersPageNavArgs from a bundle or from saved state, and both throw when
 * the status is absent.
 */
package com.melrorel.winyourdreamcar.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import app.founder.BlackFridayPassComponents
import app.founder.StatusMessage
import app.home.RafStatus
import navtypes.rafStatusNavType
import app.navigation2.RAFFoundersPageNavArgs
import com.melrorel.dreamcaruk.ui.navigation.FadeTransition
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.ramcosta.composedestinations.spec.BaseRoute
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.scope.DestinationScope

public object RAFFoundersPageDestination : BaseRoute(), TypedDestinationSpec<RAFFoundersPageNavArgs> {
    override val baseRoute: String = "r_a_f_founders_page"

    /**
     * The path placeholder has no default value and no nullable flag, so every route to this page
     * must supply a status.
     */
    override val route: String = "$baseRoute/{status}"

    override val style: DestinationStyle = FadeTransition

    override val arguments: List<NamedNavArgument> get() = listOf(
        navArgument("status") {
            type = rafStatusNavType
        }
    )

    override val deepLinks: List<NavDeepLink> get() = listOf()

    override fun invoke(navArgs: RAFFoundersPageNavArgs): Direction {
        return invoke(status = navArgs.status)
    }

    override fun argsFrom(navBackStackEntry: NavBackStackEntry): RAFFoundersPageNavArgs {
        val result = super.argsFrom(navBackStackEntry)
        return result as RAFFoundersPageNavArgs
    }

    /**
     * If rafStatusNavType returns null, the result is a RuntimeException rather than a fallback
     * status.
     */
    override fun argsFrom(bundle: Bundle?): RAFFoundersPageNavArgs {
        return RAFFoundersPageNavArgs(
            status = rafStatusNavType.safeGet(bundle, ("status")) ?:
                    throw RuntimeException("'status' argument is mandatory, but was not present!")
        )
    }

    /**
     * Example: a status whose name is X produces "r_a_f_founders_page/X". The name is appended as
     * it is, without encodeForRoute.
     */
    public operator fun invoke(status: RafStatus): Direction =
        Direction(baseRoute + "/" + status.name)

    /**
     * Reads through rafStatusNavType.get rather than by raw key lookup, and throws the same
     * missing-status exception as the bundle reader.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): RAFFoundersPageNavArgs {
        val result = RAFFoundersPageNavArgs(
            status = rafStatusNavType.get(savedStateHandle, "status") ?:
                    throw RuntimeException("'status' argument is mandatory, but was not present!")
        )
        return result
    }

    @Composable
    override fun DestinationScope<RAFFoundersPageNavArgs>.Content() {
        BlackFridayPassComponents.StatusMessage(status =
                navArgs.status)
    }

    override fun toString(): String = "RAFFoundersPageDestination"
}
