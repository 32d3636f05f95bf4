package app.state

import app.download.DownloadState

/** No app update download has started: the download state the home screen starts from. */
data object Idle : DownloadState()
