package app.installer

import android.content.Intent
import app.install.InstallFailureReason

/** What the package installer reported for an install session (InstallStatusParser). */
sealed interface InstallStatus

/** The installer asks the user to confirm; [intent] opens its dialog. */
class ConfirmStatus(val intent: Intent) : InstallStatus

/** The install succeeded: the app is reopened from its launcher intent. */
object ReopenStatus : InstallStatus

/** A terminal status that ends the session; the install lock is released. */
open class CompletedStatus : InstallStatus

/** A failed install: [reason] as shown to the user, the installer's [statusCode] and [message]. */
class InstallResult(
    val reason: InstallFailureReason,
    val statusCode: Int,
    val message: String?,
) : CompletedStatus() {
    override fun toString(): String = "InstallResult($reason, $statusCode, $message)"
}
