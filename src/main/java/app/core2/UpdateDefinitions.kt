/*
 * Builds one object of the app-update feature per call from a Koin scope, with the branch chosen
 * by the kind fixed at construction. Every branch except kind 5 pulls its collaborators from the
 * scope, so each type it asks for must have a definition there, or resolution throws. The branches
 * lean on each other only through Koin types: the APK updater resolves an UpdateDownloader and a
 * SessionStore, and the updater view model resolves the config holder, update manager and
 * lifecycle telemetry.
 */
package app.core2

import analytics2.AnalyticsTracker
import analytics2.KeyValueStorage
import androidx.work.WorkerParameters
import com.telmerix.corelib.autoupdate.engine.owned.ApkDownloadWorker
import com.telmerix.corelib.autoupdate.workers.CheckUpdateAvailableWorker
import com.telmerix.corelib.autoupdate.workers.SignalAppUpdateToUserWorker
import app.competitions.RemoteConfigDataSource
import app.installer.InstallCallbacks
import app.installer.SessionInstaller
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import updateconfig.ConfigHolder
import app.update.telemetry.TelemetryStore
import app.update.telemetry.UpdateLifecycleTelemetry
import app.update.telemetry.UpdateManager
import app.update.telemetry.SessionStore
import app.dispatch.ApkUpdater
import app.dispatch.DownloadClient
import app.dispatch.FileHasher
import app.dispatch.UpdateDownloader
import updatesession.UpdateSessionHolder
import dialog.ForceUpdateDialogData
import app.updater.UpdaterViewModel

/**
 * Koin definitions of the auto-update module (DispatchFunction kind 7), selected by [kind]; moved
 * here from the R8 lambda dump KoinDefinitions, whose other kinds are Compose content lambdas.
 */
