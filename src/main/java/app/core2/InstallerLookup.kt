/*
 * Finds which package installed this app and gives it to Koin as a String named ruStoreInstalled.
 * The module's single definition passes its own scope, so the Android context comes from Koin.
 */
package app.core2

import android.content.pm.PackageManager
import android.os.Build
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module

/**
 * Определяет источник установки приложения.
 */
object InstallerLookup {

    fun findInstallerPackage(scope: Scope): String? {
        val context = scope.androidContext()

        val packageManager = context.packageManager
        val packageName = context.packageName

        // Android 11 (API 30) and later use the install-source API in place of the deprecated
        // installer lookup.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val source = packageManager.getInstallSourceInfo(packageName)
            source.installingPackageName
        } else {
            @Suppress("DEPRECATION")
            packageManager.getInstallerPackageName(packageName)
        }
    }

    /**
     * Модуль, который отдаёт готовый String.
     */
    val koinModule = module {
        single<String>(named("ruStoreInstalled")) {
            // A null installer, as for a sideloaded app, becomes an empty string, since the
            // definition cannot be null.
            findInstallerPackage(this) ?: ""
        }
    }
}
