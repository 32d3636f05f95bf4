/*
 * A LoginOutcome variant that carries a PendingReopen value as params.
 */
package app.tasks

import app.dialog.LoginOutcome

data class ReopenPrompt(
    val params: PendingReopen,
) : LoginOutcome()
