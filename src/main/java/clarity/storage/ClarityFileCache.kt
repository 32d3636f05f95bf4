/*
 * Maps file names to paths under the app cache directory, in microsoft_clarity/<directory>, and
 * reads or deletes those files; basePath is fixed in init, and the name-based methods build on
 * resolvePath.
 */
package clarity.storage

import android.content.Context
import files.getOrCreateFile
import java.io.File

internal class ClarityFileCache(
    context: Context,
    directory: String
) {
    private val basePath: String

    init {
        val separator = File.separatorChar

        val instanceDirectory = listOf(
            MICROSOFT_CLARITY_FOLDER,
            directory
        ).joinToString(separator.toString())

        val fullPath = listOf(
            context.cacheDir.toString(),
            instanceDirectory
        )

        // For example, a cacheDir of /c and a directory of x give /c/microsoft_clarity/x.
        basePath = fullPath.joinToString(separator.toString())
    }

    fun deleteFile(filename: String) {
        val file = File(resolvePath(filename))
        // The Boolean result of delete is discarded, so a missing file goes unnoticed.
        file.delete()
    }

    fun resolvePath(filename: String): String = listOf(basePath, filename).joinToString(File.separatorChar.toString())

    fun readFile(file: File): String =
        file.inputStream().use { stream ->
            val bytes = stream.readBytes()
            // The bytes are decoded with the platform default charset.
            String(bytes)
        }

    fun readFileByName(filename: String): String {
        // Unlike readFile, this goes through getOrCreateFile on the resolved path before reading.
        val file = getOrCreateFile(resolvePath(filename))

        return file.inputStream().use { stream ->
            val bytes = stream.readBytes()
            String(bytes)
        }
    }

    companion object {
        const val MICROSOFT_CLARITY_FOLDER = "microsoft_clarity"
    }
}
