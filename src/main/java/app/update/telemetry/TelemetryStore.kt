/*
 * Keeps TelemetryState in its own DataStore file, apart from the session file. It exposes the
 * state as a flow and as an atomic update that takes the mapper transforms.
 */
package app.update.telemetry

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import com.telmerix.corelib.autoupdate.domain.models.TelemetryState
import kotlinx.coroutines.flow.Flow

class TelemetryStore(context: Context) {
    private val store: DataStore<TelemetryState> = DataStoreFactory.create(
        serializer = TelemetryStateSerializer,
        produceFile = { context.dataStoreFile("update_telemetry.json") },
    )

    /** Emits the stored telemetry, then again after every write. */
    internal val telemetry: Flow<TelemetryState> = store.data

    /**
     * Runs the transform on the latest stored state and returns the value that was written.
     */
    internal suspend fun updateTelemetry(transform: (TelemetryState) -> TelemetryState): TelemetryState =
        store.updateData(transform)
}
