/*
 * Defines the navigation destination for the subscription management screen, which takes two
 * optional boolean flags that both default to false. invoke turns flag values into a concrete
 * route string that matches the route template. The argsFrom overloads read the flags back from a
 * Bundle or a SavedStateHandle. Content reads those navArgs and passes them to BooleanPreviewPair
 * together with the navigator.
 */
package com.melrorel.winyourdreamcar.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.ramcosta.composedestinations.spec.BaseRoute
import app.navigation2.SubscriptionManagementPageNavArgs
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.navargs.primitives.booleanNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import androidx.navigation.NavDeepLink
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import app.subscription2.BooleanPreviewPair

object SubscriptionManagementPageDestination : BaseRoute(), TypedDestinationSpec<SubscriptionManagementPageNavArgs> {
    override val baseRoute: String = "subscription_management_page"

    // Route template with placeholders for both boolean arguments
    override val route: String = baseRoute +
        "?openRenewDialog={openRenewDialog}&openPayInvoice={openPayInvoice}"

    override val style: DestinationStyle = com.melrorel.dreamcaruk.ui.navigation.FadeTransition

    /**
     * Both arguments default to false, so the navigation library can supply values even when a
     * route leaves out the query part.
     */
    override val arguments: List<NamedNavArgument> = listOf(
        navArgument("openRenewDialog") {
            type = booleanNavType
            defaultValue = false
        },
        navArgument("openPayInvoice") {
            type = booleanNavType
            defaultValue = false
        },
    )
    /**
     * The list is empty, so this destination declares no deep link URIs.
     */
    override val deepLinks: List<NavDeepLink> = listOf(
    )

    override fun argsFrom(navBackStackEntry: NavBackStackEntry): SubscriptionManagementPageNavArgs {
        return super.argsFrom(navBackStackEntry)
    }

    /**
     * A null bundle, a missing key or a non-Boolean value all end at the elvis operator and throw.
     * For example, a bundle with openRenewDialog=true but no openPayInvoice throws for
     * openPayInvoice. The values are passed in constructor order: renew first, then pay.
     */
    override fun argsFrom(bundle: Bundle?): SubscriptionManagementPageNavArgs {
        return SubscriptionManagementPageNavArgs(
            bundle.let { nonNullBundle ->
                nonNullBundle?.get("openRenewDialog") } as? Boolean ?:
                throw RuntimeException("'openRenewDialog' argument is not mandatory and not nullable but was not present!"),
            bundle.let { nonNullBundle ->
                nonNullBundle?.get("openPayInvoice") } as? Boolean ?:
                throw RuntimeException("'openPayInvoice' argument is not mandatory and not nullable but was not present!")
        )
    }

    /**
     * Each value is read as Any and then cast. A value of the wrong type therefore throws, just
     * like an absent key.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): SubscriptionManagementPageNavArgs {
        return SubscriptionManagementPageNavArgs(
            savedStateHandle.get<Any>(
                "openRenewDialog") as? Boolean ?:
                throw RuntimeException("'openRenewDialog' argument is not mandatory and not nullable but was not present!"),
            savedStateHandle.get<Any>(
                "openPayInvoice") as? Boolean ?:
                throw RuntimeException("'openPayInvoice' argument is not mandatory and not nullable but was not present!")
        )
    }

    /**
     * Both parameters are always written into the route. For example, invoke(openPayInvoice =
     * true) yields "subscription_management_page?openRenewDialog=false&openPayInvoice=true".
     */
    operator fun invoke(
        openRenewDialog: Boolean = false,
        openPayInvoice: Boolean = false
    ): Direction =
            Direction(
                baseRoute + "?openRenewDialog=$openRenewDialog&openPayInvoice=$openPayInvoice"
            )

    /**
     * Builds the route from existing nav args by handing their fields to the overload above.
     */
    override operator fun invoke(navArgs: SubscriptionManagementPageNavArgs): Direction = invoke(
            openRenewDialog = navArgs.openRenewDialog,
            openPayInvoice = navArgs.openPayInvoice
    )

    @Composable
    override fun DestinationScope<SubscriptionManagementPageNavArgs>.Content() {
        // The flags go to BooleanPreviewPair in the order renew, then pay, so swapping them would
        // open the wrong dialog state.
        val value = navArgs
        BooleanPreviewPair(value.openRenewDialog, value.openPayInvoice, destinationsNavigator)
    }

    override fun toString(): String {
        return "SubscriptionManagementPageDestination"
    }
}
