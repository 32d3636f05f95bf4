/*
 * Keeps one UpdateSession in a JSON file through DataStore and offers it three ways: as a live
 * flow, as a one-shot read, and as an atomic read-modify-write. UpdateManager uses it to read and
 * replace the session.
 */
package app.update.telemetry

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import com.telmerix.corelib.autoupdate.domain.models.UpdateSession
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

class SessionStore(context: Context) {
    private val store: DataStore<UpdateSession> = DataStoreFactory.create(
        serializer = UpdateSessionSerializer,
        produceFile = { context.dataStoreFile("update_session.json") },
    )

    val sessions: Flow<UpdateSession> = store.data

    suspend fun getSession(): UpdateSession = store.data.first()

    /**
     * DataStore runs updates one at a time, so the transform always sees the latest stored value;
     * the value it writes is returned.
     */
    suspend fun updateSession(transform: (UpdateSession) -> UpdateSession): UpdateSession =
        store.updateData(transform)
}
