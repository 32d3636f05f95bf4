package app.home

import analytics2.KeyValueStorage
import analytics2.NetworkClient
import com.telmerix.corelib.data.TelvonexConfig

/**
 * Home's Telvonex start (HomeViewModel): the gamification socket, set up from the environment's Telvonex config
 * (ws URL, label, brand key), and the brand key and device id its requests carry.
 */
class TelvonexManager(
    private val telvonexWSInterface: NetworkClient,
    private val telvonexConfig: TelvonexConfig,
    private val storage: KeyValueStorage,
    private val deviceIdKey: String,
) {
    /** Opens the socket with the config; one already open or opening is kept. */
    fun onGetTelvonexConfig() = telvonexWSInterface.connect()

    fun getTelvonexBrandId(): String = telvonexConfig.brandKey

    /** The device id the socket's session was opened with (ModuleDefinitions(1) stores it). */
    fun getDeviceId(): String? = storage.get<String>(deviceIdKey, null)
}
