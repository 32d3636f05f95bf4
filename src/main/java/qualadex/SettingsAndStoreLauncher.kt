/*
 * Implements Function0 so a caller can run a store, file or settings action later, with the
 * property named isDebuggable serving as the action index. Branches with side effects return Unit,
 * and the file branches return a File.
 */
package qualadex

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import java.io.File

class SettingsAndStoreLauncher(
    @JvmField val context: Context,
    @JvmField val isDebuggable: Int,
) : Function0<Any> {

    // The index selects the action: open the Galaxy Store, return a data store file or open the wireless settings
    override fun invoke(): Any {
        when (isDebuggable) {
            0 -> {
                val packageName = context.packageName
                try {
                    // The samsungapps deep link is tried first; if no activity handles it, the web
                    // page for the same package name is tried next.
                    val data = Intent("android.intent.action.VIEW", Uri.parse("samsungapps://ProductDetail/" + packageName)).addFlags(268435456)
                    context.startActivity(data)
                } catch (cause: ActivityNotFoundException) {
                    Log.d("Updater", "openGalaxyStore: deep link unresolved, trying web fallback", cause)
                    try {
                        val data2 = Intent("android.intent.action.VIEW", Uri.parse("https://galaxystore.samsung.com/detail/" + packageName)).addFlags(268435456)
                        context.startActivity(data2)
                    } catch (cause1: ActivityNotFoundException) {
                        // If neither link resolves, the failure is only logged and the call still
                        // returns Unit.
                        Log.d("Updater", "openGalaxyStore: no handler for Galaxy Store", cause1)
                    }
                }
                return Unit
            }
            // Only the path is built here; the file is neither created nor read.
            1 -> return File(context.filesDir.path + "/updateTelemetryStore.pb")
            2 -> return File(context.filesDir.path + "/updateSessionStore.pb")
            else -> {
                val data3 = Intent("android.settings.WIRELESS_SETTINGS")
                context.startActivity(data3)
                return Unit
            }
        }
    }
}
