/*
 * Keeps one pending navigation destination in local storage, stored as JSON under a fixed key.
 */
package app.analytics2

import app.competitions.LocalRepository
import com.telmerix.corelib.domain.models.NavigationDestination
import kotlinx.serialization.json.Json

class DeeplinkStore(
    private val localRepo: LocalRepository
) {

    fun saveDeeplinkDestination(destination: NavigationDestination?) {
        if (destination != null) {
            val json = Json.encodeToString(NavigationDestination.serializer(), destination)
            localRepo.setValue("deeplinkDestination", json)
            return
        }
        // A null destination clears any stored value rather than saving null.
        localRepo.removeValue("deeplinkDestination")
    }
}
