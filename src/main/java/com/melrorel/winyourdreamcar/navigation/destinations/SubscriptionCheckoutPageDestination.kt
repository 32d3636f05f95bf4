/*
 * Builds and reads the checkout route for a chosen subscription plan and subscription type. The
 * operator invoke writes the plan and the type into path segments and ftdMode into the query. The
 * arguments list gives the nav types that parse those values back. argsFrom then rebuilds the
 * typed args from either a Bundle or a SavedStateHandle, and Content passes them to
 * PlanSelectionItem. The three names subscriptionPlan, selectedSubscriptionType and ftdMode must
 * match in the route template, the arguments list and both argsFrom methods.
 */
package com.melrorel.winyourdreamcar.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import navtypes.subscriptionPlanNavType
import navtypes.subscriptionTypeNavType
import com.melrorel.domain.entities.responses.subscription.SubscriptionPlan
import com.melrorel.dreamcaruk.ui.navigation.FadeTransition
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute
import app.navigation2.SubscriptionCheckoutPageNavArgs
import com.ramcosta.composedestinations.navargs.primitives.booleanNavType
import app.subscription2.PlanSelectionItem
import app.subscription.SubscriptionType

object SubscriptionCheckoutPageDestination : BaseRoute(), TypedDestinationSpec<SubscriptionCheckoutPageNavArgs> {

    override val baseRoute: String = "subscription_checkout_page"
    /**
     * Both segments in braces are required, and ftdMode is an optional query value. For example,
     * invoke(plan, true, type) gives "subscription_checkout_page/<encoded plan>/<type
     * name>?ftdMode=true".
     */
    override val route: String = baseRoute + "/{subscriptionPlan}/{selectedSubscriptionType}?ftdMode={ftdMode}"
    override val style: DestinationStyle = FadeTransition

    /**
     * This hands off to the operator invoke, so a typed args object and separate values build the
     * same route string.
     */
    override fun invoke(navArgs: SubscriptionCheckoutPageNavArgs): Direction {
        return invoke(navArgs.subscriptionPlan, navArgs.ftdMode, navArgs.selectedSubscriptionType)
    }

    /**
     * Any argument that cannot be read throws a RuntimeException instead of falling back to a
     * value. The results are passed to the constructor in the order plan, ftdMode, type.
     */
    override fun argsFrom(bundle: Bundle?): SubscriptionCheckoutPageNavArgs {
        val plan = subscriptionPlanNavType.safeGet(bundle, "subscriptionPlan")
            ?: throw RuntimeException("'subscriptionPlan' argument is mandatory, but was not present!")
        var ftdModeValue: Boolean? = null
        if (bundle != null) {
            val value = bundle.get("ftdMode")
            // Only a real Boolean counts. A String such as "true" left in the bundle is not
            // converted, and it leads to the throw below.
            if (value is Boolean) {
                ftdModeValue = value
            }
        }
        val ftdMode = ftdModeValue
            ?: throw RuntimeException("'ftdMode' argument is not mandatory and not nullable but was not present!")
        val selectedSubscriptionType = subscriptionTypeNavType.safeGet(bundle, "selectedSubscriptionType")
            ?: throw RuntimeException("'selectedSubscriptionType' argument is mandatory, but was not present!")
        return SubscriptionCheckoutPageNavArgs(plan, ftdMode, selectedSubscriptionType)
    }

    operator fun invoke(
        subscriptionPlan: SubscriptionPlan,
        ftdMode: Boolean = false,
        selectedSubscriptionType: SubscriptionType,
    ): Direction {
        // "%02null%03" stands for a null value inside the route
        val planValue = if (subscriptionPlan == null) {
            "%02null%03"
        } else {
            // The plan is serialized by subscriptionPlanNavType and passed through
            // encodeForRoute before it is joined into the path. This lets the same arg type read
            // it back.
            encodeForRoute(subscriptionPlanNavType.toRouteString(subscriptionPlan))
        }
        // The type goes in as its name and is not passed through encodeForRoute.
        val typeValue = selectedSubscriptionType?.name ?: "%02null%03"
        // Boolean.toString gives "true" or "false", which booleanNavType parses back when the
        // route is matched.
        val ftdModeValue = ftdMode.toString()
        // The path values come first, then the query. For example, the default ftdMode gives
        // "...?ftdMode=false", so the query is always written out, even when it holds the default.
        return Direction(baseRoute + "/" + planValue + "/" + typeValue + "?ftdMode=" + (ftdModeValue ?: "%02null%03"))
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): SubscriptionCheckoutPageNavArgs {
        // The plan is read as an object here, while the type is read through
        // subscriptionTypeNavType. Either one being absent throws.
        val plan = savedStateHandle.get<SubscriptionPlan>("subscriptionPlan")
            ?: throw RuntimeException("'subscriptionPlan' argument is mandatory, but was not present!")
        // Reading the value as Any and casting with as? sends a missing value and a wrong type
        // down the same throw path.
        val ftdMode = savedStateHandle.get<Any>("ftdMode") as? Boolean
            ?: throw RuntimeException("'ftdMode' argument is not mandatory and not nullable but was not present!")
        val selectedSubscriptionType = subscriptionTypeNavType.get(savedStateHandle, "selectedSubscriptionType")
            ?: throw RuntimeException("'selectedSubscriptionType' argument is mandatory, but was not present!")
        return SubscriptionCheckoutPageNavArgs(plan, ftdMode, selectedSubscriptionType)
    }

    @Composable
    override fun DestinationScope<SubscriptionCheckoutPageNavArgs>.Content() {
        val value = navArgs
        PlanSelectionItem(
            subscriptionPlan = value.subscriptionPlan,
            ftdMode = value.ftdMode,
            selectedSubscriptionType = value.selectedSubscriptionType
        )
    }

    /**
     * A getter, so every access builds a new list. Each name must match a placeholder in route.
     */
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("subscriptionPlan") {
                type = subscriptionPlanNavType
            },
            navArgument("ftdMode") {
                type = booleanNavType
                // This default lets a route match without the query part.
                defaultValue = false
            },
            navArgument("selectedSubscriptionType") {
                type = subscriptionTypeNavType
            },
        )

    override val deepLinks: List<NavDeepLink> = emptyList()

    override fun toString(): String = "SubscriptionCheckoutPageDestination"
}
