/*
 * Sealed hierarchy for an APK download's lifecycle, so a `when` over the state can cover all six
 * cases exhaustively.
 */
package com.melrorel.domain.entities.apkdownload

import android.net.Uri

/**
 * Represents the states of an APK download.
 */
sealed class ApkDownloadState {
    data object Pending : ApkDownloadState()
    
    /**
     * Progress keeps raw byte counts, and percent is nullable, so readers must handle its absence.
     */
    data class Running(
        val bytesDownloaded: Long,
        val totalBytes: Long,
        val percent: Float?
    ) : ApkDownloadState()
    
    data class Success(val uri: Uri?) : ApkDownloadState()
    
    data class Paused(val reason: String) : ApkDownloadState()
    
    data class Failed(val reason: String) : ApkDownloadState()
    
    data object Cancelled : ApkDownloadState()
}