class UpdateDefinitions(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {

    /**
     * Every kind needs a Koin Scope as first; 10 and 11 also read second. Kind 13 and any
     * unmatched value fall to the else branch.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (kind) {
            0 -> {
                // The cast throws ClassCastException when first is not a Scope, so the definition
                // fails at resolution time rather than yielding null.
                val scope = first as Scope
                val context = scope.androidContext()
                scope.get<ForceUpdateDialogData>()
                scope.get<ForceUpdateDialogData>()
                UpdateDownloader(context)
            }
            1 -> {
                val scope = first as Scope
                val updatePreferences = scope.get<SessionStore>()
                val downloadClient = scope.get<DownloadClient>()
                val fileHasher = scope.get<FileHasher>()
                // The APK files go under the app's private files directory in an "updates" folder,
                // which needs no storage permission.
                val updatesDir = File(scope.androidContext().filesDir, "updates")
                // Creates the folder before the updater gets it; when the folder already exists,
                // mkdirs returns false and nothing happens.
                updatesDir.mkdirs()
                // The SupervisorJob keeps a failed child from cancelling its siblings in this
                // scope, and Dispatchers.IO runs the file and network work off the main thread.
                val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
                val startDownload = ScopedFactory(scope, 1)
                val cancelDownload = ScopedFactory(scope, 2)
                val hasValidatedNetwork = ScopedFactory(scope, 3)
                // Resolved by type, so the updater receives whatever UpdateDownloader the scope
                // defines, for instance one built by kind 0.
                val updateDownloader = scope.get<UpdateDownloader>()
                ApkUpdater(
                    updatePreferences,
                    downloadClient,
                    fileHasher,
                    updatesDir,
                    coroutineScope,
                    startDownload,
                    cancelDownload,
                    hasValidatedNetwork,
                    updateDownloader
                )
            }
            2 -> {
                val scope = first as Scope
                val context = scope.androidContext()
                val dialogData = scope.get<ForceUpdateDialogData>()
                val updatePreferences = scope.get<SessionStore>()
                val sessionHolder = scope.get<UpdateSessionHolder>()
                UpdateManager(context, dialogData, updatePreferences, sessionHolder)
            }
            3 -> {
                val scope = first as Scope
                val context = scope.androidContext()
                SessionInstaller(context)
            }
            4 -> {
                val scope = first as Scope
                scope.get<SessionInstaller>()
            }
            5 -> {
                // Needs no scope, so first and second are ignored here; the write and call
                // timeouts keep OkHttp's defaults.
                val builder = OkHttpClient.Builder()
                // Client timeouts of 15 s and 30 s
                builder.connectTimeout(15L, TimeUnit.SECONDS)
                builder.readTimeout(30L, TimeUnit.SECONDS)
                builder.build()
            }
            6 -> {
                val scope = first as Scope
                val updatePreferences = scope.get<SessionStore>()
                val telemetryStore = scope.get<TelemetryStore>()
                val dialogData = scope.get<ForceUpdateDialogData>()
                // Null when no tracker is registered under this name, so the telemetry is still
                // built and runs without a tracker.
                val tracker = scope.getOrNull<AnalyticsTracker>(named("appUpdateTelemetryTracker"))
                val installerSource = ScopedFactory(scope, 0)
                UpdateLifecycleTelemetry(updatePreferences, telemetryStore, dialogData, tracker, installerSource)
            }
            7 -> {
                val scope = first as Scope
                val repository = scope.get<RemoteConfigDataSource>()
                val dialogData = scope.get<ForceUpdateDialogData>()
                ConfigHolder(repository, dialogData)
            }
            8 -> {
                val scope = first as Scope
                val context = scope.androidContext()
                // The checker and the updater view model both resolve ConfigHolder, so they share
                // its state when Koin defines it as a single.
                val configHolder = scope.get<ConfigHolder>()
                val dialogData = scope.get<ForceUpdateDialogData>()
                val storage = scope.get<KeyValueStorage>()
                AppVersionChecker(context, configHolder, dialogData, storage)
            }
            9 -> {
                val scope = first as Scope
                val configHolder = scope.get<ConfigHolder>()
                val updateManager = scope.get<UpdateManager>()
                val installCallbacks = scope.get<InstallCallbacks>()
                val telemetry = scope.get<UpdateLifecycleTelemetry>()
                scope.get<ForceUpdateDialogData>()
                // The package name is read from the Android context when the view model is built.
                UpdaterViewModel(configHolder, updateManager, installCallbacks, telemetry, scope.androidContext().packageName)
            }
            10 -> {
                val scope = first as Scope
                // For the worker kinds, second must be the ParametersHolder that the worker
                // factory passes, with the WorkerParameters at index 0; other values fail the cast
                // or the lookup.
                val holder = second as ParametersHolder
                val parameters = holder.elementAt<WorkerParameters>(0, WorkerParameters::class)
                val context = scope.androidContext()
                val sessionHolder = scope.get<UpdateSessionHolder>()
                ApkDownloadWorker(parameters, context, sessionHolder)
            }
            11 -> {
                val scope = first as Scope
                val holder = second as ParametersHolder
                val parameters = holder.elementAt<WorkerParameters>(0, WorkerParameters::class)
                val context = scope.androidContext()
                // The app version is a plain String told apart from other strings only by its
                // "appVersion" qualifier, so that qualified definition must exist.
                val appVersion = scope.get<String>(named("appVersion"))
                CheckUpdateAvailableWorker(parameters, context, appVersion)
            }
            12 -> {
                val scope = first as Scope
                val context = scope.androidContext()
                SessionStore(context)
            }
            14 -> {
                val scope = first as Scope
                val parameters = (second as ParametersHolder).elementAt<WorkerParameters>(0, WorkerParameters::class)
                // The three untyped get() calls take their types from the worker constructor's
                // parameters in order.
                SignalAppUpdateToUserWorker(scope.androidContext(), parameters, scope.get(), scope.get(), scope.get())
            }
            else -> {
                val scope = first as Scope
                val context = scope.androidContext()
                // Builds a new TelemetryStore on every call; whether instances are shared depends
                // on how Koin registers this definition.
                TelemetryStore(context)
            }
        }
    }
}
