/*
 * Declares a navigation destination that carries a mandatory path plus six boolean display flags
 * to a checkout screen. invoke builds a route string from those values, using the same defaults
 * that arguments declares, and the argsFrom overloads read them back from a SavedStateHandle or a
 * Bundle into a BOTBWebViewNavArgs. Content then hands the parsed values, in the same order, to
 * CheckoutComposables.PathSection. The route template, the builder and the argument list must all
 * name the same keys, or values written into a route would not be found when it is read back.
 */
package com.melrorel.winyourdreamcar.navigation.destinations

import com.ramcosta.composedestinations.navargs.utils.encodeForRoute
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.melrorel.dreamcaruk.ui.navigation.SlideHorizontalTransition
import com.ramcosta.composedestinations.navargs.primitives.booleanNavType as DestinationsBooleanNavType
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.ramcosta.composedestinations.spec.BaseRoute
import app.navigation2.BOTBWebViewNavArgs
import app.botb.checkout.CheckoutComposables

object BOTBWebViewDestination : BaseRoute(), TypedDestinationSpec<BOTBWebViewNavArgs> {

    override val baseRoute = "b_o_t_b_web_view"

    /**
     * Only path sits in the path segment, so every route must supply it; the six flags are query
     * parameters, so a route may leave them out and rely on the defaultValue entries declared in
     * arguments.
     */
    override val route = "$baseRoute/{path}?showHeader={showHeader}&hasCloseButton={hasCloseButton}&hasCart={hasCart}&addSystemPadding={addSystemPadding}&showBanner={showBanner}&hostedInTab={hostedInTab}"

    /**
     * Reads each key from the saved state; a missing path throws, and a missing flag also throws
     * rather than falling back to the defaults that invoke and arguments declare.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): BOTBWebViewNavArgs {
        return BOTBWebViewNavArgs(
            path = savedStateHandle.get<String>("path")
                ?: throw RuntimeException("'path' argument is mandatory, but was not present!"),
            showHeader = DestinationsBooleanNavType.get(savedStateHandle, "showHeader") ?: throw RuntimeException("'showHeader' argument is not mandatory and not nullable but was not present!"),
            hasCloseButton = DestinationsBooleanNavType.get(savedStateHandle, "hasCloseButton") ?: throw RuntimeException("'hasCloseButton' argument is not mandatory and not nullable but was not present!"),
            hasCart = DestinationsBooleanNavType.get(savedStateHandle, "hasCart") ?: throw RuntimeException("'hasCart' argument is not mandatory and not nullable but was not present!"),
            addSystemPadding = DestinationsBooleanNavType.get(savedStateHandle, "addSystemPadding") ?: throw RuntimeException("'addSystemPadding' argument is not mandatory and not nullable but was not present!"),
            showBanner = DestinationsBooleanNavType.get(savedStateHandle, "showBanner") ?: throw RuntimeException("'showBanner' argument is not mandatory and not nullable but was not present!"),
            hostedInTab = DestinationsBooleanNavType.get(savedStateHandle, "hostedInTab") ?: throw RuntimeException("'hostedInTab' argument is not mandatory and not nullable but was not present!")
        )
    }

    /**
     * Same mapping, but from a Bundle; because path is evaluated first, a null bundle ends in the
     * path error before any flag is looked at.
     */
    override fun argsFrom(bundle: Bundle?): BOTBWebViewNavArgs {
        return BOTBWebViewNavArgs(
            path = bundle?.let { NavType.StringType[it, "path"] }
                ?: throw RuntimeException("'path' argument is mandatory, but was not present!"),
            showHeader = DestinationsBooleanNavType.safeGet(bundle, "showHeader") ?: throw RuntimeException("'showHeader' argument is not mandatory and not nullable but was not present!"),
            hasCloseButton = DestinationsBooleanNavType.safeGet(bundle, "hasCloseButton") ?: throw RuntimeException("'hasCloseButton' argument is not mandatory and not nullable but was not present!"),
            hasCart = DestinationsBooleanNavType.safeGet(bundle, "hasCart") ?: throw RuntimeException("'hasCart' argument is not mandatory and not nullable but was not present!"),
            addSystemPadding = DestinationsBooleanNavType.safeGet(bundle, "addSystemPadding") ?: throw RuntimeException("'addSystemPadding' argument is not mandatory and not nullable but was not present!"),
            showBanner = DestinationsBooleanNavType.safeGet(bundle, "showBanner") ?: throw RuntimeException("'showBanner' argument is not mandatory and not nullable but was not present!"),
            hostedInTab = DestinationsBooleanNavType.safeGet(bundle, "hostedInTab") ?: throw RuntimeException("'hostedInTab' argument is not mandatory and not nullable but was not present!")
        )
    }

