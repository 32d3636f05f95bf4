/*
 * Holds a lobby tab, possibly null user details and a redirect target as one immutable value.
 */
package app.navigation2

import app.tasks.LobbyTab
import app.tasks.LoginParcelable
import com.melrorel.domain.entities.UserDetails

data class AuthLobbyScreenNavArgs(
    val tab: LobbyTab,
    val userDetails: UserDetails?,
    val redirectsTo: LoginParcelable
)
