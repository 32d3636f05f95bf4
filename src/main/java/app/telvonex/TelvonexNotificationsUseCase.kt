package app.telvonex

import analytics2.NetworkClient
import com.telmerix.corelib.data.repositoryimpl.TelvonexFields
import com.telmerix.corelib.data.repositoryimpl.TelvonexProtocolsMessageCode
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import org.json.JSONObject

/**
 * The Telvonex notifications: asks the web socket for the first page of the user's notifications
 * (the reply updates the unread count on [notificationsFlow]).
 */
class TelvonexNotificationsUseCase(
    val telvonexWSInterface: NetworkClient
) {
    val notificationsFlow: Flow<Int> get() = telvonexWSInterface.notificationsFlow

    fun onGetTelvonexNotifications(merchantId: String?, deviceId: String?) {
        val payload = JSONObject()
        payload.put(TelvonexFields.CID.field, TelvonexProtocolsMessageCode.GET_NOTIFICATION_REQUEST.cidCode)
        payload.put(TelvonexFields.TS.field, System.currentTimeMillis())
        payload.put(TelvonexFields.UUID.field, UUID.randomUUID().toString())
        payload.put(TelvonexFields.STARRED_ONLY.field, false)
        payload.put(TelvonexFields.LIMIT.field, 20)
        payload.put(TelvonexFields.OFFSET.field, 0)
        payload.put(TelvonexFields.API_KEY.field, merchantId)
        payload.put(TelvonexFields.DEVICE_ID.field, deviceId)
        // Sent once the socket's session is initialised.
        telvonexWSInterface.sendMessage(payload.toString(), true)
    }
}
