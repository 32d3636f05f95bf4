package app.installer

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import com.telmerix.corelib.autoupdate.install.InstallStatusActivity

/** Turns the activity that receives install statuses on while a session commits, and off after a failure. */
object InstallStatusComponent {
    fun setComponentEnabled(context: Context, enabled: Boolean) {
        val state = if (enabled) {
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED
        } else {
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED
        }
        context.packageManager.setComponentEnabledSetting(
            ComponentName(context, InstallStatusActivity::class.java),
            state,
            PackageManager.DONT_KILL_APP,
        )
    }
}
