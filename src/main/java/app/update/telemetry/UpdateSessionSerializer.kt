/*
 * Stores UpdateSession as UTF-8 Gson JSON for SessionStore. On read it first parses into a
 * JsonObject, so the phase field can be checked before the model is built.
 */
package app.update.telemetry

import androidx.datastore.core.Serializer
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.telmerix.corelib.autoupdate.domain.models.UpdateSession
import java.io.InputStream
import java.io.OutputStream

object UpdateSessionSerializer : Serializer<UpdateSession> {
    override val defaultValue: UpdateSession = UpdateSession()

    override suspend fun readFrom(input: InputStream): UpdateSession {
        return try {
            val raw = input.readBytes().decodeToString()
            val root = gson.fromJson(raw, JsonObject::class.java)
            // A stored session without a phase is discarded.
            if (root == null || !root.has("phase") || root.get("phase").isJsonNull) {
                return defaultValue
            }
            val session = gson.fromJson(root, UpdateSession::class.java)
            session ?: defaultValue
        } catch (e: Exception) {
            defaultValue
        }
    }

    override suspend fun writeTo(t: UpdateSession, output: OutputStream) {
        output.write(gson.toJson(t).toByteArray(Charsets.UTF_8))
    }

    private val gson = Gson()
}
