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
        // Sent once the socket's session is initialised.
        telvonexWSInterface.sendMessage(notificationsRequest(merchantId, deviceId), true)
    }
}

/**
 * The request for the first page of 20 notifications; a null [merchantId] or [deviceId] leaves
 * that field out.
 */
fun notificationsRequest(merchantId: String? = null, deviceId: String? = null): String = JSONObject()
    .put(TelvonexFields.CID.field, TelvonexProtocolsMessageCode.GET_NOTIFICATION_REQUEST.cidCode)
    .put(TelvonexFields.TS.field, System.currentTimeMillis())
    .put(TelvonexFields.UUID.field, UUID.randomUUID().toString())
    .put(TelvonexFields.STARRED_ONLY.field, false)
    .put(TelvonexFields.LIMIT.field, 20)
    .put(TelvonexFields.OFFSET.field, 0)
    .put(TelvonexFields.API_KEY.field, merchantId)
    .put(TelvonexFields.DEVICE_ID.field, deviceId)
    .toString()
