package com.telmerix.corelib.autoupdate.domain.models

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class AppUpdateConfig(
    val appVersion: String = "",
    val appUpdateFileUrl: String = "",
    val appUpdateUrl: String = "",
    // Expected SHA-256 hash of the update file.
    val sha256: String = "",
    // Whether to use the app's own downloader. Defaults to false.
    val useOwnedDownloader: Boolean = false,
    // Whether to check the downloaded file against `sha256`. Defaults to false.
    val verifySha256: Boolean = false
) : Parcelable {

    /**
     * Zero tells Parcelable that the parcelled contents hold no file descriptors.
     */
    override fun describeContents(): Int = 0
}
