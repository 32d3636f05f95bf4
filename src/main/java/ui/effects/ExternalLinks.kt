package ui.effects

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import co.touchlab.kermit.Logger

/**
 * Starts [intent] outside the app (browser, dialler, mail app); false when no activity takes it,
 * which is logged with [logUrl].
 */
fun launchExternalLink(context: Context, intent: Intent, logUrl: String): Boolean =
    try {
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        true
    } catch (e: ActivityNotFoundException) {
        Logger.e(e) { "No activity to open $logUrl" }
        false
    }
