package app.installer

import android.content.Context

/**
 * Guards the "pending_owned_relaunch" flag that tells PackageReplacedReceiver an install of ours
 * is under way (the receiver reads and clears it under this lock).
 */
object NotificationLock {
    /** Stores [pending] as the flag; false once the app has been reopened after its update. */
    fun release(context: Context, pending: Boolean) {
        synchronized(this) {
            context.applicationContext
                .getSharedPreferences("autoupdate_install_flags", Context.MODE_PRIVATE)
                .edit()
                .putBoolean("pending_owned_relaunch", pending)
                .commit()
        }
    }
}
