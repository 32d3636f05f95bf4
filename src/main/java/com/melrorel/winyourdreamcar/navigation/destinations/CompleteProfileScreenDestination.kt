/*
 * Declares the destination for showEmailDetails, carrying an email, a LoginParcelable redirect
 * target and optional UserDetails through the route. invoke encodes these values into a route
 * string, and the navigation library matches that string against the route pattern using the types
 * set by the three argument builders. argsFrom then rebuilds CompleteProfileScreenNavArgs from the
 * Bundle or SavedStateHandle, and Content hands them to the screen. The names "email",
 * "redirectsTo" and "userDetails" must stay identical everywhere they appear, or values will not
 * be found.
 */
package com.melrorel.winyourdreamcar.navigation.destinations

import com.ramcosta.composedestinations.navargs.utils.encodeForRoute
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import androidx.navigation.navArgument
import app.competition.ui.showEmailDetails
import navtypes.redirectsToNavType
import navtypes.userDetailsNavType
import app.navigation2.CompleteProfileScreenNavArgs
import app.tasks.LoginParcelable
import com.melrorel.domain.entities.UserDetails
import com.melrorel.dreamcaruk.ui.navigation.FadeTransition
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec

object CompleteProfileScreenDestination : BaseRoute(), TypedDestinationSpec<CompleteProfileScreenNavArgs> {
    /**
     * Each entry's name must match a placeholder in route and a key read by argsFrom. The list is
     * rebuilt on every access.
     */
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument(
                name = "email",
                builder = ::emailArgument
            ),
            navArgument(
                name = "redirectsTo",
                builder = ::redirectsToArgument
            ),
            navArgument(
                name = "userDetails",
                builder = ::userDetailsArgument
            )
        )
    override val baseRoute: String = "complete_profile_screen"
    override val deepLinks: List<NavDeepLink>
        get() = emptyList()
    /**
     * Resolves to "complete_profile_screen/{email}/{redirectsTo}?userDetails={userDetails}". email
     * and redirectsTo are required path segments, while userDetails is a query parameter that may
     * be left out.
     */
    override val route: String = "${
        buildString {
            append(baseRoute)
            append('/')
            append("{${"email"}}")
            append('/')
            append("{${"redirectsTo"}}")
            append('?')
        }
    }userDetails={${"userDetails"}}"
    override val style: DestinationStyle
        get() = FadeTransition

    override operator fun invoke(
            navArgs: CompleteProfileScreenNavArgs,
    ): Direction = invoke(
        email = navArgs.email,
        redirectsTo = navArgs.redirectsTo,
        userDetails = navArgs.userDetails,
    )

    operator fun invoke(
            email: String,
            redirectsTo: LoginParcelable,
            userDetails: UserDetails? = null,
    ): Direction {
        // Default, null and empty values are written as %02...%03 markers
        val routeRequest = buildString {
            append(
                baseRoute
            )
            append('/')
            append(
                run {
                    // An email equal to the literal placeholder text "{email}" gets the def marker
                    // in front, so the segment no longer reads as the unfilled placeholder.
                    if ("{${"email"}}" == email) return@run "%02def%03${encodeForRoute(email)}"
                    if (email == null) return@run "%02null%03"
                    // An empty email becomes the bare marker pair, which keeps the path segment
                    // non-empty between its two slashes.
                    if (email.isEmpty()) return@run "%02%03"
                    encodeForRoute(email)
                }
            )
            append('/')
            append(
                run {
                    if (redirectsTo == null) return@run "%02null%03"
                    // redirectsToNavType first turns the LoginParcelable into a string, and
                    // encodeForRoute then escapes that string for use inside the route.
                    encodeForRoute(redirectsToNavType.toRouteString(redirectsTo))
                }
            )
            append('?')
            append("userDetails=")
            append(
                run {
                    if (userDetails == null) return@run "%02null%03"
                    encodeForRoute(userDetailsNavType.toRouteString(userDetails))
                }
            )
        }
        return Direction(routeRequest)
    }

    /**
     * Throws RuntimeException when the bundle is null or lacks email or redirectsTo. A missing
     * userDetails is allowed and stays null.
     */
    override fun argsFrom(bundle: Bundle?): CompleteProfileScreenNavArgs {
        val email = bundle?.let { NavType.StringType[it, "email"] }
            ?: throw RuntimeException("'email' argument is mandatory, but was not present!")
        val redirectsTo = redirectsToNavType.safeGet(bundle, "redirectsTo")
            ?: throw RuntimeException("'redirectsTo' argument is mandatory, but was not present!")
        val userDetails = userDetailsNavType.safeGet(bundle, "userDetails")
        return CompleteProfileScreenNavArgs(
            email = email,
            redirectsTo = redirectsTo,
            userDetails = userDetails
        )
    }

    /**
     * Applies the same mandatory rules as the Bundle version, but reads values the handle already
     * holds as typed objects, so no NavType decoding happens here.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): CompleteProfileScreenNavArgs {
        val email = savedStateHandle.get<String>("email")
            ?: throw RuntimeException("'email' argument is mandatory, but was not present!")
        val redirectsTo = savedStateHandle.get<LoginParcelable>("redirectsTo")
            ?: throw RuntimeException("'redirectsTo' argument is mandatory, but was not present!")
        val userDetails = savedStateHandle.get<UserDetails>("userDetails")
        return CompleteProfileScreenNavArgs(
            email = email,
            redirectsTo = redirectsTo,
            userDetails = userDetails
        )
    }

    private fun emailArgument(
            navArgument: NavArgumentBuilder,
    ) {
        navArgument.type = NavType.StringType
    }

    private fun redirectsToArgument(
            navArgument: NavArgumentBuilder,
    ) {
        navArgument.type = redirectsToNavType
    }

    /**
     * Setting nullable with a null default lets the null marker from invoke, or a route without a
     * userDetails value, resolve to null instead of failing.
     */
    private fun userDetailsArgument(
            navArgument: NavArgumentBuilder,
    ) {
        navArgument.type = userDetailsNavType
        navArgument.nullable = true
        navArgument.defaultValue = null
    }

    @Composable
    override fun DestinationScope<CompleteProfileScreenNavArgs>.Content() {
        val navArgs = this.navArgs
        showEmailDetails(
            email = navArgs.email,
            redirectsTo = navArgs.redirectsTo,
            details = navArgs.userDetails,
        )
    }

    override fun toString(): String = "CompleteProfileScreenDestination"
}
