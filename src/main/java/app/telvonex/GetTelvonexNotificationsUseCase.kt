package app.telvonex

import analytics2.NetworkClient
import com.telmerix.corelib.data.repositoryimpl.TelvonexFields
import com.telmerix.corelib.data.repositoryimpl.TelvonexProtocolsMessageCode
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.json.JSONObject

/**
 * The requests for the player's Telvonex notifications, one for each session the web socket sets
 * up (the latest at once for a late collector): the first page of 20, as the socket's own request
 * asks. The reply updates the unread count on the socket's notificationsFlow.
 */
class GetTelvonexNotificationsUseCase(
    val telvonexWSInterface: NetworkClient
) {
    operator fun invoke(): Flow<String> = telvonexWSInterface.sessionResponseFlow.map {
        JSONObject()
            .put(TelvonexFields.CID.field, TelvonexProtocolsMessageCode.GET_NOTIFICATION_REQUEST.cidCode)
            .put(TelvonexFields.TS.field, System.currentTimeMillis())
            .put(TelvonexFields.UUID.field, UUID.randomUUID().toString())
            .put(TelvonexFields.STARRED_ONLY.field, false)
            .put(TelvonexFields.LIMIT.field, 20)
            .put(TelvonexFields.OFFSET.field, 0)
            .toString()
    }
}
