/*
 * Wraps an UpdateError as a DownloadSpec case that prints as Failed(error=...).
 */
package app.dispatch

import com.telmerix.corelib.autoupdate.domain.models.UpdateError

data class UpdateFailed(
    val error: UpdateError,
) : DownloadSpec() {
    override fun toString(): String = "Failed(error=$error)"
}
