package app.analytics3

import analytics2.KeyValueStorage

/**
 * Whether analytics events are sent: always in a release build; in a debug build only after the
 * developer settings switched sending on (stored under "sendEventsOnDebugKey").
 */
class EventSendingPolicy(val storage: KeyValueStorage, private val isDebug: Boolean) {
    fun isSendingEnabled(): Boolean =
        !isDebug || storage.get("sendEventsOnDebugKey", false) == true
}
