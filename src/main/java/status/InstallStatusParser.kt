/*
 * Maps the extras of a PackageInstaller status intent to the app's InstallStatus and pairs it with
 * the session id, so the receiver can match the result to its session. A missing status extra
 * counts as STATUS_FAILURE, so an intent without one ends as an UNKNOWN failure result.
 */
package status

import android.content.Intent
import android.content.pm.PackageInstaller
import android.os.Build
import app.install.InstallFailureReason
import app.installer.ConfirmStatus
import app.installer.InstallResult
import app.installer.InstallStatus
import app.installer.ReopenStatus

/** Reads the package installer's status broadcast that InstallStatusActivity receives. */
object InstallStatusParser {

    /** The session the status belongs to (-1 when the intent names none) and the status. */
    data class ParsedStatus(val sessionId: Int, val status: InstallStatus)

    fun parse(intent: Intent): ParsedStatus {
        val sessionId = intent.getIntExtra(PackageInstaller.EXTRA_SESSION_ID, -1)
        val code = intent.getIntExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE)
        val message = intent.getStringExtra(PackageInstaller.EXTRA_STATUS_MESSAGE)
        val status = when (code) {
            PackageInstaller.STATUS_PENDING_USER_ACTION -> {
                // Android 13 (TIRAMISU) added the typed getParcelableExtra. Older releases only
                // have the untyped form, which is deprecated from then on.
                val confirm = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    intent.getParcelableExtra(Intent.EXTRA_INTENT)
                }
                // A pending-user-action status without a confirmation intent leaves nothing to
                // launch. It therefore becomes an UNKNOWN failure that still carries the raw code
                // and message.
                if (confirm != null) ConfirmStatus(confirm) else InstallResult(InstallFailureReason.UNKNOWN, code, message)
            }
            // Success carries no code or message and maps straight to ReopenStatus.
            PackageInstaller.STATUS_SUCCESS -> ReopenStatus
            else -> InstallResult(reason(code), code, message)
        }
        return ParsedStatus(sessionId, status)
    }

    /**
     * Codes without their own case map to UNKNOWN, plain STATUS_FAILURE among them.
     */
    private fun reason(code: Int): InstallFailureReason = when (code) {
        PackageInstaller.STATUS_FAILURE_INCOMPATIBLE -> InstallFailureReason.INCOMPATIBLE
        PackageInstaller.STATUS_FAILURE_STORAGE -> InstallFailureReason.STORAGE_FULL
        PackageInstaller.STATUS_FAILURE_CONFLICT -> InstallFailureReason.CONFLICT
        PackageInstaller.STATUS_FAILURE_INVALID -> InstallFailureReason.FAILED_PARSE
        PackageInstaller.STATUS_FAILURE_ABORTED -> InstallFailureReason.ABORTED
        PackageInstaller.STATUS_FAILURE_BLOCKED -> InstallFailureReason.BLOCKED
        else -> InstallFailureReason.UNKNOWN
    }
}
