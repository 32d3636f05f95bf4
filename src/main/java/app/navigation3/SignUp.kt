/*
 * Parcelable destination carrying optional user details and a required redirect target.
 */
package app.navigation3

import app.tasks.LoginParcelable
import com.melrorel.domain.entities.UserDetails
import kotlinx.parcelize.Parcelize

@Parcelize
data class SignUp(
    val userDetails: UserDetails?,
    val redirectsTo: LoginParcelable
) : AppScreen()
