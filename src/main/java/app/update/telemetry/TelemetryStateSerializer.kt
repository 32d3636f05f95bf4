/*
 * Stores TelemetryState as UTF-8 Gson JSON in TelemetryStore's DataStore, and never lets a bad
 * file fail the read.
 */
package app.update.telemetry

import androidx.datastore.core.Serializer
import com.google.gson.Gson
import com.telmerix.corelib.autoupdate.domain.models.TelemetryState
import java.io.InputStream
import java.io.OutputStream

internal object TelemetryStateSerializer : Serializer<TelemetryState> {
    override val defaultValue: TelemetryState = TelemetryState()

    override suspend fun readFrom(input: InputStream): TelemetryState {
        return try {
            val raw = input.readBytes().decodeToString()
            // Gson returns null for empty input, so an empty file also yields the default state.
            gson.fromJson(raw, TelemetryState::class.java) ?: defaultValue
        } catch (e: Exception) {
            defaultValue
        }
    }

    override suspend fun writeTo(t: TelemetryState, output: OutputStream) {
        output.write(gson.toJson(t).toByteArray(Charsets.UTF_8))
    }

    private val gson = Gson()
}
