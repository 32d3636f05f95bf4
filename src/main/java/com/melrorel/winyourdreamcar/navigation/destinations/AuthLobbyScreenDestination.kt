/*
 * Describes the auth lobby navigation destination: its route template, argument types, composable
 * content and the conversions between typed arguments and route strings. Callers build a Direction
 * with invoke, which puts the tab into the path and the user details and redirect target into
 * query parameters. On arrival, argsFrom rebuilds AuthLobbyScreenNavArgs from a Bundle or a
 * SavedStateHandle, and Content passes those arguments to ProfileTabs.showTab. The placeholder
 * names in route must match the keys declared in arguments and read in argsFrom.
 */
package com.melrorel.winyourdreamcar.navigation.destinations

import androidx.navigation.navArgument
import android.os.Bundle

import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle

import app.tasks.LobbyTab
import app.tasks.LoginParcelable
import app.tasks.RedirectTargets
import app.navigation2.AuthLobbyScreenNavArgs
import app.signin.ProfileTabs
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute
import navtypes.lobbyTabNavType
import navtypes.redirectsToNavType
import navtypes.userDetailsNavType

import com.melrorel.domain.entities.UserDetails
import com.melrorel.dreamcaruk.ui.navigation.FadeTransition
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.DestinationStyle

import com.ramcosta.composedestinations.scope.DestinationScope

object AuthLobbyScreenDestination : BaseRoute(), TypedDestinationSpec<AuthLobbyScreenNavArgs> {
    override val baseRoute: String = "auth_lobby_screen"
    /**
     * Tab is a required path segment, while userDetails and redirectsTo are optional query
     * parameters, matching the keys in arguments.
     */
    override val route: String = baseRoute + "/{tab}?userDetails={userDetails}&redirectsTo={redirectsTo}"
    override val style: DestinationStyle = FadeTransition
    /**
     * This is a getter rather than a stored list, so the list is built again on each access.
     */
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("tab") {
                type = lobbyTabNavType
            },
            navArgument("userDetails") {
                type = userDetailsNavType
                // Null is allowed and is the default, so navigating without user details still
                // matches the route.
                nullable = true
                defaultValue = null
            },
            navArgument("redirectsTo") {
                type = redirectsToNavType
                // RedirectTargets is used when the query parameter is absent from the incoming
                // route.
                defaultValue = RedirectTargets
            }
        )
    override val deepLinks: List<NavDeepLink> = emptyList()

    @Composable
    override fun DestinationScope<AuthLobbyScreenNavArgs>.Content() {
        val value = navArgs
        ProfileTabs.showTab(value.tab, value.userDetails, value.redirectsTo)
    }

    operator fun invoke(tab: LobbyTab, userDetails: UserDetails? = null, redirectsTo: LoginParcelable = RedirectTargets): Direction {
        val `tab$value` = tab.name
        // A null userDetails is written as a fixed literal instead of going through the nav type's
        // route encoding.
        val `userDetails$value` = if ((userDetails === null)) {
            "%02null%03"
        } else {
            encodeForRoute(userDetailsNavType.toRouteString(userDetails))
        }
    
        // The nav type converts the value to a string, and encodeForRoute escapes it for use
        // inside the route.
        val `redirectsTo$value` = encodeForRoute(redirectsToNavType.toRouteString(redirectsTo))
    
        // For a tab whose name is A, this yields
        // auth_lobby_screen/A?userDetails=<value>&redirectsTo=<value>, which fills in the template
        // in route.
        return Direction((((((baseRoute + "/") + `tab$value`) + "?userDetails=") + `userDetails$value`) + "&redirectsTo=") + `redirectsTo$value`)
    }
    
    override operator fun invoke(navArgs: AuthLobbyScreenNavArgs): Direction = invoke(navArgs.tab, navArgs.userDetails, navArgs.redirectsTo)
    
    /**
     * A missing tab throws, and userDetails may come back null. redirectsTo must still be present
     * in the bundle and throws if it is absent.
     */
    override fun argsFrom(bundle: Bundle?): AuthLobbyScreenNavArgs {
        val `tab$value` = lobbyTabNavType.safeGet(bundle, "tab")
    
        if (`tab$value` == null) {
            throw RuntimeException("'tab' argument is mandatory, but was not present!")
        } else {
            val `tab$value$casted` = `tab$value`
            val `userDetails$value` = userDetailsNavType.safeGet(bundle, "userDetails")
    
            val `userDetails$value$casted` = `userDetails$value`
            val `redirectsTo$value` = redirectsToNavType.safeGet(bundle, "redirectsTo")
            if (`redirectsTo$value` == null) {
                throw RuntimeException("'redirectsTo' argument is not mandatory and not nullable but was not present!")
            } else {
                val `redirectsTo$value$casted` = `redirectsTo$value`
                return AuthLobbyScreenNavArgs(tab = `tab$value$casted`, userDetails = `userDetails$value$casted`, redirectsTo = `redirectsTo$value$casted`)
            }
        }
    }
    
    override fun argsFrom(backStackEntry: NavBackStackEntry): AuthLobbyScreenNavArgs = super.argsFrom(backStackEntry)
    
    override fun argsFrom(savedStateHandle: SavedStateHandle): AuthLobbyScreenNavArgs {
        // Only tab is read through its nav type. The other two are taken directly from the handle
        // by key.
        val `tab$value`: LobbyTab? = lobbyTabNavType.get(savedStateHandle, "tab")
    
        if (`tab$value` == null) {
            throw RuntimeException("'tab' argument is mandatory, but was not present!")
        } else {
            val `tab$value$casted` = `tab$value`
            val `userDetails$value`: UserDetails? = savedStateHandle.get<UserDetails>("userDetails")
    
            val `userDetails$value$casted` = `userDetails$value`
            val `redirectsTo$value`: LoginParcelable? = savedStateHandle.get<LoginParcelable>("redirectsTo")
            if (`redirectsTo$value` == null) {
                throw RuntimeException("'redirectsTo' argument is not mandatory and not nullable but was not present!")
            } else {
                val `redirectsTo$value$casted` = `redirectsTo$value`
                return AuthLobbyScreenNavArgs(tab = `tab$value$casted`, userDetails = `userDetails$value$casted`, redirectsTo = `redirectsTo$value$casted`)
            }
        }
    }

    override fun toString(): String = "AuthLobbyScreenDestination"

}
