/*
 * Returns one dependency for UpdateInstallerActivity on each call, chosen by selector: 0, 1 and 2
 * fetch ForceUpdateDialogData, UpdateLifecycleTelemetry and ContentScaffold from the activity's
 * Koin scope. Every other selector resolves UpdaterViewModel through the activity's
 * ViewModelStore, which hands back the stored instance on later calls.
 */
package app.updater

import app.di2.ContentScaffold
import app.update.telemetry.UpdateLifecycleTelemetry
import dialog.ForceUpdateDialogData
import com.telmerix.corelib.autoupdate.ui.UpdateInstallerActivity
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

class ServiceResolver(
    val activity: UpdateInstallerActivity,
    val selector: Int,
) : Function0<Any?> {

    override fun invoke(): Any? = when (selector) {
        0 -> activity.getKoinScope().get<ForceUpdateDialogData>()
        1 -> activity.getKoinScope().get<UpdateLifecycleTelemetry>()
        2 -> activity.getKoinScope().get<ContentScaffold>()
        else -> resolveViewModel(
            UpdaterViewModel::class,
            activity.viewModelStore,
            null,
            activity.defaultViewModelCreationExtras,
            null,
            activity.getKoinScope(),
            null,
        )
    }
}
