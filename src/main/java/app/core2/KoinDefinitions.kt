/*
 * Maps an integer kind to one Compose content lambda or one state saver, all behind a single
 * two-argument function. invoke switches on kind once per call: kind 14 reads a state holder, kind
 * 17 expects two Strings, and every other kind treats the first argument as a composer and the
 * second as an Int of change bits. Most composable branches share one shape, in which the change
 * bits decide through T on the composer whether content is emitted or W is called instead. No
 * state is kept between calls besides the fixed kind.
 */
package app.core2

import analytics2.AnalyticsTracker
import analytics2.KeyValueStorage
import android.os.Bundle
import android.webkit.WebView
import androidx.work.WorkerParameters
import androidx.compose.ui.Modifier as t_2
import com.melrorel.winyourdreamcar.R
import com.telmerix.corelib.autoupdate.engine.owned.ApkDownloadWorker
import com.telmerix.corelib.autoupdate.workers.CheckUpdateAvailableWorker
import configdata.ConfigDataRepository
import app.layout.modifier.l2_2
import app.ui4.o4_2
import app.ui4.p6_2
import androidx.compose.ui.graphics.Color as c0_2
import app.installer.InstallCallbacks
import app.installer.SessionInstaller
import java.io.File
import okhttp3.OkHttpClient
import okhttp3.internal.Util
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import updateconfig.ConfigHolder
import app.update.telemetry.TelemetryStore
import app.update.telemetry.UpdateLifecycleTelemetry
import app.update.telemetry.UpdateManager
import updatecore.UpdatePreferences
import app.dispatch.ApkUpdater
import app.dispatch.DownloadClient
import app.dispatch.FileHasher
import app.dispatch.UpdateDownloader
import updatesession.UpdateSessionHolder
import updatesettings.ForceUpdateDialogData
import app.updater.UpdaterViewModel

/**
 * Several Compose content lambdas, selected by [kind]; its kinds 0 to 13, the Koin definitions of
 * the auto-update module, stand in UpdateDefinitions.
 */
