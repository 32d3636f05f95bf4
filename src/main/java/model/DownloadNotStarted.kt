package model

import app.download.DownloadState

/** No update download has started yet. */
object DownloadNotStarted : DownloadState()
