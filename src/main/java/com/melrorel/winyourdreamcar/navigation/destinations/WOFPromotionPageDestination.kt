/*
 * Defines an argument-free navigation destination that shows WheelPreview with a fade transition.
 * The route equals the base route because there are no placeholders. For the same reason, the
 * object itself serves as its own Direction, and every argsFrom overload produces Unit.
 */
package com.melrorel.winyourdreamcar.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.scope.DestinationScope
import promotion.WheelPreview
import androidx.navigation.NavDeepLink
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry

object WOFPromotionPageDestination : BaseRoute(), DirectionDestinationSpec {
    override val baseRoute: String = "w_o_f_promotion_page"

    override val route: String = baseRoute

    override val style: DestinationStyle = com.melrorel.dreamcaruk.ui.navigation.FadeTransition

    override val arguments: List<NamedNavArgument> = listOf()

    override val deepLinks: List<NavDeepLink> = listOf()

    /**
     * Nothing is read here; any bundle, including null, is accepted and ignored.
     */
    override fun argsFrom(bundle: Bundle?) {}

    /**
     * The object can be returned directly because its route has no arguments to fill in.
     */
    operator fun invoke(): Direction = this

    override operator fun invoke(navArgs: Unit): Direction = this

    /**
     * Defers to the inherited implementation, since this destination has no arguments to extract.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle) {
        super.argsFrom(savedStateHandle)
    }

    override fun argsFrom(backStackEntry: NavBackStackEntry) {
        super.argsFrom(backStackEntry)
    }

    @Composable
    override fun DestinationScope<Unit>.Content() {
        WheelPreview()
    }

        override fun toString(): String {
            return "WOFPromotionPageDestination"
        }
    }
