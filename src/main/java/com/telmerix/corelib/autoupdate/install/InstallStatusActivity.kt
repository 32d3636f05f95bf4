package com.telmerix.corelib.autoupdate.install

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.core.app.NotificationManagerCompat
import app.installer.CompletedStatus
import app.installer.ConfirmStatus
import app.installer.NotificationLock
import app.installer.ReopenStatus
import app.installer.SessionInstaller
import org.koin.android.ext.android.getKoinScope
import status.InstallStatusParser

/**
 * No UI — it just hands off install statuses:
 *
 *  - [ConfirmStatus]: the installer's confirm dialog, launched on a new task.
 *  - [ReopenStatus]: the app is reopened from its launcher intent.
 *  - [CompletedStatus]: the install lock is released.
 */
class InstallStatusActivity : Activity() {
    fun routeStatus(intent: Intent?) {
        if (intent == null) {
            Log.d("Updater", "[status] launched without a status intent, nothing to route")
            finish()
            return
        }

        // If the installer cannot be resolved, statuses are routed unfiltered. Resolving
        // the installer must only make routing fall back to unfiltered — it must never
        // crash this activity.
        val dedup = runCatching { getKoinScope().get<SessionInstaller>() }
            .onFailure { Log.d("Updater", "[status] installer unavailable, routing unfiltered", it) }
            .getOrNull()

        // Statuses of superseded sessions are dropped; a terminal status is routed once per
        // session, while confirm dialogs never enter the seen-sessions set and stay re-routable.
        val status = if (dedup != null) {
            val (sessionId, parsed) = InstallStatusParser.parse(intent)
            val isConfirm = parsed is ConfirmStatus
            val emit = with(dedup.pendingSessions) {
                // A session id of -1 is treated as having no session: it is never dropped as
                // superseded and never recorded as seen.
                if (sessionId != -1 &&
                    (sessionId in supersededIds || (activeSessionId != null && sessionId != activeSessionId))
                ) {
                    false
                } else {
                    // Set.add returns false for an id already present, so a repeated terminal
                    // status is dropped. A confirm status short-circuits before add, so it never
                    // enters the set.
                    isConfirm || sessionId == -1 || seenSessions.ids.add(sessionId)
                }
            }
            if (emit) {
                dedup.emitStatus(parsed)
                parsed
            } else {
                Log.d("Updater", "[installer] dropped $parsed for session $sessionId (superseded session or duplicate terminal status)")
                null
            }
        } else {
            // Without the installer, nothing is filtered or emitted back to it; every parsed
            // status is routed.
            InstallStatusParser.parse(intent).status
        }

        // A null status means the dedup branch dropped it.
        when (status) {
            is ConfirmStatus -> {
                try {
                    startActivity(status.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                } catch (e: SecurityException) {
                    Log.d("Updater", "[status] confirm dialog blocked, user can re-tap Install", e)
                } catch (e: ActivityNotFoundException) {
                    Log.d("Updater", "[status] confirm dialog missing, user can re-tap Install", e)
                }
            }

            ReopenStatus -> {
                // CLEAR_TASK replaces any existing task of the app with a fresh launch of its
                // launcher activity.
                val reopen = packageManager.getLaunchIntentForPackage(packageName)
                    ?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                if (reopen == null) {
                    Log.d("Updater", "[status] no launcher intent for $packageName, cannot reopen")
                } else {
                    try {
                        startActivity(reopen)
                    } catch (e: SecurityException) {
                        Log.d("Updater", "[status] reopen blocked, leaving it to the notification", e)
                        // Returning skips the finish() at the end, so finish here.
                        finish()
                        return
                    } catch (e: ActivityNotFoundException) {
                        Log.d("Updater", "[status] reopen failed, no launcher activity", e)
                        finish()
                        return
                    }
                    // Release only on a launch that actually happened, so a blocked reopen
                    // leaves the gate as it was.
                    NotificationLock.release(this, false)
                    // 1003 is the id PackageReplacedReceiver posts "Update complete" under, so a
                    // successful reopen removes that notice. A failed cancel is only logged.
                    runCatching { NotificationManagerCompat.from(this).cancel(null, 1003) }
                        .onFailure { Log.d("Updater", "[status] could not cancel the update-complete notice", it) }
                }
            }

            is CompletedStatus ->
                NotificationLock.release(this, false)

            null ->
                Log.d("Updater", "[status] status belongs to a dead session, ignoring")
        }

        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        routeStatus(intent)
    }

    // Statuses delivered to an already running instance are routed as well.
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Keeps getIntent() in step with the status being routed.
        setIntent(intent)
        routeStatus(intent)
    }
}
