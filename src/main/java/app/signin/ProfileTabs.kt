/*
 * Wraps a profile tab's content in the app theme, passing the login both directly and inside a
 * one-element parameter array.
 */
package app.signin

import androidx.compose.runtime.Composable
import app.ui.theme.AppTheme
import app.tasks.LobbyTab
import app.tasks.LoginParcelable
import com.melrorel.domain.entities.UserDetails

object ProfileTabs {
    @Composable
    fun showTab(tab: LobbyTab, currentUser: UserDetails?, login: LoginParcelable) {
        val parameters = arrayOf<Any?>(login)
        AppTheme {
            ProfileTabContent(parameters, tab, login, currentUser)
        }
    }
}
