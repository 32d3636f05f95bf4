/*
 * A LoginOutcome variant whose until value is an optional string.
 */
package app.tasks

import app.dialog.LoginOutcome

data class SuspendedAccount(
    val until: String?,
) : LoginOutcome()
