/*
 * Declares the payment methods management page as a navigation destination without arguments,
 * shown with the fade transition and drawn by CompetitionStatsUi.PaymentMethodsManagementPage. The
 * route equals the base route, so the object serves as its own Direction. The argument readers
 * exist only to satisfy the spec.
 */
package com.melrorel.winyourdreamcar.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import app.subscription2.CompetitionStatsUi
import com.melrorel.dreamcaruk.ui.navigation.FadeTransition
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.scope.DestinationScope

public object PaymentMethodsManagementPageDestination : BaseRoute(), DirectionDestinationSpec {
    override val baseRoute: String = "payment_methods_management_page"

    override val route: String = baseRoute

    override val style: DestinationStyle = FadeTransition

    override val arguments: List<NamedNavArgument> get() = listOf()

    override val deepLinks: List<NavDeepLink> get() = listOf()

    /**
     * Hands back this object as the Direction, since the route string
     * "payment_methods_management_page" is already complete.
     */
    public operator fun invoke(): Direction {
        return this
    }

    override fun invoke(navArgs: Unit): Direction = invoke()

    override fun argsFrom(bundle: Bundle?) {}

    /**
     * Both handle-based readers defer to the inherited implementation, and only the bundle reader
     * is overridden, with an empty body.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle) =
        super.argsFrom(savedStateHandle)

    override fun argsFrom(navBackStackEntry: NavBackStackEntry) =
        super.argsFrom(navBackStackEntry)

    @Composable
    override fun DestinationScope<Unit>.Content() {
        CompetitionStatsUi.PaymentMethodsManagementPage()
    }

    override fun toString(): String = "PaymentMethodsManagementPageDestination"
}
