package app.core2

import android.net.ConnectivityManager
import com.telmerix.corelib.autoupdate.engine.owned.ApkDownloadWorker
import ga.p_2
import java.util.LinkedHashSet
import java.util.concurrent.TimeUnit
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope
import app.dispatch.UpdateChecker
import app.ui6.a_2
import app.ui6.h_2
import app.ui6.u_2
import app.ui6.v_2
import y9.l_2
import y9.q_2

/** Suppliers used by the update definitions, selected by [index]. */
class ScopedFactory(@JvmField val scope: Scope, @JvmField val index: Int) : Function0<Any?> {

    /**
     * Each call runs its branch again; nothing is cached between calls. Indices 0, 1 and 2 have
     * their own branch, and every other index gets the network check.
     */
    override fun invoke(): Any? {
        return when (index) {
            0 -> InstallerLookup.findInstallerPackage(scope)
            1 -> {
                // Enqueues the unique APK download work
                val context = scope.androidContext()
                UpdateChecker.terminalPhases
                val builder = g7.c_2(ApkDownloadWorker::class.java)
                val constraints = h_2(v_2.CONNECTED, false, false, false, false, -1L, -1L, LinkedHashSet().toSet())
                (builder.c as p_2).j = constraints
                val unit = TimeUnit.SECONDS
                val backoffPolicy = a_2.EXPONENTIAL
                builder.a = true
                val workSpec = builder.c as p_2
                workSpec.l = backoffPolicy
                // 30 s gives 30000 ms, which lies inside the 10000 ms (10 s) to 18000000 ms (5 h)
                // bounds, so neither warning is logged.
                val backoffMillis = unit.toMillis(30L)
                val tag = p_2.x
                if (backoffMillis > 18000000L) {
                    u_2.d().g(tag, "Backoff delay duration exceeds maximum value")
                }
                if (backoffMillis < 10000L) {
                    u_2.d().g(tag, "Backoff delay duration less than minimum value")
                }
                // Out-of-range values are logged above and then clamped here. For example, 5000 ms
                // becomes 10000 ms.
                workSpec.m = sq.n_2.d(backoffMillis, 10000L, 18000000L)
                val request = builder.b()
                val workManager = q_2.U(context)
                val requests = listOf(request)
                // "ApkDownloadWork" is the unique work name that index 2 cancels. Both must use
                // the same string.
                l_2(workManager, "ApkDownloadWork", 1, requests).A()
                Unit
            }
            2 -> {
                // Cancels the unique APK download work
                val context = scope.androidContext()
                UpdateChecker.terminalPhases
                val workManager = q_2.U(context)
                // Must match the name used when enqueuing, or the running download is not
                // cancelled.
                val cancelTask = ha.d_2(workManager, "ApkDownloadWork", true)
                workManager.e.a(cancelTask)
                Unit
            }
            else -> {
                // Returns false when there is no active network or its capabilities are null.
                val manager = scope.androidContext().getSystemService("connectivity") as ConnectivityManager
                val activeNetwork = manager.activeNetwork
                val networkCapabilities = if (activeNetwork != null) {
                    manager.getNetworkCapabilities(activeNetwork)
                } else {
                    null
                }
                // 16: validated internet connection
                networkCapabilities != null && networkCapabilities.hasCapability(16)
            }
        }
    }
}
