package app.dispatch

import java.io.File
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * Computes SHA-256 checksums; holds the structural check it was created with.
 */
class FileHasher(
  val structuralCheck: StructuralCheck
) {
  companion object {
    /**
     * Returns the lowercase hex SHA-256 digest of [file] (streamed; doesn't load the whole file into memory).
     */
    @JvmStatic
    @Throws(IOException::class, NoSuchAlgorithmException::class)
    fun computeSha256Hex(file: File): String {
      val digest = MessageDigest.getInstance("SHA-256")
      file.inputStream().use { input ->
        val buf = ByteArray(64 * 1024)
        while (true) {
          // read may return fewer bytes than the buffer holds, so only the first read bytes are
          // hashed. An empty file yields the digest of empty input.
          val read = input.read(buf)
          if (read == -1) break
          digest.update(buf, 0, read)
        }
      }
      // "%02x" keeps leading zeros and maps a negative byte such as -1 to "ff", so the result is
      // always 64 characters.
      return digest.digest().joinToString("") { "%02x".format(it) }
    }
  }
}
