/*
 * Implements a set of unrelated single-argument functions behind one Function1, choosing the body
 * by the integer kind fixed at construction. Most kinds cast the argument to a specific type
 * (Prize, WebView, Koin Module, Map.Entry, String, PrizeCategory) and return a value derived from
 * it, while several simply return Unit. Kind 7 registers the auto-update dependency graph in a
 * Koin module, where later definitions resolve earlier ones by type or by qualifier.
 */
package app.io2

import android.webkit.WebView

import com.melrorel.domain.entities.prizes.Prize
import com.melrorel.domain.entities.responses.activecompetitions.PrizeCategory
import com.melrorel.domain.entities.responses.getbobwebcontext.WebContextResponse
import com.telmerix.corelib.autoupdate.engine.owned.ApkDownloadWorker
import com.telmerix.corelib.autoupdate.workers.CheckUpdateAvailableWorker
import com.telmerix.corelib.autoupdate.workers.SignalAppUpdateToUserWorker

import updateconfig.ConfigHolder
import app.dispatch.DownloadClient
import app.dispatch.FileHasher
import app.dispatch.UpdateDownloader
import app.installer.InstallCallbacks
import app.installer.SessionInstaller
import app.result.Success
import app.update.telemetry.SessionStore
import app.update.telemetry.TelemetryStore
import app.update.telemetry.UpdateLifecycleTelemetry
import app.update.telemetry.UpdateManager
import app.core2.AppVersionChecker
import app.core2.UpdateDefinitions
import app.updater.UpdaterViewModel
import updatesession.UpdateSessionHolder
import androidx.work.ListenableWorker

import java.net.URLEncoder
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

import okhttp3.OkHttpClient

import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.qualifier.named
import org.koin.dsl.bind

/**
 * Several single-argument functions in one class; [kind] selects the one that runs.
 */
class DispatchFunction(@JvmField val kind: Int) : Function1<Any?, Any?> {

    /**
     * Dispatches on kind on every call; a wrong argument type for the chosen kind fails at the
     * cast with ClassCastException rather than returning a default.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        // Kinds not listed below, such as 0 and 10, fall through to the else branch and therefore
        // need a PrizeCategory argument.
        return when (kind) {
            1 -> Unit
            2 -> {
                val prize = arg as Prize
                // Kotlin's lowercase() uses the invariant locale, so the result does not depend on
                // the device language.
                prize.make.lowercase()
            }
            3 -> {
                val prize = arg as Prize
                prize.model.lowercase()
            }
            4 -> arg.toString()
            5 -> {
                val view = arg as WebView
                // Loading is stopped before destroy, and the view must not be used after this
                // call; kind 24 does the same.
                view.stopLoading()
                view.destroy()
                Unit
            }
            6 -> Unit
            7 -> {
                // Auto-update dependency definitions.
                val module = arg as Module
                val qualifier = named("apkDownloadClient")
                // DownloadClient below looks up its OkHttpClient by this same name, so both
                // strings must stay identical or resolution fails.
                module.single(qualifier, definition = UpdateDefinitions(5) as Definition<OkHttpClient>)
                module.single(definition = UpdateDefinitions(12) as Definition<SessionStore>)
                module.single(definition = UpdateDefinitions(13) as Definition<TelemetryStore>)
                module.single { DownloadClient(get(named("apkDownloadClient"))) }
                // A download counts as an APK only if the package manager can read it as one.
                module.single {
                    val context = androidContext()
                    FileHasher { file -> context.packageManager.getPackageArchiveInfo(file.path, 0) != null }
                }
                module.single(definition = UpdateDefinitions(0) as Definition<UpdateDownloader>)
                module.single(definition = UpdateDefinitions(1) as Definition<UpdateSessionHolder>)
                module.single(definition = UpdateDefinitions(2) as Definition<UpdateManager>)
                module.single(definition = UpdateDefinitions(3) as Definition<SessionInstaller>)
                module.single(definition = UpdateDefinitions(4) as Definition<InstallCallbacks>)
                module.single(definition = UpdateDefinitions(6) as Definition<UpdateLifecycleTelemetry>)
                module.single(definition = UpdateDefinitions(7) as Definition<ConfigHolder>)
                module.single(definition = UpdateDefinitions(8) as Definition<AppVersionChecker>)
                // A factory, unlike the singles above, so each lookup builds a new view model.
                module.factory(definition = UpdateDefinitions(9) as Definition<UpdaterViewModel>)
                // Each worker gets its own type qualifier and is also bound to ListenableWorker, so it
                // can be resolved through either type.
                module.factory(
                    TypeQualifier(ApkDownloadWorker::class),
                    UpdateDefinitions(10) as Definition<ApkDownloadWorker>
                ) bind ListenableWorker::class
                module.factory(
                    TypeQualifier(CheckUpdateAvailableWorker::class),
                    UpdateDefinitions(11) as Definition<CheckUpdateAvailableWorker>
                ) bind ListenableWorker::class
                module.factory(
                    TypeQualifier(SignalAppUpdateToUserWorker::class),
                    UpdateDefinitions(14) as Definition<SignalAppUpdateToUserWorker>
                ) bind ListenableWorker::class
                Unit
            }
            8 -> Unit
            9 -> Unit
            11 -> {
                val prize = arg as Prize
                "prize-${prize.id}"
            }
            12 -> Unit
            13 -> Unit
            14 -> Unit
            15 -> Unit
            16 -> arg
            17 -> {
                // Produces one form-encoded pair with UTF-8; for example the entry ("a b", "x&y")
                // gives "a+b=x%26y", because URLEncoder turns spaces into plus signs.
                val (key, value) = arg as Map.Entry<String, Any>
                val charset: Charset = StandardCharsets.UTF_8
                URLEncoder.encode(key, charset.toString()) + "=" +
                    URLEncoder.encode(value.toString(), charset.toString())
            }
            // nextInt(2147418112) yields 0..2147418111, so adding 65536 gives a value from 65536
            // up to 2147483647, which is Int.MAX_VALUE.
            18 -> kotlin.random.Random.Default.nextInt(2147418112) + 65536
            // True only for a null argument.
            19 -> arg == null
            20 -> {
                // Starts false, so an error result or a null argument also yields false; it
                // becomes true only for a Success whose userId is non-null, non-empty and
                // different from the excluded constant.
                var signedIn = false
                if (arg is Success<*>) {
                    val userId = (arg.data as WebContextResponse).userId
                    if (userId != null && userId.length != 0 &&
                        userId != "00000000-0000-0000-0000-000000000000"
                    ) {
                        signedIn = true
                    }
                }
                signedIn
            }
            21 -> {
                val s = arg as String
                // A blank string, whether empty or whitespace only, maps to "anonymous"; any other
                // string is reduced to its hash code.
                if (s.isBlank()) "anonymous" else "session#${s.hashCode()}"
            }
            // True for any Success, whatever its data; kind 25 behaves the same.
            22 -> arg is Success<*>
            23 -> Unit
            24 -> {
                val view = arg as WebView
                view.stopLoading()
                view.destroy()
                Unit
            }
            25 -> arg is Success<*>
            // A null argument still formats, giving "compId=null".
            26 -> "compId=${arg as Int?}"
            27 -> {
                val prize = arg as Prize
                prize.id.toString()
            }
            28 -> {
                val prize = arg as Prize
                prize.id.toString()
            }
            else -> {
                val category = arg as PrizeCategory
                // Prefers internalName and falls back to displayName, then to an empty string when
                // both are null.
                category.internalName ?: category.displayName ?: ""
            }
        }
    }
}
