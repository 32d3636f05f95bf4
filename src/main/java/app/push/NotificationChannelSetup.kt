/*
 * Creates a notification channel whose id, name and description are the same fixed string, using
 * the context carried by the request. The channel is registered only when that context is present;
 * otherwise the call still returns success with nothing created. The repository is used only to
 * look up the active environment.
 */
package app.push

import app.result.ApiResult
import android.app.NotificationChannel
import android.app.NotificationManager
import app.competitions.ZenvotoRepository
import kotlinx.coroutines.CoroutineScope
import app.result.Success
import app.logging.core.BasePlayer
import app.network2.ZenvotoRepositoryImpl
import com.melrorel.domain.entities.requests.ZenvotoRequest

class NotificationChannelSetup(
    val zenvotoRepo: ZenvotoRepository
) : BasePlayer<Any?, Any?>(7) {

    override suspend fun loadAsync(input: Any?, coroutineScope: CoroutineScope?): ApiResult<Any?> {
        // Input must be an ZenvotoRequest and the repository a ZenvotoRepositoryImpl, or the cast
        // throws ClassCastException.
        val context = (input as ZenvotoRequest).context
        val apiProvider = (zenvotoRepo as ZenvotoRepositoryImpl).apiProvider
        // Resolves the active environment once for each channel attribute
        apiProvider.getActiveEnvironment()
        apiProvider.getActiveEnvironment()
        apiProvider.getActiveEnvironment()
        val channelId = "111"
        val channel = NotificationChannel(channelId, channelId, 3)
        channel.setDescription(channelId)
        if (context != null) {
            // "notification" is the Context.NOTIFICATION_SERVICE name, so the cast to
            // NotificationManager holds.
            val manager = context.getSystemService("notification") as NotificationManager
            manager.createNotificationChannel(channel)
        }
        return Success(Unit)
    }
}
