/*
 * Keeps a context, an update config holder, force-update dialog data and key-value storage, with
 * an atomic flag that starts cleared.
 */
package app.core2

import android.content.Context
import analytics2.KeyValueStorage
import java.util.concurrent.atomic.AtomicBoolean
import dialog.ForceUpdateDialogData
import updateconfig.ConfigHolder

class AppVersionChecker(
    private val context: Context,
    private val newAppVersionUseCase: ConfigHolder,
    private val config: ForceUpdateDialogData,
    private val storageInterface: KeyValueStorage
) {
    private val checkRunning = AtomicBoolean(false)

    companion object
}
