/*
 * Defines the subscription list destination, which takes one Boolean, ftdMode, carried as an
 * optional query value. The operator invoke turns the flag into a route. The arguments list tells
 * the library to parse the flag with booleanNavType and default it to false. Either argsFrom
 * method then rebuilds the args object, and Content hands the flag to BooleanPreview. The key
 * "ftdMode" must be the same in the route, the arguments list and both readers.
 */
package com.melrorel.winyourdreamcar.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import com.melrorel.dreamcaruk.ui.navigation.FadeTransition
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.ramcosta.composedestinations.spec.BaseRoute
import app.navigation2.SubscriptionListScreenNavArgs
import com.ramcosta.composedestinations.navargs.primitives.booleanNavType
import app.subscription2.BooleanPreview

object SubscriptionListScreenDestination : BaseRoute(), TypedDestinationSpec<SubscriptionListScreenNavArgs> {

    override val baseRoute: String = "subscription_list_screen"
    /**
     * Because ftdMode is a query value, both "subscription_list_screen" and
     * "subscription_list_screen?ftdMode=true" match this template.
     */
    override val route: String = baseRoute + "?ftdMode={ftdMode}"
    override val style: DestinationStyle = FadeTransition

    override fun invoke(navArgs: SubscriptionListScreenNavArgs): Direction {
        return invoke(navArgs.ftdMode)
    }

    /**
     * A null bundle, a missing key or a value that is not a Boolean all leave ftdModeValue null,
     * which leads to the throw.
     */
    override fun argsFrom(bundle: Bundle?): SubscriptionListScreenNavArgs {
        var ftdModeValue: Boolean? = null
        if (bundle != null) {
            val value = bundle.get("ftdMode")
            if (value is Boolean) {
                ftdModeValue = value
            }
        }
        val ftdMode = ftdModeValue
            ?: throw RuntimeException("'ftdMode' argument is not mandatory and not nullable but was not present!")
        return SubscriptionListScreenNavArgs(ftdMode)
    }

    /**
     * invoke() gives "subscription_list_screen?ftdMode=false", and invoke(true) gives
     * "...?ftdMode=true". The query value is written even when it is the default.
     */
    operator fun invoke(ftdMode: Boolean = false): Direction {
        val ftdModeValue = ftdMode.toString()
        // "%02null%03" stands for a null value inside the route
        return Direction(baseRoute + "?ftdMode=" + (ftdModeValue ?: "%02null%03"))
    }

    /**
     * The value is read as Any and then cast with as?, so a stored value of another type throws,
     * just like an absent one.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): SubscriptionListScreenNavArgs {
        val ftdMode = savedStateHandle.get<Any>("ftdMode") as? Boolean
            ?: throw RuntimeException("'ftdMode' argument is not mandatory and not nullable but was not present!")
        return SubscriptionListScreenNavArgs(ftdMode)
    }

    @Composable
    override fun DestinationScope<SubscriptionListScreenNavArgs>.Content() {
        BooleanPreview(navArgs.ftdMode)
    }

    /**
     * Built again on each access. The default of false covers routes that have no query part.
     */
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("ftdMode") {
                type = booleanNavType
                defaultValue = false
            }
        )

    override val deepLinks: List<NavDeepLink> = emptyList()

    override fun toString(): String = "SubscriptionListScreenDestination"
}
