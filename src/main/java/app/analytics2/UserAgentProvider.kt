/*
 * Builds a browser-style user agent once, at construction, from the OS release, the Koin-bound app
 * ID and version, and a per-install ID kept in storage.
 */
package app.analytics2

import android.os.Build
import app.competitions.LocalRepository
import java.util.UUID
import org.koin.core.component.KoinComponent
import org.koin.core.qualifier.named
import org.koin.mp.KoinPlatformTools

class UserAgentProvider(
    storage: LocalRepository
) : KoinComponent {

    private val appIdLazy: Lazy<String> = lazy(
        KoinPlatformTools.defaultLazyMode(),
        KoinLazyGetter(this, named("appID"), 0)
    )

    private val appVersionLazy: Lazy<String> = lazy(
        KoinPlatformTools.defaultLazyMode(),
        KoinLazyGetter(this, named("appVersion"), 1)
    )

    val userAgent: String = run {
        val osVersion = Build.VERSION.RELEASE
        // Reading the lazies here resolves them from Koin during construction.
        val appId = appIdLazy.value
        val appVersion = appVersionLazy.value
        // An empty stored ID means none exists yet, so a random UUID is made and saved, and later
        // instances reuse it.
        val userId = storage.getValue("userIDKey").ifEmpty {
            UUID.randomUUID().toString().also {
                storage.setValue("userIDKey", it)
            }
        }

        "Mozilla/5.0 (Linux; Android $osVersion; mobile-app-android p:$appId v:$appVersion d:$userId) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/84.0.4147.111 Mobile Safari/537.36"
    }
}
