// Stand-in for the push and in-app messaging SDK that the code names com.zenvoto, which no registry
// serves. Only the members the app calls. It sends nothing: it records the calls (calls) so that a
// run or test can see them, and hands events to the handler the app registers.
package com.zenvoto

import android.content.Context
import com.zenvoto.config.ZenvotoConfig
import com.zenvoto.mobileengage.api.event.EventHandler
import org.json.JSONObject

object Zenvoto {
    /** Every call made on the SDK, in order, e.g. "setup", "setContact 6512 user", "setPushToken t". */
    @JvmStatic
    val calls: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())

    @Volatile
    var config: ZenvotoConfig? = null
        private set

    @Volatile
    private var eventHandler: EventHandler? = null

    @JvmStatic
    fun setup(config: ZenvotoConfig) {
        this.config = config
        calls += "setup ${config.applicationCode}"
    }

    @JvmStatic
    fun setContact(contactFieldId: Int, contactFieldValue: String) {
        calls += "setContact $contactFieldId $contactFieldValue"
    }

    @JvmStatic
    val push: Push = Push()

    class Push internal constructor() {
        fun setPushToken(pushToken: String) {
            calls += "setPushToken $pushToken"
        }
    }

    /** Registers the app's handler for in-app and push events. */
    @JvmStatic
    fun setEventHandler(handler: EventHandler?) {
        eventHandler = handler
        calls += "setEventHandler"
    }

    /** Hands an event to the registered handler, as a campaign action of the real SDK would. */
    @JvmStatic
    fun deliverEvent(context: Context, eventName: String, payload: JSONObject?) {
        calls += "event $eventName"
        eventHandler?.handleEvent(context, eventName, payload)
    }
}
