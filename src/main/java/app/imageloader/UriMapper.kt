/*
 * Turns image request data into a loadable form, with kind choosing the conversion. Byte arrays
 * become ByteBuffers, and file URIs or plain absolute paths become Files. Resource ids and
 * android.resource URIs become numeric android.resource URIs, and strings are parsed as URIs. A
 * null result means this mapping does not handle the data.
 */
package app.imageloader

import android.content.res.Resources
import android.net.Uri
import app.cache.UriChecks
import java.io.File
import java.nio.ByteBuffer
import okhttp3.HttpUrl
import app.request.m

class UriMapper(val kind: Int) {
    fun map(data: Any, options: m): Any? {
        when (this.kind) {
            // ByteBuffer.wrap shares the array rather than copying it.
            0 -> return ByteBuffer.wrap(data as ByteArray)
            1 -> {
                val fileUri = data as Uri
                if (!UriChecks.isAssetUri(fileUri)) {
                    val scheme = fileUri.scheme
                    // Accepts a file URI, or a scheme-less one with an absolute path and at least
                    // one segment: "/data/a.png" without a scheme becomes File("/data/a.png").
                    if ((scheme == null || scheme == "file") && (fileUri.path ?: "").startsWith('/') && fileUri.pathSegments.firstOrNull() != null) {
                        return if (fileUri.scheme == "file") {
                            val path = fileUri.path
                            if (path != null) File(path) else null
                        } else {
                            File(fileUri.toString())
                        }
                    }
                }
                return null
            }
            2 -> return (data as HttpUrl).i
            3 -> {
                val resId = (data as Number).toInt()
                val context = options.a
                try {
                    // An id the resources cannot name gives null instead of a URI.
                    if (context.resources.getResourceEntryName(resId) == null) {
                        return null
                    }
                } catch (e: Resources.NotFoundException) {
                    return null
                }
                return Uri.parse("android.resource://" + context.packageName + "/" + resId)
            }
            4 -> {
                val androidResourceUri = data as Uri
                if (androidResourceUri.scheme == "android.resource") {
                    val uriAuthority = androidResourceUri.authority
                    // Needs a package authority and exactly two segments, type then name, as in
                    // /drawable/icon. The name is resolved to a numeric id in that package, and 0
                    // means it was not found.
                    if (uriAuthority != null && !uriAuthority.isBlank() && androidResourceUri.pathSegments.size == 2) {
                        val authority = androidResourceUri.authority ?: ""
                        val pathSegments = androidResourceUri.pathSegments
                        val resId = options.a.packageManager.getResourcesForApplication(authority).getIdentifier(pathSegments.get(1), pathSegments.get(0), authority)
                        if (resId == 0) {
                            throw IllegalStateException(("Invalid android.resource URI: " + androidResourceUri).toString())
                        }
                        return Uri.parse("android.resource://$authority/$resId")
                    }
                }
                return null
            }
            else -> return Uri.parse(data as String)
        }
    }
}
