package app.deeplink

import com.telmerix.corelib.domain.models.NavigationDestination
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class DeepLinkDeliveryHolder(
    val deepLinkDeliveryInterface: DeeplinkTracker,
) {
    private val pending = MutableStateFlow<NavigationDestination?>(null)

    /** The deep link that waits to be opened (for example until the user has logged in), or null. */
    val pendingDestination: StateFlow<NavigationDestination?> = pending

    fun emit(destination: NavigationDestination?) {
        pending.value = destination
    }
}
