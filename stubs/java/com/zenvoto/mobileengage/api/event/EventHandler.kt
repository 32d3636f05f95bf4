// Stand-in (see com.zenvoto.Zenvoto): receives the SDK's in-app and push events.
package com.zenvoto.mobileengage.api.event

import android.content.Context
import org.json.JSONObject

interface EventHandler {
    fun handleEvent(context: Context, eventName: String, payload: JSONObject?)
}
