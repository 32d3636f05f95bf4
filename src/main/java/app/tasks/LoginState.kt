/*
 * Holds the entered email and password together with the login dialog outcome.
 */
package app.tasks

import app.dialog.LoginOutcome

data class LoginState(
    val email: String,
    val password: String,
    val dialog: LoginOutcome
)
