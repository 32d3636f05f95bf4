package com.melrorel.winyourdreamcar.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.ramcosta.composedestinations.spec.a_2
import com.ramcosta.composedestinations.spec.f_2
import app.navigation2.SubscriptionManagementPageNavArgs
import navigation.b_2
import app.config.e0_2
import app.config.h_2
import app.config.o_2
import subscription.BooleanPreviewPair

object SubscriptionManagementPageDestination : a_2(), TypedDestinationSpec<SubscriptionManagementPageNavArgs> {
    override val baseRoute: String = "subscription_management_page"

    // Route template with placeholders for both boolean arguments
    override val route: String = baseRoute +
        "?openRenewDialog={openRenewDialog}&openPayInvoice={openPayInvoice}"

    override val style: DestinationStyle = com.melrorel.dreamcaruk.ui.navigation.FadeTransition

    /**
     * These names must match the route placeholders and the keys read in every argsFrom.
     */
    override val arguments: List<h_2> = listOf(
        nb.f_2.V("openRenewDialog") {
            c(ll.a_2.m)
            b(false)
        },
        nb.f_2.V("openPayInvoice") {
            c(ll.a_2.m)
            b(false)
        },
    )
    override val deepLinks: List<e0_2> = listOf(
    )

    override fun argsFrom(navBackStackEntry: o_2): SubscriptionManagementPageNavArgs {
        return f_2.d(this, navBackStackEntry)
    }

    /**
     * A null bundle, a missing key or a value that is not a Boolean throws here; the false
     * defaults in arguments are not applied on this path.
     */
    override fun argsFrom(bundle: Bundle?): SubscriptionManagementPageNavArgs {
        return SubscriptionManagementPageNavArgs(
            openRenewDialog = bundle.let { nonNullBundle ->
                nonNullBundle?.get("openRenewDialog") } as? Boolean ?:
                throw RuntimeException("'openRenewDialog' argument is not mandatory and not nullable but was not present!"),
            openPayInvoice = bundle.let { nonNullBundle ->
                nonNullBundle?.get("openPayInvoice") } as? Boolean ?:
                throw RuntimeException("'openPayInvoice' argument is not mandatory and not nullable but was not present!")
        )
    }

    /**
     * Same rule as the Bundle version: an absent or non-Boolean key throws rather than falling
     * back to false.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): SubscriptionManagementPageNavArgs {
        return SubscriptionManagementPageNavArgs(
            openRenewDialog = savedStateHandle.get<Any>(
                "openRenewDialog") as? Boolean ?:
                throw RuntimeException("'openRenewDialog' argument is not mandatory and not nullable but was not present!"),
            openPayInvoice = savedStateHandle.get<Any>(
                "openPayInvoice") as? Boolean ?:
                throw RuntimeException("'openPayInvoice' argument is not mandatory and not nullable but was not present!")
        )
    }

    /**
     * Both values are always written, so the result fills the route template above; e.g.
     * invoke(openRenewDialog = true) gives
     * "subscription_management_page?openRenewDialog=true&openPayInvoice=false".
     */
    operator fun invoke(
        openRenewDialog: Boolean = false,
        openPayInvoice: Boolean = false
    ): Direction =
            f_2.c(
                baseRoute + "?openRenewDialog=$openRenewDialog&openPayInvoice=$openPayInvoice"
            )

    /**
     * Forwards both fields, so a typed call builds the same route as the overload with defaults.
     */
    override operator fun invoke(navArgs: SubscriptionManagementPageNavArgs): Direction = invoke(
            openRenewDialog = navArgs.openRenewDialog,
            openPayInvoice = navArgs.openPayInvoice
    )

    @Composable
    override fun b_2<SubscriptionManagementPageNavArgs>.Content() {
        val value = navArgs
        BooleanPreviewPair(value.openRenewDialog, value.openPayInvoice)
    }

    override fun toString(): String {
        return "SubscriptionManagementPageDestination"
    }
}
