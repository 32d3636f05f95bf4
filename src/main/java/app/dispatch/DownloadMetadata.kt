package app.dispatch

/** What a download's response tells before its body: the ETag (for a later ranged resume) and the full size, if known. */
data class DownloadMetadata(val etag: String?, val totalBytes: Long?)
