package analytics2

import com.telmerix.corelib.domain.models.business.DeviceInfoDto

/**
 * Gives the device description that the player API's log-in and social calls send
 * (com.telmerix.corelib.data.utils.DeviceInfoHelper builds it from the app's storage).
 */
interface DeviceInfoProvider {
    fun generateDeviceInfo(): DeviceInfoDto
}
