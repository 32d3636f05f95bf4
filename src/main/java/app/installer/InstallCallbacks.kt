package app.installer

import java.io.File
import kotlinx.coroutines.flow.Flow

/** Installs a downloaded APK (SessionInstaller, through the platform's package installer). */
interface InstallCallbacks {
    /** The installer's reports: confirmation asked, installed, or failed with a reason. */
    val installEvents: Flow<InstallStatus>

    suspend fun installApk(apkFile: File, packageId: String)
}
