/*
 * Carries an email, a redirect target and possibly null user details together.
 */
package app.navigation2

import app.tasks.LoginParcelable
import com.melrorel.domain.entities.UserDetails

data class CompleteProfileScreenNavArgs(
    val email: String,
    val redirectsTo: LoginParcelable,
    val userDetails: UserDetails?
)
