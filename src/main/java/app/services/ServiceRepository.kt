package app.services

import co.touchlab.kermit.Logger

/**
 * The debug inspector ("Sherlock") that records screen views and socket traffic for the developer
 * settings. The release build carries its no-op variant (see the empty hooks in SocketIOFactory):
 * a screen view is only written to the debug log.
 */
class ServiceRepository private constructor() {

    fun onScreenView(screenName: String) {
        Logger.d(tag = "Sherlock", messageString = "screen $screenName")
    }

    companion object {
        /** The one instance, which Koin registers as a single. */
        @JvmField
        val instance = ServiceRepository()
    }
}
