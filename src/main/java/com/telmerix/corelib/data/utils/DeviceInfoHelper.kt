/*
 * Builds the DeviceInfoDto that the analytics DeviceInfoProvider needs from constructor values and
 * the FCM token kept in storage. The companion computeDeviceId creates a random device ID once and
 * stores it so that later calls return the same value.
 */
package com.telmerix.corelib.data.utils

import analytics2.DeviceInfoProvider
import analytics2.KeyValueStorage
import android.content.Context
import com.telmerix.corelib.domain.models.business.DeviceInfoDto
import com.telmerix.corelib.domain.models.business.UserDeviceDto
import java.util.UUID

class DeviceInfoHelper(
    private val context: Context,
    private val storage: KeyValueStorage,
    private val userAgent : String,
    private val deviceId : String
) : DeviceInfoProvider {
    override fun generateDeviceInfo(): DeviceInfoDto {
        // A missing token becomes an empty string, so fcm is never null.
        val fcmToken = storage.get("fcmTokenKey", null) ?: ""
        // osName, userDevice and ip are fixed values, not read from the device.
        return DeviceInfoDto(
            osName = "Android",
            userDevice = UserDeviceDto.mobile,
            deviceId = deviceId,
            fcm = fcmToken,
            appId = context.packageName,
            ip = "127.0.0.1",
            userAgent = userAgent
        )
    }

    companion object {
        /**
         * The first call stores a new random UUID under "userIDKey". Later calls return that
         * stored value.
         */
        fun computeDeviceId(storage: KeyValueStorage): String {
            return storage.get("userIDKey", null)
                ?: UUID.randomUUID().toString().also {
                    storage.set("userIDKey", it)
                }
        }
    }
}