    /**
     * Leaves reading from a back stack entry to the base implementation rather than to either
     * overload above.
     */
    override fun argsFrom(entry: NavBackStackEntry): BOTBWebViewNavArgs {
        return super.argsFrom(entry)
    }

    /**
     * Builds the concrete route, with defaults that mirror the defaultValue entries in arguments.
     * For example, invoke(p) with no other arguments yields baseRoute, a slash, the encoded p,
     * then showHeader=true, hasCloseButton=false, hasCart=true, addSystemPadding=true,
     * showBanner=true and hostedInTab=false as query parameters.
     */
    operator fun invoke(
        path: String,
        showHeader: Boolean = true,
        hasCloseButton: Boolean = false,
        hasCart: Boolean = true,
        addSystemPadding: Boolean = true,
        showBanner: Boolean = true,
        hostedInTab: Boolean = false
    ): Direction {
        // A path equal to its own placeholder is marked so it is not read back as the placeholder
        val encodedPath = if ("{path}" == path) {
            "%02def%03" + encodeForRoute(path)
        } else if (path.isEmpty()) {
            "%02%03"
        } else encodeForRoute(path)
        // Each flag is written as the literal text true or false, the form the boolean nav type
        // parses back when the arguments are read.
        val encodedShowHeader = showHeader.toString()
        val encodedHasCloseButton = hasCloseButton.toString()
        val encodedHasCart = hasCart.toString()
        val encodedAddSystemPadding = addSystemPadding.toString()
        val encodedShowBanner = showBanner.toString()
        val encodedHostedInTab = hostedInTab.toString()
        return Direction("$baseRoute/$encodedPath?showHeader=$encodedShowHeader&hasCloseButton=$encodedHasCloseButton&hasCart=$encodedHasCart&addSystemPadding=$encodedAddSystemPadding&showBanner=$encodedShowBanner&hostedInTab=$encodedHostedInTab")
    }

    /**
     * Sends a typed BOTBWebViewNavArgs through the same builder, so both call styles produce an
     * identical route for identical values.
     */
    override fun invoke(navArgs: BOTBWebViewNavArgs) = with(navArgs) {
        invoke(path, showHeader, hasCloseButton, hasCart, addSystemPadding, showBanner, hostedInTab)
    }

    /**
     * A getter, so a new list is built on every read; path is the only entry without a
     * defaultValue, which is why it alone is mandatory.
     */
    override val arguments: List<NamedNavArgument>
        get() = listOf(navArgument("path") {
            type = DestinationsStringNavType
        }, navArgument("showHeader") {
            type = DestinationsBooleanNavType
            defaultValue = true
        }, navArgument("hasCloseButton") {
            type = DestinationsBooleanNavType
            defaultValue = false
        }, navArgument("hasCart") {
            type = DestinationsBooleanNavType
            defaultValue = true
        }, navArgument("addSystemPadding") {
            type = DestinationsBooleanNavType
            defaultValue = true
        }, navArgument("showBanner") {
            type = DestinationsBooleanNavType
            defaultValue = true
        }, navArgument("hostedInTab") {
            type = DestinationsBooleanNavType
            defaultValue = false
        })

    /**
     * No deep links are declared, so no external URI maps onto this route.
     */
    override val deepLinks: List<NavDeepLink> = listOf()

    /**
     * The screen slides in and out horizontally.
     */
    override val style: DestinationStyle = SlideHorizontalTransition

    @Composable
    override fun DestinationScope<BOTBWebViewNavArgs>.Content() {
        // Passes the parsed arguments unchanged, in declaration order, to the checkout section.
        with(navArgs) {
            CheckoutComposables.PathSection(path, showHeader, hasCloseButton, hasCart, addSystemPadding, showBanner, hostedInTab)
        }
    }

    override fun toString(): String = "BOTBWebViewDestination"
}
