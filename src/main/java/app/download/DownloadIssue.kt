package app.download

/** Why a download failed or paused, as far as the reason text tells. */
enum class DownloadIssue { UNKNOWN }