class KoinDefinitions(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {

    /**
     * Secondary constructor that discards its first argument, so KoinDefinitions(x, 18) behaves
     * exactly like KoinDefinitions(18).
     */
    constructor(ignored: Int, kind: Int) : this(kind)

    /**
     * Returns a Map for kind 14 and Unit for every other kind; an argument of the wrong type fails
     * with ClassCastException at the first cast, before any drawing work is done.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (kind) {
            14 -> {
                // Saves the web view state into a map
                val state = second as sn.y_2
                // A fresh Bundle is made on each call; if the web view value is null, saveState is
                // skipped and the map still carries an empty bundle.
                val bundle = Bundle()
                val webView = state.h.value as WebView?
                webView?.saveState(bundle)
                // Title and last loaded value may be null and are stored as they are under their
                // keys, so a reader of the map must accept null entries.
                val pageTitle = state.d.value as String?
                val lastLoaded = state.a.value as String?
                mapOf(
                    "pagetitle" to pageTitle,
                    "lastloaded" to lastLoaded,
                    "bundle" to bundle
                )
            }
            15 -> {
                val composer = first as k1.m
                val changed = second as Int
                val composerImpl = composer as k1.k0_2
                // T gets the low bit of changed and whether the low two bits differ from 2:
                // changed = 2 gives (0, false), changed = 3 gives (1, true), and changed = 0 gives
                // (0, true). The same test guards most composable kinds below.
                if (composerImpl.T(changed and 1, (changed and 3) != 2)) {
                    // Box filling the available size with a progress indicator
                    val fillModifier = l2_2.c
                    // The result of this call is not kept; fillModifier itself is what flows into
                    // the modifier built below.
                    t_2.Companion.e(fillModifier)
                    val measurePolicy = h0.q_2.d(b2.b_2.f, false)
                    // The hash of the composer's T value is taken once here and written under its
                    // own key further down.
                    val compositeKeyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.m()
                    val modifier = b2.a_2.c(fillModifier, composer)
                    val nodeFactory = b3.g_2.b
                    // The steps from g0 down to q(true) run in this fixed order and only in the
                    // true branch; when T returns false, none of them run and W is called instead.
                    composerImpl.g0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.q0()
                    }
                    // Each G call pairs a value with a distinct b3.g_2 field (f, e, g, d), while C
                    // takes h on its own, so every value is written under its own key.
                    k1.g_2.G(measurePolicy, composer, b3.g_2.f)
                    k1.g_2.G(localMap, composer, b3.g_2.e)
                    k1.g_2.G(compositeKeyHash, composer, b3.g_2.g)
                    k1.g_2.C(composer, b3.g_2.h)
                    k1.g_2.G(modifier, composer, b3.g_2.d)
                    p6_2.a(0.0f, 0.0f, 0, 0, 63, 0L, 0L, null, composer)
                    composerImpl.q(true)
                } else {
                    composerImpl.W()
                }
                Unit
            }
            16 -> {
                val composer = first as k1.m
                val changed = second as Int
                val composerImpl = composer as k1.k0_2
                if (composerImpl.T(changed and 1, (changed and 3) != 2)) {
                    // Draws the close_dialog drawable tinted darkerGray with no description,
                    // passing 24f to l2_2.o, which is larger than the 20f and 16f used by the
                    // chevron and search icons.
                    o4_2.a(
                        y9.s.I(R.drawable.close_dialog, composer, 0), null,
                        l2_2.o(t_2.Companion, 24f),
                        ga.f_2.p(R.color.darkerGray, 0.0f, composer, 0, 1), composer, 440, 0
                    )
                } else {
                    composerImpl.W()
                }
                Unit
            }
            17 -> {
                // Only checks that both arguments are Strings: a non-String throws
                // ClassCastException, and otherwise nothing happens and Unit is returned.
                first as String
                second as String
                Unit
            }
            18 -> {
                val composer = first as k1.m
                val changed = second as Int
                val composerImpl = composer as k1.k0_2
                if (composerImpl.T(changed and 1, (changed and 3) != 2)) {
                    // Kinds 18 and 21 build the same chevrons icon with a description and 20f,
                    // passing 0L and a trailing 8 where kind 16 passes an explicit color and 0.
                    o4_2.a(
                        y9.s.I(R.drawable.chevrons, composer, 0), "chevrons",
                        l2_2.o(t_2.Companion, 20f), 0L, composer, 440, 8
                    )
                } else {
                    composerImpl.W()
                }
                Unit
            }
            19 -> {
                val composer = first as k1.m
                val changed = second as Int
                val composerImpl = composer as k1.k0_2
                // Emits nothing when T returns true; only the false case does any work, by calling
                // W.
                if (composerImpl.T(changed and 1, (changed and 3) != 2)) {
                    // Empty content
                } else {
                    composerImpl.W()
                }
                Unit
            }
            20 -> {
                val composer = first as k1.m
                second as Int
                // Kinds 20, 28 and the fallback skip the change-bit test and pass k1.g_2.J(1)
                // straight to their content function, ignoring the incoming Int after its cast.
                ue.a_2.d(composer, k1.g_2.J(1))
                Unit
            }
            21 -> {
                val composer = first as k1.m
                val changed = second as Int
                val composerImpl = composer as k1.k0_2
                if (composerImpl.T(changed and 1, (changed and 3) != 2)) {
                    o4_2.a(
                        y9.s.I(R.drawable.chevrons, composer, 0), "chevrons",
                        l2_2.o(t_2.Companion, 20f), 0L, composer, 440, 8
                    )
                } else {
                    composerImpl.W()
                }
                Unit
            }
            22 -> {
                val composer = first as k1.m
                val changed = second as Int
                val composerImpl = composer as k1.k0_2
                if (composerImpl.T(changed and 1, (changed and 3) != 2)) {
                    val painter = y9.s.I(R.drawable.ic_lifestyle_search, composer, 0)
                    val tint = ga.f_2.p(R.color.subtitle_color, 0.0f, composer, 0, 1)
                    o4_2.a(painter, null, l2_2.o(t_2.Companion, 20f), tint, composer, 440, 0)
                } else {
                    composerImpl.W()
                }
                Unit
            }
            23 -> {
                val composer = first as k1.m
                val changed = second as Int
                val composerImpl = composer as k1.k0_2
                if (composerImpl.T(changed and 1, (changed and 3) != 2)) {
                    // Text, font, size 14 and color are all resolved before the single n1.n_2.g
                    // call, and the color is wrapped in c0_2 as its third argument.
                    val text = a.a_2.Y(composer, R.string.lifestyle_search)
                    val font = ga.f_2.s(R.font.jost_medium)
                    val fontSize = nb.f_2.Q(14)
                    val color = ga.f_2.p(R.color.subtitle_color, 0.0f, composer, 0, 1)
                    n1.n_2.g(
                        text, null, c0_2(color), null, 0, fontSize, null, null, font, 0L, null, 0L, 0, false, 0,
                        null, composer, 196608, 0, 65242
                    )
                } else {
                    composerImpl.W()
                }
                Unit
            }
            24 -> {
                val composer = first as k1.m
                val changed = second as Int
                val composerImpl = composer as k1.k0_2
                if (composerImpl.T(changed and 1, (changed and 3) != 2)) {
                    // Kinds 24 and 25 make the same call with the same arguments.
                    wd.b_2.h(composer, 0)
                } else {
                    composerImpl.W()
                }
                Unit
            }
            25 -> {
                val composer = first as k1.m
                val changed = second as Int
                val composerImpl = composer as k1.k0_2
                if (composerImpl.T(changed and 1, (changed and 3) != 2)) {
                    wd.b_2.h(composer, 0)
                } else {
                    composerImpl.W()
                }
                Unit
            }
            26 -> {
                val composer = first as k1.m
                val changed = second as Int
                val composerImpl = composer as k1.k0_2
                if (composerImpl.T(changed and 1, (changed and 3) != 2)) {
                    // Kinds 26 and 27 use a 16f chevron without description; 26 passes 0L and 8
                    // like kinds 18 and 21, while 27 passes the white resource color and 0.
                    o4_2.a(
                        y9.s.I(R.drawable.chevrons, composer, 0), null,
                        l2_2.o(t_2.Companion, 16f), 0L, composer, 440, 8
                    )
                } else {
                    composerImpl.W()
                }
                Unit
            }
            27 -> {
                val composer = first as k1.m
                val changed = second as Int
                val composerImpl = composer as k1.k0_2
                if (composerImpl.T(changed and 1, (changed and 3) != 2)) {
                    o4_2.a(
                        y9.s.I(R.drawable.chevrons, composer, 0), null,
                        l2_2.o(t_2.Companion, 16f),
                        ga.f_2.p(R.color.white, 0.0f, composer, 0, 1), composer, 440, 0
                    )
                } else {
                    composerImpl.W()
                }
                Unit
            }
            28 -> {
                val composer = first as k1.m
                second as Int
                wd.b_2.u(composer, k1.g_2.J(1))
                Unit
            }
            else -> {
                // Any kind not matched above, including negative values and 0 to 13, reaches this
                // branch and requires a k1.m first argument.
                val composer = first as k1.m
                second as Int
                wd.b_2.x(composer, k1.g_2.J(1))
                Unit
            }
        }
    }
}
