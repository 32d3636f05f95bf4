package app.installer

import java.io.File

/** Installs a downloaded APK (SessionInstaller, through the platform's package installer). */
interface InstallCallbacks {
    suspend fun installApk(apkFile: File, packageId: String)
}
