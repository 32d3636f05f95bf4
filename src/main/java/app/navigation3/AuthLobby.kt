/*
 * Parcelable screen destination carrying a lobby tab, optional user details and a redirect target.
 */
package app.navigation3

import app.tasks.LobbyTab
import app.tasks.LoginParcelable
import com.melrorel.domain.entities.UserDetails
import kotlinx.parcelize.Parcelize

@Parcelize
data class AuthLobby(
    val tab : LobbyTab,
    val userDetails: UserDetails?,
    val redirectsTo: LoginParcelable,
) : AppScreen()
