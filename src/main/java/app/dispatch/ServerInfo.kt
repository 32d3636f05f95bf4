/*
 * Pairs a nullable byte total with a nullable etag string.
 */
package app.dispatch

data class ServerInfo(
    val totalBytes: Long?,
    val etag: String?,
) {
    override fun toString(): String = "ServerInfo(totalBytes=$totalBytes, etag=$etag)"
}
